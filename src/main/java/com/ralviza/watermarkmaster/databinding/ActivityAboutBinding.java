/*
 * Binds the about screen's layout to typed references: inflate builds the view tree from
 * R.layout.activity_about, optionally adds it to a parent, then hands it to bind. bind looks up
 * four child views by id and wraps them with the root in one holder, so callers get either every
 * field non-null or an exception.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public final class ActivityAboutBinding implements ViewBinding {
  private final AutoRelativeLayout rootView;

  public final LinearLayout tvBeian;

  public final TextView tvGrxx;

  public final TextView tvSdk;

  public final TextView tvVersionName;

  private ActivityAboutBinding(AutoRelativeLayout rootView, LinearLayout tvBeian, TextView tvGrxx,
      TextView tvSdk, TextView tvVersionName) {
    this.rootView = rootView;
    this.tvBeian = tvBeian;
    this.tvGrxx = tvGrxx;
    this.tvSdk = tvSdk;
    this.tvVersionName = tvVersionName;
  }

  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout parameters and inflate
    // returns the inflated view itself, which is what bind must search; attaching is done by hand
    // below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutBinding bind(View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first missing
    // view; e.g. if tv_beian and tv_sdk are both absent, the error reports tv_beian.
    missingId: {
      id = R.id.tv_beian;
      LinearLayout tvBeian = ViewBindings.findChildViewById(rootView, id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tv_grxx;
      TextView tvGrxx = ViewBindings.findChildViewById(rootView, id);
      if (tvGrxx == null) {
        break missingId;
      }

      id = R.id.tv_sdk;
      TextView tvSdk = ViewBindings.findChildViewById(rootView, id);
      if (tvSdk == null) {
        break missingId;
      }

      id = R.id.tv_versionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout's root to be an
      // AutoRelativeLayout, otherwise ClassCastException is thrown.
      return new ActivityAboutBinding((AutoRelativeLayout) rootView, tvBeian, tvGrxx, tvSdk,
          tvVersionName);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
