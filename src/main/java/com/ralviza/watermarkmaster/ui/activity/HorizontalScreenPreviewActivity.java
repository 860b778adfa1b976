/*
 * Plays one video full-screen through the MediaPlayerHelper singleton, using a file path taken
 * from the launching intent. init recreates the helper's player, attaches the SurfaceView and
 * registers one status callback that drives the whole UI. On PREPARE the callback caches the
 * MediaPlayer, sizes the seek bar and total-time label in milliseconds, and fits the surface to
 * the screen. PROGRESS ticks move the seek bar and label, and a user drag is sent back to the
 * player only when the finger lifts. The shrink button and back both reopen the small preview with
 * the same path and close this screen, while onStop and onRestart pause and resume through
 * wasPlayingOnStop.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.DateUtil;
import com.ralviza.watermarkmaster.util.ScreenUtils;
import com.ralviza.watermarkmaster.util.ViewUtil;
import com.yhd.mediaplayer.MediaPlayerHelper;

/***
 * 横屏预览
 */
public class HorizontalScreenPreviewActivity extends BaseActivity {

    /**
     * Filled in init from the "video_file_path" extra and handed back to the small preview when
     * this screen is left.
     */
    private String videoPath = "";
    /**
     * Stays null until the PREPARE callback, which is why the seek listener checks it before
     * seeking.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Whether playback was running when the screen was stopped.
     */
    private boolean wasPlayingOnStop;


    @BindView(R.id.rl_horizontal_screen_view)
    AutoRelativeLayout rlHorizontalScreenView;//播放
    @BindView(R.id.rl_video_controller_view)
    AutoRelativeLayout rlVideoControllerView;//进度
    @BindView(R.id.tv_video_total_duration)
    TextView tvVideoTotalDuration;//总时长
    @BindView(R.id.tv_video_play_progress_duration)
    TextView tvVideoPlayProgressDuration;//视频播放进度时长
    @BindView(R.id.sb_video_play_seekbar)
    SeekBar sbVideoPlaySeekbar;
    @BindView(R.id.sfv_horizontal_screen_preview)
    SurfaceView sfvHorizontalScreenPreview; //播放控件
    @BindView(R.id.iv_video_play_or_pause)
    ImageView ivVideoPlayOrPause;//播放或暂停
    @BindView(R.id.ic_small_scree)
    ImageView icSmallScree;//缩小屏幕
    @BindView(R.id.pb_horizontal_screen_preview_progressbar)
    ProgressBar pbHorizontalScreenPreviewProgressbar;//加载进度

    @Override
    public void initTitle() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_horizontal_screen_preview;
    }

    @Override
    public void initListener() {
        setOnCilck(rlHorizontalScreenView);
        setOnCilck(ivVideoPlayOrPause);
        setOnCilck(icSmallScree);
        //进度条
        sbVideoPlaySeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Values are milliseconds because the max is set to the duration. This fires both
                // while the user drags and when the PROGRESS callback calls setProgress, so the
                // label follows either source.
                tvVideoPlayProgressDuration.setText(DateUtil.formatMillSecondClock(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The player is sought only once, when the drag ends, using the final thumb
                // position in milliseconds.
                int progress = seekBar.getProgress();
                if (mMediaPlayer != null) {
                    mMediaPlayer.seekTo(progress);
                }
            }
        });
    }

    @Override
    public void init() {
        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras, or getExtras returns null and this line throws. A missing
        // key leaves videoPath null.
        videoPath = bundle.getString("video_file_path");

        // The spinner stays up until an INFO, EXCEPTION or ERROR callback hides it.
        pbHorizontalScreenPreviewProgressbar.setVisibility(View.VISIBLE);
        //播放视频
        MediaPlayerHelper.getInstance().reCreateMediaPlayer();
        // The player is recreated before the surface, the one-second progress interval and the
        // callback are configured, and playUrl starts loading only after all three are set.
        MediaPlayerHelper.getInstance().
                setSurfaceView(sfvHorizontalScreenPreview) // 设置SurfaceView做为视频播放的承载体
                .setProgressInterval(1000)// 进度时长间隔(毫秒)
                .setOnStatusCallbackListener((state, args) -> {
                    if (state == MediaPlayerHelper.CallBackState.PREPARE) {
                        // The helper's player is cached here, so mMediaPlayer is non-null from
                        // this point on.
                        mMediaPlayer = MediaPlayerHelper.getInstance().getMediaPlayer();
                        int duration = mMediaPlayer.getDuration();
                        tvVideoTotalDuration.setText(DateUtil.formatMillSecondClock(duration));
                        // Progress and seekTo share millisecond units through this max. For a
                        // 90,000 ms video the max is 90000, and dragging halfway seeks to 45000.
                        sbVideoPlaySeekbar.setMax(duration);
                        videoPrepared(mMediaPlayer);
                        // The pause icon means "playing", matching the toggle in processClick.
                        ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
                    } else if (state == MediaPlayerHelper.CallBackState.PROGRESS) { // 状态：进度更新
                        if (args.length > 0) {
                            int totalTime = 0;
                            try {
                                // The position is read from the helper's player, not from args.
                                // Any exception is swallowed, so a failed tick just leaves the bar
                                // where it was.
                                totalTime = MediaPlayerHelper.getInstance().getMediaPlayer().getCurrentPosition();
                                sbVideoPlaySeekbar.setProgress(totalTime);
                                tvVideoPlayProgressDuration.setText(DateUtil.formatMillSecondClock(totalTime));
                            } catch (Exception e) {
                            }
                        }
                    } else if (state == MediaPlayerHelper.CallBackState.INFO) { // 状态：一些视频信息
                        pbHorizontalScreenPreviewProgressbar.setVisibility(View.GONE);
                    } else if (state == MediaPlayerHelper.CallBackState.COMPLETE) { // 状态：播放完毕
                        //播放完成之 还原
                        ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
                        // Only the UI is reset here: the bar goes to 0, the label to "00:00" and
                        // the icon to play.
                        sbVideoPlaySeekbar.setProgress(0);
                        tvVideoPlayProgressDuration.setText("00:00");
                    } else if (state == MediaPlayerHelper.CallBackState.BUFFER_UPDATE) { // 状态：缓冲更新
                        if (args.length > 0) {
                            //缓冲更新
                        }
                    } else if (state == MediaPlayerHelper.CallBackState.EXCEPTION) {//播放异常
                        // The spinner is hidden whether or not args is empty, but the toast
                        // appears only when args carries something.
                        pbHorizontalScreenPreviewProgressbar.setVisibility(View.GONE);
                        if (args.length > 0) {
                            ToastUtils.showShortToast("播放异常");
                        }
                    } else if (state == MediaPlayerHelper.CallBackState.ERROR) {//播放错误
                        pbHorizontalScreenPreviewProgressbar.setVisibility(View.GONE);
                        if (args.length > 0) {
                            ToastUtils.showShortToast("播放错误");
                        }
                    }
                }).playUrl(context, videoPath);
    }

    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.rl_horizontal_screen_view://屏幕点击事件
                // Tapping anywhere on the screen shows or hides the controller overlay.
                if (rlVideoControllerView.getVisibility() == View.VISIBLE) {
                    rlVideoControllerView.setVisibility(View.GONE);
                } else {
                    rlVideoControllerView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ic_small_scree://切换小屏
                // This path matches onBack: it reopens the small preview for the same file and
                // then finishes.
                ActivityUtil.startExtractVideoPreviewActivity(context, videoPath);
                finish();
                break;

            case R.id.iv_video_play_or_pause://播放或暂停
                //当前正在播放则暂停
                if (MediaPlayerHelper.getInstance().getMediaPlayer().isPlaying()) {
                    MediaPlayerHelper.getInstance().getMediaPlayer().pause();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
                } else {//当前暂停则播放
                    MediaPlayerHelper.getInstance().getMediaPlayer().start();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
                }
                break;

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Playback resumes on restart only if it was playing when the screen was left.
        if (wasPlayingOnStop && !MediaPlayerHelper.getInstance().getMediaPlayer().isPlaying()) {
            MediaPlayerHelper.getInstance().getMediaPlayer().start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The state is recorded before pausing, because after the pause isPlaying would always
        // report false.
        wasPlayingOnStop = MediaPlayerHelper.getInstance().getMediaPlayer().isPlaying();
        if (wasPlayingOnStop) {
            MediaPlayerHelper.getInstance().getMediaPlayer().pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (MediaPlayerHelper.getInstance().getMediaPlayer().isPlaying()) {
            MediaPlayerHelper.getInstance().getMediaPlayer().pause();
        }
    }

    @Override
    protected void onBack() {
        ActivityUtil.startExtractVideoPreviewActivity(context, videoPath);
        finish();
    }

    /**
     * The view is fit to the screen width first and shrunk to the screen height if it would be too
     * tall. For a 1920x1080 video on a 2340x1080 screen, the ratio is 0.5625 and the height is
     * (int)(0.5625*2340)=1316. That is more than 1080, so the width becomes 1080/0.5625=1920 and
     * the height 1080.
     */
    private void videoPrepared(MediaPlayer mediaPlayer) {
        int mVideoWidth = mediaPlayer.getVideoWidth();
        int mVideoHeight = mediaPlayer.getVideoHeight();
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.getScreenHeight(context);


        float vHeight = (float) mVideoHeight / mVideoWidth;//高宽比
        int reethHeight = (int) (vHeight * screenWidth);

        int stetWidth = screenWidth;
        // Only when the width-fitted height overflows is the width recomputed from the screen
        // height, which keeps the aspect ratio.
        if (reethHeight > screenHeight) {
            stetWidth = (int) (screenHeight / vHeight);
            reethHeight = screenHeight;
        }
        ViewUtil.setViewWH(sfvHorizontalScreenPreview, stetWidth, reethHeight);
    }
}
