/*
 * Binds the activity_modify_cover layout, giving typed access to its six children, including a
 * ChoiceCover and a RecyclerView, under an AutoRelativeLayout root. inflate builds the tree and
 * hands the root to bind. bind looks up each id in turn, then either calls the private constructor
 * or throws NullPointerException naming the first id it could not find.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.widget.ChoiceCover;

public final class ActivityModifyCoverBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to AutoRelativeLayout, and it is exposed only through
   * getRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ChoiceCover coverView;

  @NonNull
  public final AutoLinearLayout llModifyCoverAlbumSelectView;

  @NonNull
  public final RecyclerView rvVideoCoverRecyclerView;

  /**
   * Despite the rv prefix, this field holds an AutoRelativeLayout, not a list;
   * rvVideoCoverRecyclerView is the RecyclerView.
   */
  @NonNull
  public final AutoRelativeLayout rvVideoCoverView;

  @NonNull
  public final TextView tvModifyCoverAlbumSelect;

  @NonNull
  public final TextView tvVideoModifyCoverComplete;

  /**
   * Private, so only bind creates instances, and it does so only once every argument has been
   * found.
   */
  private ActivityModifyCoverBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ChoiceCover coverView, @NonNull AutoLinearLayout llModifyCoverAlbumSelectView,
      @NonNull RecyclerView rvVideoCoverRecyclerView, @NonNull AutoRelativeLayout rvVideoCoverView,
      @NonNull TextView tvModifyCoverAlbumSelect, @NonNull TextView tvVideoModifyCoverComplete) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.llModifyCoverAlbumSelectView = llModifyCoverAlbumSelectView;
    this.rvVideoCoverRecyclerView = rvVideoCoverRecyclerView;
    this.rvVideoCoverView = rvVideoCoverView;
    this.tvModifyCoverAlbumSelect = tvModifyCoverAlbumSelect;
    this.tvVideoModifyCoverComplete = tvVideoModifyCoverComplete;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root keeps only the layout params declared in its own
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; it always returns the layout root. The attach below is
    // done by hand only when requested, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_modify_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order and each sets id first. A break therefore reports exactly
    // the first absent view, and any later views are not checked.
    missingId: {
      id = R.id.coverView;
      // A view under this id that is not a ChoiceCover fails the implicit cast with
      // ClassCastException, not NullPointerException.
      ChoiceCover coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.ll_modify_cover_album_select_view;
      AutoLinearLayout llModifyCoverAlbumSelectView = ViewBindings.findChildViewById(rootView, id);
      if (llModifyCoverAlbumSelectView == null) {
        break missingId;
      }

      id = R.id.rv_video_cover_recyclerView;
      RecyclerView rvVideoCoverRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoCoverRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_video_cover_view;
      AutoRelativeLayout rvVideoCoverView = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoCoverView == null) {
        break missingId;
      }

      id = R.id.tv_modify_cover_album_select;
      TextView tvModifyCoverAlbumSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyCoverAlbumSelect == null) {
        break missingId;
      }

      id = R.id.tv_video_modify_cover_complete;
      TextView tvVideoModifyCoverComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoModifyCoverComplete == null) {
        break missingId;
      }

      // The root cast is the only check on rootView's own class, and it throws ClassCastException
      // for any other layout type.
      return new ActivityModifyCoverBinding((AutoRelativeLayout) rootView, coverView,
          llModifyCoverAlbumSelectView, rvVideoCoverRecyclerView, rvVideoCoverView,
          tvModifyCoverAlbumSelect, tvVideoModifyCoverComplete);
    }
    // The message names the resource, e.g. "com.ralviza.watermarkmaster:id/coverView" when the
    // ChoiceCover is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
