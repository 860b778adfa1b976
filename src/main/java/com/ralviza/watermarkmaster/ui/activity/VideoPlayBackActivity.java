/*
 * Plays the video whose path arrives in the launching intent's "video_file_path" extra. The video
 * loops and has a play/pause toggle, a display-only seek bar, and elapsed and total time labels.
 * Tapping the action text starts a two-stage edit: VideoEditor.setVideoScale writes a copy using
 * the measured video view size, and its success is handed through handlerWatermark to
 * videoReverse, where VideoEditor.reverse produces the final file. The intermediate copy is
 * deleted when the second stage succeeds or fails. Only on success is the preview screen opened
 * with the result and this screen finished.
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
 * 视频倒放
 */
public class VideoPlayBackActivity extends BaseActivity {
    @BindView(R.id.rl_video_play_view)
    AutoRelativeLayout rlVideoPlayView;
    @BindView(R.id.tv_video_play_back)
    TextView tvVideoPlayBack;
    @BindView(R.id.vv_video_play)
    VideoView vvVideoPlay;
    @BindView(R.id.rl_video_play_or_pause_view)
    AutoRelativeLayout rlVideoPlayOrPauseView;
    @BindView(R.id.iv_video_play_or_pause)
    ImageView ivVideoPlayOrPause;
    @BindView(R.id.sb_video_play_seekbar)
    SeekBar sbVideoPlaySeekbar;
    @BindView(R.id.tv_video_total_duration)
    TextView tvVideoTotalDuration;
    @BindView(R.id.tv_video_play_progress_duration)
    TextView tvVideoPlayProgressDuration;

    /**
     * Stays empty until init reads the extra; videoScale checks it so that an empty path starts no
     * edit.
     */
    private String videoPath = "";
    /**
     * Set from the first two entries of videoPrepared's result in onPrepared, and passed as the
     * target size to setVideoScale.
     */
    private int videoViewWidth;
    private int videoViewHeight;

    /**
     * Moves the start of the reverse stage onto the main thread. A message with what 1 carries the
     * scaled file path in obj, and any other what is ignored.
     */
    private Handler handlerWatermark = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                String path = (String) msg.obj;
                videoReverse(path);
            }
        }
    };

    private Handler handler=new Handler();
    /**
     * Progress ticker: each run copies the current position to the seek bar and label, then
     * reposts itself 500 ms later. It keeps running until removeCallbacks(run) is called, as when
     * pausing, in onStop and in onDestroy.
     */
    private Runnable run=new Runnable() {
        @Override
        public void run() {
            sbVideoPlaySeekbar.setProgress(vvVideoPlay.getCurrentPosition());
            tvVideoPlayProgressDuration.setText(DateUtil.formatMillSecondClock(vvVideoPlay.getCurrentPosition()));
            handler.postDelayed(run,500);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play_back;
    }

    @Override
    public void initTitle() {
        setTitle("视频倒放");
    }

    @Override
    public void initListener() {
        setOnCilck(tvVideoPlayBack);
        setOnCilck(rlVideoPlayOrPauseView);

        // Returning true consumes every touch, so the seek bar only displays progress and cannot
        // be dragged to seek.
        sbVideoPlaySeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        vvVideoPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts by itself once the video is prepared, so the ticker is started
                // and the pause icon is shown here as well.
                mp.start();

                handler.postDelayed(run,500);
                tvVideoTotalDuration.setText(DateUtil.formatMillSecondClock(vvVideoPlay.getDuration()));
                // Max and progress are both in milliseconds; a 30000 ms video at position 15000
                // shows the bar half full.
                sbVideoPlaySeekbar.setMax(vvVideoPlay.getDuration());
                ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
                int[] size = videoPrepared(mp, vvVideoPlay);
                videoViewWidth = size[0];
                videoViewHeight = size[1];
            }
        });

        vvVideoPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarting from completion loops the video, and the ticker keeps running because
                // nothing removed it.
                mp.start();
            }
        });
    }

    @Override
    public void init() {
        // An empty path leaves the view without a source, so nothing plays and videoScale returns
        // early.
        videoPath = getIntent().getExtras().getString("video_file_path");
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }

        vvVideoPlay.setVideoPath(videoPath);
        vvVideoPlay.requestFocus();
    }

    @Override
    public void processClick(View view) {
        switch (view.getId()) {
            case R.id.tv_video_play_back:
                videoScale();
                break;
            case R.id.rl_video_play_or_pause_view:
                // The ticker is posted only when resuming and removed when pausing, which keeps a
                // single copy of it queued.
                if (!vvVideoPlay.isPlaying()) {
                    handler.postDelayed(run,500);
                    vvVideoPlay.start();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
                } else {
                    handler.removeCallbacks(run);
                    vvVideoPlay.pause();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
                }
                break;
            default:
                break;
        }
    }

    private void videoScale() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // Output file for the first stage; FileUtil.saveVideo supplies its location.
        File videoScaleFile = FileUtil.saveVideo(context);

        VideoEditor.setVideoScale(videoPath, videoScaleFile.getAbsolutePath(), videoViewWidth, videoViewHeight, new OnVideoEditorListener() {
            @Override
            public void onStart() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog opened here stays up through both stages: reverse's
                        // onProgress updates it, and that stage's success or failure dismisses it.
                        showDialog();
                    }
                });
            }

            @Override
            public void onProgress(int progress) {}

            @Override
            public void onSuccess(String outputFilePath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Queues the scaled path to handlerWatermark, whose handleMessage calls
                        // videoReverse on a later pass of the main looper.
                        Message.obtain(handlerWatermark, 1, outputFilePath).sendToTarget();
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure only the partial first-stage output is removed, and the
                        // source video is left in place.
                        dismissDialog();
                        if(!TextUtils.isEmpty(videoScaleFile.getAbsolutePath())){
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
     * Second stage: reverses the file at videoScalePath into a new file and takes charge of
     * deleting that scaled file on both success and failure.
     */
    private void videoReverse(String videoScalePath) {
        File file = FileUtil.saveVideo(context);
        VideoEditor.reverse(videoScalePath, file.getAbsolutePath(),true,true, new OnVideoEditorListener() {

            @Override
            public void onStart() {}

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
            public void onSuccess(String outputFilePath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The intermediate file is removed before the final path is handed to the
                        // preview screen and this screen closes.
                        dismissDialog();
                        if(!TextUtils.isEmpty(videoScalePath)){
                            FileUtil.deleteFile(videoScalePath);
                        }
                        ActivityUtil.startPreviewVideoActivity(context, outputFilePath);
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
                        if(!TextUtils.isEmpty(videoScalePath)){
                            FileUtil.deleteFile(videoScalePath);
                        }
                        // On failure, both the intermediate file and the partial reversed output
                        // are deleted.
                        if(!TextUtils.isEmpty(file.getAbsolutePath())){
                            FileUtil.deleteFile(file.getAbsolutePath());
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

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes playback that onStop paused, restarting the ticker and showing the pause icon.
        if (!vvVideoPlay.isPlaying()) {
            handler.postDelayed(run,500);
            ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
            vvVideoPlay.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the ticker and playback while the screen is hidden; onRestart starts them again.
        if (vvVideoPlay.isPlaying()) {
            handler.removeCallbacks(run);
            ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
            vvVideoPlay.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        vvVideoPlay.stopPlayback();
        vvVideoPlay.suspend();
        // Removing the ticker keeps it from reading the released video view after destruction.
        handler.removeCallbacks(run);
    }
}
