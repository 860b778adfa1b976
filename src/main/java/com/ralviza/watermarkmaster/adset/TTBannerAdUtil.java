/*
 * Shows a full-screen splash ad from the ad SDK inside an activity and tells the caller, through
 * OnJumpToNext, when to leave the ad screen. loadSplashAd requests an ad sized to the screen and
 * puts its view into the given container. It moves on when the ad closes, fails to load or fails
 * to render, and jumpToNext lets those paths fire only once per instance. A java.util.Timer gives
 * a second route: loadExpressAd starts a 5-second fallback, and onResume after a click waits 500
 * ms, both reporting on the UI thread. The caller sets the callback before loading and forwards
 * onResume and destroy from its own lifecycle.
 */
package com.ralviza.watermarkmaster.adset;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ralviza.watermarkmaster.util.MarketUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TTBannerAdUtil {

    /**
     * Load timeout in milliseconds, passed as the last argument of the SDK's loadSplashAd request.
     */
    private static final int AD_TIME_OUT = 3000;
    private static final String TAG = "TTBannerAdUtil";
    private boolean mHasShowDownloadActive = false;
    private TTAdNative mTTAdNative;
    private Activity context;
    private long startTime = 0;
    /**
     * Once-only guard used by jumpToNext; the timer task and the express-ad listener call
     * onJumpToNext directly, so this flag does not limit those paths.
     */
    private boolean isjumpToNext = false;
    private TTNativeExpressAd mTTAd;
    /**
     * Set by either ad type's click callback; onResume and onAdDismiss read it to decide who moves
     * on after the user comes back from the clicked ad.
     */
    private boolean mAdClicked = false;
    private OnJumpToNext onJumpToNext;
    /**
     * Holds the currently scheduled fallback; finishTimer cancels it and resets it to null, so
     * later calls to finishTimer do nothing.
     */
    private Timer mTimer;


    public TTBannerAdUtil(Activity context) {
        this.context = context;
        // The ad loader is tied to this activity, which later also provides the window metrics and
        // the UI thread for the timer callback.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
    }

    //判断广告开关
    public static boolean isAdSwtOpen(Application application) {
        // The result comes entirely from MarketUtils; the application argument is not read.
        return MarketUtils.isVIVOAdShow();
    }

    public OnJumpToNext getOnJumpToNext() {
        return onJumpToNext;
    }

    public void setOnJumpToNext(OnJumpToNext onJumpToNext) {
        this.onJumpToNext = onJumpToNext;
    }

    public void loadSplashAd(FrameLayout mSplashContainer) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // Width and height come from AdUIUtils; the express size is given in dp and the image size
        // in pixels, so the same screen is described in both units.
        float density = AdUIUtils.getScreenWidthDp(context);
        int widthPx = AdUIUtils.getScreenWidthInPx(context);
        int heightPix = AdUIUtils.getScreenHeight(context);
        float expressViewWidth = density;
        float expressViewHeight = AdUIUtils.px2dip(context, heightPix);

        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdCode.getSplashId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(widthPx, heightPix)
                .build();

        //请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Log.d("TTBannerAdUtil", "开屏广告请求成功");
                //获取SplashView
                if (null == csjSplashAd) return;
                View splashView = csjSplashAd.getSplashView();
                if (splashView != null) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(splashView);
                } else {
                    // With no view to show, the splash screen moves on at once instead of leaving
                    // the container empty.
                    jumpToNext();
                }

                //设置广告事件监听
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d("TTBannerAdUtil", "onAdShow");
                        showToast("开屏广告展示");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Log.d("TTBannerAdUtil", "onAdClicked");
                        showToast("开屏广告点击");
                        // Recorded so that onResume, after the user returns from the ad's target,
                        // schedules the move to the next page.
                        mAdClicked = true;
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        Log.d("TTBannerAdUtil", "onAdSkip");
                        showToast("开屏广告跳过");
                        // Skip and normal close both end here, whatever closeType is.
                        jumpToNext();
                    }
                });

                //设置下载监听（4：下载类广告）
                if (csjSplashAd.getInteractionType() == 4) {
                    csjSplashAd.setDownloadListener(new TTAppDownloadListener() {
                        // Per-listener flag, so the "downloading" message is logged once per ad
                        // however often progress is reported.
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                showToast("下载中...");
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            showToast("下载暂停...");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            showToast("下载失败...");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }

            }

            // Left empty because showing the ad is handled once rendering succeeds.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d("TTBannerAdUtil", "开屏广告请求失败" + error.getMsg());
                showToast(error.getMsg());
                // jumpToNext ignores repeats, so a load failure followed by another failure
                // callback still moves on once.
                jumpToNext();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                jumpToNext();
            }
        }, AD_TIME_OUT);
    }

    /**
     * Despite the name, it only writes the message to the error log; nothing is shown on screen.
     */
    private void showToast(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * 跳入下一页
     */
    private void jumpToNext() {
        // Without a callback set, nothing happens and the flag stays false, so a later call can
        // still move on.
        if (onJumpToNext != null && !isjumpToNext) {
            onJumpToNext.jumpToNext();
            isjumpToNext = true;
        }
    }

    /**
     * 结束时间
     */
    private void finishTimer() {
        if (mTimer != null) {
            // Timer.cancel is also called from inside the running task; the current run still
            // finishes, but nothing more is scheduled.
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void onResume() {
        // After an ad click, returning to the activity moves on 500 ms later, giving the screen
        // time to come back first.
        if (mAdClicked) {
            startTimer(500);
        }
    }

    public void destroy() {
        if (mTTAd != null) {
            // Releases the express ad if one was set and then stops any pending fallback, so the
            // callback does not fire after teardown.
            mTTAd.destroy();
        }
        finishTimer();
    }

    //开启计时器
    private void startTimer(int delay) {
        mTimer = new Timer();
        // The task runs on the Timer's own thread; it clears the timer first and then posts the
        // callback to the activity's UI thread.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                finishTimer();
                if (context != null) {
                    context.runOnUiThread(() -> {
                        if (onJumpToNext != null) {
                            onJumpToNext.jumpToNext();
                        }
                    });
                }
            }
        }, delay);
    }

    public void loadExpressAd() {
        //启动计时器，超时后自动启动主页面
        startTimer(5000);
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics gives the app's display area, which can be smaller than the full screen
        // measured with getRealMetrics in loadSplashAd.
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int expressWidth = dm.widthPixels;
        int expressHeight = dm.heightPixels;
        Log.i(TAG, "loadExpressAd: " + expressWidth + "  , expressViewHeight: " + expressHeight);
        // Example at 1080×2160 px with density 3.0: px2dip gives 360.5 and 720.5 dp, so the
        // accepted size is 386.5 × 640.5 dp after adding 26 and subtracting 80.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdCode.getSplashId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(px2dip(context, expressWidth) + 26, px2dip(context, expressHeight) - 80)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
    }

    private void bindExpressAdListener(final TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                Log.i(TAG, "bindExpressAdListener onAdDismiss");
                // After a click, dismissal leaves the move to onResume, so the caller is not sent
                // on while the clicked target is open.
                if (!mAdClicked) {
                    if (onJumpToNext != null) {
                        onJumpToNext.jumpToNext();
                    }
                }
                // The fallback is stopped whether or not the callback fired here.
                finishTimer();
            }

            @Override
            public void onAdClicked(View view, int type) {
                Log.i(TAG, "bindExpressAdListener onAdClicked");
                // Marks the click for onAdDismiss and onResume, and stops the 5-second fallback so
                // it does not move on while the clicked ad's target is open.
                mAdClicked = true;
                finishTimer();
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.i(TAG, "bindExpressAdListener onAdShow");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.i(TAG, "bindExpressAdListener onRenderFail");
                // A render failure moves on at once and stops the fallback so it does not fire a
                // second time.
                if (onJumpToNext != null) {
                    onJumpToNext.jumpToNext();
                }
                finishTimer();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.i(TAG, "bindExpressAdListener onRenderSuccess");
                try {
                    if (ad != null) {
                        // A rendered ad is shown as an interaction ad over the activity; any
                        // exception is caught and ignored, so nothing moves on from here.
                        ad.showInteractionExpressAd(context);
                    }
                } catch (Exception e) {
                }
            }
        });
        // Uses the default dislike style, which only logs the user's choices.
        bindExpressDislike(ad, false);
        //仅下载类广告（4）设置下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Log.i(TAG, "TTAppDownloadListener onIdle");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                Log.i(TAG, "TTAppDownloadListener onDownloadActive");
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Log.i(TAG, "TTAppDownloadListener onDownloadPaused");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Log.i(TAG, "TTAppDownloadListener onDownloadFailed");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.i(TAG, "TTAppDownloadListener onDownloadFinished");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Log.i(TAG, "TTAppDownloadListener onInstalled");
            }
        });
    }

    /**
     * native广告dislike弹窗
     *
     * @param customStyle 是否自定义样式，true:样式自定义
     */
    private void bindExpressDislike(TTNativeExpressAd ad, boolean customStyle) {
        // The custom path builds a DislikeDialog only when filter words exist and returns without
        // setting the default callback, so an ad with no words gets neither.
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
                List<FilterWord> words = ad.getDislikeInfo().getFilterWords();
                if (words != null && !words.isEmpty()) {
                    final DislikeDialog dislikeDialog = new DislikeDialog(context, words);
                    // Item clicks are ignored, so choosing a reason has no effect here.
                    dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                        @Override
                        public void onItemClick(FilterWord filterWord) {
                        }
                    });
                    ad.setDislikeDialog(dislikeDialog);
                }
            }
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.i(TAG, "TTAdDislike.DislikeInteractionCallback onSelected");
            }

            @Override
            public void onCancel() {
                Log.i(TAG, "TTAdDislike.DislikeInteractionCallback onCancel");
            }

            @Override
            public void onShow() {
                Log.i(TAG, "TTAdDislike.DislikeInteractionCallback onShow");
            }
        });
    }

    private float px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 1080 px at density 3.0 gives 360 + 0.5 = 360.5; the result stays a float, so
        // the 0.5 is kept rather than rounded away.
        return pxValue / scale + 0.5f;
    }

    /**
     * 跳入下一页回调
     */
    public interface OnJumpToNext {
        /**
         * Called on the UI thread from the timer path, and from SDK callbacks on the other paths.
         */
        void jumpToNext();
    }
}
