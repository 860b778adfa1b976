/*
 * The home screen offers a banner carousel, its own row indicator and a grid of tool tiles.
 * initData builds the banner from stored ads whose names contain 轮播, or from three fixed entries
 * when none match. Loop and scroll times come from AppSwtUtils, with fallbacks when the lookup
 * returns 0. processClick either launches an activity directly, opens the image picker or calls
 * openVideo with a type code. openVideo's picker callback fills in missing media dimensions and
 * then dispatches on that code to the matching editing activity.
 */
package com.ralviza.watermarkmaster.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.gtdev5.geetolsdk.mylibrary.beans.Ads;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.MediaUtils;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.ui.adapter.BannerImageAdapter;
import com.ralviza.watermarkmaster.ui.adapter.BannerIndicatorAdapter;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.AppSwtUtils;
import com.ralviza.watermarkmaster.util.LogUtils;
import com.ralviza.watermarkmaster.util.PictureSelectorUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    private static final String TAG = "HomeFragment";

    /**
     * These fields are filled by BaseFragment's ButterKnife.bind before initListener and initData
     * run.
     */
    @BindView(R.id.rl_home_novice_tutorial_view)
    AutoRelativeLayout rlHomeNoviceTutorialView;
    @BindView(R.id.rl_home_vip_view)
    AutoRelativeLayout rlHomeVipView;
    @BindView(R.id.ll_home_tiqushipin_view)
    AutoLinearLayout llHomeTiqushipinView;
    @BindView(R.id.ll_home_cachushuiyin_view)
    AutoLinearLayout llHomeCachushuiyinView;
    @BindView(R.id.ll_home_ziyoucaijian_view)
    AutoLinearLayout llHomeZiyoucaijianView;
    @BindView(R.id.ll_home_tuqushuiyin_view)
    AutoLinearLayout llHomeTuqushuiyinView;
    @BindView(R.id.ll_shichangcaijian_view)
    AutoLinearLayout llShichangcaijianView;
    @BindView(R.id.ll_shipinpinjie_view)
    AutoLinearLayout llShipinpinjieView;
    @BindView(R.id.ll_md5zhaunma_view)
    AutoLinearLayout llMd5zhaunmaView;
    @BindView(R.id.ll_tianjiashuiyin_view)
    AutoLinearLayout llTianjiashuiyinView;
    @BindView(R.id.ll_genghuanfengmian_view)
    AutoLinearLayout llGenghuanfengmianView;
    @BindView(R.id.ll_huanbeijingyin_view)
    AutoLinearLayout llHuanbeijingyinView;
    @BindView(R.id.ll_shipinjingxiang_view)
    AutoLinearLayout llShipinjingxiangView;
    @BindView(R.id.rv_banner_indicator)
    RecyclerView rvBannerIndicator;
    @BindView(R.id.ll_shipinzhuangif_view)
    AutoLinearLayout llShipinzhuangifView;
    @BindView(R.id.ll_shipinbiansu_view)
    AutoLinearLayout llShipinbiansuView;
    @BindView(R.id.ll_shipindaofang_view)
    AutoLinearLayout llShipindaofangView;
    @BindView(R.id.ll_tiquyinyue_view)
    AutoLinearLayout llTiquyinyueView;
    @BindView(R.id.ll_shipinxuanzhuan_view)
    AutoLinearLayout llShipinxuanzhuanView;
    @BindView(R.id.ll_shipinyasuo_view)
    AutoLinearLayout llShipinyasuoView;
    /**
     * Banner carousel fed by initData; rvBannerIndicator above acts as its visible page indicator.
     */
    @BindView(R.id.banner)
    Banner bannerView;


    /**
     * BaseFragment inflates this layout and binds the fields above to it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Each tool tile registers the fragment as its listener so taps reach processClick; the banner
     * and the indicator list are not registered.
     */
    @Override
    public void initListener() {
        setOnCilck(rlHomeNoviceTutorialView);
        setOnCilck(rlHomeVipView);
        setOnCilck(llHomeTiqushipinView);
        setOnCilck(llHomeCachushuiyinView);
        setOnCilck(llHomeZiyoucaijianView);
        setOnCilck(llHomeTuqushuiyinView);

        setOnCilck(llShichangcaijianView);
        setOnCilck(llShipinpinjieView);
        setOnCilck(llMd5zhaunmaView);
        setOnCilck(llTianjiashuiyinView);
        setOnCilck(llGenghuanfengmianView);
        setOnCilck(llHuanbeijingyinView);
        setOnCilck(llShipinjingxiangView);
        setOnCilck(llShipinzhuangifView);
        setOnCilck(llShipinbiansuView);
        setOnCilck(llShipindaofangView);
        setOnCilck(llTiquyinyueView);
        setOnCilck(llShipinxuanzhuanView);
        setOnCilck(llShipinyasuoView);
    }


    /**
     * Called once per view creation, after binding. It fills the banner and the indicator from the
     * same list, so their item counts match.
     */
    @Override
    public void initData() {
        List<Ads> bannerAds=new ArrayList<>();
        List<Ads> allAds = DataSaveUtils.getInstance().getAllAds();
        // A null or empty ad list skips filtering, leaving bannerAds empty so the defaults below
        // are used.
        if (allAds!=null && !allAds.isEmpty()){
            for (Ads ad : allAds) {
                // Only ads whose name contains 轮播 go into the carousel; every other ad is ignored
                // here.
                if (ad.getName().contains("轮播")){
                    bannerAds.add(ad);
                }
            }
        }

        //初始化轮播图，没有轮播广告时使用默认图片。
        if (bannerAds.isEmpty()){
            // The default entries set nothing but the img string, which BannerImageAdapter
            // receives unchanged.
            Ads ads1=new Ads();
            Ads ads2=new Ads();
            Ads ads3=new Ads();
            ads1.setImg("2131623938");
            ads2.setImg("2131623939");
            ads3.setImg("2131623940");
            bannerAds.add(ads1);
            bannerAds.add(ads2);
            bannerAds.add(ads3);
        }


        // setAdapter returns the banner, so the indicator is chained onto it. The RecyclerView
        // further down shows the current page.
        bannerView.setAdapter(new BannerImageAdapter(bannerAds, context))
                .setIndicator(new CircleIndicator(context), false);

        // A returned 0 counts as unset. For example, if Slide-Interval yields 0 the loop time
        // becomes 8000, and if it yields 5000 that value is used.
        int bannerTime = AppSwtUtils.getBannerTime("Slide-Interval");//轮播时间
        int bannerScorTime = AppSwtUtils.getBannerTime("Slide-Speed");//轮播速度
        if (bannerTime!=0){
            bannerView.setLoopTime(bannerTime);
        }else{
            bannerView.setLoopTime(8000);//轮播间隔
        }

        // The same zero-means-default rule applies to the scroll duration, which falls back to
        // 3500.
        if (bannerScorTime!=0){
            bannerView.setScrollTime(bannerScorTime);
        }else{
            bannerView.setScrollTime(3500);//轮播时滑动时间

        }

        // A horizontal list fed the same bannerAds as the banner, so each page has one indicator
        // item.
        rvBannerIndicator.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        BannerIndicatorAdapter indicatorAdapter = new BannerIndicatorAdapter(bannerAds, context);
        rvBannerIndicator.setAdapter(indicatorAdapter);
        bannerView.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.i("banner========onPageScrolled");
            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection affects the UI, by passing the new position to the indicator
                // adapter; the other two callbacks only log.
                indicatorAdapter.setPosition(position);
                LogUtils.i("banner========onPageSelected");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtils.i("banner========onPageScrollStateChanged");
            }
        });



    }

    /**
     * Three tiles launch their activity straight away and the image tile opens the image picker.
     * The remaining video tiles call openVideo with the code that openVideo's switch maps to a
     * destination.
     */
    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.rl_home_novice_tutorial_view://新手教程
                // Opens the tutorial page in the web view activity, titled with the
                // novice_tutorial string.
                ActivityUtil.startWebViewActivity(context,"http://tutorial.example/h5/help/detail-422-1299.html",getResources().getString(R.string.novice_tutorial));
                break;
            case R.id.rl_home_vip_view://升级会员
                ActivityUtil.startVipCenterActivity(context);
                break;
            case R.id.ll_home_tiqushipin_view://提取视频
                ActivityUtil.startExtractVideoActivity(context);
                break;
            case R.id.ll_home_cachushuiyin_view://以下为点击选择视频
                openVideo(0);
                break;
            case R.id.ll_home_ziyoucaijian_view:
                openVideo(2);
                break;
            case R.id.ll_home_tuqushuiyin_view://图片去水印
                openImage();
                break;
            case R.id.ll_shichangcaijian_view:
                openVideo(1);
                break;
            case R.id.ll_shipinpinjie_view:
                // Video splicing starts its activity directly, with no picker step here.
                ActivityUtil.startVideoMosaicActivity(getActivity());
                break;
            case R.id.ll_md5zhaunma_view:
                openVideo(4);
                break;
            case R.id.ll_genghuanfengmian_view:
                openVideo(7);
                break;
            case R.id.ll_huanbeijingyin_view:
                openVideo(8);
                break;
            case R.id.ll_shipinjingxiang_view://视频镜像
                openVideo(5);
                break;
            case R.id.ll_shipinzhuangif_view://视频转GIF
                // Code 12 makes openVideo launch the GIF conversion activity for each picked item.
                openVideo(12);
                break;
            case R.id.ll_shipinbiansu_view://视频变速
                openVideo(9);
                break;
            case R.id.ll_shipindaofang_view://视频倒放
                openVideo(10);
                break;
            case R.id.ll_tianjiashuiyin_view://添加水印
                openVideo(6);
                break;
            case R.id.ll_tiquyinyue_view://提取音乐
                // Code 14 is the only branch that passes the fragment's context rather than
                // getActivity().
                openVideo(14);
                break;
            case R.id.ll_shipinxuanzhuan_view:
                //视频旋转
                openVideo(11);
                break;
            case R.id.ll_shipinyasuo_view:
                //视频压缩
                openVideo(13);
                break;
        }
    }



    /**
     * 1.打开视频选择器 获取视频路径
     * 2.跳转到对应的页面
     *0 视频去水印
     * 1 裁剪
     * 2 自由裁剪
     * 4 修改md5
     */
    private void openVideo(int type) {
        // type is captured by the callback, so each item the picker returns is routed by the code
        // the tile passed.
        PictureSelectorUtil.openVideo(getActivity(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                for (LocalMedia media : result) {
                    // When the picker reports a width or height of 0, the size is measured and
                    // written back onto the media. Images are measured from their path; videos use
                    // the application context from PictureAppMaster. Other MIME types keep the
                    // zero values.
                    if (media.getWidth() == 0 || media.getHeight() == 0) {
                        if (PictureMimeType.isHasImage(media.getMimeType())) {
                            MediaExtraInfo imageSize = MediaUtils.getImageSize(media.getPath());
                            media.setWidth(imageSize.getWidth());
                            media.setHeight(imageSize.getHeight());
                        } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                            MediaExtraInfo videoSize = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                            media.setWidth(videoSize.getWidth());
                            media.setHeight(videoSize.getHeight());
                        }
                    }
                    // One activity is launched for each returned item. Most branches pass only
                    // getRealPath(), while codes 7 and 14 pass the whole LocalMedia, including the
                    // dimensions filled in above. Codes with no case fall to default and launch
                    // nothing.
                    switch (type){

                        case 0://视频去水印
                            ActivityUtil.startVideoOutWaterActivity(getActivity(), media.getRealPath());
                            break;
                        case 1://裁剪
                            ActivityUtil.startVideoEditActivity(getActivity(), media.getRealPath());
                            break;
                        case 2://自由裁剪
                            ActivityUtil.startFreeCuttingActivity(getActivity(),media.getRealPath());
                            break;
                        case 4://修改MD5
                            ActivityUtil.startMD5TranscodingActivity(getActivity(), media.getRealPath());
                            break;
                        case 5://视频镜像
                            ActivityUtil.startVideoImageActivity(getActivity(), media.getRealPath());
                            break;
                        case 6://添加水印
                            ActivityUtil.startAddWatermarkActivity(getActivity(),media.getRealPath());
                            break;
                        case 7://更换封面
                            ActivityUtil.startModifyCoverActivity(getActivity(),media);
                            break;
                        case 8://换背景音
                            ActivityUtil.startChangeBackgroundSoundActivity(getActivity(), media.getRealPath());
                            break;
                        case 9://视频变速 路径
                            ActivityUtil.startVideoSpeedActivity(getActivity(), media.getRealPath());
                            break;
                        case 10://视频倒放 路径
                            ActivityUtil.startVideoPlayBackActivity(getActivity(),media.getRealPath());
                            break;
                        case 11://视频旋转 路径
                            ActivityUtil.startVideoRotationActivity(getActivity(), media.getRealPath());
                            break;
                        case 12://视频转GIF 路径
                            ActivityUtil.startVideoToGIFActivity(getActivity(), media.getRealPath());
                            break;
                        case 13://视频压缩 路径
                            ActivityUtil.startVideoCompressionActivity(getActivity(), media.getRealPath());
                            break;
                        case 14:
                            // Passes the whole media object and the fixed value 2.
                            ActivityUtil.startVideoOrAudioExtractionActivity(context,media,2);
                            break;
                        default:
                            break;
                    }


                }
            }

            // Cancelling the picker leaves the home screen unchanged.
            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * 图片水印
     */
    private void openImage() {
        // Each returned item opens the image watermark activity with that item's real path.
        PictureSelectorUtil.openImage(getActivity(), 1, 1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                for (LocalMedia localMedia : result) {
                    ActivityUtil.startImageWatermarkActivity(getActivity(),localMedia.getRealPath());
                }
            }

            // Cancelling the image picker does nothing.
            @Override
            public void onCancel() {

            }
        });
    }

}
