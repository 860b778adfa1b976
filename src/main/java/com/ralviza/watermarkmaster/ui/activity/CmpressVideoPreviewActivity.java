/*
 * Plays a compressed video in a loop beside the file sizes before and after compression, and lets
 * the user copy it into the public DCIM folder. init reads both paths from the intent extras and
 * loads the video. onPrepared starts playback and a 500 ms ticker that moves the read-only seek
 * bar and the position label. The play button, onResume and onStop start or stop the player and
 * the ticker together. savePath stays empty until a copy succeeds, and it decides whether a second
 * save is refused and whether back closes at once or asks first.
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
import com.ralviza.watermarkmaster.util.FileSizeUtil;
import com.ralviza.watermarkmaster.util.FileUtil;

/**
 * description : 压缩视频预览页面
 */
public class CmpressVideoPreviewActivity  extends BaseActivity {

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
    @BindView(R.id.vv_video_play)
    VideoView vvVideoPlay;
    @BindView(R.id.tv_video_preview_save)
    TextView tvVideoPreviewSave;
    @BindView(R.id.tv_compress_video_preview_value)
    TextView tvCompressVideoPreviewValue;

    /**
     * Path of the compressed file that is played and saved; onDestroy deletes it.
     */
    private String videoPath = "";//视频地址
    /**
     * Path of the source video; it is used only for the before size and is deleted in onDestroy.
     */
    private String oldVideoPath = "";//原始视频地址
    /**
     * Empty until a save succeeds, then the path of the DCIM copy; a non-empty value blocks a
     * second save and lets back finish without the dialog.
     */
    private String savePath = "";

    @Override
    public void initTitle() {
        setTitle("提取视频");
    }

    @Override
    protected void onRightButtonClick() {
        super.onRightButtonClick();
        //返回，提示会清除
        onBack();
    }

    @Override
    public void initListener() {
        setOnCilck(tvVideoPreviewSave);
        setOnCilck(rlVideoPlayOrPauseView);
        // Consuming every touch makes the bar a pure progress display; the user cannot seek by
        // dragging it.
        sbVideoPlaySeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //返回true 那么seekbar 则不能拖动
                return true;
            }
        });
        vvVideoPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                // Playback starts as soon as the file is ready. The bar's max is the duration in
                // milliseconds, the same unit the ticker writes as progress, so a 65000 ms clip
                // puts the thumb halfway at position 32500.
                mp.start();
                handler.postDelayed(run, 500);
                tvVideoTotalDuration.setText(DateUtil.formatMillSecondClock(vvVideoPlay.getDuration()));
                sbVideoPlaySeekbar.setMax(vvVideoPlay.getDuration());
                ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
                videoPrepared(mp,vvVideoPlay);
            }
        });

        // Restarting on completion loops the preview until it is paused or the screen stops.
        vvVideoPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.start();
            }


        });
    }

    @Override
    public void init() {
        // Both extras are required; if either is missing or empty the method returns before a
        // video path is set, so nothing plays and the size label is left untouched.
        Bundle bundle = getIntent().getExtras();
        oldVideoPath = bundle.getString("video_old_file_path");
        videoPath = bundle.getString("video_file_path");
        if(TextUtils.isEmpty(oldVideoPath)){
            return;
        }
        if(TextUtils.isEmpty(videoPath)){
            return;
        }
        vvVideoPlay.setVideoPath(videoPath);
        vvVideoPlay.requestFocus();
        tvVideoPreviewSave.setText("保存至相册");


        // Sizes are read from the files on disk, so both must still exist here; they are removed
        // only in onDestroy.
        String oldSize = FileSizeUtil.getAutoFileOrFilesSize(oldVideoPath);
        String compressSize = FileSizeUtil.getAutoFileOrFilesSize(videoPath);

        tvCompressVideoPreviewValue.setText("压缩前:"+oldSize+"      "+"压缩后:"+compressSize);
    }
    @Override
    public void processClick(View v) {
        switch (v.getId()) {

            case R.id.rl_video_play_or_pause_view:
                // Ticker and player are toggled together, so the bar stops moving while paused and
                // resumes with playback.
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
            case R.id.tv_video_preview_save:
                // The flag defaults to true, so a non-VIP user's first save goes through; once a
                // successful save sets it to false, a non-VIP is sent to the VIP center instead. A
                // VIP always passes this check.
                if(!AppVipUtils.isVip(context) && !SpUtils.getInstance().getBoolean("is_save_video_for_the_first_time",true)){
                    //跳转会员
                    ActivityUtil.startVipCenterActivity(context);
                    return;
                }
                if(TextUtils.isEmpty(videoPath)){
                    return;
                }
                // Only one copy is allowed per visit to this screen.
                if(!TextUtils.isEmpty(savePath)){
                    ToastUtils.showShortToast("已保存,请勿重复保存");
                    return;
                }
                //调用保存相册
                try {
                    // The copy is named after the current time in milliseconds plus .mp4 inside
                    // the folder FileUtil.getDCIM returns; scanning it afterwards makes it show up
                    // in the gallery.
                    savePath = FileUtil.getDCIM(AppConstans.FILE_PATH_NAME, System.currentTimeMillis() + "", ".mp4").getAbsolutePath();
                    FileUtil.copyFile(videoPath,savePath);
                    scanPhoto(context, savePath);
                    // Set only after the copy and scan succeed, so a failed first attempt leaves
                    // the free save available.
                    SpUtils.getInstance().putBoolean("is_save_video_for_the_first_time",false);

                    new SaveDialog().dialog(context,"已保存相册中,文件路径:" + savePath);
                }catch (Exception e){
                    // Reset so that a failed save can be retried and back still asks before
                    // leaving.
                    savePath = "";
                    ToastUtils.showShortToast("保存失败");
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_compress_video_preview;
    }

    private Handler handler = new Handler();

    /**
     * Reads the player position every 500 ms and reposts itself, so it runs until removeCallbacks
     * is called with this same instance.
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
    protected void onResume() {
        super.onResume();
        try {
            // Resumes playback when the screen returns; the try swallows any failure from the
            // player.
            if (!vvVideoPlay.isPlaying()) {
                handler.postDelayed(run, 500);
                ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
                vvVideoPlay.start();
            }
        }catch (Exception e){

        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Pauses while the screen is hidden so the ticker stops updating.
            if (vvVideoPlay.isPlaying()) {
                handler.removeCallbacks(run);
                ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
                vvVideoPlay.pause();
            }
        }catch (Exception e){

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The player is released before the files it reads are deleted; deleting both here
            // means the compressed output is gone after this screen unless it was copied to DCIM.
            vvVideoPlay.stopPlayback();
            vvVideoPlay.suspend();
            if(!TextUtils.isEmpty(videoPath)){
                FileUtil.deleteFile(videoPath);
            }
            if(!TextUtils.isEmpty(oldVideoPath)){
                FileUtil.deleteFile(oldVideoPath);
            }
            handler.removeCallbacks(run);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onBack() {
        // After a save, back closes the screen directly; otherwise a confirmation dialog is given
        // the video path. With both paths empty, back does nothing here.
        if(!TextUtils.isEmpty(savePath)){
            finish();
        }else{
            if(!TextUtils.isEmpty(videoPath)){
                new ReturnMainDialog(videoPath,"视频尚未保存,确定返回首页吗?").dialog(context);
            }
        }
    }

}
