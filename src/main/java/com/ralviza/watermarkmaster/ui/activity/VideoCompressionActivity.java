/*
 * Plays the video from the launching intent in a looping VideoView and lets the user choose one of
 * three compression levels. Pressing next runs two steps in order. videoScale resizes the video
 * with VideoEditor.setVideoScale to the size recorded when the player was prepared. Its success
 * posts the scaled path through handlerWatermark to compressVideo, which passes it to
 * VideoCompress.compressVideo with the chosen quality. A successful compression opens a preview
 * with both files and closes this screen. While the video plays, a Runnable reposted every 500 ms
 * keeps the seek bar and elapsed time in step.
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
import com.vincent.videocompressor.VideoCompress;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.DateUtil;
import com.ralviza.watermarkmaster.util.FileUtil;

import java.io.File;

public class VideoCompressionActivity extends BaseActivity {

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
    @BindView(R.id.ll_video_compression_low_quality_view)
    AutoLinearLayout llVideoCompressionLowQualityView;
    @BindView(R.id.iv_video_compression_low_quality_icon)
    ImageView ivVideoCompressionLowQualityIcon;
    @BindView(R.id.tv_video_compression_low_quality_text)
    TextView tvVideoCompressionLowQualityText;
    @BindView(R.id.ll_video_compression_medium_quality_view)
    AutoLinearLayout llVideoCompressionMediumQualityView;
    @BindView(R.id.iv_video_compression_medium_quality_icon)
    ImageView ivVideoCompressionMediumQualityIcon;
    @BindView(R.id.tv_video_compression_medium_quality_text)
    TextView tvVideoCompressionMediumQualityText;
    @BindView(R.id.ll_video_compression_high_quality_view)
    AutoLinearLayout llVideoCompressionHighQualityView;
    @BindView(R.id.iv_video_compression_high_quality_icon)
    ImageView ivVideoCompressionHighQualityIcon;
    @BindView(R.id.tv_video_compression_high_quality_text)
    TextView tvVideoCompressionHighQualityText;
    @BindView(R.id.tv_video_compression_next)
    TextView tvVideoCompressionNext;

    /**
     * Stays empty until init reads the intent. videoScale returns at once on an empty path, so
     * next does nothing when no path arrived.
     */
    private String videoPath = "";
    /**
     * Set in onPrepared from videoPrepared; both stay 0 if next is pressed before the player has
     * been prepared.
     */
    private int videoViewHeight;
    private int videoViewWidth;
    /**
     * The value passed to VideoCompress.compressVideo: low is 3, medium 2, high 1. It starts at 3
     * to match the low option that init shows as selected.
     */
    private int quality = 3;

    /**
     * Acts only on what == 1, with the scaled file path as obj, and starts the compression step. A
     * Handler built with no Looper uses the looper of the thread that creates the activity, which
     * is the main thread.
     */
    private Handler handlerWatermark = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                String videoScalePath = (String) msg.obj;
                compressVideo(videoScalePath);
            }
        }
    };

    /**
     * Drives run. The same handler is used for every postDelayed and removeCallbacks call on run.
     */
    private Handler handler = new Handler();
    /**
     * Copies the player position to the seek bar and the elapsed-time text, then reposts itself in
     * 500 ms. The loop ends only when removeCallbacks runs on a pause click, onStop or onDestroy.
     * At 61250 ms the bar is set to 61250, on the same scale as a max equal to the duration in
     * milliseconds.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            sbVideoPlaySeekbar.setProgress(vvVideoPlay.getCurrentPosition());
            tvVideoPlayProgressDuration.setText(DateUtil.formatMillSecondClock(vvVideoPlay.getCurrentPosition()));
            handler.postDelayed(run, 500);
        }
    };

    /**
     * 初始化标头
     */
    @Override
    public void initTitle() {
        setTitle("视频压缩");
    }

    @Override
    public void initListener() {

        setOnCilck(llVideoCompressionLowQualityView);
        setOnCilck(llVideoCompressionMediumQualityView);
        setOnCilck(llVideoCompressionHighQualityView);
        setOnCilck(tvVideoCompressionNext);
        setOnCilck(rlVideoPlayOrPauseView);
        // Returning true consumes every touch, so the seek bar only shows progress and cannot be
        // dragged to seek.
        sbVideoPlaySeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        vvVideoPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback and the progress loop start as soon as the video is ready, and the icon
                // switches to pause to match.
                mp.start();
                handler.postDelayed(run, 500);
                tvVideoTotalDuration.setText(DateUtil.formatMillSecondClock(vvVideoPlay.getDuration()));
                // The max is the duration in milliseconds, the same unit run passes to
                // setProgress.
                sbVideoPlaySeekbar.setMax(vvVideoPlay.getDuration());
                ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);

                // Index 0 is kept as the width and index 1 as the height; videoScale later passes
                // these to the editor.
                int[] videoViewSize = videoPrepared(mp, vvVideoPlay);
                videoViewWidth = videoViewSize[0];
                videoViewHeight = videoViewSize[1];
            }
        });
        vvVideoPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarting on completion loops the preview, and the icon and progress loop stay
                // as they were.
                mp.start();
            }
        });


    }

    @Override
    public void init() {
        // A null or empty extra returns before the quality views are painted, and quality keeps
        // its initial 3.
        videoPath = getIntent().getExtras().getString("video_file_path");
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // 设置当前播放视频
        vvVideoPlay.setVideoPath(videoPath);
        // 获取焦点
        vvVideoPlay.requestFocus();

        // Paints low quality as the default, in step with quality = 3.
        ivVideoCompressionLowQualityIcon.setImageResource(R.mipmap.ic_low_quality_select);
        ivVideoCompressionMediumQualityIcon.setImageResource(R.mipmap.ic_medium_quality_unselect);
        ivVideoCompressionHighQualityIcon.setImageResource(R.mipmap.ic_high_quality_unselect);
        tvVideoCompressionLowQualityText.setTextColor(getResources().getColor(R.color.app_theme_color));
        tvVideoCompressionMediumQualityText.setTextColor(getResources().getColor(R.color.text_grey));
        tvVideoCompressionHighQualityText.setTextColor(getResources().getColor(R.color.text_grey));
        quality = 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_compression;
    }

    @Override
    public void processClick(View view) {
        switch (view.getId()) {
            case R.id.rl_video_play_or_pause_view:
                // The progress loop starts and stops with playback, so the seek bar only moves
                // while the video plays.
                if (!vvVideoPlay.isPlaying()) {
                    handler.postDelayed(run, 500);
                    vvVideoPlay.start();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
                } else {
                    handler.removeCallbacks(run);
                    vvVideoPlay.pause();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
                }
                break;
            // Each quality case sets quality and repaints all three icons and labels, so exactly
            // one option looks selected.
            case R.id.ll_video_compression_low_quality_view:
                quality = 3;
                ivVideoCompressionLowQualityIcon.setImageResource(R.mipmap.ic_low_quality_select);
                ivVideoCompressionMediumQualityIcon.setImageResource(R.mipmap.ic_medium_quality_unselect);
                ivVideoCompressionHighQualityIcon.setImageResource(R.mipmap.ic_high_quality_unselect);
                tvVideoCompressionLowQualityText.setTextColor(getResources().getColor(R.color.app_theme_color));
                tvVideoCompressionMediumQualityText.setTextColor(getResources().getColor(R.color.text_grey));
                tvVideoCompressionHighQualityText.setTextColor(getResources().getColor(R.color.text_grey));
                break;
            case R.id.ll_video_compression_medium_quality_view:
                quality = 2;
                ivVideoCompressionLowQualityIcon.setImageResource(R.mipmap.ic_low_quality_unselect);
                ivVideoCompressionMediumQualityIcon.setImageResource(R.mipmap.ic_medium_quality_select);
                ivVideoCompressionHighQualityIcon.setImageResource(R.mipmap.ic_high_quality_unselect);
                tvVideoCompressionLowQualityText.setTextColor(getResources().getColor(R.color.text_grey));
                tvVideoCompressionMediumQualityText.setTextColor(getResources().getColor(R.color.app_theme_color));
                tvVideoCompressionHighQualityText.setTextColor(getResources().getColor(R.color.text_grey));
                break;
            case R.id.ll_video_compression_high_quality_view:
                // High quality maps to the smallest value, 1.
                quality = 1;
                ivVideoCompressionLowQualityIcon.setImageResource(R.mipmap.ic_low_quality_unselect);
                ivVideoCompressionMediumQualityIcon.setImageResource(R.mipmap.ic_medium_quality_unselect);
                ivVideoCompressionHighQualityIcon.setImageResource(R.mipmap.ic_high_quality_select);
                tvVideoCompressionLowQualityText.setTextColor(getResources().getColor(R.color.text_grey));
                tvVideoCompressionMediumQualityText.setTextColor(getResources().getColor(R.color.text_grey));
                tvVideoCompressionHighQualityText.setTextColor(getResources().getColor(R.color.app_theme_color));
                break;
            case R.id.tv_video_compression_next:
                // Starts the scale-then-compress chain. The dialog shown when scaling starts stays
                // up until compression succeeds or fails.
                videoScale();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Undoes what onStop did. The isPlaying check stops a second progress loop from starting
        // when the video is already running.
        if (!vvVideoPlay.isPlaying()) {
            handler.postDelayed(run, 500);
            ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
            vvVideoPlay.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only a playing video is paused here, so the icon and loop state match what onRestart
        // restores.
        if (vvVideoPlay.isPlaying()) {
            handler.removeCallbacks(run);
            ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
            vvVideoPlay.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and drops any pending update, so run does not fire after the screen
        // is destroyed.
        vvVideoPlay.stopPlayback();
        vvVideoPlay.suspend();
        handler.removeCallbacks(run);
    }

    /**
     * First step of the next action. Writes the resized video to a new file from
     * FileUtil.saveVideo and hands the result on to compressVideo.
     */
    private void videoScale() {

        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        final File file = FileUtil.saveVideo(context);

        VideoEditor.setVideoScale(videoPath, file.getAbsolutePath(), videoViewWidth, videoViewHeight, new OnVideoEditorListener() {
            @Override
            public void onStart() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDialog();
                    }
                });

            }

            @Override
            public void onSuccess(final String outputPath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The scaled path reaches compressVideo as a message with what 1 and the
                        // path as obj, the only case handleMessage acts on.
                        Message message = Message.obtain(handlerWatermark, 1, outputPath);
                        message.sendToTarget();
                    }
                });

            }

            // Scaling progress is not shown; the dialog only gets numbers while compressing.
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // The output file made for this step is deleted before the toast is shown.
                        if (!TextUtils.isEmpty(file.getAbsolutePath())) {
                            FileUtil.deleteFile(file.getAbsolutePath());
                        }
                        ToastUtils.showShortToast(getResources().getString(R.string.failed_to_edit_video));
                    }
                });

            }
        });

    }


    /**
     * Second step. It writes to another new file from FileUtil.saveVideo, so a successful run
     * leaves two files: the scaled input and the compressed output. Both paths go to the preview
     * screen.
     */
    private void compressVideo(final String videoScalePath) {
        final File file = FileUtil.saveVideo(context);

        VideoCompress.compressVideo(videoScalePath, file.getAbsolutePath(), quality, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {

                dismissDialog();
                ActivityUtil.startCmpressPreviewVideoActivity(context, videoScalePath, file.getAbsolutePath());
                finish();
            }

            @Override
            public void onFail() {

                dismissDialog();
                // Both the scaled file and the compression output are deleted. No toast is shown
                // on this path.
                if (!TextUtils.isEmpty(videoScalePath)) {
                    FileUtil.deleteFile(videoScalePath);
                }
                if (!TextUtils.isEmpty(file.getAbsolutePath())) {
                    FileUtil.deleteFile(file.getAbsolutePath());
                }
            }

            @Override
            public void onProgress(float percent) {
                // The float percent is truncated for the dialog, so 42.9 shows as 42.
                setProgressDialog((int) percent);
            }
        });
    }


}
