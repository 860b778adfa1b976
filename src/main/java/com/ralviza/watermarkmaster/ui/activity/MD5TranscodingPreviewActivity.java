/*
 * Previews a transcoded video and lets the user copy it into the DCIM folder. init reads both file
 * paths from the intent extras, loads the transcoded video and shows the MD5Util.convertFile32
 * result for the original and the transcoded file. onPrepared then starts playback and the run
 * task, which refreshes the display-only seek bar and the elapsed-time label every 500 ms. The
 * play/pause button, onStop, onRestart and onDestroy pause, resume or release the VideoView
 * together with that task. savePath stays empty until a save starts; it blocks repeat saves and
 * decides whether back finishes at once or asks through ReturnMainDialog.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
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
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.ui.dialog.ReturnMainDialog;
import com.ralviza.watermarkmaster.ui.dialog.SaveDialog;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.AppConstans;
import com.ralviza.watermarkmaster.util.AppVipUtils;
import com.ralviza.watermarkmaster.util.DateUtil;
import com.ralviza.watermarkmaster.util.FileUtil;
import com.ralviza.watermarkmaster.util.MD5Util;

import java.io.File;

public class MD5TranscodingPreviewActivity extends BaseActivity {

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
    @BindView(R.id.rl_video_play_view)
    AutoRelativeLayout rlVideoPlayView;
    @BindView(R.id.tv_md5_before_transcoding)
    TextView tvMd5BeforeTranscoding;
    @BindView(R.id.tv_md5_after_transcoding)
    TextView tvMd5AfterTranscoding;
    @BindView(R.id.tv_md5_transcodin_save)
    TextView tvMd5TranscodinSave;
    /**
     * Path of the file before transcoding, from the "video_old_file_path" extra; it is only hashed
     * for the first MD5 label.
     */
    private String oldVideoPath = "";
    /**
     * Transcoded file that is played and copied; if the extra is missing it stays unloaded, and
     * saving and the back dialog do nothing.
     */
    private String videoPath = "";
    /**
     * Absolute path of the saved copy; a non-empty value means a save has been made, so later save
     * taps only show the duplicate-save toast.
     */
    private String savePath = "";
    /**
     * Created with the activity on the main thread, so run executes there and may update views.
     */
    private Handler handler = new Handler();
    /**
     * Self-reposting task: each pass copies the current position in milliseconds into the seek
     * bar, whose max is the duration, and into the elapsed label, then schedules itself again 500
     * ms later until removeCallbacks stops it.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            sbVideoPlaySeekbar.setProgress(vvVideoPlay.getCurrentPosition());
            tvVideoPlayProgressDuration.setText(DateUtil.formatMillSecondClock(vvVideoPlay.getCurrentPosition()));
            handler.postDelayed(this, 500);
        }
    };

    @Override
    public void initTitle() {
        setTitle("提取视频");
    }

    @Override
    protected void onRightButtonClick() {
        // The right title button behaves exactly like back.
        super.onRightButtonClick();
        onBack();
    }

    @Override
    public void initListener() {
        setOnCilck(tvMd5TranscodinSave);
        setOnCilck(rlVideoPlayOrPauseView);
        // Consuming every touch makes the seek bar display-only; its position changes only through
        // run.
        sbVideoPlaySeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        vvVideoPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                // The duration is only known once prepared, so the bar max is set here; a 90500 ms
                // video gets max 90500 and each progress value is a position in that range.
                mp.start();
                handler.postDelayed(run, 500);
                tvVideoTotalDuration.setText(DateUtil.formatMillSecondClock(vvVideoPlay.getDuration()));
                sbVideoPlaySeekbar.setMax(vvVideoPlay.getDuration());
                ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
                // Passes the prepared player and view on to the inherited videoPrepared hook.
                videoPrepared(mp, vvVideoPlay);
            }
        });

        // 设置播放完成事件
        vvVideoPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // 重新播放视频
                mp.start();
            }
        });
    }

    @Override
    public void init() {
        Bundle extras = getIntent().getExtras();
        oldVideoPath = extras.getString("video_old_file_path");
        videoPath = extras.getString("video_file_path");
        // Both paths must be present; otherwise no video is loaded, onPrepared never fires and the
        // MD5 labels keep their layout text.
        if (TextUtils.isEmpty(oldVideoPath)) {
            return;
        }

        if (TextUtils.isEmpty(videoPath)) {
            return;
        }

        vvVideoPlay.setVideoPath(videoPath);
        vvVideoPlay.requestFocus();

        // A label is only set when its digest is non-empty, and each file is hashed once for the
        // check and again for the text.
        if (!TextUtils.isEmpty(MD5Util.convertFile32(new File(oldVideoPath)))) {
            tvMd5BeforeTranscoding.setText("转码前md5: " + MD5Util.convertFile32(new File(oldVideoPath)));
        }
        if (!TextUtils.isEmpty(MD5Util.convertFile32(new File(videoPath)))) {
            tvMd5AfterTranscoding.setText("转码后md5: " + MD5Util.convertFile32(new File(videoPath)));
        }
    }

    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.rl_video_play_or_pause_view:
                // Keeps run in step with playback: removed on pause so the bar freezes, posted
                // again on resume.
                if (vvVideoPlay.isPlaying()) {
                    handler.removeCallbacks(run);
                    vvVideoPlay.pause();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
                } else {
                    handler.postDelayed(run, 500);
                    vvVideoPlay.start();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
                }
                break;
            case R.id.tv_md5_transcodin_save:
                // VIP users always pass; others pass only while "is_save_video_for_the_first_time"
                // is true (true when unset), and a successful save sets it false, so a non-VIP
                // user's second save opens the VIP centre instead.
                if (!AppVipUtils.isVip(context)) {
                    if (!SpUtils.getInstance().getBoolean("is_save_video_for_the_first_time", true)) {
                        ActivityUtil.startVipCenterActivity(context);
                        return;
                    }
                }
                if (TextUtils.isEmpty(videoPath)) {
                    return;
                }

                if (!TextUtils.isEmpty(savePath)) {
                    ToastUtils.showShortToast("已保存,请勿重复保存");
                    return;
                }

                // The target name is the current time in milliseconds plus ".mp4" under
                // AppConstans.FILE_PATH_NAME; a null result ends the tap without any message.
                File targetFile = FileUtil.getDCIM(AppConstans.FILE_PATH_NAME, "" + System.currentTimeMillis(), ".mp4");
                if (targetFile == null) {
                    return;
                }
                try {

                    // savePath is set before copying; if the copy, scan or dialog throws, the
                    // catch clears it again so the user can retry.
                    savePath = targetFile.getAbsolutePath();
                    FileUtil.copyFile(videoPath, savePath);
                    scanPhoto(context, savePath);
                    SpUtils.getInstance().putBoolean("is_save_video_for_the_first_time", false);
                    new SaveDialog().dialog(context, "已保存相册中,文件路径:" + savePath);
                } catch (Exception e) {
                    savePath = "";
                    ToastUtils.showShortToast("保存失败");
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes playback and progress updates that onStop paused when the user returns to this
        // screen.
        if (!vvVideoPlay.isPlaying()) {
            handler.postDelayed(run, 500);
            ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
            vvVideoPlay.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only acts while playing, so the button icon and run stay matched to the player state.
        if (vvVideoPlay.isPlaying()) {
            handler.removeCallbacks(run);
            ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
            vvVideoPlay.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and removes run so no update is posted against the released view
        // after the activity is gone.
        vvVideoPlay.stopPlayback();
        vvVideoPlay.suspend();
        handler.removeCallbacks(run);
    }

    @Override
    protected void onBack() {
        // After a save, back finishes directly; with no video path it does nothing; otherwise
        // ReturnMainDialog asks before leaving the unsaved video.
        if (!TextUtils.isEmpty(savePath)) {
            finish();
            return;
        }

        if (TextUtils.isEmpty(videoPath)) {
            return;
        }

        new ReturnMainDialog(videoPath, "视频尚未保存,确定返回首页吗?").dialog(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_md5_transcoding_preview;
    }
}
