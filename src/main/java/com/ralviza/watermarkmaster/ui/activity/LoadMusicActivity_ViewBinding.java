/*
 * Binds the song list RecyclerView of the local music screen into its activity field and clears it
 * on unbind. The one-argument constructor searches the window's decor view, and a missing id or
 * wrong view type throws.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviza.watermarkmaster.R;

public class LoadMusicActivity_ViewBinding implements Unbinder {
  private LoadMusicActivity target;

  @UiThread
  public LoadMusicActivity_ViewBinding(LoadMusicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadMusicActivity_ViewBinding(LoadMusicActivity target, View source) {
    this.target = target;

    target.rvLoadMusic = Utils.findRequiredViewAsType(source, R.id.rv_load_music, "field 'rvLoadMusic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadMusicActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLoadMusic = null;
  }
}
