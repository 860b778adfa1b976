/*
 * Binds the item_load_music layout, whose root is an AutoRelativeLayout, to six typed children.
 * inflate optionally attaches the inflated root to a parent and then calls bind. bind looks up
 * each id in order and builds the instance only if all six are present. It throws on the first
 * missing one, so every field of a constructed binding is non-null.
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

public final class ItemLoadMusicBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivMusicIcon;

  @NonNull
  public final ImageView ivMusicPlay;

  /**
   * A nested AutoRelativeLayout inside the root. It is found by its own id, separately from the
   * root that getRoot returns.
   */
  @NonNull
  public final AutoRelativeLayout rlMusicPlayView;

  @NonNull
  public final TextView tvMusicDuration;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicUse;

  /**
   * Reached only from bind after all six lookups succeed, so no argument is ever null here.
   */
  private ItemLoadMusicBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView ivMusicIcon,
                               @NonNull ImageView ivMusicPlay,
                               @NonNull AutoRelativeLayout rlMusicPlayView,
                               @NonNull TextView tvMusicDuration, @NonNull TextView tvMusicName,
                               @NonNull TextView tvMusicUse) {
    this.rootView = rootView;
    this.ivMusicIcon = ivMusicIcon;
    this.ivMusicPlay = ivMusicPlay;
    this.rlMusicPlayView = rlMusicPlayView;
    this.tvMusicDuration = tvMusicDuration;
    this.tvMusicName = tvMusicName;
    this.tvMusicUse = tvMusicUse;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the root is returned rather than the parent. When
    // attaching is requested, the next step does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_load_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMusicBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the exception below, skipping the constructor
    // call.
    missingId: {
      id = R.id.iv_music_icon;
      ImageView ivMusicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicIcon == null) {
        break missingId;
      }

      id = R.id.iv_music_play;
      ImageView ivMusicPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicPlay == null) {
        break missingId;
      }

      id = R.id.rl_music_play_view;
      AutoRelativeLayout rlMusicPlayView = ViewBindings.findChildViewById(rootView, id);
      if (rlMusicPlayView == null) {
        break missingId;
      }

      id = R.id.tv_music_duration;
      TextView tvMusicDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicDuration == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music_use;
      TextView tvMusicUse = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicUse == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be an AutoRelativeLayout. It runs only after
      // all six children were found.
      return new ItemLoadMusicBinding((AutoRelativeLayout) rootView, ivMusicIcon, ivMusicPlay,
          rlMusicPlayView, tvMusicDuration, tvMusicName, tvMusicUse);
    }
    // id holds the last value assigned; for example, R.id.tv_music_name when that is the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
