/*
 * Binds the merge screen's layout: a picture list and selection area, an authorize-now area with
 * its text, and an empty-state text. inflate produces the view tree and passes its root to bind,
 * which casts the root and then resolves eight child ids one after another. The first id not found
 * ends bind with a NullPointerException naming it; otherwise the private constructor stores all
 * ten views in final fields. The container field comes from no id lookup: it is the root itself,
 * so container and getRoot() return the same object.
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
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.ralviza.watermarkmaster.R;

/**
 * 合并界面viewbind
 */
public final class ActivityMergeBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final AutoRelativeLayout container;

  @NonNull
  public final AutoLinearLayout llAuthorizeNowView;

  /**
   * If the view under picture_recycler is of another class, the generic lookup's result fails its
   * cast on assignment in bind with ClassCastException.
   */
  @NonNull
  public final RecyclerPreloadView pictureRecycler;

  @NonNull
  public final AutoRelativeLayout pictureSelect;

  @NonNull
  public final AutoRelativeLayout rlContainerView;

  @NonNull
  public final RecyclerView rvPictureSelect;

  @NonNull
  public final TextView tvAuthorizeNow;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPictureSelectMerge;

  @NonNull
  public final TextView tvPictureSelectText;

  private ActivityMergeBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout container, @NonNull AutoLinearLayout llAuthorizeNowView,
      @NonNull RecyclerPreloadView pictureRecycler, @NonNull AutoRelativeLayout pictureSelect,
      @NonNull AutoRelativeLayout rlContainerView, @NonNull RecyclerView rvPictureSelect,
      @NonNull TextView tvAuthorizeNow, @NonNull TextView tvEmpty,
      @NonNull TextView tvPictureSelectMerge, @NonNull TextView tvPictureSelectText) {
    this.rootView = rootView;
    this.container = container;
    this.llAuthorizeNowView = llAuthorizeNowView;
    this.pictureRecycler = pictureRecycler;
    this.pictureSelect = pictureSelect;
    this.rlContainerView = rlContainerView;
    this.rvPictureSelect = rvPictureSelect;
    this.tvAuthorizeNow = tvAuthorizeNow;
    this.tvEmpty = tvEmpty;
    this.tvPictureSelectMerge = tvPictureSelectMerge;
    this.tvPictureSelectText = tvPictureSelectText;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root; the parent, when
    // supplied, still provides layout params.
    View root = inflater.inflate(R.layout.activity_merge, parent, false);
    // A true value needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMergeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an AutoRelativeLayout throws
      // ClassCastException rather than the missing-id error.
      AutoRelativeLayout container = (AutoRelativeLayout) rootView;

      // Eight lookups follow in a fixed order, and a break leaves id holding the one that failed:
      // with picture_select and tv_empty both absent, picture_select is reported, because it is
      // checked third.
      id = R.id.ll_authorize_now_view;
      AutoLinearLayout llAuthorizeNowView = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorizeNowView == null) {
        break missingId;
      }

      id = R.id.picture_recycler;
      RecyclerPreloadView pictureRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pictureRecycler == null) {
        break missingId;
      }

      id = R.id.picture_select;
      AutoRelativeLayout pictureSelect = ViewBindings.findChildViewById(rootView, id);
      if (pictureSelect == null) {
        break missingId;
      }

      id = R.id.rl_container_view;
      AutoRelativeLayout rlContainerView = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerView == null) {
        break missingId;
      }

      id = R.id.rv_picture_select;
      RecyclerView rvPictureSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvPictureSelect == null) {
        break missingId;
      }

      id = R.id.tv_authorize_now;
      TextView tvAuthorizeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizeNow == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_picture_select_merge;
      TextView tvPictureSelectMerge = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureSelectMerge == null) {
        break missingId;
      }

      id = R.id.tv_picture_select_text;
      TextView tvPictureSelectText = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureSelectText == null) {
        break missingId;
      }

      // The root is cast again here and is the same object passed as container.
      return new ActivityMergeBinding((AutoRelativeLayout) rootView, container, llAuthorizeNowView,
          pictureRecycler, pictureSelect, rlContainerView, rvPictureSelect, tvAuthorizeNow, tvEmpty,
          tvPictureSelectMerge, tvPictureSelectText);
    }
    // Turns the stored id into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
