/*
 * Connects the extract-video screen layout to code through one binding that keeps its
 * AutoRelativeLayout root and ten child views: a CarouseButton, a CarouseEditText, six
 * AutoLinearLayout sections, an AutoRelativeLayout container and a TextView. Both inflate
 * overloads inflate R.layout.activity_extract_video and end in bind, which can also be called
 * directly on an existing tree. bind looks the ten ids up in a fixed order and constructs the
 * binding only after all are found. The first id that resolves to nothing aborts with a
 * NullPointerException naming it. The fields are final, so a re-inflated layout needs a new
 * binding.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.bear.customerview.customerview.CarouseButton;
import com.bear.customerview.customerview.CarouseEditText;
import com.ralviza.watermarkmaster.R;

public final class ActivityExtractVideoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as AutoRelativeLayout; it is the same view that bind
   * received.
   */
  private final AutoRelativeLayout rootView;

  public final CarouseButton cbtnExtractVideoConfirm;

  public final CarouseEditText cetExtractVideoLink;

  public final AutoLinearLayout llAuthorizeNowView;

  public final AutoLinearLayout llExtractVideoCommonProblemView;

  public final AutoLinearLayout llExtractVideoOneView;

  public final AutoLinearLayout llExtractVideoStepView;

  public final AutoLinearLayout llExtractVideoSupportPlatformView;

  public final AutoLinearLayout llExtractVideoTwoView;

  /**
   * Found among the root's children, so although it shares the root's type it is a separate nested
   * container, not rootView.
   */
  public final AutoRelativeLayout rlContainerView;

  public final TextView tvAuthorizeNow;

  private ActivityExtractVideoBinding(AutoRelativeLayout rootView,
      CarouseButton cbtnExtractVideoConfirm, CarouseEditText cetExtractVideoLink,
      AutoLinearLayout llAuthorizeNowView, AutoLinearLayout llExtractVideoCommonProblemView,
      AutoLinearLayout llExtractVideoOneView, AutoLinearLayout llExtractVideoStepView,
      AutoLinearLayout llExtractVideoSupportPlatformView, AutoLinearLayout llExtractVideoTwoView,
      AutoRelativeLayout rlContainerView, TextView tvAuthorizeNow) {
    this.rootView = rootView;
    this.cbtnExtractVideoConfirm = cbtnExtractVideoConfirm;
    this.cetExtractVideoLink = cetExtractVideoLink;
    this.llAuthorizeNowView = llAuthorizeNowView;
    this.llExtractVideoCommonProblemView = llExtractVideoCommonProblemView;
    this.llExtractVideoOneView = llExtractVideoOneView;
    this.llExtractVideoStepView = llExtractVideoStepView;
    this.llExtractVideoSupportPlatformView = llExtractVideoSupportPlatformView;
    this.llExtractVideoTwoView = llExtractVideoTwoView;
    this.rlContainerView = rlContainerView;
    this.tvAuthorizeNow = tvAuthorizeNow;
  }

  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityExtractVideoBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, producing a detached root without container layout parameters; the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ActivityExtractVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated root for bind.
    // Attaching happens only through addView below, which requires a non-null parent when the flag
    // is true.
    View root = inflater.inflate(R.layout.activity_extract_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExtractVideoBinding bind(View rootView) {
    int id;
    // Each lookup records its id, searches the root's children and breaks on null. Later lookups
    // never run after a break, so id names the earliest missing child: with cet_extract_video_link
    // absent, the message names it even if tv_authorize_now is absent too.
    missingId: {
      id = R.id.cbtn_extract_video_confirm;
      CarouseButton cbtnExtractVideoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbtnExtractVideoConfirm == null) {
        break missingId;
      }

      id = R.id.cet_extract_video_link;
      CarouseEditText cetExtractVideoLink = ViewBindings.findChildViewById(rootView, id);
      if (cetExtractVideoLink == null) {
        break missingId;
      }

      id = R.id.ll_authorize_now_view;
      AutoLinearLayout llAuthorizeNowView = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorizeNowView == null) {
        break missingId;
      }

      id = R.id.ll_extract_video_common_problem_view;
      AutoLinearLayout llExtractVideoCommonProblemView = ViewBindings.findChildViewById(rootView, id);
      if (llExtractVideoCommonProblemView == null) {
        break missingId;
      }

      id = R.id.ll_extract_video_one_view;
      AutoLinearLayout llExtractVideoOneView = ViewBindings.findChildViewById(rootView, id);
      if (llExtractVideoOneView == null) {
        break missingId;
      }

      id = R.id.ll_extract_video_step_view;
      AutoLinearLayout llExtractVideoStepView = ViewBindings.findChildViewById(rootView, id);
      if (llExtractVideoStepView == null) {
        break missingId;
      }

      id = R.id.ll_extract_video_support_platform_view;
      AutoLinearLayout llExtractVideoSupportPlatformView = ViewBindings.findChildViewById(rootView, id);
      if (llExtractVideoSupportPlatformView == null) {
        break missingId;
      }

      id = R.id.ll_extract_video_two_view;
      AutoLinearLayout llExtractVideoTwoView = ViewBindings.findChildViewById(rootView, id);
      if (llExtractVideoTwoView == null) {
        break missingId;
      }

      id = R.id.rl_container_view;
      AutoRelativeLayout rlContainerView = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerView == null) {
        break missingId;
      }

      id = R.id.tv_authorize_now;
      TextView tvAuthorizeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizeNow == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top element is not an AutoRelativeLayout.
      return new ActivityExtractVideoBinding((AutoRelativeLayout) rootView, cbtnExtractVideoConfirm,
          cetExtractVideoLink, llAuthorizeNowView, llExtractVideoCommonProblemView,
          llExtractVideoOneView, llExtractVideoStepView, llExtractVideoSupportPlatformView,
          llExtractVideoTwoView, rlContainerView, tvAuthorizeNow);
    }
    // Resolves the recorded numeric id to its resource name, so a mismatch between layout and
    // binding is reported by view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
