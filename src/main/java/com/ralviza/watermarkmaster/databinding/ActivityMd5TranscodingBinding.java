/*
 * Binds the MD5 transcoding screen's layout and exposes its two text views. inflate builds the
 * layout, optionally attaches it, and hands the root to bind. bind looks up both ids in turn and
 * either returns a fully populated binding or throws naming the first id it could not find.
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
 * MD5转码界面viewbind
 */
public final class ActivityMd5TranscodingBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView tvMd5TranscodinExecute;

  @NonNull
  public final TextView tvMd5TranscodinTips;

  private ActivityMd5TranscodingBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView tvMd5TranscodinExecute, @NonNull TextView tvMd5TranscodinTips) {
    this.rootView = rootView;
    this.tvMd5TranscodinExecute = tvMd5TranscodinExecute;
    this.tvMd5TranscodinTips = tvMd5TranscodinTips;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMd5TranscodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMd5TranscodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, so it returns the layout root; the parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_md5_transcoding, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMd5TranscodingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id set to the view just searched, skipping the
    // return.
    missingId: {
      id = R.id.tv_md5_transcodin_execute;
      TextView tvMd5TranscodinExecute = ViewBindings.findChildViewById(rootView, id);
      if (tvMd5TranscodinExecute == null) {
        break missingId;
      }

      // Reached only when the execute view was found, so if both views are missing the error names
      // tv_md5_transcodin_execute.
      id = R.id.tv_md5_transcodin_tips;
      TextView tvMd5TranscodinTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMd5TranscodinTips == null) {
        break missingId;
      }

      return new ActivityMd5TranscodingBinding((AutoRelativeLayout) rootView, tvMd5TranscodinExecute,
          tvMd5TranscodinTips);
    }
    // getResourceName turns the stored numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
