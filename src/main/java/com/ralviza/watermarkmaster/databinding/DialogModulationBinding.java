/*
 * Binds the dialog_modulation layout: two seek bars, each matched by name with a text view, under
 * an AutoRelativeLayout root. The inflate overloads build the tree and hand it to bind, which
 * resolves all four children in order and throws naming the first missing id. The class only holds
 * references; listeners, ranges and shown values are set by callers, so any link between a bar and
 * its value label lives in caller code.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public final class DialogModulationBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final SeekBar sbDialogAddSoundBar;

  @NonNull
  public final SeekBar sbDialogVideoVolumeBar;

  @NonNull
  public final TextView tvDialogAddSoundValue;

  @NonNull
  public final TextView tvDialogVideoVolumeValue;

  /**
   * Private; only bind constructs instances, and only after every lookup has returned a non-null
   * view.
   */
  private DialogModulationBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull SeekBar sbDialogAddSoundBar, @NonNull SeekBar sbDialogVideoVolumeBar,
      @NonNull TextView tvDialogAddSoundValue, @NonNull TextView tvDialogVideoVolumeValue) {
    this.rootView = rootView;
    this.sbDialogAddSoundBar = sbDialogAddSoundBar;
    this.sbDialogVideoVolumeBar = sbDialogVideoVolumeBar;
    this.tvDialogAddSoundValue = tvDialogAddSoundValue;
    this.tvDialogVideoVolumeValue = tvDialogVideoVolumeValue;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModulationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent, which bind needs for
    // the cast below.
    View root = inflater.inflate(R.layout.dialog_modulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModulationBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id names it.
    int id;
    missingId: {
      // The order of lookups decides which id the message names when more than one is missing.
      id = R.id.sb_dialog_add_sound_bar;
      SeekBar sbDialogAddSoundBar = ViewBindings.findChildViewById(rootView, id);
      if (sbDialogAddSoundBar == null) {
        break missingId;
      }

      id = R.id.sb_dialog_video_volume_bar;
      SeekBar sbDialogVideoVolumeBar = ViewBindings.findChildViewById(rootView, id);
      if (sbDialogVideoVolumeBar == null) {
        break missingId;
      }

      id = R.id.tv_dialog_add_sound_value;
      TextView tvDialogAddSoundValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAddSoundValue == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_volume_value;
      TextView tvDialogVideoVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoVolumeValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AutoRelativeLayout.
      return new DialogModulationBinding((AutoRelativeLayout) rootView, sbDialogAddSoundBar,
          sbDialogVideoVolumeBar, tvDialogAddSoundValue, tvDialogVideoVolumeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
