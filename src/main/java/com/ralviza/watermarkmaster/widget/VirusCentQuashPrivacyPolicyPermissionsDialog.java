/*
 * Builds and shows a confirm dialog for withdrawing consent to the privacy policy. Cancel only
 * closes it. Confirm clears the stored consent flag and exits the app, so the agreement is asked
 * for again on the next start.
 */
package com.ralviza.watermarkmaster.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.bear.customerview.util.AppManager;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.ralviza.watermarkmaster.R;

/**
 * 存储权限，以及撤销隐私政策同意的确认框
 */
public class VirusCentQuashPrivacyPolicyPermissionsDialog {
    /**
     * The read and write storage pair, the same two permissions that AppTestBase.grantStorage
     * grants.
     */
    public static final String[] Permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 确认撤销后清除同意记录并退出应用，下次启动重新弹出协议
     */
    public static void showConfirmationDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        View view = View.inflate(activity, R.layout.dialog_permission_layout, null);
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.cbtn_dialog_content)).setText("撤销同意隐私政策后将退出应用，下次启动时需重新同意，确定撤销吗?");
        view.findViewById(R.id.cbtn_dialog_permission_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.cbtn_dialog_permission_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            // AppTestBase.startApp reads this same key; once it is false, the next launch shows
            // the agreement dialog again.
            SpUtils.getInstance().putBoolean("is_confirm_user_agreement", false);
            AppManager.getInstance().AppExit(activity);
        });
        dialog.show();
    }
}
