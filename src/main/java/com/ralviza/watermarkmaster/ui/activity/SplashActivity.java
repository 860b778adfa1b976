/*
 * Gates startup on the user agreement and then moves on to the main screen. A stored flag skips
 * the AgreementDialog once the agreement has been confirmed; confirming saves the flag and
 * continues with initData, and cancelling closes this screen. jumpToNext runs at most once and,
 * when the ad switch is on, lets a splash ad call startMain; otherwise it calls startMain
 * directly.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.adset.TTBannerAdUtil;
import com.ralviza.watermarkmaster.application.RalviZaApplication;
import com.ralviza.watermarkmaster.ui.dialog.AgreementDialog;
import com.ralviza.watermarkmaster.ui.dialog.VIPAgreementDialog;
import com.ralviza.watermarkmaster.util.ActivityUtil;

/**
 * 启动页：首次启动先同意用户协议与隐私政策，再注册、更新，之后（有广告开关时经开屏广告）进入首页
 */
public class SplashActivity extends BaseSplashActivity {
    private boolean isJumped; //jumpToNext 可能被调用两次，只进入首页一次

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SpUtils.getInstance().getBoolean("is_confirm_user_agreement", false)) {
            initData();
            // The return keeps the dialog from showing after an earlier confirmation.
            return;
        }
        new AgreementDialog(this, new VIPAgreementDialog.onDialogClickListener() {
            @Override
            public void onConfirm() {
                SpUtils.getInstance().putBoolean("is_confirm_user_agreement", true);
                initData();
            }

            @Override
            public void onCancel() {
                // The flag is not saved on cancel, so the dialog appears again on the next launch.
                finish();
            }
        }).show();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_splash;
    }

    @Override
    protected void jumpToNext() {
        if (isJumped) {
            return;
        }
        isJumped = true;
        if (TTBannerAdUtil.isAdSwtOpen(RalviZaApplication.getInstance())) {
            TTBannerAdUtil adUtil = new TTBannerAdUtil(this);
            adUtil.setOnJumpToNext(this::startMain);
            adUtil.loadSplashAd((FrameLayout) findViewById(R.id.flContainer));
        } else {
            startMain();
        }
    }

    private void startMain() {
        ActivityUtil.startMainActivity(this);
        finish();
    }
}
