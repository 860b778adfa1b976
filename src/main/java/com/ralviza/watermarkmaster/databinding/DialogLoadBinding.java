/*
 * Binds the dialog_load layout, which holds a progress bar, two text views and a VectorMasterView
 * under an AutoRelativeLayout root. The inflate overloads build the tree and pass it to bind,
 * which resolves the four children in sequence and constructs the object only when none is
 * missing. Otherwise it throws a NullPointerException carrying the first missing id's resource
 * name. Updating progress, text and the vector view is left to callers.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;
import com.ralviza.watermarkmaster.R;

public final class DialogLoadBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoadRoundProgressbar;

  @NonNull
  public final TextView tvLoadProgress;

  @NonNull
  public final TextView tvLoadTitle;

  @NonNull
  public final VectorMasterView vmvVectorMasterLoad;

  /**
   * Private; bind passes the four views in declaration order once each is non-null.
   */
  private DialogLoadBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ProgressBar pbLoadRoundProgressbar, @NonNull TextView tvLoadProgress,
      @NonNull TextView tvLoadTitle, @NonNull VectorMasterView vmvVectorMasterLoad) {
    this.rootView = rootView;
    this.pbLoadRoundProgressbar = pbLoadRoundProgressbar;
    this.tvLoadProgress = tvLoadProgress;
    this.tvLoadTitle = tvLoadTitle;
    this.vmvVectorMasterLoad = vmvVectorMasterLoad;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root, which bind casts; with true the parent would
    // come back instead.
    View root = inflater.inflate(R.layout.dialog_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id names it.
    int id;
    missingId: {
      // The progress bar is checked first, so it is the one named if several children are missing.
      id = R.id.pb_load_round_progressbar;
      ProgressBar pbLoadRoundProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadRoundProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_load_progress;
      TextView tvLoadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadProgress == null) {
        break missingId;
      }

      id = R.id.tv_load_title;
      TextView tvLoadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTitle == null) {
        break missingId;
      }

      id = R.id.vmv_vector_master_load;
      VectorMasterView vmvVectorMasterLoad = ViewBindings.findChildViewById(rootView, id);
      if (vmvVectorMasterLoad == null) {
        break missingId;
      }

      // The passed root must be an AutoRelativeLayout or this cast throws ClassCastException.
      return new DialogLoadBinding((AutoRelativeLayout) rootView, pbLoadRoundProgressbar,
          tvLoadProgress, tvLoadTitle, vmvVectorMasterLoad);
    }
    // id still holds the failing lookup's value here; getResourceName turns it into
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
