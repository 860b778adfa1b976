/*
 * Finds each view the home fragment needs inside its inflated root view, stores it in the matching
 * fragment field, and clears those fields again on unbind. The constructor runs once against the
 * fragment's layout. It fills every field before the fragment uses any of them, and unbind later
 * undoes exactly that set. Each lookup is a required one: a missing id or a view of another class
 * throws, and the quoted field name in the call shows up in that error. The two methods must be
 * called in that order, and unbind only once per binding object.
 */
package com.ralviza.watermarkmaster.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Refers to the bound fragment until unbind runs; it is null afterwards, which is how a second
   * unbind call is detected.
   */
  private HomeFragment target;

  /**
   * The source is the root view that every lookup searches, normally the fragment's inflated
   * layout. The assignments are independent of one another, so their order does not matter, but
   * all of them must succeed or construction fails part-way.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.rlHomeNoviceTutorialView = Utils.findRequiredViewAsType(source, R.id.rl_home_novice_tutorial_view, "field 'rlHomeNoviceTutorialView'", AutoRelativeLayout.class);
    target.rlHomeVipView = Utils.findRequiredViewAsType(source, R.id.rl_home_vip_view, "field 'rlHomeVipView'", AutoRelativeLayout.class);
    target.llHomeTiqushipinView = Utils.findRequiredViewAsType(source, R.id.ll_home_tiqushipin_view, "field 'llHomeTiqushipinView'", AutoLinearLayout.class);
    target.llHomeCachushuiyinView = Utils.findRequiredViewAsType(source, R.id.ll_home_cachushuiyin_view, "field 'llHomeCachushuiyinView'", AutoLinearLayout.class);
    target.llHomeZiyoucaijianView = Utils.findRequiredViewAsType(source, R.id.ll_home_ziyoucaijian_view, "field 'llHomeZiyoucaijianView'", AutoLinearLayout.class);
    target.llHomeTuqushuiyinView = Utils.findRequiredViewAsType(source, R.id.ll_home_tuqushuiyin_view, "field 'llHomeTuqushuiyinView'", AutoLinearLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", Banner.class);
    target.rvBannerIndicator = Utils.findRequiredViewAsType(source, R.id.rv_banner_indicator, "field 'rvBannerIndicator'", RecyclerView.class);
    target.llShichangcaijianView = Utils.findRequiredViewAsType(source, R.id.ll_shichangcaijian_view, "field 'llShichangcaijianView'", AutoLinearLayout.class);
    target.llShipinpinjieView = Utils.findRequiredViewAsType(source, R.id.ll_shipinpinjie_view, "field 'llShipinpinjieView'", AutoLinearLayout.class);
    target.llMd5zhaunmaView = Utils.findRequiredViewAsType(source, R.id.ll_md5zhaunma_view, "field 'llMd5zhaunmaView'", AutoLinearLayout.class);
    target.llTianjiashuiyinView = Utils.findRequiredViewAsType(source, R.id.ll_tianjiashuiyin_view, "field 'llTianjiashuiyinView'", AutoLinearLayout.class);
    target.llGenghuanfengmianView = Utils.findRequiredViewAsType(source, R.id.ll_genghuanfengmian_view, "field 'llGenghuanfengmianView'", AutoLinearLayout.class);
    target.llHuanbeijingyinView = Utils.findRequiredViewAsType(source, R.id.ll_huanbeijingyin_view, "field 'llHuanbeijingyinView'", AutoLinearLayout.class);
    target.llShipinjingxiangView = Utils.findRequiredViewAsType(source, R.id.ll_shipinjingxiang_view, "field 'llShipinjingxiangView'", AutoLinearLayout.class);
    target.llShipinzhuangifView = Utils.findRequiredViewAsType(source, R.id.ll_shipinzhuangif_view, "field 'llShipinzhuangifView'", AutoLinearLayout.class);
    target.llShipinbiansuView = Utils.findRequiredViewAsType(source, R.id.ll_shipinbiansu_view, "field 'llShipinbiansuView'", AutoLinearLayout.class);
    target.llShipindaofangView = Utils.findRequiredViewAsType(source, R.id.ll_shipindaofang_view, "field 'llShipindaofangView'", AutoLinearLayout.class);
    target.llTiquyinyueView = Utils.findRequiredViewAsType(source, R.id.ll_tiquyinyue_view, "field 'llTiquyinyueView'", AutoLinearLayout.class);
    target.llShipinxuanzhuanView = Utils.findRequiredViewAsType(source, R.id.ll_shipinxuanzhuan_view, "field 'llShipinxuanzhuanView'", AutoLinearLayout.class);
    target.llShipinyasuoView = Utils.findRequiredViewAsType(source, R.id.ll_shipinyasuo_view, "field 'llShipinyasuoView'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local before the field is nulled, so the fragment's fields can
    // still be reached and cleared below.
    HomeFragment target = this.target;
    // A repeated unbind is an error here rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the view hierarchy be freed while the fragment object itself
    // lives on; any fragment code that touches these fields after unbind will find null.
    target.rlHomeNoviceTutorialView = null;
    target.rlHomeVipView = null;
    target.llHomeTiqushipinView = null;
    target.llHomeCachushuiyinView = null;
    target.llHomeZiyoucaijianView = null;
    target.llHomeTuqushuiyinView = null;
    target.bannerView = null;
    target.rvBannerIndicator = null;
    target.llShichangcaijianView = null;
    target.llShipinpinjieView = null;
    target.llMd5zhaunmaView = null;
    target.llTianjiashuiyinView = null;
    target.llGenghuanfengmianView = null;
    target.llHuanbeijingyinView = null;
    target.llShipinjingxiangView = null;
    target.llShipinzhuangifView = null;
    target.llShipinbiansuView = null;
    target.llShipindaofangView = null;
    target.llTiquyinyueView = null;
    target.llShipinxuanzhuanView = null;
    target.llShipinyasuoView = null;
  }
}
