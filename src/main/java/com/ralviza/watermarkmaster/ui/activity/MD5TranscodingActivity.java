/*
 * Plays the video whose path arrives in the "video_file_path" extra in a loop, with a read-only
 * seek bar and a time label refreshed every 500 ms. The execute button runs
 * VideoEditor.MD5Transcoding into a file obtained from FileUtil.saveVideo. Editor callbacks drive
 * a progress dialog; on success they open the preview screen with the source and result paths and
 * finish this one. The handler runnable is posted when playback starts and removed when it pauses,
 * stops or the activity is destroyed, so progress updates follow the player state.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.media.MediaPlayer;
import android.os.Handler;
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
 * MD5转码
 */

public class MD5TranscodingActivity extends BaseActivity {

    @BindView(R.id.tv_md5_transcodin_tips)
    TextView tvMd5TranscodinTips;
    @BindView(R.id.tv_md5_transcodin_execute)
    TextView tvMd5TranscodinExecute;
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

    /**
     * Stays empty, and no video is loaded, when the extra holds no path.
     */
    private String videoPath = "";
    private Handler handler = new Handler();
    /**
     * Reposts itself, so a single post keeps the seek bar and time label updating until
     * removeCallbacks(run) is called.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() { // 每500ms会执行的操作
            sbVideoPlaySeekbar.setProgress(vvVideoPlay.getCurrentPosition());
            tvVideoPlayProgressDuration.setText(DateUtil.formatMillSecondClock(vvVideoPlay.getCurrentPosition()));
            handler.postDelayed(this, 500);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_md5_transcoding;
    }

    @Override
    public void init() {
        // For an empty path setVideoPath is skipped, so the prepared listener never fires and the
        // duration label and seek bar stay unset.
        videoPath = getIntent().getExtras().getString("video_file_path");
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        vvVideoPlay.setVideoPath(videoPath);
        vvVideoPlay.requestFocus();
    }

    @Override
    public void initTitle() {
        setTitle("MD5转码");
    }

    @Override
    public void initListener() {
        setOnCilck(tvMd5TranscodinExecute);
        setOnCilck(rlVideoPlayOrPauseView);
        // Returning true consumes every touch, so the bar only shows progress and the user cannot
        // drag it to seek.
        sbVideoPlaySeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Playback starts as soon as the video is prepared; the seek bar max is the duration in
        // milliseconds, matching the millisecond positions the runnable writes into it.
        vvVideoPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) { //首先会执行此方法
                player.start(); //开始播放
                handler.postDelayed(run, 500);
                tvVideoTotalDuration.setText(DateUtil.formatMillSecondClock(vvVideoPlay.getDuration()));
                sbVideoPlaySeekbar.setMax(vvVideoPlay.getDuration());
                ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
                videoPrepared(player, vvVideoPlay);
            }
        });
        // Restarting in the completion callback makes the preview loop.
        vvVideoPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) { //播放结束后会执行此方法
                player.start();  //重新开始播放
            }
        });
    }

    @Override
    public void processClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.tv_md5_transcodin_execute:
                final File tempFile = FileUtil.saveVideo(context);
                // The editor receives the duration in whole seconds, truncated: a 12,345 ms video
                // passes 12.
                int duration = vvVideoPlay.getDuration() / 1000;
                VideoEditor.MD5Transcoding(videoPath, tempFile.getAbsolutePath(), duration, new OnVideoEditorListener() {
                    @Override
                    public void onStart() {
                        // Each callback posts its UI work through runOnUiThread, so the dialog and
                        // toast are touched on the main thread whatever thread the editor reports
                        // from.
                        runOnUiThread(new Runnable(){
                            @Override
                            public void run() {
                                showDialog();
                            }
                        });
                    }

                    @Override
                    public void onProgress(final int progress) {
                        runOnUiThread(new Runnable(){
                            @Override
                            public void run() {
                                setProgressDialog(progress);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(final String path) {
                        runOnUiThread(new Runnable(){
                            @Override
                            public void run() {
                                dismissDialog();
                                // The preview gets both the original and the transcoded path; this
                                // screen finishes so it is not left in the back stack.
                                ActivityUtil.startMD5TranscodingPreviewActivity(context, videoPath, path);
                                finish();
                            }
                        });

                    }

                    @Override
                    public void onFailure() {
                        runOnUiThread(new Runnable(){
                            @Override
                            public void run() {
                                dismissDialog();
                                ToastUtils.showShortToast(MD5TranscodingActivity.this.getResources().getString(R.string.failed_to_edit_video));
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.rl_video_play_or_pause_view:
                // While playing, the icon is the pause image, and while paused it is the play
                // image, so the button shows what a tap will do.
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
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes playback and progress updates when the user returns, undoing the pause done in
        // onStop.
        if (!vvVideoPlay.isPlaying()) {
            handler.postDelayed(run, 500);
            ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
            vvVideoPlay.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (vvVideoPlay.isPlaying()) {
            handler.removeCallbacks(run);
            ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
            vvVideoPlay.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the runnable here keeps a later post from reading the stopped player.
        vvVideoPlay.stopPlayback();
        vvVideoPlay.suspend();
        handler.removeCallbacks(run);
    }
}
