package com.ralviza.watermarkmaster.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Button;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnPermissionDialogOptionCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.ui.activity.MergeActivity;
import com.ralviza.watermarkmaster.ui.dialog.PermissionDialog;
import com.ralviza.watermarkmaster.widget.VirusCentQuashPrivacyPolicyPermissionsDialog;

import java.util.List;

/**
 * Picture选择工具类
 */
public class PictureSelectorUtil {

    /**
     * 单独选择-视频
     *
     * @param activity
     * @param listener
     */
    public static void openVideo(final Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        // Single video pick: maxSelectNum, minSelectNum and maxVideoSelectNum are all 1 and the
        // mode is SINGLE, so the first tap returns the one video to listener. Image and video
        // preview are both off, so the user cannot open a clip full screen before choosing it.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_white_style)
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .isWithVideoImage(true)
                .maxSelectNum(1)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(AppConstans.IMAGE_SPAN_COUNT)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)//如果是单选，并且想直接返回，不要用户二次选择，设置为true即可
                .isPreviewImage(false)
                .isPreviewVideo(false)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .synOrAsy(false)
                .freeStyleCropEnabled(true)
                .setCircleStrokeWidth(5)
                .showCropFrame(true)
                .showCropGrid(true)
                .isDragFrame(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .rotateEnabled(false)
                .scaleEnabled(false)
                .forResult(listener);
    }


    /**
     * 单独选择-带裁剪
     *
     * @param activity
     * @param maxSelectSize 选择图片数
     * @param selectionMode 多选 或者单选
     * @param listener
     */
    public static void openImageAndCrop(final Activity activity, int maxSelectSize, int selectionMode, OnResultCallbackListener<LocalMedia> listener) {
        // Image pick of 1 to maxSelectSize items in the caller's selectionMode, with the crop step
        // on. Once maxSelectSize items are chosen, isMaxSelectEnabledMask masks the rest of the
        // grid. The crop frame is free-style with a grid, output quality is 90, and rotate and
        // scale gestures are off in the crop screen.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_white_style)
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(maxSelectSize)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(AppConstans.IMAGE_SPAN_COUNT)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(selectionMode)
                .isSingleDirectReturn(true)//如果是单选，并且想直接返回，不要用户二次选择，设置为true即可
                .isPreviewImage(false)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .synOrAsy(false)
                .freeStyleCropEnabled(true)
                .setCircleStrokeWidth(5)
                .showCropFrame(true)
                .showCropGrid(true)
                .isDragFrame(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .rotateEnabled(false)
                .scaleEnabled(false)
                .forResult(listener);
    }

    /**
     * 单独选择-不带裁剪
     *
     * @param activity
     * @param maxSelectSize 选择图片数
     * @param selectionMode 多选 或者单选
     * @param listener
     */
    public static void openImage(final Activity activity, int maxSelectSize, int selectionMode, OnResultCallbackListener<LocalMedia> listener) {
        // Same chain as openImageAndCrop except that isEnableCrop is false, so picked images go
        // back to listener without passing through the crop screen. For example, maxSelectSize 3
        // with PictureConfig.MULTIPLE lets the user confirm one, two or three images.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_white_style)
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(maxSelectSize)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(AppConstans.IMAGE_SPAN_COUNT)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(selectionMode)
                .isSingleDirectReturn(true)//如果是单选，并且想直接返回，不要用户二次选择，设置为true即可
                .isPreviewImage(false)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .synOrAsy(false)
                .freeStyleCropEnabled(true)
                .setCircleStrokeWidth(5)
                .showCropFrame(true)
                .showCropGrid(true)
                .isDragFrame(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .rotateEnabled(false)
                .scaleEnabled(false)
                .forResult(listener);
    }

    /**
     * 选择图片多选或单选-按组样式
     *
     * @param activity
     * @param minSelectNum  最少选择图片数
     * @param maxSelectNum  最多选择图片数
     * @param selectionMode 单选或多选
     * @param listener
     */
    public static void openImagcheckNumberMode(final Activity activity, int minSelectNum, int maxSelectNum, int
            selectionMode, OnResultCallbackListener<LocalMedia> listener) {
        // Like openImage, but the caller sets the lower bound as well and the
        // picture_check_num_mode_style theme is used. For example, minSelectNum 2 and maxSelectNum
        // 9 in MULTIPLE mode asks for two to nine images before the pick can be confirmed.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_check_num_mode_style)
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(minSelectNum)
                .maxVideoSelectNum(1)
                .imageSpanCount(AppConstans.IMAGE_SPAN_COUNT)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(selectionMode)
                .isSingleDirectReturn(true)//如果是单选，并且想直接返回，不要用户二次选择，设置为true即可
                .isPreviewImage(false)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .synOrAsy(false)
                .freeStyleCropEnabled(true)
                .setCircleStrokeWidth(5)
                .showCropFrame(true)
                .showCropGrid(true)
                .isDragFrame(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .rotateEnabled(false)
                .scaleEnabled(false)
                .forResult(listener);
    }


    /**
     * 选择视频合并
     *
     * @param activity
     * @param size     选择几个视频
     * @param fatherId 图层父容器 id
     * @param imageW   单位px 图片宽
     * @param imageH   单位px 图片高
     */
    public static void openVideoMerge(final Activity activity, int size, int fatherId, int imageW, int imageH) {
        // Gate on the storage permission list. When it is missing, this call explains and
        // requests it, and opens the gallery only once the user grants all of it.
        if (!XXPermissions.isGranted(activity, VirusCentQuashPrivacyPolicyPermissionsDialog.Permissions)) {
            //直接显示有使用隐私权限说明
            PermissionDialog.showDialog(activity, "存储权限说明", "用于获取视频文件场景");
            // The explanation dialog is shown before the request, so the reason stays on screen
            // while the user answers the system prompt. Both callbacks below close it through
            // PermissionDialog.getDialog(activity).
            XXPermissions.with(activity)
                    .permission(VirusCentQuashPrivacyPolicyPermissionsDialog.Permissions)
                    .request(new OnPermissionCallback() {
                        // On grant the explanation dialog is closed, and the gallery opens through a
                        // new call, which then passes the check above.
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            PermissionDialog.getDialog(activity).dismiss();
                            if (all) {
                                // When only part of the list is granted (all is false), the dialog
                                // is closed and nothing else happens: the gallery stays shut and
                                // no merge screen opens.
                                openVideoMerge(activity, size, fatherId, imageW, imageH);
                            }

                        }

                        // On denial the dialog is closed and a toast points the user to the
                        // settings page. The never flag is not read, so the same toast appears
                        // whether or not the denial is permanent, and the merge flow simply ends
                        // here.
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            PermissionDialog.getDialog(activity).dismiss();
                            ToastUtils.showShortToast("您已拒绝储存权限，请手动前往设置页授权");
                        }
                    });
            // Ensures the gallery waits for the answer to the permission request.
            return;
        }
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_white_style)
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(size)
                .minSelectNum(size)
                .maxVideoSelectNum(size)
                .minVideoSelectNum(size)
                .imageSpanCount(AppConstans.IMAGE_SPAN_COUNT)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(PictureConfig.MULTIPLE)
                .isSingleDirectReturn(false)//如果是单选，并且想直接返回，不要用户二次选择，设置为true即可
                .isPreviewImage(false)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .synOrAsy(false)
                .freeStyleCropEnabled(true)
                .setCircleStrokeWidth(5)
                .showCropFrame(true)
                .showCropGrid(true)
                .isDragFrame(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .rotateEnabled(false)
                .scaleEnabled(false);
        // Only reached once the permissions are held. MergeActivity gets size under "size",
        // fatherId under "merge_type", and the pixel width and height under "image_w" and
        // "image_h". No result listener is involved on this path.
        activity.startActivity(new Intent(activity, MergeActivity.class).putExtra("size", size).putExtra("merge_type", fatherId).putExtra("image_w", imageW).putExtra("image_h", imageH));
    }

    /**
     * 音频选择
     *
     * @param activity
     * @param listener
     */
    public static void openAudio(final Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        // Audio pick capped at one item in MULTIPLE mode. isEnablePreviewAudio lets a track be
        // played from the list before it is chosen, while image and video preview stay off.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAudio())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_white_style)
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .isWithVideoImage(true)
                .maxSelectNum(1)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(AppConstans.IMAGE_SPAN_COUNT)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(PictureConfig.MULTIPLE)
                .isSingleDirectReturn(true)//如果是单选，并且想直接返回，不要用户二次选择，设置为true即可
                .isPreviewImage(false)
                .isPreviewVideo(false)
                .isEnablePreviewAudio(true)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .synOrAsy(false)
                .freeStyleCropEnabled(true)
                .setCircleStrokeWidth(5)
                .showCropFrame(true)
                .showCropGrid(true)
                .isDragFrame(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .rotateEnabled(false)
                .scaleEnabled(false)
                .forResult(listener);
    }

    /**
     * 精简版动态权限申请
     *
     * @param activity   上下文
     * @param override   boolean 为false时取消会回调onCancel
     * @param permission String[]  权限
     * @param errorTips  String 提示备注
     */
    @SuppressLint("InlinedApi")
    public static void showPermissionsDialog(Activity activity, boolean override,
                                             String[] permission, String errorTips) {
        // Nothing is shown for an activity that is finishing, because a dialog attached to a
        // closing window can fail to display.
        if (activity.isFinishing()) {
            return;
        }

        //动态权限申请的接口监听
        if (PictureSelectionConfig.onPermissionsObtainCallback != null) {
            // When a global intercept callback is registered, it takes over the whole prompt and
            // receives override, the permissions and errorTips. Its onCancel always forwards to
            // the static PictureSelectionConfig.listener, whatever override is, and only when that
            // listener is set.
            PictureSelectionConfig.onPermissionsObtainCallback.onPermissionsIntercept(activity,
                    override, permission, errorTips, new OnPermissionDialogOptionCallback() {
                        @Override
                        public void onCancel() {
                            if (PictureSelectionConfig.listener != null) {
                                PictureSelectionConfig.listener.onCancel();
                            }
                        }

                        // Opening the settings page is left to the intercept callback, so nothing
                        // is done here.
                        @Override
                        public void onSetting() {
                        }
                    });
        } else {
            // The fallback dialog uses the library's own base layout. The next two lines stop back
            // presses and outside touches from closing it, so the user must press one of its two
            // buttons.
            PictureCustomDialog dialog = new PictureCustomDialog(activity, R.layout.picture_wind_base_dialog);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Button bt_cancel = dialog.findViewById(R.id.btn_cancel);
            Button bt_commit = dialog.findViewById(R.id.btn_commit);
            // The confirm button is relabelled with the library's go-to-settings string, and the
            // title with its prompt string. The body shows errorTips as passed in.
            bt_commit.setText(activity.getString(R.string.picture_go_setting));
            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            TextView tvContent = dialog.findViewById(R.id.tv_content);
            tvTitle.setText(activity.getString(R.string.picture_prompt));
            tvContent.setText(errorTips);
            bt_cancel.setOnClickListener(v -> {
                // Dismiss is skipped for a finishing activity, but the cancel notice below still
                // runs.
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                // With override true, a cancel only closes the dialog. With override false, the
                // static result listener also gets onCancel, when one is set.
                if (!override) {
                    if (PictureSelectionConfig.listener != null) {
                        PictureSelectionConfig.listener.onCancel();
                    }
                }
            });
            bt_commit.setOnClickListener(v -> {
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                // On API 30 and up, the all-files-access settings screen for this package is
                // opened through a "package:" URI. On API 24 to 29, XXPermissions opens its
                // settings page for the given permissions. Below API 24 the button only closes the
                // dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    Uri uri = Uri.parse("package:" + activity.getPackageName());
                    intent.setData(uri);
                    activity.startActivity(intent);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    XXPermissions.startPermissionActivity(activity, permission);
                }
            });
            dialog.show();
        }
    }

}
