/*
 * Shows the first confirmation page of account cancellation, with a disagree button and a confirm
 * button. Disagree just closes the page. Confirm opens the next step, chosen by whether an open_id
 * is stored in SpUtils, and then closes this page too.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.ActivityUtil;

public class LogoutOneActivity extends BaseActivity {

    @BindView(R.id.tv_logout_one_disagree)
    TextView tvLogoutOneDisagree;
    @BindView(R.id.tv_logout_one_confirm)
    TextView tvLogoutOneConfirm;

    @Override
    public int getLayoutId() {
        return R.layout.logout_one_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the status bar the same colour as the title background and switches the status and
        // navigation icons to dark so they stay visible.
        ImmersionBar.with(this)
                .statusBarColor(R.color.app_bg)
                .statusBarDarkFont(true, 1f)
                .navigationBarDarkIcon(true, 1f)
                .init();
    }

    @Override
    public void init() {

    }

    @Override
    public void initTitle() {
        setTitle("注销");
        setTitleIcon(R.mipmap.ic_arrow_left_back);
        setTitleTextColor(R.color.black);
        setTitleBgColor(R.color.app_bg);
    }

    @Override
    public void initListener() {
        // Both views are registered so their clicks reach processClick, which tells them apart by
        // id.
        setOnCilck(tvLogoutOneDisagree);
        setOnCilck(tvLogoutOneConfirm);
    }

    @Override
    public void processClick(View view) {
        switch (view.getId()) {
            case R.id.tv_logout_one_disagree:
                finish();
                break;
            case R.id.tv_logout_one_confirm:
                // A non-empty open_id skips straight to LogoutThreeActivity, and an empty or
                // missing one goes to LogoutTwoActivity.
                if (!TextUtils.isEmpty(SpUtils.getInstance().getString("open_id"))) {
                    ActivityUtil.startLogoutThreeActivity(context);
                } else {
                    ActivityUtil.startLogoutTwoActivity(context);
                }
                // Finishing in both branches removes this page from the back stack, so pressing
                // back from the next step does not return here.
                finish();
                break;
            default:
                break;
        }
    }
}
