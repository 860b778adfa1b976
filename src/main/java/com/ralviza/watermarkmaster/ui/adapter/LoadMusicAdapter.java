package com.ralviza.watermarkmaster.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.bean.Song;
import com.ralviza.watermarkmaster.eventbus.MessageWrap;
import com.ralviza.watermarkmaster.util.DateUtil;
import com.ralviza.watermarkmaster.util.FileUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 本地音乐列表：可试听(同一时间只放一首)，"使用"把音乐交给添加背景音页面并关闭本页
 */
public class LoadMusicAdapter extends BaseQuickAdapter<Song, BaseViewHolder> {

    private MediaPlayer mMediaPlayer;
    private String mPlayingPath = "";

    public LoadMusicAdapter(Context context) {
        super(R.layout.item_load_music, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Song item) {
        helper.setText(R.id.tv_music_name, item.getName());
        helper.setText(R.id.tv_music_duration, DateUtil.formatMillSecondClock(item.getDuration()));
        boolean playing = mMediaPlayer != null && item.getPath().equals(mPlayingPath);
        ImageView ivMusicPlay = helper.getView(R.id.iv_music_play);
        ivMusicPlay.setImageResource(playing ? R.mipmap.ic_video_pause : R.mipmap.ic_video_play);
        helper.getView(R.id.rl_music_play_view).setOnClickListener(v -> {
            // Tapping the song that is playing stops it; any other song replaces it.
            boolean same = mMediaPlayer != null && item.getPath().equals(mPlayingPath);
            stopAudio();
            if (!same) {
                playAudio(item.getPath());
            }
            notifyDataSetChanged();
        });
        helper.getView(R.id.tv_music_use).setOnClickListener(v -> useAudio(item.getPath()));
    }

    private void playAudio(String path) {
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepare();
            mMediaPlayer.setOnCompletionListener(mp -> {
                stopAudio();
                notifyDataSetChanged();
            });
            mMediaPlayer.start();
            mPlayingPath = path;
        } catch (Exception e) {
            stopAudio();
            ToastUtils.showShortToast("无法播放该音乐");
        }
    }

    /**
     * ChangeBackgroundSoundActivity deletes the audio file it was given when the user backs out,
     * so it gets a working copy and the user's own song stays untouched.
     */
    private void useAudio(String path) {
        stopAudio();
        String copyPath = FileUtil.saveAudio(mContext).getAbsolutePath();
        FileUtil.copyFile(path, copyPath);
        EventBus.getDefault().post(MessageWrap.getInstance("eventbus_use_audio_key", copyPath));
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }

    public void resumeAudio() {
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
    }

    public void pauseAudio() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void stopAudio() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPlayingPath = "";
    }
}
