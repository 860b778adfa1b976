/*
 * Shows a bottom sheet with two seek bars that set the volume of a video player and a music
 * player. dialog() stores the given players and volumes, applies each starting volume to its
 * player, and shows it on the bar and label as a value out of 100 before attaching the bar
 * listeners. Each move of a bar turns its progress back into a 0.0–1.0 volume, applies it to the
 * matching player and reports it through OnSeekBarChangeListener. The listener is read on every
 * move, so it can be set before or after dialog().
 */
package com.ralviza.watermarkmaster.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.LogUtils;

/**
 * describe: 添加音乐音量调节对话框
 */
public class ModulationDialog {
    private View view;
    private MediaPlayer mMediaPlayer;
    private MediaPlayer mMusicPlayer;
    /**
     * Both volumes use the 0.0–1.0 scale that MediaPlayer.setVolume takes, and dialog() overwrites
     * both defaults with the caller's values.
     */
    private float mediaPlayerVolume = 1.0f;
    private float musicPlayerVolume = 0.5f;
    private OnSeekBarChangeListener onSeekBarChangeListener;

    /**
     * 设置监听
     *
     * @param onSeekBarChangeListener
     */
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener onSeekBarChangeListener) {
        this.onSeekBarChangeListener = onSeekBarChangeListener;
    }

    /**
     * Either player may be null. In that case its bar and label keep whatever the layout starts
     * with, and its player is never touched.
     */
    public void dialog(Context context, MediaPlayer mediaPlayer, MediaPlayer musicPlayer, float mediaPlayerVolume, float musicPlayerVolume) {
        this.mediaPlayerVolume = mediaPlayerVolume;
        this.musicPlayerVolume = musicPlayerVolume;
        mMediaPlayer = mediaPlayer;
        mMusicPlayer = musicPlayer;

        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        view = View.inflate(context, R.layout.dialog_modulation, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);             //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);       //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);     //设置窗口宽度
        dialog.show();

        TextView tvDialogVideoVolumeValue = view.findViewById(R.id.tv_dialog_video_volume_value);
        TextView tvDialogAddSoundValue = view.findViewById(R.id.tv_dialog_add_sound_value);
        SeekBar SbDialogVideoVolumeBar = view.findViewById(R.id.sb_dialog_video_volume_bar);
        SeekBar sbDialogAddSoundBar = view.findViewById(R.id.sb_dialog_add_sound_bar);
        // Example: a volume of 0.5 gives Math.round(100 * 0.5) = 50, so the bar and the label show
        // 50. Progress is set here before the listeners are attached, so these calls trigger no
        // callbacks.
        if (mediaPlayer != null){
            int max = 100;
            int progress = Math.round(max * mediaPlayerVolume); // 根据需求调整音量
            mediaPlayer.setVolume(mediaPlayerVolume, mediaPlayerVolume);
            SbDialogVideoVolumeBar.setProgress(progress);
            tvDialogVideoVolumeValue.setText(progress+"");
        }
        if (musicPlayer != null){
            musicPlayer.setVolume(musicPlayerVolume, musicPlayerVolume);
            int max = 100;
            int progress = Math.round(max * musicPlayerVolume); // 根据需求调整音量
            sbDialogAddSoundBar.setProgress(progress);
            tvDialogAddSoundValue.setText(progress+"");
        }
        // Unlike the music bar, this handler does nothing when mediaPlayer is null. The label is
        // not updated and the listener is not told.
        SbDialogVideoVolumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mediaPlayer != null){
                    tvDialogVideoVolumeValue.setText(progress+"");
                    // Progress 37 becomes 0.37f, and the same value is applied to both the left
                    // and right channels.
                    float mVideoVolume = progress / 100.0f;
                    LogUtils.i("mVideoVolume==="+mVideoVolume);
                    mediaPlayer.setVolume(mVideoVolume, mVideoVolume);
                    if (onSeekBarChangeListener!= null){
                        onSeekBarChangeListener.onVideoVolumeBar(mVideoVolume);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The label and the listener are updated even when musicPlayer is null. Only the setVolume
        // call is skipped.
        sbDialogAddSoundBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (musicPlayer != null){
                    musicPlayer.setVolume(progress / 100.0f, progress / 100.0f);
                }
                tvDialogAddSoundValue.setText(progress+"");
                if (onSeekBarChangeListener!= null){
                    onSeekBarChangeListener.onMusicVolumeBar(progress / 100.0f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    /**
     * Receives volumes already scaled to 0.0–1.0 on every progress change, because the fromUser
     * flag is ignored by both handlers.
     */
    public interface OnSeekBarChangeListener{
        //视频音量改变监听
        void onVideoVolumeBar(float mVideoVolume);
        //音乐音量改变监听
        void onMusicVolumeBar(float mMusicVolume);
    }

}
