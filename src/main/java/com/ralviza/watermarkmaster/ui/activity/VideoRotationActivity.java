/*
 * Plays the video whose path arrives in the intent extras, lets the user pick a 90, 180 or 270
 * degree rotation, and then runs a two-stage edit. The confirm click scales the source with
 * VideoEditor.setVideoScale to the player's measured size. The scaled file is then passed through
 * handlerWatermark into videoRotation, whose output opens the preview screen before this activity
 * finishes. Playback is looped, and a self-reposting runnable on handler refreshes the seek bar
 * and position text every 500 ms. That ticker is started and cancelled together with play and
 * pause, in clicks and in the onStop, onRestart and onDestroy lifecycle hooks.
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
 * 视频旋转
 */
public class VideoRotationActivity extends BaseActivity{

    @BindView(R.id.rl_video_play_view)
    AutoRelativeLayout rlVideoPlayView;
    @BindView(R.id.vv_video_play)
    VideoView vvVideoPlay;
    @BindView(R.id.rl_video_play_or_pause_view)
    AutoRelativeLayout rlVideoPlayOrPauseView;
    @BindView(R.id.iv_video_play_or_pause)
    ImageView ivVideoPlayOrPause;
    @BindView(R.id.tv_video_total_duration)
    TextView tvVideoTotalDuration;
    @BindView(R.id.tv_video_play_progress_duration)
    TextView tvVideoPlayProgressDuration;
    @BindView(R.id.sb_video_play_seekbar)
    SeekBar sbVideoPlaySeekbar;

    @BindView(R.id.ll_video_rotation_90_degrees_view)
    AutoLinearLayout llVideoRotation90DegreesView;
    @BindView(R.id.ll_video_rotation_180_degrees_view)
    AutoLinearLayout llVideoRotation180DegreesView;
    @BindView(R.id.ll_video_rotation_270_degrees_view)
    AutoLinearLayout llVideoRotation270DegreesView;
    @BindView(R.id.iv_video_rotation_90_degrees)
    ImageView ivVideoRotation90Degrees;
    @BindView(R.id.iv_video_rotation_180_degrees)
    ImageView ivVideoRotation180Degrees;
    @BindView(R.id.iv_video_rotation_270_degrees)
    ImageView ivVideoRotation270Degrees;
    @BindView(R.id.tv_video_rotation_90_degrees_text)
    TextView tvVideoRotation90DegreesText;
    @BindView(R.id.tv_video_rotation_180_degrees_text)
    TextView tvVideoRotation180DegreesText;
    @BindView(R.id.tv_video_rotation_270_degrees_text)
    TextView tvVideoRotation270DegreesText;
    @BindView(R.id.tv_video_rotation_confirm)
    TextView tvVideoRotationConfirm;

    /**
     * Passed as the last argument when the preview activity is opened, so that screen receives
     * this class's simple name.
     */
    private String TAG = VideoRotationActivity.class.getSimpleName();
    private String videoPath = "";

    /**
     * Filled from videoPrepared in onPrepared and used as the target size of the scale step; both
     * stay 0 if confirm is pressed before the player has prepared.
     */
    private int videoViewWidth,videoViewHeight;

    /**
     * Angle handed to VideoEditor.rotation; processClick only ever sets 90, 180 or 270, and init
     * resets it to 90.
     */
    private int rotation = 90;

    /**
     * Bridges the end of the scale step to the rotation step: videoScale's success callback sends
     * a message with what 1 and the scaled file path as obj, and this handler then starts
     * videoRotation with that path.
     */
    private Handler handlerWatermark = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with any other what value are ignored.
            if (msg.what == 1)
                videoRotation((String) msg.obj);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_rotation;
    }

    @Override
    public void initTitle() {
        setTitle("视频旋转");
    }

    @Override
    public void initListener() {
        // Registers the five views whose ids processClick switches on.
        setOnCilck(llVideoRotation90DegreesView);
        setOnCilck(llVideoRotation180DegreesView);
        setOnCilck(llVideoRotation270DegreesView);
        setOnCilck(tvVideoRotationConfirm);
        setOnCilck(rlVideoPlayOrPauseView);
        // Returning true consumes every touch, so the seek bar only shows progress and the user
        // cannot drag it to seek.
        sbVideoPlaySeekbar.setOnTouchListener(new View.OnTouchListener(){

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        vvVideoPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {   // 主要用于获取视频时长
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                // Starts the 500 ms progress ticker as soon as playback begins.
                handler.postDelayed(run, 500);
                tvVideoTotalDuration.setText(DateUtil.formatMillSecondClock(vvVideoPlay.getDuration()));
                // The maximum is the duration in milliseconds, so run can pass getCurrentPosition
                // straight to setProgress.
                sbVideoPlaySeekbar.setMax(vvVideoPlay.getDuration());
                ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);

                // The returned array is read as width at index 0 and height at index 1; those
                // values later become the scale target in videoScale.
                int[] videoWidthHeight = videoPrepared(mp,vvVideoPlay);
                videoViewWidth = videoWidthHeight[0];
                videoViewHeight = videoWidthHeight[1];
            }
        });

        // Restarting on completion makes the preview loop; the ticker keeps running across the
        // restart.
        vvVideoPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.start();
            }
        });
    }

    @Override
    public void init() {
        // Expects the launching intent to carry extras with the key video_file_path.
        videoPath = getIntent().getExtras().getString("video_file_path");
        // With an empty path, nothing is loaded and the rotation choice UI is not initialised;
        // videoScale also returns early in this case.
        if (TextUtils.isEmpty(videoPath)){
            return;
        }
        vvVideoPlay.setVideoPath(videoPath);
        vvVideoPlay.requestFocus();
        // Each branch below resets the same six views: the chosen angle gets the selected drawable
        // and the theme colour, and the other two get the unselected drawable and grey text, so
        // exactly one option looks active.
        rotation = 90;
        ivVideoRotation90Degrees.setImageResource(R.drawable.rotate_round_select);
        ivVideoRotation180Degrees.setImageResource(R.drawable.rotate_round_unselect);
        ivVideoRotation270Degrees.setImageResource(R.drawable.rotate_round_unselect);
        tvVideoRotation90DegreesText.setTextColor(getResources().getColor(R.color.app_theme_color));
        tvVideoRotation180DegreesText.setTextColor(getResources().getColor(R.color.text_grey));
        tvVideoRotation270DegreesText.setTextColor(getResources().getColor(R.color.text_grey));
    }

    @Override
    public void processClick(View v) {
        switch (v.getId())
        {
            case R.id.ll_video_rotation_90_degrees_view:
                rotation = 90;
                ivVideoRotation90Degrees.setImageResource(R.drawable.rotate_round_select);
                ivVideoRotation180Degrees.setImageResource(R.drawable.rotate_round_unselect);
                ivVideoRotation270Degrees.setImageResource(R.drawable.rotate_round_unselect);
                tvVideoRotation90DegreesText.setTextColor(getResources().getColor(R.color.app_theme_color));
                tvVideoRotation180DegreesText.setTextColor(getResources().getColor(R.color.text_grey));
                tvVideoRotation270DegreesText.setTextColor(getResources().getColor(R.color.text_grey));
                break;
            case R.id.ll_video_rotation_180_degrees_view:
                rotation = 180;
                ivVideoRotation90Degrees.setImageResource(R.drawable.rotate_round_unselect);
                ivVideoRotation180Degrees.setImageResource(R.drawable.rotate_round_select);
                ivVideoRotation270Degrees.setImageResource(R.drawable.rotate_round_unselect);
                tvVideoRotation90DegreesText.setTextColor(getResources().getColor(R.color.text_grey));
                tvVideoRotation180DegreesText.setTextColor(getResources().getColor(R.color.app_theme_color));
                tvVideoRotation270DegreesText.setTextColor(getResources().getColor(R.color.text_grey));
                break;
            case R.id.ll_video_rotation_270_degrees_view:
                rotation = 270;
                ivVideoRotation90Degrees.setImageResource(R.drawable.rotate_round_unselect);
                ivVideoRotation180Degrees.setImageResource(R.drawable.rotate_round_unselect);
                ivVideoRotation270Degrees.setImageResource(R.drawable.rotate_round_select);
                tvVideoRotation90DegreesText.setTextColor(getResources().getColor(R.color.text_grey));
                tvVideoRotation180DegreesText.setTextColor(getResources().getColor(R.color.text_grey));
                tvVideoRotation270DegreesText.setTextColor(getResources().getColor(R.color.app_theme_color));
                break;
            // Confirm does not rotate directly: it scales first, and rotation follows only when
            // the scale step succeeds.
            case R.id.tv_video_rotation_confirm:
                //视频缩放
                videoScale();
                break;
            case R.id.rl_video_play_or_pause_view:
                // Toggles playback, and starts or removes the ticker along with it so the progress
                // display stops moving while paused.
                if (!vvVideoPlay.isPlaying()){
                    handler.postDelayed(run, 500);
                    vvVideoPlay.start();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
                }else {
                    handler.removeCallbacks(run);
                    vvVideoPlay.pause();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
                }
                break;
        }
    }

    /**
     * First stage of the edit. It writes a copy of videoPath scaled to videoViewWidth by
     * videoViewHeight into a file from FileUtil.saveVideo. Each callback hops to the UI thread
     * because it touches views or dialogs.
     */
    private void videoScale(){
        if (TextUtils.isEmpty(videoPath)){
            return;
        }
        final File videoScaleFile = FileUtil.saveVideo(context);
        VideoEditor.setVideoScale(videoPath, videoScaleFile.getAbsolutePath(), videoViewWidth, videoViewHeight, new OnVideoEditorListener() {

            @Override
            public void onStart() {
                // The dialog shown here stays up through the rotation stage; it is dismissed only
                // by this step's failure or by videoRotation's success or failure.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDialog();
                    }
                });
            }

            @Override
            public void onSuccess(final String outPath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Routed through handlerWatermark with what 1, which is the only value its
                        // handleMessage acts on, so the rotation starts from the message queue.
                        Message.obtain(handlerWatermark, 1, outPath).sendToTarget();
                    }
                });
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // Removes the scale output file and keeps the activity open with a failure
                        // toast.
                        if (!TextUtils.isEmpty(videoScaleFile.getAbsolutePath())){
                            FileUtil.deleteFile(videoScaleFile.getAbsolutePath());
                        }
                        ToastUtils.showShortToast(getResources().getString(R.string.failed_to_edit_video));
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Second stage: rotates the scaled file by the current rotation into another saveVideo file.
     * On success, it deletes the intermediate scaled file, opens the preview with the output, and
     * finishes. On failure, it deletes both files.
     */
    private void videoRotation(final String videoScalePath){
        final File file = FileUtil.saveVideo(context);
        VideoEditor.rotation(rotation, videoScalePath, file.getAbsolutePath(), new OnVideoEditorListener()
        {
            @Override
            public void onSuccess(final String outPath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        if (!TextUtils.isEmpty(videoScalePath)){
                            FileUtil.deleteFile(videoScalePath);
                        }
                        ActivityUtil.startPreviewVideoActivity(context, outPath, TAG);
                        finish();
                    }
                });
            }

            @Override
            public void onProgress(final int progress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only this stage reports progress to the dialog; the scale stage's
                        // onProgress is empty.
                        setProgressDialog(progress);
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        if (!TextUtils.isEmpty(videoScalePath)){
                            FileUtil.deleteFile(videoScalePath);
                        }
                        // The rotation output is removed here as well as the scaled input, so a
                        // failed run leaves neither file behind.
                        if (!TextUtils.isEmpty(file.getAbsolutePath())){
                            FileUtil.deleteFile(file.getAbsolutePath());
                        }
                        ToastUtils.showShortToast(getResources().getString(R.string.failed_to_edit_video));
                    }
                });
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 处理视频的进度时间显示
     */
    private Handler handler = new Handler();
    /**
     * Copies the current playback position in milliseconds to the seek bar and the elapsed-time
     * text, then reposts itself. It keeps ticking every 500 ms until removeCallbacks(run) is
     * called.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            sbVideoPlaySeekbar.setProgress(vvVideoPlay.getCurrentPosition());
            tvVideoPlayProgressDuration.setText(DateUtil.formatMillSecondClock(vvVideoPlay.getCurrentPosition()));
            handler.postDelayed(run, 500);
        }
    };

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes playback and the ticker on return to the activity, mirroring the pause done in
        // onStop.
        if (!vvVideoPlay.isPlaying()){
            handler.postDelayed(run, 500);
            ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
            vvVideoPlay.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses only if playing, so the play icon and the stopped ticker match the player state
        // while the activity is hidden.
        if (vvVideoPlay.isPlaying()){
            handler.removeCallbacks(run);
            ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
            vvVideoPlay.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the player and removes any pending tick so run does not fire after the activity is
        // gone.
        vvVideoPlay.stopPlayback();
        vvVideoPlay.suspend();
        handler.removeCallbacks(run);
    }


}
