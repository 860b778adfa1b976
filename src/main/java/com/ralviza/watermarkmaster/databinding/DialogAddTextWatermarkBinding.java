/*
 * Holds typed references to a dialog layout with a text input, close and confirm views, a color
 * picker list and two labels, all under an AutoLinearLayout root. The inflate overloads create the
 * tree and hand it to bind; bind can also be called directly on a tree inflated elsewhere. bind
 * resolves each child id in sequence and constructs the object only after all six are found,
 * otherwise it throws naming the first missing id. The class stores references only: adapters,
 * listeners and text are left to the caller.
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
import com.bear.customerview.customerview.CarouseEditText;
import com.ralviza.watermarkmaster.R;

public final class DialogAddTextWatermarkBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot; it is private, so callers reach it only through
   * getRoot.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final CarouseEditText cetAddTextWatermarkInput;

  @NonNull
  public final AutoRelativeLayout rlAddTextWatermarkCloseView;

  @NonNull
  public final AutoRelativeLayout rlAddTextWatermarkOkView;

  /**
   * Only the view reference is held here; this class sets no adapter or layout manager, so a
   * caller must supply both before the list shows items.
   */
  @NonNull
  public final RecyclerView rvAddTextWatermarkColorPicker;

  @NonNull
  public final TextView tvAddTextWatermarkColorText;

  @NonNull
  public final TextView tvAddTextWatermarkTitle;

  /**
   * Private; bind is the only caller and passes non-null views in the declared parameter order.
   */
  private DialogAddTextWatermarkBinding(@NonNull AutoLinearLayout rootView,
      @NonNull CarouseEditText cetAddTextWatermarkInput,
      @NonNull AutoRelativeLayout rlAddTextWatermarkCloseView,
      @NonNull AutoRelativeLayout rlAddTextWatermarkOkView,
      @NonNull RecyclerView rvAddTextWatermarkColorPicker,
      @NonNull TextView tvAddTextWatermarkColorText, @NonNull TextView tvAddTextWatermarkTitle) {
    this.rootView = rootView;
    this.cetAddTextWatermarkInput = cetAddTextWatermarkInput;
    this.rlAddTextWatermarkCloseView = rlAddTextWatermarkCloseView;
    this.rlAddTextWatermarkOkView = rlAddTextWatermarkOkView;
    this.rvAddTextWatermarkColorPicker = rvAddTextWatermarkColorPicker;
    this.tvAddTextWatermarkColorText = tvAddTextWatermarkColorText;
    this.tvAddTextWatermarkTitle = tvAddTextWatermarkTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTextWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTextWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents inflate from returning the parent; the parent only supplies layout params,
    // and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.dialog_add_text_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTextWatermarkBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id names it.
    int id;
    missingId: {
      // Lookups run in a fixed order, so with several ids missing the message names the earliest
      // one here.
      id = R.id.cet_add_text_watermark_input;
      CarouseEditText cetAddTextWatermarkInput = ViewBindings.findChildViewById(rootView, id);
      if (cetAddTextWatermarkInput == null) {
        break missingId;
      }

      id = R.id.rl_add_text_watermark_close_view;
      AutoRelativeLayout rlAddTextWatermarkCloseView = ViewBindings.findChildViewById(rootView, id);
      if (rlAddTextWatermarkCloseView == null) {
        break missingId;
      }

      id = R.id.rl_add_text_watermark_ok_view;
      AutoRelativeLayout rlAddTextWatermarkOkView = ViewBindings.findChildViewById(rootView, id);
      if (rlAddTextWatermarkOkView == null) {
        break missingId;
      }

      id = R.id.rv_add_text_watermark_color_picker;
      RecyclerView rvAddTextWatermarkColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (rvAddTextWatermarkColorPicker == null) {
        break missingId;
      }

      id = R.id.tv_add_text_watermark_color_text;
      TextView tvAddTextWatermarkColorText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTextWatermarkColorText == null) {
        break missingId;
      }

      id = R.id.tv_add_text_watermark_title;
      TextView tvAddTextWatermarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTextWatermarkTitle == null) {
        break missingId;
      }

      // rootView must be an AutoLinearLayout, or this cast throws ClassCastException.
      return new DialogAddTextWatermarkBinding((AutoLinearLayout) rootView,
          cetAddTextWatermarkInput, rlAddTextWatermarkCloseView, rlAddTextWatermarkOkView,
          rvAddTextWatermarkColorPicker, tvAddTextWatermarkColorText, tvAddTextWatermarkTitle);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
