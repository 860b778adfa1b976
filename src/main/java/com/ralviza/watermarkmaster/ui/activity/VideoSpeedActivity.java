/*
 * Plays the video named by the "video_file_path" extra in a VideoView, lets the user pick one of
 * five speed factors, and on confirm runs two VideoEditor jobs in sequence. The first job rescales
 * the video to the size measured when the player was prepared. Its success is routed through
 * handlerWatermark as message 1 into videoSpeed, which changes the speed of the scaled copy using
 * the chosen factor. videoSpeed then deletes the intermediate file and opens the preview screen. A
 * self-rescheduling runnable on handler refreshes the seek bar and elapsed time every 500 ms. The
 * play/pause toggle and the lifecycle methods post and remove that runnable together with starting
 * and pausing playback.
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
 * The shared state is the source path, the prepared size and the speed factor; all three must be
 * set before confirm gives a useful result.
 */
public class VideoSpeedActivity extends BaseActivity {

    @BindView(R.id.rl_video_play_view)
    AutoRelativeLayout rlVideoPlayView;
    @BindView(R.id.vv_video_play)
    VideoView vvVideoPlay;
    @BindView(R.id.rl_video_play_or_pause_view)
    AutoRelativeLayout rlVideoPlayOrPauseView;
    @BindView(R.id.iv_video_play_or_pause)
    ImageView ivVideoPlayOrPause;
    @BindView(R.id.sb_video_play_seekbar)
    SeekBar sbVideoPlaySeekbar;
    @BindView(R.id.tv_video_play_progress_duration)
    TextView tvVideoPlayProgressDuration;
    @BindView(R.id.tv_video_total_duration)
    TextView tvVideoTotalDuration;
    @BindView(R.id.iv_video_speed_zero_point_two_five)
    ImageView ivVideoSpeedZeroPointTwoFive;
    @BindView(R.id.iv_video_speed_one)
    ImageView ivVideoSpeedOne;
    @BindView(R.id.iv_video_speed_two)
    ImageView ivVideoSpeedTwo;
    @BindView(R.id.iv_video_speed_three)
    ImageView ivVideoSpeedThree;
    @BindView(R.id.iv_video_speed_four)
    ImageView ivVideoSpeedFour;
    @BindView(R.id.tv_video_speed_confirm)
    TextView tvVideoSpeedConfirm;


    /**
     * Empty until init reads the extra; videoScale returns at once while it is empty, so confirm
     * does nothing without a path.
     */
    private String videoPath = "";
    /**
     * Filled only in onPrepared, and used as the target size of the scaling job; before the player
     * is prepared both are 0.
     */
    private int videoViewWidth;
    private int videoViewHeight;
    /**
     * Speed factor passed to changeVideoSpeed; starts at 1 and is set to 0.25, 1, 2, 3 or 4 by the
     * speed buttons.
     */
    private float times = 1F;


    /**
     * 视频缩放完成后执行变速
     */
    private Handler handlerWatermark = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message code 1 is the only one handled; its obj is the output path of the scaling
            // job, posted from videoScale's onSuccess.
            if (msg.what == 1) {
                String videoScalePath = (String) msg.obj;
                videoSpeed(videoScalePath);
            }
        }
    };


    @Override
    public void initTitle() {
        setTitle("视频变速");
    }


    @Override
    public void initListener() {
        // Every registered view is dispatched to processClick by its id.
        setOnCilck(ivVideoSpeedZeroPointTwoFive);
        setOnCilck(ivVideoSpeedOne);
        setOnCilck(ivVideoSpeedTwo);
        setOnCilck(ivVideoSpeedThree);
        setOnCilck(ivVideoSpeedFour);
        setOnCilck(tvVideoSpeedConfirm);
        setOnCilck(rlVideoPlayOrPauseView);

        // Returning true consumes every touch, so the user cannot drag the bar; it only mirrors
        // the playback position written by run.
        sbVideoPlaySeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        vvVideoPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                handler.postDelayed(run, 500);
                tvVideoTotalDuration.setText(DateUtil.formatMillSecondClock(vvVideoPlay.getDuration()));
                // The maximum is the duration in milliseconds, so run can pass getCurrentPosition
                // straight to setProgress.
                sbVideoPlaySeekbar.setMax(vvVideoPlay.getDuration());
                ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);

                // The first two entries of the returned array are kept as the width and height
                // that the scaling job later targets.
                int videoSize[] = videoPrepared(mp, vvVideoPlay);
                videoViewWidth = videoSize[0];
                videoViewHeight = videoSize[1];
            }
        });

        vvVideoPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarting on completion makes playback loop; the progress runnable is not
                // removed here, so it keeps ticking across loops.
                mp.start();
            }
        });
    }


    @Override
    public void init() {

        videoPath = getIntent().getExtras().getString("video_file_path");
        // With an empty path the player is never given a source, so onPrepared never fires and the
        // size fields stay 0.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }

        vvVideoPlay.setVideoPath(videoPath);
        vvVideoPlay.requestFocus();
    }


    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.rl_video_play_or_pause_view:
                // When starting, the runnable is posted again because pausing removed it. When
                // pausing, its callbacks are removed first so it stops rescheduling itself.
                if (vvVideoPlay.isPlaying() == false) {
                    handler.postDelayed(run, 500);
                    vvVideoPlay.start();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
                } else {
                    handler.removeCallbacks(run);
                    vvVideoPlay.pause();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
                }
                break;
            // Each speed case sets times and resets all five icons so that only the tapped one
            // shows the select drawable; a new speed needs a change in every case.
            case R.id.iv_video_speed_zero_point_two_five:
                times = 0.25F;
                ivVideoSpeedZeroPointTwoFive.setImageResource(R.drawable.video_speed_rotate_round_select);
                ivVideoSpeedOne.setImageResource(R.drawable.video_speed_rotate_round_unselect);
                ivVideoSpeedTwo.setImageResource(R.drawable.video_speed_rotate_round_unselect);
                ivVideoSpeedThree.setImageResource(R.drawable.video_speed_rotate_round_unselect);
                ivVideoSpeedFour.setImageResource(R.drawable.video_speed_rotate_round_unselect);
                break;
            case R.id.iv_video_speed_one:
                times = 1F;
                ivVideoSpeedZeroPointTwoFive.setImageResource(R.drawable.video_speed_rotate_round_unselect);
                ivVideoSpeedOne.setImageResource(R.drawable.video_speed_rotate_round_select);
                ivVideoSpeedTwo.setImageResource(R.drawable.video_speed_rotate_round_unselect);
                ivVideoSpeedThree.setImageResource(R.drawable.video_speed_rotate_round_unselect);
                ivVideoSpeedFour.setImageResource(R.drawable.video_speed_rotate_round_unselect);
                break;
            case R.id.iv_video_speed_two:
                times = 2F;
                ivVideoSpeedZeroPointTwoFive.setImageResource(R.drawable.video_speed_rotate_round_unselect);
                ivVideoSpeedOne.setImageResource(R.drawable.video_speed_rotate_round_unselect);
                ivVideoSpeedTwo.setImageResource(R.drawable.video_speed_rotate_round_select);
                ivVideoSpeedThree.setImageResource(R.drawable.video_speed_rotate_round_unselect);
                ivVideoSpeedFour.setImageResource(R.drawable.video_speed_rotate_round_unselect);
                break;
            case R.id.iv_video_speed_three:
                times = 3F;
                ivVideoSpeedZeroPointTwoFive.setImageResource(R.drawable.video_speed_rotate_round_unselect);
                ivVideoSpeedOne.setImageResource(R.drawable.video_speed_rotate_round_unselect);
                ivVideoSpeedTwo.setImageResource(R.drawable.video_speed_rotate_round_unselect);
                ivVideoSpeedThree.setImageResource(R.drawable.video_speed_rotate_round_select);
                ivVideoSpeedFour.setImageResource(R.drawable.video_speed_rotate_round_unselect);
                break;
            case R.id.iv_video_speed_four:
                times = 4F;
                ivVideoSpeedZeroPointTwoFive.setImageResource(R.drawable.video_speed_rotate_round_unselect);
                ivVideoSpeedOne.setImageResource(R.drawable.video_speed_rotate_round_unselect);
                ivVideoSpeedTwo.setImageResource(R.drawable.video_speed_rotate_round_unselect);
                ivVideoSpeedThree.setImageResource(R.drawable.video_speed_rotate_round_unselect);
                ivVideoSpeedFour.setImageResource(R.drawable.video_speed_rotate_round_select);
                break;
            case R.id.tv_video_speed_confirm:
                // Only the first stage starts here; times is read later, when the scaling job
                // succeeds and videoSpeed runs.
                videoScale();
                break;
            default:
                break;
        }
    }


    /**
     * @Description: 视频缩放
     */
    private void videoScale() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }

        // Receives the scaled copy. On failure it is deleted below; on success its path comes back
        // as outPath and videoSpeed deletes it once the speed job ends.
        File videoScaleFile = FileUtil.saveVideo(context);
        VideoEditor.setVideoScale(videoPath,
                videoScaleFile.getAbsolutePath(),
                videoViewWidth,
                videoViewHeight,
                new OnVideoEditorListener() {
                    @Override
                    public void onStart() {
                        // Each editor callback switches to the UI thread with runOnUiThread before
                        // touching the dialog or views.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showDialog();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String outPath) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The progress dialog opened in onStart stays up; videoSpeed's
                                // onStart is empty, so the speed job reuses that same dialog.
                                Message message = Message.obtain(handlerWatermark, 1, outPath);
                                message.sendToTarget();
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

                                // Removes the partial scaled output, because the speed stage will
                                // not run after a failure.
                                if (!TextUtils.isEmpty(videoScaleFile.getAbsolutePath())) {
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


    private void videoSpeed(String videoScalePath) {

        // New file for the final speed-changed video; it is deleted only if this job fails.
        final File file = FileUtil.saveVideo(context);
        VideoEditor.changeVideoSpeed(videoScalePath, file.getAbsolutePath(), times, new OnVideoEditorListener() {
            @Override
            public void onSuccess(String outPath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();

                        // After success the scaled intermediate is no longer needed; only outPath,
                        // shown in the preview, is kept.
                        if (!TextUtils.isEmpty(videoScalePath)) {
                            FileUtil.deleteFile(videoScalePath);
                        }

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

                        // Both the scaled intermediate and the partial final output are deleted,
                        // so a failed run leaves no files behind.
                        if (!TextUtils.isEmpty(videoScalePath)) {
                            FileUtil.deleteFile(videoScalePath);
                        }

                        if (!TextUtils.isEmpty(file.getAbsolutePath())) {
                            FileUtil.deleteFile(file.getAbsolutePath());
                        }

                        ToastUtils.showShortToast(getResources().getString(R.string.failed_to_edit_video));
                    }
                });
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onProgress(int progress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setProgressDialog(progress);
                    }
                });
            }

            @Override
            public void onStart() {

            }
        });
    }


    /**
     * handler drives the progress ticker. run posts itself again every 500 ms until
     * removeCallbacks clears it. Each place that starts playback posts it, and each place that
     * pauses removes it, so that two tickers do not run at once.
     */
    private Handler handler = new Handler();
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            // Both the seek bar and the label use the current position in milliseconds, which
            // matches the maximum set in onPrepared.
            sbVideoPlaySeekbar.setProgress(vvVideoPlay.getCurrentPosition());
            tvVideoPlayProgressDuration.setText(DateUtil.formatMillSecondClock(vvVideoPlay.getCurrentPosition()));
            handler.postDelayed(run, 500);
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_speed;
    }


    @Override
    protected void onRestart() {
        super.onRestart();

        // Resumes playback after onStop paused it, restoring the ticker and the pause icon
        // together.
        if (vvVideoPlay.isPlaying() == false) {
            handler.postDelayed(run, 500);
            ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
            vvVideoPlay.start();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();

        // Pauses playback and stops the ticker while the screen is hidden, so the runnable does
        // not update views in the background.
        if (vvVideoPlay.isPlaying() == true) {
            handler.removeCallbacks(run);
            ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
            vvVideoPlay.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the player, then removes any pending tick so run cannot touch the views after
        // the activity is destroyed.
        vvVideoPlay.stopPlayback();
        vvVideoPlay.suspend();
        handler.removeCallbacks(run);
    }

}
