/*
 * Plays a picked video in a loop and extracts its audio track in one of two modes chosen by the
 * launching intent. init() reads the LocalMedia and the mode from the extras and starts loading
 * the video. Once the video is prepared, playback starts and a handler runnable refreshes the seek
 * bar and elapsed time every 500 ms; it is removed on pause, stop or destroy. The action button
 * checks that the file has an audio track and an mp4 extension, then passes it to
 * AudioEditorUtil.muxerAudio, whose callbacks drive a progress dialog. Mode 1 posts the output
 * path on EventBus and closes; mode 2 copies the result to a music file, keeps its path in
 * savePath and shows a save dialog.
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
import com.bear.ffmeng.editor.OnVideoEditorListener;
import com.bear.ffmeng.jni.TrackUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.eventbus.MessageWrap;
import com.ralviza.watermarkmaster.ui.dialog.SaveDialog;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.AppVipUtils;
import com.ralviza.watermarkmaster.util.AudioEditorUtil;
import com.ralviza.watermarkmaster.util.DateUtil;
import com.ralviza.watermarkmaster.util.FileUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 提取视频音乐
 */
public class VideoOrAudioExtractionActivity extends BaseActivity {

    @BindView(R.id.rl_video_play_view)
    AutoRelativeLayout rlVideoPlayView;
    @BindView(R.id.vv_video_play)
    VideoView vvVideoPlay;
    @BindView(R.id.tv_video_or_audio_extraction)
    TextView tvVideoOrAudioExtraction;

    //播放界面
    @BindView(R.id.rl_video_play_or_pause_view)
    AutoRelativeLayout rlVideoPlayOrPauseView;//播放按钮，暂停按钮
    @BindView(R.id.iv_video_play_or_pause)
    ImageView ivVideoPlayOrPause;
    @BindView(R.id.sb_video_play_seekbar)
    SeekBar sbVideoPlaySeekbar;
    @BindView(R.id.tv_video_total_duration)
    TextView tvVideoTotalDuration;
    @BindView(R.id.tv_video_play_progress_duration)
    TextView tvVideoPlayProgressDuration;

    /**
     * Real path of the picked media. It stays empty when no media or path was supplied, and both
     * extraction modes return early when it is empty.
     */
    private String videoPath="";
    private LocalMedia media;
    /**
     * Set from the "extraction_type" extra in init(); 2 means save the audio locally. Any other
     * value leaves the action button with its layout text, and taps on it do nothing.
     */
    private int extractionType=1; //1代表提取音乐
    /**
     * Path of the copy made in mode 2. Once non-empty it blocks a second save and makes onBack()
     * report it.
     */
    private String savePath="";

    /**
     * Created while the activity is constructed on the main thread, so the runnable below runs on
     * that thread and may update views.
     */
    private Handler handler = new Handler();
    /**
     * Progress ticker: the seek bar max is the duration in ms and its progress is the current
     * position in ms. For example, a 60000 ms clip at 30000 ms shows the bar half full, and the
     * label shows that position formatted as a clock.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            sbVideoPlaySeekbar.setProgress(vvVideoPlay.getCurrentPosition());
            tvVideoPlayProgressDuration.setText(DateUtil.formatMillSecondClock(vvVideoPlay.getCurrentPosition()));
            // Reposts itself, so it runs every 500 ms until handler.removeCallbacks(run) is
            // called.
            handler.postDelayed(run, 500);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_or_audio_extraction;
    }

    @Override
    public void initTitle() {
        setTitle("提取音乐");
    }

    @Override
    public void initListener() {
        setOnCilck(tvVideoOrAudioExtraction);
        setOnCilck(rlVideoPlayOrPauseView);

        //拦截seek事件
        sbVideoPlaySeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch stops the user from dragging the seek bar; the bar only
                // shows the progress the ticker sets.
                return true;
            }
        });

        vvVideoPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Starts playback and the ticker as soon as the video is ready, then sizes the
                // seek bar to the duration so that position and max use the same millisecond
                // scale.
                mp.start();
                handler.postDelayed(run, 500);
                tvVideoTotalDuration.setText(DateUtil.formatMillSecondClock(vvVideoPlay.getDuration()));
                sbVideoPlaySeekbar.setMax(vvVideoPlay.getDuration());
                ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
                videoPrepared(mp,vvVideoPlay);

            }
        });
        // Restarting the player on completion makes playback loop without another prepare, and the
        // ticker keeps running.
        vvVideoPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //循环播放
                mp.start();
            }
        });
    }

    @Override
    public void init() {
       // Expects extras to be present; the media and the mode both come from this one bundle.
       Bundle bundle= getIntent().getExtras();
       media= bundle.getParcelable("local_media");
       extractionType=bundle.getInt("extraction_type");
       if (extractionType==1){
           tvVideoOrAudioExtraction.setText("提取音乐");
       }else if (extractionType==2){
           tvVideoOrAudioExtraction.setText("保存音频到本地");
       }

        // With no media or an empty real path the video is never loaded, so the prepared listener
        // never fires and both extraction branches return on the empty videoPath.
        if (media == null) {
            return;
        }
        videoPath = media.getRealPath();
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }

        // Loading finishes later and is reported through the prepared listener set in
        // initListener().
        vvVideoPlay.setVideoPath(videoPath);
        vvVideoPlay.requestFocus();
    }

    @Override
    public void processClick(View view) {
        switch (view.getId()) {
            case R.id.tv_video_or_audio_extraction:
                // Mode 1 checks in order: empty path, then whether TrackUtils finds an audio
                // track, then the extension. Only an "mp4" extension reaches extraction; any other
                // extension is named in a toast.
                if (extractionType==1){
                    if (TextUtils.isEmpty(videoPath)) {
                        return;
                    }
                    if (!TrackUtils.isVideoAudioTrack(videoPath)){
                        ToastUtils.showShortToast(getResources().getString(R.string.no_audio));
                        return;
                    }
                    String extName= FileUtil.getFileExtName(videoPath);
                    //暂时只支持mp4格式的视频提取音乐
                    if ("mp4".equals(extName)){
                        extractionVideo();
                    }else {
                        ToastUtils.showShortToast("暂不支持"+extName+"视频格式");
                    }
                }else if (extractionType==2){
                    // Non-VIP users get one free save. The flag defaults to true and is set to
                    // false after the first successful save in extractionAudio(); from then on a
                    // non-VIP tap opens the VIP centre instead.
                    if (!AppVipUtils.isVip(context)) {
                        //是否是第一次保存音频
                        boolean isSaveAudioForTheFirstTime = SpUtils.getInstance().getBoolean("is_save_video_for_the_first_time", true);
                        if (!isSaveAudioForTheFirstTime){
                            ActivityUtil.startVipCenterActivity(context);
                            return;
                        }
                    }
                    // Checked before the file checks, so a repeat tap after a successful save only
                    // shows a toast.
                    if (!TextUtils.isEmpty(savePath)){
                        ToastUtils.showShortToast("已保存,请勿重复保存");
                        return;
                    }
                    if (TextUtils.isEmpty(videoPath)) {
                        return;
                    }
                    if (!TrackUtils.isVideoAudioTrack(videoPath)){
                        ToastUtils.showShortToast(getResources().getString(R.string.no_audio));
                        return;
                    }
                    String extName= FileUtil.getFileExtName(videoPath);
                    //暂时只支持mp4格式的视频提取音乐
                    if ("mp4".equals(extName)){
                        extractionAudio();
                    }else {
                        ToastUtils.showShortToast("暂不支持"+extName+"视频格式");
                    }

                }

                break;
            case R.id.rl_video_play_or_pause_view:
                // Toggles playback. The ticker is posted on resume and removed on pause, and the
                // icon shows pause while playing and play while paused.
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
            default:
                break;
        }

    }
    /**
     * Mode 1 extraction writes the audio to the file from FileUtil.saveAudio. On success it posts
     * that output path on EventBus under "eventbus_extract_video_and_audio_key" and closes the
     * screen, leaving the result to subscribers of that key.
     */
    private void extractionVideo(){
        File desFile = FileUtil.saveAudio(context);
        AudioEditorUtil.muxerAudio(videoPath, desFile.getAbsolutePath(), new OnVideoEditorListener() {
            @Override
            public void onStart() {

                // Each listener callback goes through runOnUiThread, so the dialog and toasts are
                // handled on the main thread whichever thread muxerAudio calls back on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDialog();
                    }
                });
            }

            @Override
            public void onSuccess(final String outPath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        EventBus.getDefault().post(MessageWrap.getInstance("eventbus_extract_video_and_audio_key", outPath));
                        finish();
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the dialog closes but the screen stays open, so the user can
                        // tap again.
                        dismissDialog();

                        ToastUtils.showShortToast(getResources().getString(R.string.failed_to_extract_audio));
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
            public void onCancel() {
            }
        });
    }
    /**
     * Mode 2 extraction uses the same muxing as extractionVideo(), but it keeps and saves the
     * result instead of closing the screen.
     */
    private void extractionAudio() {
        File desFile = FileUtil.saveAudio(context);
        AudioEditorUtil.muxerAudio(videoPath, desFile.getAbsolutePath(), new OnVideoEditorListener() {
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
            public void onSuccess(final String outPath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The name passed is the current time in milliseconds with an ".mp3"
                        // suffix. savePath is set before the copy, so later taps treat the audio
                        // as saved.
                        File saveFile = FileUtil.getMusic(System.currentTimeMillis() + "", ".mp3");
                        savePath = saveFile.getAbsolutePath();
                        FileUtil.copyFile(outPath, savePath);
                        dismissDialog();

                        // Marks the free save as used. This runs only after a successful mux, so a
                        // failed attempt does not use it up.
                        SpUtils.getInstance().putBoolean("is_save_video_for_the_first_time", false);
                        SaveDialog saveDialog = new SaveDialog();
                        saveDialog.dialog(context, "已保存手机中,文件路径:" + savePath);
                        saveDialog.setOnDialogClickListener(new SaveDialog.OnDialogClickListener() {
                            @Override
                            public void onConfirm() {
                                // Confirming posts the muxed output path, not the copy in
                                // savePath; onBack() posts savePath instead.
                                EventBus.getDefault().post(MessageWrap.getInstance("eventbus_extract_video_and_audio_key", outPath));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        ToastUtils.showShortToast(getResources().getString(R.string.failed_to_extract_audio));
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
            public void onCancel() {
            }
        });
    }
    /**
     * Resumes playback and the ticker when the user returns, paired with onStop(), which pauses
     * them.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!vvVideoPlay.isPlaying()){
            handler.postDelayed(run, 500);
            ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
            vvVideoPlay.start();
        }
    }

    /**
     * Pauses in the background and removes the ticker, so it stops posting while the activity is
     * not visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (vvVideoPlay.isPlaying()){
            handler.removeCallbacks(run);
            ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
            vvVideoPlay.pause();
        }

    }

    /**
     * Stops and releases the player, then removes the ticker so no pending run reads the views
     * afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        vvVideoPlay.stopPlayback();
        vvVideoPlay.suspend();
        handler.removeCallbacks(run);
    }

    /**
     * Back reports the saved copy on EventBus only if a mode 2 save has succeeded, then closes in
     * every case.
     */
    @Override
    protected void onBack() {
        if (!TextUtils.isEmpty(savePath)){
            EventBus.getDefault().post(MessageWrap.getInstance("eventbus_extract_video_and_audio_key", savePath));
        }
        finish();
    }
}
