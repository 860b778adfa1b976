/*
 * Binds the dialog_tip_1_bt_layout layout, whose root is a LinearLayout holding three required
 * text views. Both inflate paths finish in bind, which looks up each child by id and throws if any
 * is missing. A successful bind passes the root and children to the private constructor. The
 * binding keeps final references to views in one tree.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralviza.watermarkmaster.R;

public final class DialogTip1BtLayoutBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogBtOk;

  @NonNull
  public final TextView dialogTvText;

  @NonNull
  public final TextView dialogTvTitle;

  private DialogTip1BtLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogBtOk, @NonNull TextView dialogTvText,
      @NonNull TextView dialogTvTitle) {
    this.rootView = rootView;
    this.dialogBtOk = dialogBtOk;
    this.dialogTvText = dialogTvText;
    this.dialogTvTitle = dialogTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTip1BtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTip1BtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach; the parent, if present, only determines layout
    // params. addView does the attach, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_tip_1_bt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTip1BtLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id keeps whichever lookup last ran, so a break reports that view. dialog_bt_ok is checked
    // first, so it is named when it and the title are both missing.
    missingId: {
      id = R.id.dialog_bt_ok;
      TextView dialogBtOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtOk == null) {
        break missingId;
      }

      id = R.id.dialog_tv_text;
      TextView dialogTvText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvText == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      // Reached only when the button, text and title views were all found.
      return new DialogTip1BtLayoutBinding((LinearLayout) rootView, dialogBtOk, dialogTvText,
          dialogTvTitle);
    }
    // The message gives the view's resource name, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
