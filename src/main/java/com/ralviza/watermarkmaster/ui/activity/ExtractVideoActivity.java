/*
 * Takes a video link typed into a text field, sends it to a parsing service, and opens the preview
 * screen with the address it returns. The input area stays hidden behind an authorize prompt until
 * the permissions listed in VirusCentQuashPrivacyPolicyPermissionsDialog are granted; init checks
 * them once and the authorize button requests them. onlineVideoWatermark shows a loading dialog
 * while the request runs and finishes this activity only when the service answers with code 200. A
 * clipboard reader can offer a copied link through CopyDialog, and a permission dialog can send
 * the user to system settings.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.bear.customerview.customerview.CarouseButton;
import com.bear.customerview.customerview.CarouseEditText;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.luck.picture.lib.listener.OnPermissionDialogOptionCallback;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.bean.VideoParseBean;
import com.ralviza.watermarkmaster.http.HttpHelper;
import com.ralviza.watermarkmaster.ui.dialog.CopyDialog;
import com.ralviza.watermarkmaster.ui.dialog.PermissionDialog;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.StringUtil;
import com.ralviza.watermarkmaster.widget.VirusCentQuashPrivacyPolicyPermissionsDialog;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * description : 提取视频
 */
public class ExtractVideoActivity extends BaseActivity {


    @BindView(R.id.cet_extract_video_link)
    CarouseEditText cetExtractVideoLink;
    @BindView(R.id.cbtn_extract_video_confirm)
    CarouseButton cbtnExtractVideoConfirm;
    @BindView(R.id.rl_container_view)
    AutoRelativeLayout rlContainerView;
    @BindView(R.id.tv_authorize_now)
    TextView tvAuthorizeNow;
    @BindView(R.id.ll_authorize_now_view)
    AutoLinearLayout llAuthorizeNowView;
    /**
     * Kept so that a new clipboard offer is not stacked on top of one that is still showing.
     */
    private CopyDialog copyDialog;

    /**
     * Set to true when the user picks the settings option in the permission dialog.
     */
    protected boolean isEnterSetting;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initTitle() {
        showTitleView();
        setTitle("提取视频");
    }

    @Override
    public void initListener() {
        setOnCilck(cbtnExtractVideoConfirm);
        setOnCilck(tvAuthorizeNow);
    }

    @Override
    public void init() {
        // Chooses between the input area and the authorize prompt from the current permission
        // state; the two views are always switched as a pair.
        if (XXPermissions.isGranted(this, VirusCentQuashPrivacyPolicyPermissionsDialog.Permissions)) {
            showContainerView();
        } else {
            hideContainerView();
        }
        cetExtractVideoLink.requestFocus();
    }
    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.cbtn_extract_video_confirm:
                // A field with no link gives a toast and sends no request.
                if (TextUtils.isEmpty(StringUtil.getUrl(cetExtractVideoLink.getText().toString()))) {
                    ToastUtils.showShortToast("请输入视频链接");
                    return;
                }
                //重新解析
                onlineVideoWatermark(StringUtil.getUrl(cetExtractVideoLink.getText().toString()));
                break;

            case R.id.tv_authorize_now:
                if (!XXPermissions.isGranted(this, VirusCentQuashPrivacyPolicyPermissionsDialog.Permissions)) {
                    // The explanation dialog is shown before the system request. On a grant the
                    // dialog is dismissed, and the input appears once every permission is granted.
                    PermissionDialog.showDialog(this, "存储权限说明", "用于获取视频信息场景");
                    XXPermissions.with(this)
                            .permission(VirusCentQuashPrivacyPolicyPermissionsDialog.Permissions)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    PermissionDialog.getDialog(context).dismiss();
                                    // all is false when only part of the list was granted; the
                                    // input then stays hidden, and a later tap asks for the rest.
                                    if (all) {
                                        showContainerView();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                    // A denial only informs the user; the prompt remains, so the
                                    // button can be tapped again.
                                    PermissionDialog.getDialog(context).dismiss();
                                    ToastUtils.showShortToast("您已拒绝储存权限，请手动前往设置页授权");
                                }
                            });
                } else {
                    // Permissions are already granted, so the input is shown without asking.
                    showContainerView();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_extract_video;
    }


    private Handler handler = new Handler();


    /**
     * 拉取接口
     */
    private void onlineVideoWatermark(String url) {
        // Each outcome below dismisses the dialog opened in onRequestBefore, so the loader does
        // not stay up after a reply.
        HttpHelper.onlineVideoWatermark(url,new BaseCallback<VideoParseBean>() {

            @Override
            public void onRequestBefore() {
                showDialog("加载中");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                dismissDialog();
                ToastUtils.showShortToast("加载失败");
            }

            @Override
            public void onSuccess(Response response, VideoParseBean result) {
                dismissDialog();
                // Only code 200 counts as parsed. The returned URL is passed to the preview, and
                // this screen is finished so it leaves the back stack. Any other code keeps the
                // screen open with the link still in the field.
                if(result.getCode() == 200){
                    ActivityUtil.startExtractVideoPreviewActivity(context,result.getData().getUrl());
                    finish();
                }else{
                    ToastUtils.showShortToast("解析失败");
                }

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                dismissDialog();
                ToastUtils.showShortToast("加载失败");
            }

        });
    }

    /**
     * The input area and the authorize prompt exclude each other: exactly one of them is visible.
     */
    private void showContainerView() {
        rlContainerView.setVisibility(View.VISIBLE);
        llAuthorizeNowView.setVisibility(View.GONE);
    }

    private void hideContainerView() {
        rlContainerView.setVisibility(View.GONE);
        llAuthorizeNowView.setVisibility(View.VISIBLE);
    }
    /**
     * If PictureSelectionConfig holds a global intercept callback, the whole prompt is handed to
     * it and the built-in dialog is not shown. Otherwise a non-cancelable dialog offers cancel and
     * a settings button.
     */
    private void showPermissionsDialog(boolean isNeverAskAgain, final String[] permissions,
                                       String content) {
        // No dialog is built for an activity that is finishing.
        if (isFinishing()) {
            return;
        }
        if (PictureSelectionConfig.onPermissionsObtainCallback != null) {
            PictureSelectionConfig.onPermissionsObtainCallback.onPermissionsIntercept(context, isNeverAskAgain, permissions, content,
                    new OnPermissionDialogOptionCallback() {
                        @Override
                        public void onCancel() {
                            if (PictureSelectionConfig.listener != null) {
                                PictureSelectionConfig.listener.onCancel();
                            }
                        }

                        @Override
                        public void onSetting() {
                            isEnterSetting = true;
                        }
                    });
            return;
        }
        final PictureCustomDialog dialog = new PictureCustomDialog(context, R.layout.picture_wind_base_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        Button btn_commit = dialog.findViewById(R.id.btn_commit);
        btn_commit.setText(getString(R.string.picture_go_setting));
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        tvTitle.setText(getString(R.string.picture_prompt));
        tv_content.setText(content);
        btn_cancel.setOnClickListener(view -> {
            if (!isFinishing()) {
                dialog.dismiss();
            }
            // Cancel is reported to the picker listener only when the user can still be asked
            // again; after never-ask-again the dismissal is silent.
            if (!isNeverAskAgain) {
                if (PictureSelectionConfig.listener != null) {
                    PictureSelectionConfig.listener.onCancel();
                }
            }
        });
        btn_commit.setOnClickListener(view -> {
            if (!isFinishing()) {
                dialog.dismiss();
            }
            // From Android 11 (API 30) the button opens the all-files-access settings page for
            // this package; on API 24 to 29 it opens the app's permission page through
            // XXPermissions; below 24 it opens nothing but still sets isEnterSetting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + context.getPackageName());
                intent.setData(uri);
                startActivity(intent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                XXPermissions.startPermissionActivity(context, permissions);
            }
            isEnterSetting = true;
        });
        dialog.show();
    }

    /**
     * 弹出Copy dialog
     * 获取剪切板内容
     */

    private void copydata(Context mCtx) {
        // 获取系统剪贴板
        ClipboardManager clipboard = (ClipboardManager) mCtx.getSystemService(CLIPBOARD_SERVICE);

        // 获取剪贴板的剪贴数据集（不用判空，其为空的话直接return了，不进行下面的解析）
        if (!clipboard.hasPrimaryClip()) {
            // An empty clipboard ends the check with no dialog.
            return;
        }
        // 从数据集中获取（粘贴）第一条文本数据
        if (clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            // Reached only for plain-text clips; other MIME types are ignored without a dialog.
            ClipData clipData = clipboard.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() <= 0) {
            return;
        }
            // Only the first item of the clip is read. Share text that contains a link gets an
            // offer, while text for which StringUtil.getUrl returns empty shows nothing.
            ClipData.Item item = clipData.getItemAt(0);
            if (item.getText() == null || item.getText().toString().equals("")) {
                return;
            }
            String clipboardText = item.getText().toString();
            String url = StringUtil.getUrl(clipboardText);
            if (TextUtils.isEmpty(url)) {
                return;
            }
            //双重保证 只有一次
            if (copyDialog == null || !copyDialog.isShowing()) {
                // A new dialog is made only when none exists or the previous one is no longer
                // showing, so repeated checks while it is open do not stack dialogs.
                copyDialog = new CopyDialog();
                copyDialog.dialog(mCtx);
                copyDialog.setOnCopyDialogClick(new CopyDialog.OnCopyDialogClick() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        // The field receives the whole clipboard text only if it is empty, so
                        // typed input is kept; the request always uses the link from getUrl.
                        if(TextUtils.isEmpty(cetExtractVideoLink.getText().toString())){
                            cetExtractVideoLink.setText(clipboardText);
                        }
                        onlineVideoWatermark(url);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                    }
                });
            }
        }
    }

}
