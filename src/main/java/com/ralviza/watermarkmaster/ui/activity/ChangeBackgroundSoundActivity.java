/*
 * Plays a video passed in the launching intent, lets the user add a looping background audio
 * track, sets the volume of each, and mixes them into a new video file. init loads the video and
 * the frame timeline. The VideoView's prepared listener then captures its MediaPlayer and starts a
 * 500 ms Handler loop that copies the playback position onto a read-only seek bar and time label.
 * Audio paths arrive as EventBus messages in onGetMessage, which replaces mMusicPlayer. The two
 * volume fields are written by the modulation dialog and read both by live playback and by the
 * final VideoEditor.changeVideoMusic call, while the lifecycle methods pause, resume and release
 * both players.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.media.AudioManager;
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

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.bear.ffmeng.editor.OnVideoEditorListener;
import com.bear.ffmeng.editor.VideoEditor;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.MediaUtils;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.eventbus.MessageWrap;
import com.ralviza.watermarkmaster.ui.dialog.ModulationDialog;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.DateUtil;
import com.ralviza.watermarkmaster.util.FileUtil;
import com.ralviza.watermarkmaster.util.PictureSelectorUtil;

import io.fuwafuwa.banjo.BanjoTimeBar;
import io.fuwafuwa.banjo.ThumbDefaultGlobalSettings;
import io.fuwafuwa.banjo.model.Size;
import io.fuwafuwa.banjo.profile.ExtractHandler;
import io.fuwafuwa.banjo.ui.AutoScrollRecyclerView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加背景音
 */
public class ChangeBackgroundSoundActivity extends BaseActivity {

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
    @BindView(R.id.ll_change_bg_sound_modulatio_view)
    AutoLinearLayout llChangeBgSoundModulatioView;
    @BindView(R.id.ll_change_bg_sound_local_select_view)
    AutoLinearLayout llChangeBgSoundLocalSelectView;
    @BindView(R.id.ll_change_bg_sound_video_select_view)
    AutoLinearLayout llChangeBgSoundVideoSelectView;
    @BindView(R.id.ll_change_bg_sound_extract_music_view)
    AutoLinearLayout llChangeBgSoundExtractMusicView;
    @BindView(R.id.btb_video_frame)
    BanjoTimeBar btbVideoFrame;
    @BindView(R.id.tv_change_bg_sound_complete)
    TextView tvChangeBgSoundComplete;
    /**
     * Empty until init reads the intent extra; changebackgroundMusic does nothing while it stays
     * empty.
     */
    private String videoPath = "";
    /**
     * Set only by onGetMessage, reset to empty when the audio fails to load, and used both as the
     * mix input and as the file deleted in onBack.
     */
    private String audioPath = "";
    /**
     * mMediaPlayer is the VideoView's own player, captured in onPrepared and null before that;
     * mMusicPlayer is created here per audio message and stays null until one arrives, so every
     * use checks for null.
     */
    private MediaPlayer mMediaPlayer, mMusicPlayer;
    private ModulationDialog modulationDialog;
    /**
     * Range 0 to 1 as passed to MediaPlayer.setVolume; music starts at 0, and onGetMessage raises
     * any value of 0 or less to 0.5, so a first track is heard at half volume.
     */
    private float mediaPlayerVolume = 1, musicPlayerVolume = 0;

    @Override
    public void initTitle() {
        setTitle("添加背景音");
    }


    /**
     * 修改背景音
     */
    private void changebackgroundMusic() {
        // Audio is checked first so the user gets a hint; a missing video just returns with no
        // message.
        if (TextUtils.isEmpty(audioPath)) {
            ToastUtils.showShortToast("请先添加背景音");
            return;
        }

        if (TextUtils.isEmpty(videoPath))
            return;

        // The file from FileUtil.saveVideo is only used for its absolute path, which is the output
        // destination of the mix.
        File file = FileUtil.saveVideo(context);
        // Both volume fields are read at this moment, so changes made in the dialog after this
        // call do not affect the running edit.
        VideoEditor.changeVideoMusic(videoPath, audioPath, file.getAbsolutePath(), mediaPlayerVolume, musicPlayerVolume, new OnVideoEditorListener() {
            @Override
            public void onStart() {
                // Each editor callback moves its UI work into runOnUiThread, so dialog updates and
                // navigation run on the main thread whichever thread the editor reports from.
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
                        dismissDialog();
                        // The preview opens on outPath and this screen finishes, so going back
                        // from the preview does not return here.
                        ActivityUtil.startPreviewVideoActivity(context, outPath);
                        finish();
                    }
                });
            }

            @Override
            public void onProgress(final int progress) {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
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
                        // On failure the screen stays open, so the user can change settings and
                        // try again.
                        ToastUtils.showShortToast(getResources().getString(R.string.failed_to_edit_video));
                    }
                });
            }

            @Override
            public void onCancel() {
                // NO OP
            }
        });
    }

    /**
     * Created with the activity on the main thread; it drives the run loop that updates progress.
     */
    private Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_background_sound;
    }

    @Override
    public void initListener() {
        setOnCilck(llChangeBgSoundModulatioView);
        setOnCilck(llChangeBgSoundLocalSelectView);
        setOnCilck(llChangeBgSoundVideoSelectView);
        setOnCilck(llChangeBgSoundExtractMusicView);
        setOnCilck(tvChangeBgSoundComplete);
        setOnCilck(rlVideoPlayOrPauseView);

        // Consuming every touch makes the seek bar display only; its position changes only through
        // run.
        sbVideoPlaySeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;//设置返回值为true，表示该控件自己消耗触摸事件，禁止拖动进度条
            }
        });

        vvVideoPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Captured so the modulation dialog can reach the video's player; the stored
                // volume is applied here so a value chosen before preparation still takes effect.
                mMediaPlayer = mp;
                mMediaPlayer.setVolume(mediaPlayerVolume, mediaPlayerVolume);
                mp.start();
                handler.postDelayed(run, 500);
                tvVideoTotalDuration.setText(DateUtil.formatMillSecondClock(vvVideoPlay.getDuration()));
                // Max and progress are both in milliseconds, e.g. a 12000 ms video at position
                // 6000 shows the bar half full.
                sbVideoPlaySeekbar.setMax(vvVideoPlay.getDuration());
                ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
                videoPrepared(mp, vvVideoPlay);
                btbVideoFrame.openAutoScroll(vvVideoPlay.getDuration(), 24);
            }
        });

        vvVideoPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Loops the video: the timeline is reset and restarted from the beginning while
                // the progress loop keeps running.
                btbVideoFrame.resetAutoScroll();
                btbVideoFrame.openAutoScroll(vvVideoPlay.getDuration(), 24);
                mp.start();
            }
        });

        // These callbacks only record the chosen values; they are read back when the dialog
        // reopens and when the mix is made.
        modulationDialog = new ModulationDialog();
        modulationDialog.setOnSeekBarChangeListener(new ModulationDialog.OnSeekBarChangeListener() {
            @Override
            public void onVideoVolumeBar(float videoBarProgress) {
                mediaPlayerVolume = videoBarProgress;
            }

            @Override
            public void onMusicVolumeBar(float musicBarProgress) {
                musicPlayerVolume = musicBarProgress;
            }
        });
    }


    @Override
    public void init() {
        Bundle bundle = getIntent().getExtras();
        // Without a path the method returns before registering on EventBus, so no audio messages
        // are received and the timeline is never attached.
        videoPath = bundle.getString("video_file_path");
        if (TextUtils.isEmpty(videoPath))
            return;
        vvVideoPlay.setVideoPath(videoPath);
        vvVideoPlay.requestFocus();
        EventBus.getDefault().register(this);

        // The frame file's path is handed to the timeline as the place where it writes extracted
        // thumbnails.
        File file = FileUtil.saveFrame(context);
        addFrameFile(file);
        Size size = new Size(120, 120);

        btbVideoFrame.attachVideoSource(videoPath, file.getAbsolutePath(), 1000, size);
        ThumbDefaultGlobalSettings.Config config = new ThumbDefaultGlobalSettings.Config();
        config.isShowProgressBorder = true;
        config.isScrollableWhenLess = true;
        config.isShowIndicator = true;
        config.isTimeLineMode = true;
        config.isScrollableWhenLess = true;
        config.preferThumbExtractor = ExtractHandler.FFMPEG;
        config.layoutMode = ThumbDefaultGlobalSettings.LayoutMode.EXPAND_AFTER;
        config.indicatorColor = getResources().getColor(R.color.indicator_color);
        btbVideoFrame.updateConfig(config);
        // 移除最后一条轨道
        if (btbVideoFrame.getTrackList().size() > 0) {
            // The size check keeps an empty track list from being indexed at -1.
            btbVideoFrame.trashTrack(btbVideoFrame.getTrackList().size() - 1);
        }
        // On a scroll error the timeline restarts auto-scroll over the full duration.
        btbVideoFrame.setOnScrollError(new AutoScrollRecyclerView.OnScrollError() {
            @Override
            public void onError() {
                btbVideoFrame.openAutoScroll(vvVideoPlay.getDuration(), 24);
            }
        });
    }

    /**
     * Reads the current position, updates the bar and label, then reposts itself every 500 ms
     * until removeCallbacks stops it in pause, onStop or onDestroy.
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
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.ll_change_bg_sound_modulatio_view:
                // Either player may still be null here, for example before the video is prepared
                // or before any audio is added.
                modulationDialog.dialog(context, mMediaPlayer, mMusicPlayer, mediaPlayerVolume, musicPlayerVolume);
                break;

            case R.id.ll_change_bg_sound_local_select_view:
                ActivityUtil.startLoadMusicActivity(context);
                break;

            case R.id.ll_change_bg_sound_video_select_view:
                openVideo(1);
                break;

            case R.id.ll_change_bg_sound_extract_music_view:
                openVideo(2);
                break;

            case R.id.tv_change_bg_sound_complete:
                changebackgroundMusic();
                break;
            case R.id.rl_video_play_or_pause_view:
                // Toggles the video, progress loop, timeline and music together so they stay in
                // step.
                if (vvVideoPlay.isPlaying()) {
                    handler.removeCallbacks(run);
                    vvVideoPlay.pause();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
                    btbVideoFrame.stopAutoScroll();

                    if (mMusicPlayer != null) {
                        if (mMusicPlayer.isPlaying()) {
                            mMusicPlayer.pause();
                        }
                    }

                } else {
                    // The loop is reposted only on this branch because the pause branch removed
                    // it.
                    handler.postDelayed(run, 500);
                    vvVideoPlay.start();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
                    btbVideoFrame.openAutoScroll(vvVideoPlay.getDuration(), 24);

                    if (mMusicPlayer != null) {
                        if (!mMusicPlayer.isPlaying()) {
                            mMusicPlayer.start();
                        }
                    }
                }
                break;
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // The video resumes from where it was paused, but the timeline is reset and the music
        // restarts from its beginning with seekTo(0).
        if (!vvVideoPlay.isPlaying()) {
            handler.postDelayed(run, 500);
            ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
            vvVideoPlay.start();
            btbVideoFrame.resetAutoScroll();
            btbVideoFrame.openAutoScroll(vvVideoPlay.getDuration(), 24);
        }
        if (mMusicPlayer != null) {
            if (!mMusicPlayer.isPlaying()) {
                mMusicPlayer.seekTo(0);
                mMusicPlayer.start();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The progress loop and icon change only when the video was playing; the music is paused
        // separately either way.
        if (vvVideoPlay.isPlaying()) {
            handler.removeCallbacks(run);
            ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
            vvVideoPlay.pause();
        }

        if (mMusicPlayer != null) {
            if (mMusicPlayer.isPlaying()) {
                mMusicPlayer.pause();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loop is removed first so run cannot touch the views after destruction.
        handler.removeCallbacks(run);
        // Each player is stopped and then released; if stop throws, the catch block still releases
        // both.
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
            }
            if (mMusicPlayer != null) {
                mMusicPlayer.stop();
                mMusicPlayer.release();
            }
            vvVideoPlay.stopPlayback();
            vvVideoPlay.suspend();
        } catch (Exception e) {
            e.printStackTrace();
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }

            if (mMusicPlayer != null) {
                mMusicPlayer.release();
            }
        }
    }


    @Override
    protected void onBack() {
        super.onBack();
        // The chosen or extracted audio file is deleted when the user backs out without mixing.
        if (!TextUtils.isEmpty(audioPath)) {
            FileUtil.deleteFile(audioPath);
        }
    }

    /**
     * 从相册选择视频
     *
     * @param type 1 视频选择，2 提取音乐
     */
    private void openVideo(final int type) {
        PictureSelectorUtil.openVideo(context, new OnResultCallbackListener<LocalMedia>() {

            @Override
            public void onResult(List<LocalMedia> result) {
                // Missing width or height is read from the file itself before the item is passed
                // on, using the image or video probe that matches its MIME type.
                for (LocalMedia media : result) {
                    if (media.getWidth() == 0 || media.getHeight() == 0) {
                        if (PictureMimeType.isHasImage(media.getMimeType())) {
                            MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                            media.setWidth(imageExtraInfo.getWidth());
                            media.setHeight(imageExtraInfo.getHeight());
                        } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                            MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                            media.setWidth(videoExtraInfo.getWidth());
                            media.setHeight(videoExtraInfo.getHeight());
                        }
                    }

                    // The type is forwarded unchanged as the mode of the extraction screen; any
                    // value other than 1 or 2 opens nothing.
                    switch (type) {
                        case 1:
                            ActivityUtil.startVideoOrAudioExtractionActivity(context, media, 1);
                            break;
                        case 2:
                            ActivityUtil.startVideoOrAudioExtractionActivity(context, media, 2);
                            break;
                    }
                }
            }

            @Override
            public void onCancel() {
                // NO OP
            }
        });

    }


    /**
     * 接收提取或选择的音频并循环播放
     *
     * @param messageWrap 音频路径消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap messageWrap) {
        // Both branches load and loop a track in the same way, but the extract branch returns on
        // an empty message before touching the old player, while the use-audio branch releases the
        // old player first and then returns, leaving no music.
        if (messageWrap == null)
            return;
        if (messageWrap.status.equals("eventbus_extract_video_and_audio_key")) {
            if (TextUtils.isEmpty(messageWrap.message))
                return;
            try {

                // The previous player is released before being replaced by a new one.
                if (mMusicPlayer != null) {
                    mMusicPlayer.release();
                    mMusicPlayer = null;
                }

                audioPath = messageWrap.message;
                if (TextUtils.isEmpty(audioPath))
                    return;
                // prepare runs synchronously on the main thread, since the subscriber is declared
                // with ThreadMode.MAIN.
                mMusicPlayer = new MediaPlayer();
                mMusicPlayer.setScreenOnWhilePlaying(true);
                // 设置要播放的文件
                mMusicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mMusicPlayer.setDataSource(audioPath);
                mMusicPlayer.prepare();//播放前准备  
                // Keeps a muted default from hiding the new track, e.g. 0 becomes 0.5, while a
                // level already chosen, such as 0.3, is kept.
                if (musicPlayerVolume <= 0) {
                    musicPlayerVolume = 0.5f;
                }
                mMusicPlayer.setVolume(musicPlayerVolume, musicPlayerVolume);
                mMusicPlayer.start();
                // Looping is turned on after start so the track repeats under the looping video.
                mMusicPlayer.setLooping(true);
            } catch (Exception e) {
                // Clearing the path makes the complete action show its add-audio hint again
                // instead of mixing a file that failed to load.
                audioPath = "";
                if (mMusicPlayer != null) {
                    mMusicPlayer.release();
                    mMusicPlayer = null;
                }
                ToastUtils.showShortToast("音频加载失败");
            }
        } else if (messageWrap.status.equals("eventbus_use_audio_key")) {
            try {

                // Here too the previous player is released before being replaced.
                if (mMusicPlayer != null) {
                    mMusicPlayer.release();
                    mMusicPlayer = null;
                }

                // Unlike the extract branch, an empty message here still clears the previous
                // player above before returning.
                audioPath = messageWrap.message;
                if (TextUtils.isEmpty(audioPath))
                    return;
                mMusicPlayer = new MediaPlayer();
                mMusicPlayer.setScreenOnWhilePlaying(true);
                // 设置要播放的文件
                mMusicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mMusicPlayer.setDataSource(audioPath);
                mMusicPlayer.prepare();//播放前准备  
                if (musicPlayerVolume <= 0) {
                    musicPlayerVolume = 0.5f;
                }
                mMusicPlayer.setVolume(musicPlayerVolume, musicPlayerVolume);
                mMusicPlayer.start();
                mMusicPlayer.setLooping(true);
            } catch (Exception e) {
                // Same recovery as the extract branch: the path is cleared, any partly set up
                // player is released, and a toast is shown.
                audioPath = "";
                if (mMusicPlayer != null) {
                    mMusicPlayer.release();
                    mMusicPlayer = null;
                }
                ToastUtils.showShortToast("音频加载失败");
            }
        }
    }
}
