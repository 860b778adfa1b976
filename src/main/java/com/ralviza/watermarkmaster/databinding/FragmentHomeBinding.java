/*
 * Gives typed access to the fragment_home layout: a Banner, a RecyclerView, seventeen
 * AutoLinearLayouts and two AutoRelativeLayouts under an AutoLinearLayout root. Callers use
 * inflate to build the tree from the layout resource, or bind to wrap a tree that is already
 * inflated. bind finds the twenty-one children one at a time in a fixed order and stops at the
 * first that is missing, throwing a NullPointerException that names its id. Every field is final
 * and set once in the private constructor, so a returned binding never has a null view.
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

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * getRoot returns this view; it is the same object passed to bind, cast to AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * This is the first view bind looks up, so a layout missing it is reported before any other
   * missing view.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final AutoLinearLayout llGenghuanfengmianView;

  @NonNull
  public final AutoLinearLayout llHomeCachushuiyinView;

  @NonNull
  public final AutoLinearLayout llHomeTiqushipinView;

  @NonNull
  public final AutoLinearLayout llHomeTuqushuiyinView;

  @NonNull
  public final AutoLinearLayout llHomeZiyoucaijianView;

  @NonNull
  public final AutoLinearLayout llHuanbeijingyinView;

  @NonNull
  public final AutoLinearLayout llMd5zhaunmaView;

  @NonNull
  public final AutoLinearLayout llShichangcaijianView;

  @NonNull
  public final AutoLinearLayout llShipinbiansuView;

  @NonNull
  public final AutoLinearLayout llShipindaofangView;

  @NonNull
  public final AutoLinearLayout llShipinjingxiangView;

  @NonNull
  public final AutoLinearLayout llShipinpinjieView;

  @NonNull
  public final AutoLinearLayout llShipinxuanzhuanView;

  @NonNull
  public final AutoLinearLayout llShipinyasuoView;

  @NonNull
  public final AutoLinearLayout llShipinzhuangifView;

  @NonNull
  public final AutoLinearLayout llTianjiashuiyinView;

  @NonNull
  public final AutoLinearLayout llTiquyinyueView;

  @NonNull
  public final AutoRelativeLayout rlHomeNoviceTutorialView;

  @NonNull
  public final AutoRelativeLayout rlHomeVipView;

  /**
   * This is the last view bind looks up; it is found only after the other twenty lookups have
   * succeeded.
   */
  @NonNull
  public final RecyclerView rvBannerIndicator;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument it
   * receives has already passed a null check.
   */
  private FragmentHomeBinding(@NonNull AutoLinearLayout rootView, @NonNull Banner banner,
      @NonNull AutoLinearLayout llGenghuanfengmianView,
      @NonNull AutoLinearLayout llHomeCachushuiyinView,
      @NonNull AutoLinearLayout llHomeTiqushipinView,
      @NonNull AutoLinearLayout llHomeTuqushuiyinView,
      @NonNull AutoLinearLayout llHomeZiyoucaijianView,
      @NonNull AutoLinearLayout llHuanbeijingyinView, @NonNull AutoLinearLayout llMd5zhaunmaView,
      @NonNull AutoLinearLayout llShichangcaijianView, @NonNull AutoLinearLayout llShipinbiansuView,
      @NonNull AutoLinearLayout llShipindaofangView, @NonNull AutoLinearLayout llShipinjingxiangView,
      @NonNull AutoLinearLayout llShipinpinjieView, @NonNull AutoLinearLayout llShipinxuanzhuanView,
      @NonNull AutoLinearLayout llShipinyasuoView, @NonNull AutoLinearLayout llShipinzhuangifView,
      @NonNull AutoLinearLayout llTianjiashuiyinView, @NonNull AutoLinearLayout llTiquyinyueView,
      @NonNull AutoRelativeLayout rlHomeNoviceTutorialView,
      @NonNull AutoRelativeLayout rlHomeVipView, @NonNull RecyclerView rvBannerIndicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.llGenghuanfengmianView = llGenghuanfengmianView;
    this.llHomeCachushuiyinView = llHomeCachushuiyinView;
    this.llHomeTiqushipinView = llHomeTiqushipinView;
    this.llHomeTuqushuiyinView = llHomeTuqushuiyinView;
    this.llHomeZiyoucaijianView = llHomeZiyoucaijianView;
    this.llHuanbeijingyinView = llHuanbeijingyinView;
    this.llMd5zhaunmaView = llMd5zhaunmaView;
    this.llShichangcaijianView = llShichangcaijianView;
    this.llShipinbiansuView = llShipinbiansuView;
    this.llShipindaofangView = llShipindaofangView;
    this.llShipinjingxiangView = llShipinjingxiangView;
    this.llShipinpinjieView = llShipinpinjieView;
    this.llShipinxuanzhuanView = llShipinxuanzhuanView;
    this.llShipinyasuoView = llShipinyasuoView;
    this.llShipinzhuangifView = llShipinzhuangifView;
    this.llTianjiashuiyinView = llTianjiashuiyinView;
    this.llTiquyinyueView = llTiquyinyueView;
    this.rlHomeNoviceTutorialView = rlHomeNoviceTutorialView;
    this.rlHomeVipView = rlHomeVipView;
    this.rvBannerIndicator = rvBannerIndicator;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the layout_ attributes on the root, so a caller using this
    // form must give the root layout params when it adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still gives the
    // root matching layout params; the explicit addView below needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // The labeled block lets every lookup share one exit; falling out of it means the last
    // assignment to id was the lookup that failed.
    missingId: {
      id = R.id.banner;
      // findChildViewById infers its return type from this assignment, so a view with id banner
      // that is not a Banner throws ClassCastException here instead of returning null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_genghuanfengmian_view;
      // For example, if banner is found but this lookup returns null, the break leaves id equal to
      // R.id.ll_genghuanfengmian_view and none of the later nineteen lookups run.
      AutoLinearLayout llGenghuanfengmianView = ViewBindings.findChildViewById(rootView, id);
      if (llGenghuanfengmianView == null) {
        break missingId;
      }

      id = R.id.ll_home_cachushuiyin_view;
      AutoLinearLayout llHomeCachushuiyinView = ViewBindings.findChildViewById(rootView, id);
      if (llHomeCachushuiyinView == null) {
        break missingId;
      }

      id = R.id.ll_home_tiqushipin_view;
      AutoLinearLayout llHomeTiqushipinView = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTiqushipinView == null) {
        break missingId;
      }

      id = R.id.ll_home_tuqushuiyin_view;
      AutoLinearLayout llHomeTuqushuiyinView = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTuqushuiyinView == null) {
        break missingId;
      }

      id = R.id.ll_home_ziyoucaijian_view;
      AutoLinearLayout llHomeZiyoucaijianView = ViewBindings.findChildViewById(rootView, id);
      if (llHomeZiyoucaijianView == null) {
        break missingId;
      }

      id = R.id.ll_huanbeijingyin_view;
      AutoLinearLayout llHuanbeijingyinView = ViewBindings.findChildViewById(rootView, id);
      if (llHuanbeijingyinView == null) {
        break missingId;
      }

      id = R.id.ll_md5zhaunma_view;
      AutoLinearLayout llMd5zhaunmaView = ViewBindings.findChildViewById(rootView, id);
      if (llMd5zhaunmaView == null) {
        break missingId;
      }

      id = R.id.ll_shichangcaijian_view;
      AutoLinearLayout llShichangcaijianView = ViewBindings.findChildViewById(rootView, id);
      if (llShichangcaijianView == null) {
        break missingId;
      }

      id = R.id.ll_shipinbiansu_view;
      AutoLinearLayout llShipinbiansuView = ViewBindings.findChildViewById(rootView, id);
      if (llShipinbiansuView == null) {
        break missingId;
      }

      id = R.id.ll_shipindaofang_view;
      AutoLinearLayout llShipindaofangView = ViewBindings.findChildViewById(rootView, id);
      if (llShipindaofangView == null) {
        break missingId;
      }

      id = R.id.ll_shipinjingxiang_view;
      AutoLinearLayout llShipinjingxiangView = ViewBindings.findChildViewById(rootView, id);
      if (llShipinjingxiangView == null) {
        break missingId;
      }

      id = R.id.ll_shipinpinjie_view;
      AutoLinearLayout llShipinpinjieView = ViewBindings.findChildViewById(rootView, id);
      if (llShipinpinjieView == null) {
        break missingId;
      }

      id = R.id.ll_shipinxuanzhuan_view;
      AutoLinearLayout llShipinxuanzhuanView = ViewBindings.findChildViewById(rootView, id);
      if (llShipinxuanzhuanView == null) {
        break missingId;
      }

      id = R.id.ll_shipinyasuo_view;
      AutoLinearLayout llShipinyasuoView = ViewBindings.findChildViewById(rootView, id);
      if (llShipinyasuoView == null) {
        break missingId;
      }

      id = R.id.ll_shipinzhuangif_view;
      AutoLinearLayout llShipinzhuangifView = ViewBindings.findChildViewById(rootView, id);
      if (llShipinzhuangifView == null) {
        break missingId;
      }

      id = R.id.ll_tianjiashuiyin_view;
      AutoLinearLayout llTianjiashuiyinView = ViewBindings.findChildViewById(rootView, id);
      if (llTianjiashuiyinView == null) {
        break missingId;
      }

      id = R.id.ll_tiquyinyue_view;
      AutoLinearLayout llTiquyinyueView = ViewBindings.findChildViewById(rootView, id);
      if (llTiquyinyueView == null) {
        break missingId;
      }

      id = R.id.rl_home_novice_tutorial_view;
      // This lookup and the next expect AutoRelativeLayout rather than AutoLinearLayout, so the
      // declared view types in the layout must match these types.
      AutoRelativeLayout rlHomeNoviceTutorialView = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeNoviceTutorialView == null) {
        break missingId;
      }

      id = R.id.rl_home_vip_view;
      AutoRelativeLayout rlHomeVipView = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeVipView == null) {
        break missingId;
      }

      id = R.id.rv_banner_indicator;
      // If several ids are missing, only the first in this order is reported, so fixing one may
      // surface the next on the following call.
      RecyclerView rvBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvBannerIndicator == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root cast throws
      // ClassCastException if the layout root is not an AutoLinearLayout.
      return new FragmentHomeBinding((AutoLinearLayout) rootView, banner,
          llGenghuanfengmianView, llHomeCachushuiyinView, llHomeTiqushipinView,
          llHomeTuqushuiyinView, llHomeZiyoucaijianView, llHuanbeijingyinView,
          llMd5zhaunmaView, llShichangcaijianView, llShipinbiansuView,
          llShipindaofangView, llShipinjingxiangView, llShipinpinjieView,
          llShipinxuanzhuanView, llShipinyasuoView, llShipinzhuangifView,
          llTianjiashuiyinView, llTiquyinyueView, rlHomeNoviceTutorialView, rlHomeVipView,
          rvBannerIndicator);
    }
    // getResourceName maps the failing id to a package:id/entry string, so the exception names the
    // missing view and not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
