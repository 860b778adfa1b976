/*
 * Starts the app's screens and hands each one its inputs as Intent extras under shared string
 * keys. Each static method builds an explicit Intent for one activity class and may fill a Bundle
 * with a path, an id, a media item or logout data. It then attaches the Bundle and calls
 * startActivity on the given context. The constants form the contract between these launchers and
 * the activities that read the extras back, so a key renamed here must be renamed on the reading
 * side too. No Intent flags are set anywhere.
 */
package com.ralviza.watermarkmaster.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;
import com.ralviza.watermarkmaster.feedback.FeedbackAddActivity;
import com.ralviza.watermarkmaster.feedback.FeedbackDetailsActivity;
import com.ralviza.watermarkmaster.feedback.FeedbackListActivity;
import com.ralviza.watermarkmaster.feedback.FeedbackReplyActivity;
import com.ralviza.watermarkmaster.ui.activity.AboutActivity;
import com.ralviza.watermarkmaster.ui.activity.AddWatermarkActivity;
import com.ralviza.watermarkmaster.ui.activity.ChangeBackgroundSoundActivity;
import com.ralviza.watermarkmaster.ui.activity.CmpressVideoPreviewActivity;
import com.ralviza.watermarkmaster.ui.activity.ExtractVideoActivity;
import com.ralviza.watermarkmaster.ui.activity.ExtractVideoPreviewActivity;
import com.ralviza.watermarkmaster.ui.activity.FreeCuttingActivity;
import com.ralviza.watermarkmaster.ui.activity.HorizontalScreenPreviewActivity;
import com.ralviza.watermarkmaster.ui.activity.ImageWatermarkActivity;
import com.ralviza.watermarkmaster.ui.activity.LoadMusicActivity;
import com.ralviza.watermarkmaster.ui.activity.LogoutOneActivity;
import com.ralviza.watermarkmaster.ui.activity.LogoutThreeActivity;
import com.ralviza.watermarkmaster.ui.activity.LogoutTwoActivity;
import com.ralviza.watermarkmaster.ui.activity.MD5TranscodingActivity;
import com.ralviza.watermarkmaster.ui.activity.MD5TranscodingPreviewActivity;
import com.ralviza.watermarkmaster.ui.activity.MainActivity;
import com.ralviza.watermarkmaster.ui.activity.MobileLoginActivity;
import com.ralviza.watermarkmaster.ui.activity.ModifyCoverActivity;
import com.ralviza.watermarkmaster.ui.activity.PreviewVideoActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoClipActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoCompressionActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoConcatActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoImageActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoOrAudioExtractionActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoOutWaterActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoPlayBackActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoRotationActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoSpeedActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoToGIFActivity;
import com.ralviza.watermarkmaster.ui.activity.VipCenterActivity;
import com.ralviza.watermarkmaster.ui.activity.WebViewActivity;

/**
 * Holds only static members and keeps no state between calls, so the launchers can be called in
 * any order.
 */
public class ActivityUtil {
    /**
     * 视频路径
     */
    public static final String VIDEO_PATH_KEY = "video_file_path";
    /**
     * 图片添加水印路径
     */
    public static final String IMAGE_PATH_KEY = "image_file_path";

    /**
     * 原视频路径
     */
    public static final String VIDEO_OLD_FILE_PATH = "video_old_file_path";

    /**
     * 本地媒体库数据
     */
    public static final String LOCAL_MEDIA = "local_media";

    /**
     * 进入提取页面的状态
     */
    public static final String EXTRACTION_TYPE = "extraction_type";

    /**
     * 反馈id
     */
    public static final String FEEDBACK_ID = "feedback_id";
    /**
     * 电话
     */
    public static final String TEL_KEY = "tel_key";

    /**
     * 手机号注销的code
     */
    public static final String CODE_KEY = "code_key";

    /**
     * 手机号注销的注销code
     */
    public static final String LOGOUT_CODE_KEY = "logout_code_key";

    /**
     * 账号注销从微信注销还是手机号注销
     */
    public static final String IS_WECHAT_LOGOUT_KEY = "is_wechat_logout_key";
    /**
     * Key under which startWebViewActivity stores the address; WEB_TITLE below carries the page
     * title in the same Bundle.
     */
    public static final String URL = "url";

    /**
     * Key read by the preview screen together with VIDEO_PATH_KEY. Both startPreviewVideoActivity
     * overloads always put it, so the key is present either way.
     */
    public static final String VIDEO_PAGE_KEY = "video_page_key";
    public static final String WEB_TITLE = "web_title";


    /**
     * No extras and no flags, so the new screen joins the caller's task. The context should
     * therefore be an Activity: starting an activity from another kind of context without
     * FLAG_ACTIVITY_NEW_TASK is normally rejected by Android.
     */
    public static void startMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }


    public static void startMobileLoginActivity(Context context) {
        Intent intent = new Intent(context, MobileLoginActivity.class);
        context.startActivity(intent);
    }

    public static void startVipCenterActivity(Context context) {
        Intent intent = new Intent(context, VipCenterActivity.class);
        context.startActivity(intent);
    }

    /**
     * Whatever the method name suggests, the target here is VideoClipActivity. The path goes under
     * VIDEO_PATH_KEY, the key most launchers here share.
     */
    public static void startVideoEditActivity(Context context, String path) {
        Intent intent = new Intent(context, VideoClipActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_PATH_KEY, path);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Puts an empty string under VIDEO_PAGE_KEY so the key is always present. To pass a real page
     * value, use the three-argument overload.
     */
    public static void startPreviewVideoActivity(Context context, String path) {
        Intent intent = new Intent(context, PreviewVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_PATH_KEY, path);
        bundle.putString(VIDEO_PAGE_KEY, "");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument form, except that key is forwarded unchanged under VIDEO_PAGE_KEY;
     * a null key is stored as null.
     */
    public static void startPreviewVideoActivity(Context context, String path, String key) {
        Intent intent = new Intent(context, PreviewVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_PATH_KEY, path);
        bundle.putString(VIDEO_PAGE_KEY, key);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Sends the source file under VIDEO_OLD_FILE_PATH and the result under VIDEO_PATH_KEY.
     * Swapping the two arguments swaps which file the preview treats as the original and which as
     * the output.
     */
    public static void startCmpressPreviewVideoActivity(Context context, String old_path, String path) {
        Intent intent = new Intent(context, CmpressVideoPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_OLD_FILE_PATH, old_path);
        bundle.putString(VIDEO_PATH_KEY, path);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //图片添加水印
    public static void startImageWatermarkActivity(Context context, String path) {
        // Uses IMAGE_PATH_KEY, not VIDEO_PATH_KEY, so the receiving screen must read this key to
        // find the image.
        Intent intent = new Intent(context, ImageWatermarkActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(IMAGE_PATH_KEY, path);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //视频提取
    public static void startExtractVideoActivity(Context context) {
        // Carries no extras, so nothing is handed to the next screen from here.
        Intent intent = new Intent(context, ExtractVideoActivity.class);
        context.startActivity(intent);
    }

    //视频去水印
    public static void startVideoOutWaterActivity(Context context, String path) {
        // This and the other single-path launchers wrap path in a fresh Bundle under
        // VIDEO_PATH_KEY. Bundle accepts a null string, so a null path is not rejected here; it
        // reaches the receiver as null.
        Intent intent = new Intent(context, VideoOutWaterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_PATH_KEY, path);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //视频提取预览
    public static void startExtractVideoPreviewActivity(Context context,String path) {
        Intent intent = new Intent(context, ExtractVideoPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_PATH_KEY, path);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //自由裁剪
    public static void startFreeCuttingActivity(Context context,String path) {
        Intent intent = new Intent(context, FreeCuttingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_PATH_KEY, path);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //MD5转码
    public static void startMD5TranscodingActivity(Context context,String path) {
        Intent intent = new Intent(context, MD5TranscodingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_PATH_KEY, path);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //视频拼接
    public static void startVideoMosaicActivity(Context context) {
        // Starts VideoConcatActivity with no extras; no input paths are passed from this method.
        Intent intent = new Intent(context, VideoConcatActivity.class);
        context.startActivity(intent);
    }

    //视频一键成片
    public static void startVideoImageActivity(Context context,String path) {
        Intent intent = new Intent(context, VideoImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_PATH_KEY, path);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //添加文字水印和图片水印
    public static void startAddWatermarkActivity(Context context,String path) {
        Intent intent = new Intent(context, AddWatermarkActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_PATH_KEY, path);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //修改封面
    public static void startModifyCoverActivity(Context context, LocalMedia localMedia) {
        // Passes the whole media entry rather than a path. The receiver must read it with the
        // Parcelable getter under LOCAL_MEDIA.
        Intent intent = new Intent(context, ModifyCoverActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(LOCAL_MEDIA, localMedia);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //更换背景音乐
    public static void startChangeBackgroundSoundActivity(Context context,String path) {
        Intent intent = new Intent(context, ChangeBackgroundSoundActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_PATH_KEY, path);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //音视频提取
    public static void startVideoOrAudioExtractionActivity(Context context, LocalMedia localMedia, int extraction_type) {
        // Sends the media entry plus extraction_type under EXTRACTION_TYPE. The int is passed
        // through unchecked, so its meaning rests entirely with the receiving screen.
        Intent intent = new Intent(context, VideoOrAudioExtractionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(LOCAL_MEDIA, localMedia);
        bundle.putInt(EXTRACTION_TYPE, extraction_type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //视频变速
    public static void startVideoSpeedActivity(Context context,String path) {
        Intent intent = new Intent(context, VideoSpeedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_PATH_KEY, path);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //视频倒播
    public static void startVideoPlayBackActivity(Context context,String path) {
        Intent intent = new Intent(context, VideoPlayBackActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_PATH_KEY, path);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //视频旋转
    public static void startVideoRotationActivity(Context context,String path) {
        Intent intent = new Intent(context, VideoRotationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_PATH_KEY, path);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //视频转GIF
    public static void startVideoToGIFActivity(Context context,String path) {
        Intent intent = new Intent(context, VideoToGIFActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_PATH_KEY, path);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //视频压缩
    public static void startVideoCompressionActivity(Context context,String path) {
        Intent intent = new Intent(context, VideoCompressionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_PATH_KEY, path);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //反馈列表
    public static void startFeedbackListActivity(Context context) {
        Intent intent = new Intent(context, FeedbackListActivity.class);
        context.startActivity(intent);
    }

    //反馈添加
    public static void startFeedbackAddActivity(Context context) {
        Intent intent = new Intent(context, FeedbackAddActivity.class);
        context.startActivity(intent);
    }

    //反馈详情
    public static void startFeedbackDetailsActivity(Context context
            , int feedback_id) {
        // feedback_id is stored as an int under FEEDBACK_ID. startFeedbackReplyActivity uses the
        // same key and type, so both screens read the id the same way.
        Intent intent = new Intent(context, FeedbackDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(FEEDBACK_ID, feedback_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //反馈回复
    public static void startFeedbackReplyActivity(Context context
            , int feedback_id) {
        Intent intent = new Intent(context, FeedbackReplyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(FEEDBACK_ID, feedback_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //关于
    public static void startAboutActivity(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }
    //网页
    public static void startWebViewActivity(Context context, String url,String web_title) {
        // url and web_title are forwarded exactly as given, with no checks here, under URL and
        // WEB_TITLE.
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        bundle.putString(WEB_TITLE, web_title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //MD5转码,后预览界面
    public static void startMD5TranscodingPreviewActivity(Context context, String old_path, String path) {
        // Same layout as the compression preview: the original path goes under VIDEO_OLD_FILE_PATH
        // and the result under VIDEO_PATH_KEY.
        Intent intent = new Intent(context, MD5TranscodingPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_OLD_FILE_PATH, old_path);
        bundle.putString(VIDEO_PATH_KEY, path);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //横屏视频的预览页面
    public static void startHorizontalScreenPreviewActivity(Context context, String path) {
        // Follows the single-path contract: only VIDEO_PATH_KEY is set.
        Intent intent = new Intent(context, HorizontalScreenPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_PATH_KEY, path);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //加载音乐
    public static void startLoadMusicActivity(Context context) {
        Intent intent = new Intent(context, LoadMusicActivity.class);
        context.startActivity(intent);
    }

    //注销一
    public static void startLogoutOneActivity(Context context) {
        // The first two logout steps start with no extras. Only the third step receives data from
        // these launchers.
        Intent intent = new Intent(context, LogoutOneActivity.class);
        context.startActivity(intent);
    }

    //注销二
    public static void startLogoutTwoActivity(Context context) {
        Intent intent = new Intent(context, LogoutTwoActivity.class);
        context.startActivity(intent);
    }

    //注销三
    public static void startLogoutThreeActivity(Context context,String tel,String code,String logout_code) {
        // Phone-number branch. IS_WECHAT_LOGOUT_KEY is false, and tel, code and logout_code are
        // forwarded under their keys. This lets the third step tell this call apart from the
        // no-argument overload.
        Intent intent = new Intent(context, LogoutThreeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_WECHAT_LOGOUT_KEY, false);
        bundle.putString(TEL_KEY, tel);
        bundle.putString(CODE_KEY, code);
        bundle.putString(LOGOUT_CODE_KEY, logout_code);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //微信登录注销三
    public static void startLogoutThreeActivity(Context context) {
        // WeChat branch. The flag is true, and the three string keys are filled with empty
        // strings. LogoutThreeActivity therefore receives the same set of keys from both overloads
        // and can branch on the flag alone.
        Intent intent = new Intent(context, LogoutThreeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_WECHAT_LOGOUT_KEY, true);
        bundle.putString(TEL_KEY, "");
        bundle.putString(CODE_KEY, "");
        bundle.putString(LOGOUT_CODE_KEY, "");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
