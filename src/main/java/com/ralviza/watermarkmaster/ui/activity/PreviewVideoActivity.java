/*
 * Plays one edited video in a loop and lets the user save a copy to the album. init sets the path
 * on the VideoView; once the video is prepared, playback starts and a Runnable posted every 500 ms
 * moves the read-only seek bar and the time label. startPlay and pausePlay both remove that
 * Runnable first, so only one update chain runs, and the lifecycle methods pause, resume and stop
 * it. savePath records the one allowed save, and onBack uses it to decide between leaving and
 * asking first.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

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

/**
 * 编辑结果预览：循环播放 extras "video_file_path" 的视频，可保存一次到相册(非会员只有首次免费)；
 * 未保存就返回时确认并删除该文件
 */
public class PreviewVideoActivity extends BaseActivity {

    private VideoView vvVideoPlay;
    private ImageView ivVideoPlayOrPause;
    private SeekBar sbVideoPlaySeekbar;
    private TextView tvVideoTotalDuration;
    private TextView tvVideoPlayProgressDuration;

    private String videoPath = "";
    /**
     * Set by the first save; afterwards saving is refused and back leaves without asking.
     */
    private String savePath = "";
    /**
     * Main-thread handler that drives run; onDestroy removes the callback so that it stops
     * touching released views.
     */
    private Handler handler = new Handler();
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            int position = vvVideoPlay.getCurrentPosition();
            sbVideoPlaySeekbar.setProgress(position);
            tvVideoPlayProgressDuration.setText(DateUtil.formatMillSecondClock(position));
            // It reschedules itself, so it keeps running until removeCallbacks is called.
            handler.postDelayed(this, 500);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_video;
    }

    @Override
    public void initTitle() {
        setTitle("视频预览");
    }

    @Override
    public void initListener() {
        vvVideoPlay = findViewById(R.id.vv_video_play);
        ivVideoPlayOrPause = findViewById(R.id.iv_video_play_or_pause);
        sbVideoPlaySeekbar = findViewById(R.id.sb_video_play_seekbar);
        tvVideoTotalDuration = findViewById(R.id.tv_video_total_duration);
        tvVideoPlayProgressDuration = findViewById(R.id.tv_video_play_progress_duration);
        setOnCilck(findViewById(R.id.tv_video_preview_save));
        setOnCilck(findViewById(R.id.rl_video_play_or_pause_view));
        // The bar only shows progress; touches are swallowed so it cannot seek.
        sbVideoPlaySeekbar.setOnTouchListener((v, event) -> true);
        vvVideoPlay.setOnPreparedListener(mp -> {
            videoPrepared(mp, vvVideoPlay);
            tvVideoTotalDuration.setText(DateUtil.formatMillSecondClock(mp.getDuration()));
            // The maximum equals the duration in ms, so getCurrentPosition maps straight onto the
            // bar.
            sbVideoPlaySeekbar.setMax(mp.getDuration());
            startPlay();
        });
        // Starting again after completion loops the preview.
        vvVideoPlay.setOnCompletionListener(MediaPlayer::start);
    }

    @Override
    public void init() {
        videoPath = getIntent().getStringExtra("video_file_path");
        // With an empty path the view is left without a video, and saving does nothing.
        if (!TextUtils.isEmpty(videoPath)) {
            vvVideoPlay.setVideoPath(videoPath);
            vvVideoPlay.requestFocus();
        }
    }

    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.rl_video_play_or_pause_view:
                // The same touch area toggles between pause and play.
                if (vvVideoPlay.isPlaying()) {
                    pausePlay();
                } else {
                    startPlay();
                }
                break;
            case R.id.tv_video_preview_save:
                saveToAlbum();
                break;
        }
    }

    private void startPlay() {
        // Dropping any pending update first keeps repeated starts from stacking several update
        // loops.
        handler.removeCallbacks(run);
        handler.postDelayed(run, 500);
        vvVideoPlay.start();
        // The icon shows pause while playing and play while paused.
        ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
    }

    private void pausePlay() {
        handler.removeCallbacks(run);
        vvVideoPlay.pause();
        ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
    }

    /**
     * Same gate as the other previews: without VIP only the first save (flag still true) is free,
     * later ones open the VIP center. The copy goes to DCIM/FILE_PATH_NAME/<millis>.mp4.
     */
    private void saveToAlbum() {
        boolean firstSave = SpUtils.getInstance().getBoolean("is_save_video_for_the_first_time", true);
        // The VIP gate comes first, so a non-VIP user past the free save reaches the VIP center
        // even before the already-saved check.
        if (!AppVipUtils.isVip(context) && !firstSave) {
            ActivityUtil.startVipCenterActivity(context);
        } else if (!TextUtils.isEmpty(savePath)) {
            ToastUtils.showShortToast("已保存,请勿重复保存");
        } else if (!TextUtils.isEmpty(videoPath)) {
            // Naming the file with a millisecond timestamp keeps saved files apart.
            savePath = FileUtil.getDCIM(AppConstans.FILE_PATH_NAME, String.valueOf(System.currentTimeMillis()), ".mp4").getAbsolutePath();
            FileUtil.copyFile(videoPath, savePath);
            scanPhoto(context, savePath);
            // The free-save flag is cleared only after the copy call.
            SpUtils.getInstance().putBoolean("is_save_video_for_the_first_time", false);
            new SaveDialog().dialog(context, "已保存相册中,文件路径:" + savePath);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the screen resumes playback unless it is already playing.
        if (!vvVideoPlay.isPlaying()) {
            startPlay();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback and the update loop stop while the screen is hidden.
        if (vvVideoPlay.isPlaying()) {
            pausePlay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(run);
        vvVideoPlay.stopPlayback();
        vvVideoPlay.suspend();
    }

    @Override
    protected void onBack() {
        // An unsaved result is only dropped after confirming; ReturnMainDialog deletes it.
        if (TextUtils.isEmpty(savePath) && !TextUtils.isEmpty(videoPath)) {
            new ReturnMainDialog(videoPath, "视频尚未保存,确定返回首页吗?").dialog(context);
        } else {
            // If the video is already saved, or there is nothing to save, the screen closes
            // directly.
            finish();
        }
    }
}
