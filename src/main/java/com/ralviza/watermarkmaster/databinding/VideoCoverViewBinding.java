/*
 * Binds video_cover_view and exposes five required views: an ImageView, a RecyclerView, an
 * AutoLinearLayout, a TextView and an AutoFrameLayout. Both inflate overloads build the tree and
 * pass it to bind, which resolves each id in field order. bind returns a binding over the given
 * root, or throws a NullPointerException naming the first id that has no matching child. The
 * binding only keeps references; nothing is configured on the views.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoFrameLayout;
import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public final class VideoCoverViewBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Field names follow the ids: R.id.rv_video_cover_recyclerView becomes rvVideoCoverRecyclerView,
   * while the camel-case id R.id.positionIcon stays positionIcon.
   */
  @NonNull
  public final ImageView positionIcon;

  /**
   * No adapter or layout manager is attached here; the list shows nothing until a caller sets them
   * through this field.
   */
  @NonNull
  public final RecyclerView rvVideoCoverRecyclerView;

  @NonNull
  public final AutoLinearLayout seekBarLayout;

  @NonNull
  public final TextView tvModifyCoverAlbumSelect;

  @NonNull
  public final AutoFrameLayout videoFramesLayout;

  private VideoCoverViewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView positionIcon, @NonNull RecyclerView rvVideoCoverRecyclerView,
      @NonNull AutoLinearLayout seekBarLayout, @NonNull TextView tvModifyCoverAlbumSelect,
      @NonNull AutoFrameLayout videoFramesLayout) {
    this.rootView = rootView;
    this.positionIcon = positionIcon;
    this.rvVideoCoverRecyclerView = rvVideoCoverRecyclerView;
    this.seekBarLayout = seekBarLayout;
    this.tvModifyCoverAlbumSelect = tvModifyCoverAlbumSelect;
    this.videoFramesLayout = videoFramesLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root for bind; attaching is done by addView below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.video_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCoverViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup stores its id and breaks to the code after this block, so id is
    // definitely assigned before getResourceName uses it.
    missingId: {
      ImageView positionIcon = ViewBindings.findChildViewById(rootView, R.id.positionIcon);
      if (positionIcon == null) {
        id = R.id.positionIcon;
        break missingId;
      }

      RecyclerView rvVideoCoverRecyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_video_cover_recyclerView);
      if (rvVideoCoverRecyclerView == null) {
        id = R.id.rv_video_cover_recyclerView;
        break missingId;
      }

      // Each lookup searches below rootView and returns null when no child carries the id. That
      // null is what triggers the break.
      AutoLinearLayout seekBarLayout = ViewBindings.findChildViewById(rootView, R.id.seekBarLayout);
      if (seekBarLayout == null) {
        id = R.id.seekBarLayout;
        break missingId;
      }

      TextView tvModifyCoverAlbumSelect = ViewBindings.findChildViewById(rootView, R.id.tv_modify_cover_album_select);
      if (tvModifyCoverAlbumSelect == null) {
        id = R.id.tv_modify_cover_album_select;
        break missingId;
      }

      AutoFrameLayout videoFramesLayout = ViewBindings.findChildViewById(rootView, R.id.video_frames_layout);
      if (videoFramesLayout == null) {
        id = R.id.video_frames_layout;
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that is not an
      // AutoRelativeLayout fails here with ClassCastException.
      return new VideoCoverViewBinding((AutoRelativeLayout) rootView, positionIcon,
          rvVideoCoverRecyclerView, seekBarLayout, tvModifyCoverAlbumSelect, videoFramesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named; for example, if positionIcon is found
    // but the RecyclerView is not, the message names rv_video_cover_recyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
