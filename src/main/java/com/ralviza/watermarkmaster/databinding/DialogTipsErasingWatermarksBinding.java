/*
 * Binds the dialog_tips_erasing_watermarks layout: an AutoRelativeLayout root with one required
 * image view and one required text view. inflate builds the tree, optionally adds it to a parent,
 * and calls bind. bind looks up each of the two children by id and either constructs the binding
 * or throws with the missing child's name. Each field is final and set once, so one instance stays
 * tied to one view tree.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public final class DialogTipsErasingWatermarksBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the passed view to AutoRelativeLayout, which throws
   * ClassCastException for any other class.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogTipsErasingWatermarksNoHint;

  @NonNull
  public final TextView tvDialogTipsErasingWatermarksOk;

  private DialogTipsErasingWatermarksBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivDialogTipsErasingWatermarksNoHint,
      @NonNull TextView tvDialogTipsErasingWatermarksOk) {
    this.rootView = rootView;
    this.ivDialogTipsErasingWatermarksNoHint = ivDialogTipsErasingWatermarksNoHint;
    this.tvDialogTipsErasingWatermarksOk = tvDialogTipsErasingWatermarksOk;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsErasingWatermarksBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated on its own and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsErasingWatermarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach happens during inflation; a given parent only supplies layout params. The attach
    // is done by addView, which throws NullPointerException when attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.dialog_tips_erasing_watermarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsErasingWatermarksBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The image view is checked before the text view, and id holds the current one at each break.
    // If both are missing, iv_dialog_tips_erasing_watermarks_no_hint is reported.
    missingId: {
      id = R.id.iv_dialog_tips_erasing_watermarks_no_hint;
      ImageView ivDialogTipsErasingWatermarksNoHint = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTipsErasingWatermarksNoHint == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips_erasing_watermarks_ok;
      TextView tvDialogTipsErasingWatermarksOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsErasingWatermarksOk == null) {
        break missingId;
      }

      // Both lookups succeeded; the two children and the cast root form the binding.
      return new DialogTipsErasingWatermarksBinding((AutoRelativeLayout) rootView,
          ivDialogTipsErasingWatermarksNoHint, tvDialogTipsErasingWatermarksOk);
    }
    // The resource name is put in the message so the missing view can be identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
