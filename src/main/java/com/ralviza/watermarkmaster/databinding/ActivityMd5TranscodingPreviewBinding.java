/*
 * Binds the MD5 transcoding result screen's layout, holding its video container and three text
 * views. inflate creates the view tree, bind resolves the four ids in order, and the private
 * constructor stores the results in final fields. Any absent id stops bind with a
 * NullPointerException naming that id, so every binding returned has all four views.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

/**
 * MD5转码结果界面viewbind
 */
public final class ActivityMd5TranscodingPreviewBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * A nested AutoRelativeLayout found by id, separate from the private root field, although both
   * have the same type.
   */
  @NonNull
  public final AutoRelativeLayout rlVideoPlayView;

  @NonNull
  public final TextView tvMd5AfterTranscoding;

  @NonNull
  public final TextView tvMd5BeforeTranscoding;

  @NonNull
  public final TextView tvMd5TranscodinSave;

  private ActivityMd5TranscodingPreviewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout rlVideoPlayView, @NonNull TextView tvMd5AfterTranscoding,
      @NonNull TextView tvMd5BeforeTranscoding, @NonNull TextView tvMd5TranscodinSave) {
    this.rootView = rootView;
    this.rlVideoPlayView = rlVideoPlayView;
    this.tvMd5AfterTranscoding = tvMd5AfterTranscoding;
    this.tvMd5BeforeTranscoding = tvMd5BeforeTranscoding;
    this.tvMd5TranscodinSave = tvMd5TranscodinSave;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMd5TranscodingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMd5TranscodingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params; attaching is done by hand below, so bind receives
    // the layout root.
    View root = inflater.inflate(R.layout.activity_md5_transcoding_preview, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMd5TranscodingPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so a missing video container is reported even if text views are also
      // missing.
      id = R.id.rl_video_play_view;
      AutoRelativeLayout rlVideoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoPlayView == null) {
        break missingId;
      }

      id = R.id.tv_md5_after_transcoding;
      TextView tvMd5AfterTranscoding = ViewBindings.findChildViewById(rootView, id);
      if (tvMd5AfterTranscoding == null) {
        break missingId;
      }

      id = R.id.tv_md5_before_transcoding;
      TextView tvMd5BeforeTranscoding = ViewBindings.findChildViewById(rootView, id);
      if (tvMd5BeforeTranscoding == null) {
        break missingId;
      }

      id = R.id.tv_md5_transcodin_save;
      TextView tvMd5TranscodinSave = ViewBindings.findChildViewById(rootView, id);
      if (tvMd5TranscodinSave == null) {
        break missingId;
      }

      // A root of any type other than AutoRelativeLayout throws ClassCastException here, only
      // after all four lookups have succeeded.
      return new ActivityMd5TranscodingPreviewBinding((AutoRelativeLayout) rootView, rlVideoPlayView,
          tvMd5AfterTranscoding, tvMd5BeforeTranscoding, tvMd5TranscodinSave);
    }
    // id still holds the value from the lookup that broke out; with only the save view absent, for
    // example, the message names tv_md5_transcodin_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
