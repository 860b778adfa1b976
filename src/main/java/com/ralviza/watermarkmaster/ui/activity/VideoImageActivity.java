/*
 * Plays a chosen video in a loop, lets the user pick one of four mirror modes, then produces the
 * mirrored file. The path arrives in the intent extra video_file_path, and a 500 ms self-reposting
 * Runnable keeps the seek bar and elapsed time in step while the video plays. Tapping next first
 * scales the video to the measured player size in a temporary file. handlerWatermark then passes
 * that path to videoImage, which mirrors it using imageType. On success the intermediate file is
 * deleted, the preview opens and this activity finishes.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.bear.ffmeng.editor.OnVideoEditorListener;
import com.bear.ffmeng.editor.VideoEditor;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.DateUtil;
import com.ralviza.watermarkmaster.util.FileUtil;

import java.io.File;

/**
 * 视频镜像
 */
public class VideoImageActivity extends BaseActivity {

    @BindView(R.id.vv_video_play)
    VideoView vvVideoPlay;
    @BindView(R.id.iv_video_play_thumbnail)
    ImageView ivVideoPlayThumbnail;
    @BindView(R.id.iv_video_play_or_pause)
    ImageView ivVideoPlayOrPause;
    @BindView(R.id.sb_video_play_seekbar)
    SeekBar sbVideoPlaySeekbar;
    @BindView(R.id.tv_video_play_progress_duration)
    TextView tvVideoPlayProgressDuration;
    @BindView(R.id.tv_video_total_duration)
    TextView tvVideoTotalDuration;
    @BindView(R.id.iv_left_and_right_mirror_images_icon)
    ImageView ivLeftAndRightMirrorImagesIcon;
    @BindView(R.id.iv_up_and_down_mirror_images_icon)
    ImageView ivUpAndDownMirrorImagesIcon;
    @BindView(R.id.iv_left_right_symmetry_icon)
    ImageView ivLeftRightSymmetryIcon;
    @BindView(R.id.iv_up_down_symmetry_icon)
    ImageView ivUpDownSymmetryIcon;
    @BindView(R.id.tv_left_and_right_mirror_images_text)
    TextView tvLeftAndRightMirrorImagesText;
    @BindView(R.id.tv_up_and_down_mirror_images_text)
    TextView tvUpAndDownMirrorImagesText;
    @BindView(R.id.tv_left_right_symmetry_text)
    TextView tvLeftRightSymmetryText;
    @BindView(R.id.tv_up_down_symmetry_text)
    TextView tvUpDownSymmetryText;
    @BindView(R.id.tv_video_image_next)
    TextView tvVideoImageNext;
    @BindView(R.id.ll_left_and_right_mirror_images_view)
    AutoLinearLayout llLeftAndRightMirrorImagesView;
    @BindView(R.id.ll_up_and_down_mirror_images_view)
    AutoLinearLayout llUpAndDownMirrorImagesView;
    @BindView(R.id.ll_left_right_symmetry_view)
    AutoLinearLayout llLeftRightSymmetryView;
    @BindView(R.id.ll_up_down_symmetry_view)
    AutoLinearLayout llUpDownSymmetryView;
    @BindView(R.id.rl_video_play_view)
    AutoRelativeLayout rlVideoPlayView;
    @BindView(R.id.rl_video_play_or_pause_view)
    AutoRelativeLayout rlVideoPlayOrPauseView;

    /**
     * Source video taken from the intent; when it is empty, init returns before loading the player
     * and videoScale does nothing.
     */
    private String videoPath;
    /**
     * The player size comes from videoPrepared in onPrepared and is used as the scale target; both
     * values stay 0 until the first onPrepared call.
     */
    private int videoViewWidth;
    private int videoViewHeight;


    /**
     * Selected mirror mode. It only ever holds one of the four strings that videoImage maps to a
     * VideoEditor.MIRROR value, and it starts as the left-right flip.
     */
    private String imageType = "hflip";

    /**
     * Receives what == 1 with the scaled video path and starts the mirror stage. The handler is
     * created while the activity is constructed on the main thread, so handleMessage runs on the
     * main looper.
     */
    private Handler handlerWatermark = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Only what 1 is handled; any other message code is ignored.
            switch (msg.what) {
                case 1:
                    String videoScalePath = (String) msg.obj;
                    videoImage(videoScalePath);
                    break;
            }
        }
    };

    @Override
    public void initTitle() {
        setTitle("视频镜像");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_image;
    }

    @Override
    public void init() {

        // Expects the launching intent to carry an extras bundle with this key.
        videoPath = getIntent().getExtras().getString("video_file_path");

        if (TextUtils.isEmpty(videoPath)) {
            return;
        }

        vvVideoPlay.setVideoPath(videoPath);
        vvVideoPlay.requestFocus();

        // Resets the selection UI to the left-right flip so the icons and text colours match
        // imageType from the start.
        imageType = "hflip";
        ivLeftAndRightMirrorImagesIcon.setImageResource(R.mipmap.ic_left_and_right_mirror_images_select);
        ivUpAndDownMirrorImagesIcon.setImageResource(R.mipmap.ic_up_and_down_mirror_images_unselect);
        ivLeftRightSymmetryIcon.setImageResource(R.mipmap.ic_left_right_symmetry_unselect);
        ivUpDownSymmetryIcon.setImageResource(R.mipmap.ic_up_down_symmetry_unselect);
        tvLeftAndRightMirrorImagesText.setTextColor(getResources().getColor(R.color.app_theme_color));
        tvUpAndDownMirrorImagesText.setTextColor(getResources().getColor(R.color.video_image_text_grey));
        tvLeftRightSymmetryText.setTextColor(getResources().getColor(R.color.video_image_text_grey));
        tvUpDownSymmetryText.setTextColor(getResources().getColor(R.color.video_image_text_grey));
    }

    @Override
    public void initListener() {
        setOnCilck(llLeftAndRightMirrorImagesView);
        setOnCilck(llUpAndDownMirrorImagesView);
        setOnCilck(llLeftRightSymmetryView);
        setOnCilck(llUpDownSymmetryView);
        setOnCilck(tvVideoImageNext);
        setOnCilck(rlVideoPlayOrPauseView);

        // Consuming every touch makes the seek bar display-only: it cannot be dragged and is moved
        // only by run.
        sbVideoPlaySeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        //视频准备完成回调
        vvVideoPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Playback starts automatically, so the timer and the pause icon are set up here
                // to match a playing state.
                mediaPlayer.start();

                handler.postDelayed(run, 500L); // 开始Timer
                tvVideoTotalDuration.setText(DateUtil.formatMillSecondClock(vvVideoPlay.getDuration()));
                // The max is the duration in milliseconds, the same unit as the getCurrentPosition
                // values that run writes as progress.
                sbVideoPlaySeekbar.setMax(vvVideoPlay.getDuration());

                ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);

                //获取播放视频的宽高
                int[] videoWidthHeight = videoPrepared(mediaPlayer, vvVideoPlay);
                // The first two entries become the dimensions later passed to setVideoScale.
                videoViewWidth = videoWidthHeight[0];
                videoViewHeight = videoWidthHeight[1];

            }
        });

        //播放完成回调
        vvVideoPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarting on completion loops the video; the timer keeps running, so the bar
                // follows the restart.
                mp.start();
            }
        });
    }

    @Override
    public void processClick(View view) {

        // Each of the four mode cases sets imageType, selects its own icon and theme-coloured
        // label, and greys the other three, keeping the UI and imageType in step.
        switch (view.getId()) {
            case R.id.ll_left_and_right_mirror_images_view:
                //左右镜像
                imageType = "hflip";
                ivLeftAndRightMirrorImagesIcon.setImageResource(R.mipmap.ic_left_and_right_mirror_images_select);
                ivUpAndDownMirrorImagesIcon.setImageResource(R.mipmap.ic_up_and_down_mirror_images_unselect);
                ivLeftRightSymmetryIcon.setImageResource(R.mipmap.ic_left_right_symmetry_unselect);
                ivUpDownSymmetryIcon.setImageResource(R.mipmap.ic_up_down_symmetry_unselect);
                tvLeftAndRightMirrorImagesText.setTextColor(getResources().getColor(R.color.app_theme_color));
                tvUpAndDownMirrorImagesText.setTextColor(getResources().getColor(R.color.video_image_text_grey));
                tvLeftRightSymmetryText.setTextColor(getResources().getColor(R.color.video_image_text_grey));
                tvUpDownSymmetryText.setTextColor(getResources().getColor(R.color.video_image_text_grey));
                break;
            case R.id.ll_up_and_down_mirror_images_view:
                //上下镜像
                imageType = "vflip";
                ivLeftAndRightMirrorImagesIcon.setImageResource(R.mipmap.ic_left_and_right_mirror_images_unselect);
                ivUpAndDownMirrorImagesIcon.setImageResource(R.mipmap.ic_up_and_down_mirror_images_select);
                ivLeftRightSymmetryIcon.setImageResource(R.mipmap.ic_left_right_symmetry_unselect);
                ivUpDownSymmetryIcon.setImageResource(R.mipmap.ic_up_down_symmetry_unselect);
                tvLeftAndRightMirrorImagesText.setTextColor(getResources().getColor(R.color.video_image_text_grey));
                tvUpAndDownMirrorImagesText.setTextColor(getResources().getColor(R.color.app_theme_color));
                tvLeftRightSymmetryText.setTextColor(getResources().getColor(R.color.video_image_text_grey));
                tvUpDownSymmetryText.setTextColor(getResources().getColor(R.color.video_image_text_grey));
                break;
            case R.id.ll_left_right_symmetry_view:
                //左右对称
                imageType = "left_right_symmetry";
                ivLeftAndRightMirrorImagesIcon.setImageResource(R.mipmap.ic_left_and_right_mirror_images_unselect);
                ivUpAndDownMirrorImagesIcon.setImageResource(R.mipmap.ic_up_and_down_mirror_images_unselect);
                ivLeftRightSymmetryIcon.setImageResource(R.mipmap.ic_left_right_symmetry_select);
                ivUpDownSymmetryIcon.setImageResource(R.mipmap.ic_up_down_symmetry_unselect);
                tvLeftAndRightMirrorImagesText.setTextColor(getResources().getColor(R.color.video_image_text_grey));
                tvUpAndDownMirrorImagesText.setTextColor(getResources().getColor(R.color.video_image_text_grey));
                tvLeftRightSymmetryText.setTextColor(getResources().getColor(R.color.app_theme_color));
                tvUpDownSymmetryText.setTextColor(getResources().getColor(R.color.video_image_text_grey));
                break;
            case R.id.ll_up_down_symmetry_view:
                //上下对称
                imageType = "upper_and_lower_symmetry";
                ivLeftAndRightMirrorImagesIcon.setImageResource(R.mipmap.ic_left_and_right_mirror_images_unselect);
                ivUpAndDownMirrorImagesIcon.setImageResource(R.mipmap.ic_up_and_down_mirror_images_unselect);
                ivLeftRightSymmetryIcon.setImageResource(R.mipmap.ic_left_right_symmetry_unselect);
                ivUpDownSymmetryIcon.setImageResource(R.mipmap.ic_up_down_symmetry_select);
                tvLeftAndRightMirrorImagesText.setTextColor(getResources().getColor(R.color.video_image_text_grey));
                tvUpAndDownMirrorImagesText.setTextColor(getResources().getColor(R.color.video_image_text_grey));
                tvLeftRightSymmetryText.setTextColor(getResources().getColor(R.color.video_image_text_grey));
                tvUpDownSymmetryText.setTextColor(getResources().getColor(R.color.app_theme_color));
                break;
            case R.id.rl_video_play_or_pause_view:

                // The timer and playback toggle together, so the seek bar updates only while the
                // video plays.
                if (!vvVideoPlay.isPlaying()) {
                    handler.postDelayed(run, 500L); // 开始Timer
                    vvVideoPlay.start();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);

                } else {
                    handler.removeCallbacks(run); // 停止Timer
                    vvVideoPlay.pause();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
                }

                break;
            case R.id.tv_video_image_next:
                // Starts the two-stage edit; imageType is read later in videoImage, once the
                // scaled file is ready.
                videoScale();
                break;
        }

    }


    @Override
    protected void onRestart() {
        super.onRestart();

        // Resumes playback and the timer when the activity comes back, pairing with the pause in
        // onStop.
        if (!vvVideoPlay.isPlaying()) {
            handler.postDelayed(run, 500L); // 开始Timer
            ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
            vvVideoPlay.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Pauses and stops the timer when the activity is no longer visible, so run does not keep
        // polling a paused player.
        if (vvVideoPlay.isPlaying()) {
            handler.removeCallbacks(run); // 停止Timer
            ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
            vvVideoPlay.pause();
        }
    }

    /**
     * Posts run on the thread that created the activity, which lets it update the seek bar and
     * text views.
     */
    private Handler handler = new Handler();
    //循环显示进度条
    private Runnable run = new Runnable() {

        @Override
        public void run() {
            // handler自带方法实现定时器
            sbVideoPlaySeekbar.setProgress(vvVideoPlay.getCurrentPosition());
            tvVideoPlayProgressDuration.setText(DateUtil.formatMillSecondClock(vvVideoPlay.getCurrentPosition()));
            // Reposting itself gives a repeating 500 ms tick until removeCallbacks is called; for
            // example, a 3000 ms clip gets about six updates per pass.
            handler.postDelayed(run, 500L);
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();

        vvVideoPlay.stopPlayback();
        vvVideoPlay.suspend();

        // Removing the callback ends the repeating tick so it does not reschedule after the
        // activity is destroyed.
        handler.removeCallbacks(run);
    }

    /**
     * 视频缩放
     */
    private void videoScale() {

        if (TextUtils.isEmpty(videoPath)) {
            return;
        }

        // Target file for the scaled intermediate; it is deleted on scale failure, and later by
        // videoImage once mirroring succeeds or fails.
        File fileScale = FileUtil.saveVideo(context);

        // Scales the video to the player's on-screen size so the mirror step works on a video of
        // the displayed dimensions. Each non-empty listener method goes through runOnUiThread
        // before touching dialogs, toasts or handlers.
        VideoEditor.setVideoScale(videoPath, fileScale.getAbsolutePath(), videoViewWidth, videoViewHeight, new OnVideoEditorListener() {
            @Override
            public void onFailure() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // On scale failure, the dialog opened in onStart is closed and the partial
                        // output is removed.
                        dismissDialog();

                        if (!TextUtils.isEmpty(fileScale.getAbsolutePath())) {
                            FileUtil.deleteFile(fileScale.getAbsolutePath());
                        }

                        ToastUtils.showShortToast(getResources().getString(R.string.failed_to_edit_video));
                    }
                });
            }

            @Override
            public void onCancel() {

            }


            @Override
            public void onStart() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog stays open through both stages: the scale success path does
                        // not dismiss it, and videoImage closes it when mirroring ends.
                        showDialog();
                    }
                });
            }

            @Override
            public void onProgress(int progress) {

            }


            @Override
            public void onSuccess(final String scaleVideoPath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Passes the scaled path to handlerWatermark as what == 1 instead of
                        // calling videoImage directly, so the mirror stage starts from a new
                        // message on the handler's queue.
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.obj = scaleVideoPath;
                        handlerWatermark.sendMessage(msg);
                    }
                });


            }
        });
    }

    private void videoImage(final String videoScalePath) {

        // imageType only holds these four strings, so mirror always gets a value here.
        VideoEditor.MIRROR mirror = null;
        switch (imageType) {
            case "hflip":
                mirror = VideoEditor.MIRROR.HFLIP;
                break;
            case "vflip":
                mirror = VideoEditor.MIRROR.VFLIP;
                break;
            case "left_right_symmetry":
                mirror = VideoEditor.MIRROR.LEFT_RIGHT_SYMMETRY;
                break;
            case "upper_and_lower_symmetry":
                mirror = VideoEditor.MIRROR.UPPER_AND_LOWER_SYMMETRY;
                break;
        }

        // Separate output file for the mirrored result; the scaled input at videoScalePath is
        // temporary and is removed on both success and failure.
        final File videoImageFile = FileUtil.saveVideo(context);

        VideoEditor.videoMirror(mirror, videoScalePath, videoImageFile.getAbsolutePath(), new OnVideoEditorListener() {
            @Override
            public void onSuccess(final String outPath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        dismissDialog();

                        if (!TextUtils.isEmpty(videoScalePath)) {
                            FileUtil.deleteFile(videoScalePath);
                        }

                        // The preview shows outPath as reported by the editor; finishing
                        // afterwards removes this screen from the back stack.
                        ActivityUtil.startPreviewVideoActivity(context, outPath);

                        finish();
                    }
                });

            }

            @Override
            public void onFailure() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        dismissDialog();

                        // On failure, both the partial mirror output and the scaled intermediate
                        // are deleted, so neither stage's file is left behind.
                        if (!TextUtils.isEmpty(videoImageFile.getAbsolutePath())) {
                            FileUtil.deleteFile(videoImageFile.getAbsolutePath());
                        }

                        if (!TextUtils.isEmpty(videoScalePath)) {
                            FileUtil.deleteFile(videoScalePath);
                        }

                        ToastUtils.showShortToast(getResources().getString(R.string.failed_to_edit_video));
                    }
                });
            }

            @Override
            public void onCancel() {

            }


            // No dialog is opened here because the one shown during the scale stage is still up.
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(final int progress) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Only the mirror stage reports progress to the dialog; the scale stage's
                        // onProgress ignores it.
                        setProgressDialog(progress);

                    }
                });
            }


        });
    }
}
