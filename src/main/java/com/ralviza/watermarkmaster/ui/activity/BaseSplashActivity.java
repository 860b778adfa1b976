/*
 * Startup chain for a launch screen: initData makes sure a device id is stored and registers the
 * device on first launch. It then fetches update data and finally hands off to the subclass
 * through jumpToNext. A failed step with no cached data falls back to a dialog whose only button
 * closes the screen. getUpdateInfo also starts a login check alongside the update request. The
 * first-launch flag and the device id live in SpUtils, so both persist across launches.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.gtdev5.geetolsdk.mylibrary.base.BaseGTActivity;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DeviceUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.gtdev5.geetolsdk.mylibrary.widget.CenterDialog;
import com.umeng.analytics.MobclickAgent;
import com.ralviza.watermarkmaster.R;

import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseSplashActivity extends BaseGTActivity {
    /**
     * Read from SpUtils in initData, defaulting to true; the stored value is cleared only after a
     * successful registration.
     */
    private boolean isFirstRegister; //是否首次注册
    protected BaseSplashActivity mActivity;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        // getLayoutID supplies the subclass's layout; the startup chain does not begin here but in
        // initData.
        setContentView(getLayoutID());
    }

    public void initData() {
        isFirstRegister = SpUtils.getInstance().getBoolean("geetol_first_register", true);
        bindDevice();
    }

    private void bindDevice() {
        // Generates and stores a UUID only when no device id is saved, so the id stays the same
        // across launches.
        if (TextUtils.isEmpty(DeviceUtils.getSpDeviceId())) {
            DeviceUtils.putSpDeviceId(DeviceUtils.getUUID());
        }
        registerId();
    }

    private void registerId() {
        // After one successful registration the stored flag is false, and later launches go
        // straight to getUpdateInfo.
        if (isFirstRegister) {
            if (Utils.isNetworkAvailable(this)) {
                HttpUtils.getInstance().postRegister(new BaseCallback<ResultBean>() {
                    @Override
                    public void onRequestBefore() {

                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        showRestartDialog();
                    }

                    @Override
                    public void onSuccess(Response response, ResultBean resultBean) {
                        if (resultBean != null) {
                            // The flag is written only on success, so any failure means
                            // registration is tried again on the next launch.
                            if (resultBean.isIssucc()) {
                                getUpdateInfo();
                                SpUtils.getInstance().putBoolean("geetol_first_register", false);
                            } else {
                                if (!TextUtils.isEmpty(resultBean.getMsg()))
                                    ToastUtils.showShortToast(resultBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        showRestartDialog();
                    }
                });
            } else {
                showRestartDialog();
            }
        } else {
            getUpdateInfo();
        }
    }

    public void getUpdateInfo() {
        // Cached data is read before the request; failures, errors and the offline case fall back
        // to it and continue only when it exists.
        UpdateBean updateBean = DataSaveUtils.getInstance().getUpdate();
        if (Utils.isNetworkAvailable(this)) {
            HttpUtils.getInstance().postUpdate(new BaseCallback<UpdateBean>() {
                @Override
                public void onRequestBefore() {

                }

                @Override
                public void onFailure(Request request, Exception e) {
                    if (updateBean != null) {
                        getAliOssData();
                        jumpToNext();
                    } else {
                        showRestartDialog();
                    }
                }

                @Override
                public void onSuccess(Response response, UpdateBean updateBean) {
                    if (updateBean != null && updateBean.getIssucc()) {
                        getAliOssData();
                        jumpToNext();
                    } else {
                        if (updateBean != null && Utils.isNotEmpty(updateBean.getMsg())) {
                            ToastUtils.showShortToast(updateBean.getMsg());
                        }
                        if (DataSaveUtils.getInstance().getUpdate() != null) {
                            getAliOssData();
                            jumpToNext();
                        } else {
                            showRestartDialog();
                        }
                    }
                }

                @Override
                public void onError(Response response, int errorCode, Exception e) {
                    if (updateBean != null) {
                        getAliOssData();
                        jumpToNext();
                    } else {
                        showRestartDialog();
                    }
                }
            });
        } else {
            if (updateBean != null) {
                getAliOssData();
                jumpToNext();
            } else {
                showRestartDialog();
            }
        }
        // Runs right after the request starts, without waiting for its reply, and also when
        // offline, where it does nothing.
        checkLogin();
    }

    private void checkLogin() {
        if (Utils.isNetworkAvailable(this)) {
            // Checks only when online and when a user id is stored.
            if (!TextUtils.isEmpty(Utils.getUserId())) {
                HttpUtils.getInstance().checkLogin(new BaseCallback<ResultBean>() {
                    @Override
                    public void onRequestBefore() {

                    }

                    @Override
                    public void onFailure(Request request, Exception e) {

                    }

                    @Override
                    public void onSuccess(Response response, ResultBean resultBean) {
                        if (resultBean != null) {
                            if (resultBean.isIssucc()) {
                                Log.e("校验登录:", "已经登录过");
                            } else {
                                if (!TextUtils.isEmpty(resultBean.getMsg())) {
                                    ToastUtils.showShortToast(resultBean.getMsg());
                                }
                                SpUtils.getInstance().putString("open_id", "");
                                SpUtils.getInstance().putString("phone_number", "");
                                SpUtils.getInstance().putString("user_name", "");
                                Utils.setLoginInfo("", "", "");
                                getUpdateInfo();
                                Log.e("校验登录:", "已在别机登录，本机下线");
                            }
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {

                    }
                });
            }
        }
    }

    private void getAliOssData() {
        // Requests only when nothing is stored; the literal text null counts as nothing stored.
        String ossParam = SpUtils.getInstance().getString("ali_oss_param");
        if (TextUtils.isEmpty(ossParam) || ossParam.equals("null")) {
            HttpUtils.getInstance().getAliOss(new BaseCallback<ResultBean>() {
                @Override
                public void onRequestBefore() {

                }

                @Override
                public void onFailure(Request request, Exception e) {

                }

                @Override
                public void onSuccess(Response response, ResultBean resultBean) {

                }

                @Override
                public void onError(Response response, int errorCode, Exception e) {

                }
            });
        }
    }

    public void update(){
    }

    protected abstract int getLayoutID();

    protected abstract void jumpToNext();

    /**
     * 重启dialog
     */
    public void showRestartDialog() {
        // Only the OK button is listened to; it dismisses the dialog while the activity is still
        // alive and then finishes the screen.
        int[] listenedItems = {R.id.dialog_bt_ok};
        CenterDialog dialog = new CenterDialog(mActivity, R.layout.gt_dialog_restart_app, listenedItems, false);
        dialog.setOnCenterClickListener((dialog1, view) -> {
            switch (view.getId()) {
                case R.id.dialog_bt_ok:
                    if (!mActivity.isFinishing()) {
                        dialog.dismiss();
                    }
                    mActivity.finish();
                    break;
            }
        });
        // Shown only while the activity is not finishing, and it cannot be closed by back or an
        // outside touch, so OK is the only way out.
        if (!mActivity.isFinishing()) {
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking runs only when this key string is non-empty; onPause uses the same check
        // so start and end calls stay paired.
        String umAppKey = "YOUR_UMENG_APP_KEY";
        if (!TextUtils.isEmpty(umAppKey)) {
            MobclickAgent.onPageStart("启动页");
            Log.i("wsjtds_look", "isConfirmAgreement  onResume");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        String umAppKey = "YOUR_UMENG_APP_KEY";
        if (!TextUtils.isEmpty(umAppKey)) {
            MobclickAgent.onPageEnd("启动页");//保持 onPageStart和onPageEnd中的页面名称一致
            Log.i("wsjtds_look", "isConfirmAgreement  onPause");
        }
    }
}
