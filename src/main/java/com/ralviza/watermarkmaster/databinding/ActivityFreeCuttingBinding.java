/*
 * Gives typed access to the views of the activity_free_cutting layout, so callers do not need
 * their own findViewById calls. Both inflate overloads inflate that layout and hand the new root
 * to bind. bind looks up thirteen required children by id, including a BanjoTimeBar, a CutView and
 * six ImageViews, and builds an immutable binding from them. bind can also be called directly on a
 * view that is already inflated. If any required child is absent, bind throws, naming the first
 * missing id, and no binding is made.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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
import com.ralviza.watermarkmaster.widget.CutView;

import io.fuwafuwa.banjo.BanjoTimeBar;

/**
 * Holds one final reference per required view. Every field is set once in the private constructor,
 * and none is null once bind has returned.
 */
public final class ActivityFreeCuttingBinding implements ViewBinding {
  /**
   * The inflated layout root. It is private and exposed only through getRoot, which returns it as
   * its concrete AutoRelativeLayout type.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final BanjoTimeBar btbVideoFrame;

  @NonNull
  public final CutView cvFreeCuttingVideo;

  @NonNull
  public final ImageView ivFreeCutting;

  @NonNull
  public final ImageView ivFreeCuttingFourToThree;

  @NonNull
  public final ImageView ivFreeCuttingNineToSixteen;

  @NonNull
  public final ImageView ivFreeCuttingOneToOne;

  @NonNull
  public final ImageView ivFreeCuttingSixteenToNine;

  @NonNull
  public final ImageView ivFreeCuttingThreeToFour;

  @NonNull
  public final AutoRelativeLayout rlFreeCuttingBaseView;

  @NonNull
  public final AutoRelativeLayout rlFreeCuttingView;

  @NonNull
  public final SurfaceView sfvFreeCuttingPlay;

  @NonNull
  public final TextView tvFreeCuttingComplete;

  @NonNull
  public final TextView tvFreeCuttingTextTips;

  /**
   * Private, so the only way to get an instance is bind, which null-checks each view before
   * calling this.
   */
  private ActivityFreeCuttingBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BanjoTimeBar btbVideoFrame, @NonNull CutView cvFreeCuttingVideo,
      @NonNull ImageView ivFreeCutting, @NonNull ImageView ivFreeCuttingFourToThree,
      @NonNull ImageView ivFreeCuttingNineToSixteen, @NonNull ImageView ivFreeCuttingOneToOne,
      @NonNull ImageView ivFreeCuttingSixteenToNine, @NonNull ImageView ivFreeCuttingThreeToFour,
      @NonNull AutoRelativeLayout rlFreeCuttingBaseView,
      @NonNull AutoRelativeLayout rlFreeCuttingView, @NonNull SurfaceView sfvFreeCuttingPlay,
      @NonNull TextView tvFreeCuttingComplete, @NonNull TextView tvFreeCuttingTextTips) {
    this.rootView = rootView;
    this.btbVideoFrame = btbVideoFrame;
    this.cvFreeCuttingVideo = cvFreeCuttingVideo;
    this.ivFreeCutting = ivFreeCutting;
    this.ivFreeCuttingFourToThree = ivFreeCuttingFourToThree;
    this.ivFreeCuttingNineToSixteen = ivFreeCuttingNineToSixteen;
    this.ivFreeCuttingOneToOne = ivFreeCuttingOneToOne;
    this.ivFreeCuttingSixteenToNine = ivFreeCuttingSixteenToNine;
    this.ivFreeCuttingThreeToFour = ivFreeCuttingThreeToFour;
    this.rlFreeCuttingBaseView = rlFreeCuttingBaseView;
    this.rlFreeCuttingView = rlFreeCuttingView;
    this.sfvFreeCuttingPlay = sfvFreeCuttingPlay;
    this.tvFreeCuttingComplete = tvFreeCuttingComplete;
    this.tvFreeCuttingTextTips = tvFreeCuttingTextTips;
  }

  /**
   * Narrows the ViewBinding return type to AutoRelativeLayout; this is the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays unattached
   * until the caller places it.
   */
  @NonNull
  public static ActivityFreeCuttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeCuttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent, which is
    // the view bind must search. parent still supplies the layout params generated for the root.
    View root = inflater.inflate(R.layout.activity_free_cutting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeCuttingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, and id is updated before each one. If both
    // cv_free_cutting_video and tv_free_cutting_tips were missing, only cv_free_cutting_video
    // would be reported.
    missingId: {
      id = R.id.btb_video_frame;
      // The generic result of findChildViewById is assigned straight to BanjoTimeBar. A view of
      // another class under this id fails with ClassCastException, not with the missing-id error.
      BanjoTimeBar btbVideoFrame = ViewBindings.findChildViewById(rootView, id);
      if (btbVideoFrame == null) {
        break missingId;
      }

      id = R.id.cv_free_cutting_video;
      // Same typed assignment as above; a non-CutView under this id throws ClassCastException.
      CutView cvFreeCuttingVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvFreeCuttingVideo == null) {
        break missingId;
      }

      id = R.id.iv_free_cutting;
      ImageView ivFreeCutting = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeCutting == null) {
        break missingId;
      }

      // The five ratio ImageViews are each required on their own, so removing any one from the
      // layout makes bind throw.
      id = R.id.iv_free_cutting_four_to_three;
      ImageView ivFreeCuttingFourToThree = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeCuttingFourToThree == null) {
        break missingId;
      }

      id = R.id.iv_free_cutting_nine_to_sixteen;
      ImageView ivFreeCuttingNineToSixteen = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeCuttingNineToSixteen == null) {
        break missingId;
      }

      id = R.id.iv_free_cutting_one_to_one;
      ImageView ivFreeCuttingOneToOne = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeCuttingOneToOne == null) {
        break missingId;
      }

      id = R.id.iv_free_cutting_sixteen_to_nine;
      ImageView ivFreeCuttingSixteenToNine = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeCuttingSixteenToNine == null) {
        break missingId;
      }

      id = R.id.iv_free_cutting_three_to_four;
      ImageView ivFreeCuttingThreeToFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeCuttingThreeToFour == null) {
        break missingId;
      }

      id = R.id.rl_free_cutting_base_view;
      AutoRelativeLayout rlFreeCuttingBaseView = ViewBindings.findChildViewById(rootView, id);
      if (rlFreeCuttingBaseView == null) {
        break missingId;
      }

      id = R.id.rl_free_cutting_view;
      AutoRelativeLayout rlFreeCuttingView = ViewBindings.findChildViewById(rootView, id);
      if (rlFreeCuttingView == null) {
        break missingId;
      }

      id = R.id.sfv_free_cutting_play;
      SurfaceView sfvFreeCuttingPlay = ViewBindings.findChildViewById(rootView, id);
      if (sfvFreeCuttingPlay == null) {
        break missingId;
      }

      id = R.id.tv_free_cutting_complete;
      TextView tvFreeCuttingComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCuttingComplete == null) {
        break missingId;
      }

      id = R.id.tv_free_cutting_text_tips;
      TextView tvFreeCuttingTextTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCuttingTextTips == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the root itself to be an
      // AutoRelativeLayout.
      return new ActivityFreeCuttingBinding((AutoRelativeLayout) rootView, btbVideoFrame,
          cvFreeCuttingVideo, ivFreeCutting, ivFreeCuttingFourToThree, ivFreeCuttingNineToSixteen,
          ivFreeCuttingOneToOne, ivFreeCuttingSixteenToNine, ivFreeCuttingThreeToFour,
          rlFreeCuttingBaseView, rlFreeCuttingView, sfvFreeCuttingPlay, tvFreeCuttingComplete,
          tvFreeCuttingTextTips);
    }
    // getResourceName turns the failing id into its package:type/entry name, so the message shows
    // a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required child causes bind to fail fast with this exception rather than
    // return a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
