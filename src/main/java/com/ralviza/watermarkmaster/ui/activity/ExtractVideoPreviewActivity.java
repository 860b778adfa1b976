/*
 * Plays a video whose path arrives in the launching intent through the shared MediaPlayerHelper,
 * and lets the user save a copy to the gallery. init recreates the helper's player, attaches the
 * surface and a status listener, then starts playback; the listener drives the duration labels,
 * the seek bar and the loading spinner as PREPARE, PROGRESS, INFO, COMPLETE, EXCEPTION and ERROR
 * states arrive. Saving downloads the video into the app's video directory, copies it into a DCIM
 * file, and records that gallery path in savePath, which later blocks repeat saves and lets back
 * exit without a prompt. onStop and onRestart pause and resume playback through wasPlayingOnStop,
 * and onDestroy deletes the downloaded app-directory copy.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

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
import com.ralviza.watermarkmaster.util.DownloadUtil;
import com.ralviza.watermarkmaster.util.FileUtil;
import com.yhd.mediaplayer.MediaPlayerHelper;

import java.io.File;

public class ExtractVideoPreviewActivity extends BaseActivity {

    @BindView(R.id.rl_extract_video_view)
    AutoRelativeLayout rlExtractVideoView;
    @BindView(R.id.sfv_extract_video_preview)
    SurfaceView sfvExtractVideoPreview;
    @BindView(R.id.iv_video_play_or_pause)
    ImageView ivVideoPlayOrPause;
    @BindView(R.id.ic_full_scree)
    ImageView icFullScree;
    @BindView(R.id.tv_video_total_duration)
    TextView tvVideoTotalDuration;
    @BindView(R.id.tv_video_play_progress_duration)
    TextView tvVideoPlayProgressDuration;
    @BindView(R.id.sb_video_play_seekbar)
    SeekBar sbVideoPlaySeekbar;
    @BindView(R.id.tv_extract_video_preview_save)
    TextView tvExtractVideoPreviewSave;
    @BindView(R.id.rl_video_controller_view)
    AutoRelativeLayout rlVideoControllerView;
    @BindView(R.id.pb_extract_video_preview_progressbar)
    ProgressBar pbExtractVideoPreviewProgressbar;

    private String videoPath = "";
    /**
     * Stays null until the PREPARE callback assigns it, so a seek bar release before then is
     * ignored.
     */
    private MediaPlayer mMediaPlayer;//这个对象其实就是MediaPlayerHelper里面的
    /**
     * Gallery path of the saved copy; non-empty means the video is saved, which blocks a second
     * save and lets onBack finish without the confirm dialog.
     */
    private String savePath = "";
    /**
     * App-directory file written by the download; onDestroy deletes it once this is non-empty.
     */
    private String downloadVideoPath = "";
    /**
     * Set true when a save starts, and never reset; while true, the INFO callback leaves the
     * spinner visible.
     */
    private boolean isDownload;
    /**
     * Whether playback was running when the screen was stopped.
     */
    private boolean wasPlayingOnStop;

    @Override
    public void initTitle() {
        setTitle("提取视频");
    }

    @Override
    public void initListener() {
        setOnCilck(rlExtractVideoView);
        setOnCilck(tvExtractVideoPreviewSave);
        setOnCilck(ivVideoPlayOrPause);
        setOnCilck(icFullScree);
        // onProgressChanged fires for both drags and the PROGRESS callback's setProgress, so the
        // label follows either; the player seeks only once, when the finger lifts.
        sbVideoPlaySeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvVideoPlayProgressDuration.setText(DateUtil.formatMillSecondClock(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                if (mMediaPlayer != null) {
                    mMediaPlayer.seekTo(progress);
                }
            }
        });
    }

    @Override
    public void init() {
        // The launcher must pass "video_file_path" in the extras; if getExtras() returned null
        // this line would throw before playback is set up.
        videoPath = getIntent().getExtras().getString("video_file_path");
        isDownload = false;
        // The spinner stays up until an INFO, EXCEPTION or ERROR callback hides it.
        pbExtractVideoPreviewProgressbar.setVisibility(View.VISIBLE);
        MediaPlayerHelper.getInstance().reCreateMediaPlayer();
        MediaPlayerHelper.getInstance()
                .setSurfaceView(sfvExtractVideoPreview)
                .setProgressInterval(1000)
                .setOnStatusCallbackListener((state, value) -> {
                    // The seek bar max is set to the duration in milliseconds, so progress values
                    // are player positions; a 95000 ms video gives max 95000, and a bar at 47500
                    // means halfway.
                    if (state == MediaPlayerHelper.CallBackState.PREPARE) {
                        mMediaPlayer = MediaPlayerHelper.getInstance().getMediaPlayer();
                        videoPrepared(mMediaPlayer, sfvExtractVideoPreview);
                        int duration = mMediaPlayer.getDuration();
                        tvVideoTotalDuration.setText(DateUtil.formatMillSecondClock(duration));
                        sbVideoPlaySeekbar.setMax(duration);
                        ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
                    } else if (state == MediaPlayerHelper.CallBackState.PROGRESS) {
                        // The position is read from the player rather than from value; if reading
                        // it throws, the bar and label keep their last values.
                        if (value.length > 0) {
                            try {
                                int currentPosition = MediaPlayerHelper.getInstance().getMediaPlayer().getCurrentPosition();
                                sbVideoPlaySeekbar.setProgress(currentPosition);
                                tvVideoPlayProgressDuration.setText(DateUtil.formatMillSecondClock(currentPosition));
                            } catch (Exception e) {
                            }
                        }
                    } else if (state == MediaPlayerHelper.CallBackState.INFO) {
                        // While a save is in progress, the spinner is left showing.
                        if (!isDownload) {
                            pbExtractVideoPreviewProgressbar.setVisibility(View.GONE);
                        }
                    } else if (state == MediaPlayerHelper.CallBackState.COMPLETE) {
                        // On completion the controls reset to the start: play icon, bar at 0 and
                        // label at "00:00".
                        ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
                        sbVideoPlaySeekbar.setProgress(0);
                        tvVideoPlayProgressDuration.setText("00:00");
                    } else if (state == MediaPlayerHelper.CallBackState.BUFFER_UPDATE) {
                        int length = value.length;
                    } else if (state == MediaPlayerHelper.CallBackState.EXCEPTION) {
                        // Both failure states hide the spinner, but they show a toast only when
                        // the callback carries at least one value.
                        pbExtractVideoPreviewProgressbar.setVisibility(View.GONE);
                        if (value.length > 0) {
                            ToastUtils.showShortToast("播放异常");
                        }
                    } else if (state == MediaPlayerHelper.CallBackState.ERROR) {
                        pbExtractVideoPreviewProgressbar.setVisibility(View.GONE);
                        if (value.length > 0) {
                            ToastUtils.showShortToast("播放错误");
                        }
                    }
                })
                .playUrl(context, videoPath);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_extract_video_preview;
    }

    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.rl_extract_video_view:
                // Tapping the video area shows or hides the controller bar.
                if (rlVideoControllerView.getVisibility() == View.VISIBLE) {
                    rlVideoControllerView.setVisibility(View.GONE);
                } else {
                    rlVideoControllerView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_video_play_or_pause:
                // Play and pause follow the player's real state rather than the icon, so the icon
                // is corrected on every tap.
                if (MediaPlayerHelper.getInstance().getMediaPlayer().isPlaying()) {
                    MediaPlayerHelper.getInstance().getMediaPlayer().pause();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
                } else {
                    MediaPlayerHelper.getInstance().getMediaPlayer().start();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
                }
                break;
            case R.id.tv_extract_video_preview_save:
                // Checks run in order: no path, then the VIP gate, then already saved. A non-VIP
                // user gets one free save, because the flag defaults to true and is set false only
                // after a successful save; after that the VIP center opens instead.
                if (TextUtils.isEmpty(videoPath)) {
                    return;
                }
                if (!AppVipUtils.isVip(context) && !SpUtils.getInstance().getBoolean("is_save_video_for_the_first_time", true)) {
                    ActivityUtil.startVipCenterActivity(context);
                    return;
                }
                if (!TextUtils.isEmpty(savePath)) {
                    ToastUtils.showShortToast("已保存,请勿重复保存");
                    return;
                }
                downloadVideoUrl(videoPath);

                break;
            case R.id.ic_full_scree:
                // The full-screen screen receives the same path and this one finishes, so
                // onDestroy here pauses the player and deletes any downloaded copy.
                ActivityUtil.startHorizontalScreenPreviewActivity(context, videoPath);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Playback resumes only if it was running when the screen stopped, so a video the user
        // paused stays paused.
        if (wasPlayingOnStop && !MediaPlayerHelper.getInstance().getMediaPlayer().isPlaying()) {
            MediaPlayerHelper.getInstance().getMediaPlayer().start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The playing state is recorded before pausing; otherwise onRestart would always see a
        // paused player.
        wasPlayingOnStop = MediaPlayerHelper.getInstance().getMediaPlayer().isPlaying();
        if (wasPlayingOnStop) {
            MediaPlayerHelper.getInstance().getMediaPlayer().pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper's player is paused, not released.
        if (MediaPlayerHelper.getInstance().getMediaPlayer().isPlaying()) {
            MediaPlayerHelper.getInstance().getMediaPlayer().pause();
        }
        // Only the app-directory download is removed; the gallery copy at savePath stays.
        if (!TextUtils.isEmpty(downloadVideoPath)) {
            FileUtil.deleteFile(downloadVideoPath);
        }
    }

    private void downloadVideoUrl(String url) {
        // Keeps the INFO callback from hiding the spinner during the download.
        isDownload = true;
        String saveDirectory = FileUtil.getAppDirPath(context, AppConstans.FILE_PATH_VIDEO);
        showDialog("下载中");
        // The file name is the current time in milliseconds plus ".mp4", so each save writes a new
        // file.
        final String fileName = System.currentTimeMillis() + ".mp4";
        DownloadUtil.get().download(url, saveDirectory, fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(final File file) {
                // Each listener callback posts its work through runOnUiThread, so fields, views
                // and dialogs are changed on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downloadVideoPath = file.getAbsolutePath();
                        // The download is copied into a DCIM file named by a millisecond
                        // timestamp, and the copy is scanned so the gallery lists it; the
                        // free-save flag is cleared only on this success path.
                        File dcim = FileUtil.getDCIM(AppConstans.FILE_PATH_NAME, System.currentTimeMillis() + "", ".mp4");
                        savePath = dcim.getAbsolutePath();
                        FileUtil.copyFile(downloadVideoPath, savePath);
                        scanPhoto(context, savePath);
                        dismissDialog();
                        SpUtils.getInstance().putBoolean("is_save_video_for_the_first_time", false);
                        new SaveDialog().dialog(context, "已保存相册中,文件路径:" + savePath);
                    }
                });

            }

            @Override
            public void onDownloading(final int progress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setProgressDialog(progress);
                    }
                });

            }

            @Override
            public void onDownloadFailed(Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        ToastUtils.showShortToast("保存失败");
                    }
                });

            }
        });
    }

    @Override
    protected void onBack() {
        // When the video has been saved, back simply finishes; otherwise a dialog asks for
        // confirmation before returning home.
        if (!TextUtils.isEmpty(savePath)) {
            finish();
            return;
        }
        ReturnMainDialog returnMainDialog = new ReturnMainDialog(videoPath, "视频尚未保存,确定返回首页吗?");
        returnMainDialog.dialog(context);
    }
}
