/*
 * Binds the music-loading screen's layout, whose one required child is the RecyclerView
 * rvLoadMusic. inflate creates the layout and passes it to bind, which either returns a binding
 * with that list set or throws naming its id.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

/**
 * 加载音乐的界面的viewbind
 */
public final class ActivityLoadMusicBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RecyclerView rvLoadMusic;

  private ActivityLoadMusicBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RecyclerView rvLoadMusic) {
    this.rootView = rootView;
    this.rvLoadMusic = rvLoadMusic;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens in the next step, so
    // the layout root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_load_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break always leaves id equal to rv_load_music, so that is the only
    // name the error can report.
    missingId: {
      id = R.id.rv_load_music;
      RecyclerView rvLoadMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvLoadMusic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not an AutoRelativeLayout.
      return new ActivityLoadMusicBinding((AutoRelativeLayout) rootView, rvLoadMusic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
