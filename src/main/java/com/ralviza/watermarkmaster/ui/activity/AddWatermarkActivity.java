/*
 * Plays a chosen video in a loop and lets the user place draggable text and picture overlays on a
 * container that is resized to the video's on-screen size. When the user taps complete, the
 * overlays are rendered into one bitmap and saved as an image. The video is then scaled to the
 * container's size, and the image is laid over it at offset 0,0. The three steps are chained
 * through handlerWatermark messages 1 and 2. videoViewWidth and videoViewHeight, set when the
 * player is prepared, and picPath, set after the image is saved, are the state that links these
 * steps.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.bear.ffmeng.editor.OnVideoEditorListener;
import com.bear.ffmeng.editor.VideoEditor;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.monitor.SaveBitmapCallBack;
import com.ralviza.watermarkmaster.ui.dialog.AddTextWatermarkDialog;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.AppConstans;
import com.ralviza.watermarkmaster.util.BitmapUtils;
import com.ralviza.watermarkmaster.util.DateUtil;
import com.ralviza.watermarkmaster.util.FileUtil;
import com.ralviza.watermarkmaster.util.PictureSelectorUtil;
import com.ralviza.watermarkmaster.util.ViewUtil;
import com.ralviza.watermarkmaster.widget.VHImageView;
import com.ralviza.watermarkmaster.widget.VHTextView;

import io.fuwafuwa.banjo.BanjoTimeBar;
import io.fuwafuwa.banjo.ThumbDefaultGlobalSettings;
import io.fuwafuwa.banjo.model.Size;
import io.fuwafuwa.banjo.profile.ExtractHandler;
import io.fuwafuwa.banjo.ui.AutoScrollRecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AddWatermarkActivity extends BaseActivity {
    @BindView(R.id.rl_video_content_view)
    AutoRelativeLayout rlVideoContentView;
    @BindView(R.id.rl_video_play_view)
    AutoRelativeLayout rlVideoPlayView;
    @BindView(R.id.vv_video_play)
    VideoView vvVideoPlay;
    @BindView(R.id.ll_add_text_watermark)
    AutoLinearLayout llAddTextWatermark;
    @BindView(R.id.ll_add_picture_watermark)
    AutoLinearLayout llAddPictureWatermark;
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
    @BindView(R.id.btb_video_frame)
    BanjoTimeBar btbVideoFrame;
    @BindView(R.id.tv_add_watermark_complete)
    TextView tvAddWatermarkComplete;

    /**
     * Created in initListener, so processClick depends on initListener having run before any tap
     * on the text-watermark button.
     */
    private AddTextWatermarkDialog addTextWatermarkDialog;
    private String videoPath = "";
    /**
     * Kept in step with the text overlays added to rlVideoContentView: each is appended on
     * creation and removed in onDeleteClick, so the edit-state resets reach every overlay still on
     * screen.
     */
    private ArrayList<VHTextView> mVHTextViewList = new ArrayList<>();
    /**
     * Same bookkeeping as mVHTextViewList, for picture overlays created in openImage.
     */
    private ArrayList<VHImageView> mVHImageViewList = new ArrayList<>();
    /**
     * Width and height come from videoPrepared in onPrepared and are used three ways: as the
     * container size, as the layout size of every overlay, and as the target size in videoScale.
     * The rendered bitmap and the scaled video therefore share one size, so drawing the image at
     * 0,0 lines it up with the video.
     */
    private int videoViewWidth;
    private int videoViewHeight;
    /**
     * Saved watermark image. It is set in the save callback, required by addWatermark(String), and
     * deleted once that step succeeds or fails.
     */
    private String picPath = "";

    /**
     * Drives the repeating progress runnable; every start path posts it and every pause or stop
     * path removes it, so only one chain runs at a time.
     */
    private Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_watermark;
    }

    @Override
    public void initTitle() {
        setTitle("添加水印");
    }


    /**
     * Handles the clicks registered through setOnCilck in initListener.
     */
    @Override
    public void processClick(View view) {
        switch (view.getId()){
            case R.id.ll_add_text_watermark:
                // Ignores taps while the dialog is already open, so a second dialog is not stacked
                // on it.
                if(addTextWatermarkDialog!=null&&addTextWatermarkDialog.isShowing()){
                    return;
                }
                addTextWatermarkDialog.dialog(context,true);
                break;
            case R.id.ll_add_picture_watermark:
                openImage();
                break;
            // A tap on the video area outside the overlays takes every overlay out of edit mode.
            case R.id.rl_video_play_view:
                if(mVHTextViewList!=null&&!mVHTextViewList.isEmpty()){
                    for (VHTextView vhTextView:mVHTextViewList) {
                        vhTextView.setInEdit(false);
                    }
                }
                if(mVHImageViewList!=null&&!mVHImageViewList.isEmpty()){
                    for (VHImageView vhImageView:mVHImageViewList) {
                        vhImageView.setInEdit(false);
                    }
                }
                break;
            case R.id.rl_video_play_or_pause_view:
                // Toggles playback. Starting restarts the progress updates after 500 ms and
                // resumes the timeline auto-scroll over the full duration. Pausing cancels both.
                if(!vvVideoPlay.isPlaying()){
                    //说明当前未播放，点击开始播放
                    handler.postDelayed(run,500);
                    vvVideoPlay.start();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
                    btbVideoFrame.openAutoScroll(vvVideoPlay.getDuration(),24);
                }else {
                    handler.removeCallbacks(run);
                    vvVideoPlay.pause();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
                    btbVideoFrame.stopAutoScroll();
                }
                break;
            case R.id.tv_add_watermark_complete:
                addWatermark();
                break;
        }
    }

    @Override
    public void init() {
        // The path arrives as the "video_file_path" intent extra. When it is empty, nothing is
        // loaded and the timeline is left unconfigured.
        videoPath = getIntent().getExtras().getString("video_file_path");
        if(TextUtils.isEmpty(videoPath)){
            return;
        }

        vvVideoPlay.setVideoPath(videoPath);
        vvVideoPlay.requestFocus();
        // The file from FileUtil.saveFrame is handed to the timeline along with the video path
        // when the timeline is attached.
        File file = FileUtil.saveFrame(context);
        addFrameFile(file);
        Size size = new Size(120,120);
        btbVideoFrame.attachVideoSource(videoPath,file.getAbsolutePath(),1000L,size);

        // config video frames timeline
        ThumbDefaultGlobalSettings.Config config = new ThumbDefaultGlobalSettings.Config();
        config.isShowProgressBorder = true;
        config.isScrollableWhenLess = true;
        config.isShowIndicator = true;
        config.isTimeLineMode = true;
        config.isScrollableWhenLess = true;
        config.preferThumbExtractor = ExtractHandler.FFMPEG;
        config.layoutMode = ThumbDefaultGlobalSettings.LayoutMode.EXPAND_AFTER;
        config.indicatorColor = getResources().getColor(R.color.indicator_color);

        // The config is applied before the track list is read. When the list is non-empty, its
        // last entry is removed.
        btbVideoFrame.updateConfig(config);
        if(btbVideoFrame.getTrackList().size() >0){
            btbVideoFrame.trashTrack(btbVideoFrame.getTrackList().size()-1);
        }

        // When auto-scroll reports an error, it is reopened with the player's current duration.
        btbVideoFrame.setOnScrollError(new AutoScrollRecyclerView.OnScrollError() {
            @Override
            public void onError() {
                btbVideoFrame.openAutoScroll(vvVideoPlay.getDuration(),24);
            }
        });
    }

    @Override
    public void initListener() {
        setOnCilck(llAddTextWatermark);
        setOnCilck(llAddPictureWatermark);
        setOnCilck(rlVideoPlayView);
        setOnCilck(tvAddWatermarkComplete);
        setOnCilck(rlVideoPlayOrPauseView);

        // Returning true consumes every touch, so the seek bar only shows progress and cannot be
        // dragged to seek.
        sbVideoPlaySeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Playback starts as soon as the video is ready. The seek bar's max is the duration in
        // milliseconds, so the runnable can write getCurrentPosition straight into it.
        vvVideoPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                handler.postDelayed(run,500);
                tvVideoTotalDuration.setText(DateUtil.formatMillSecondClock(vvVideoPlay.getDuration()));
                sbVideoPlaySeekbar.setMax(vvVideoPlay.getDuration());
                ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);

                // videoPrepared returns width at index 0 and height at index 1. The overlay
                // container takes that size and is shown only now, so overlays are never added
                // before it has its final size.
                int[] videoWH = videoPrepared(mp,vvVideoPlay);
                videoViewWidth = videoWH[0];
                videoViewHeight = videoWH[1];
                ViewUtil.setViewWH(rlVideoContentView,videoViewWidth,videoViewHeight);
                rlVideoContentView.setVisibility(View.VISIBLE);
                btbVideoFrame.openAutoScroll(vvVideoPlay.getDuration(),24);
            }
        });

        // Loops the video: on completion, the timeline scroll is reset and restarted, and playback
        // begins again from the start.
        vvVideoPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                btbVideoFrame.resetAutoScroll();
                btbVideoFrame.openAutoScroll(vvVideoPlay.getDuration(),24);
                mp.start();
            }
        });

        addTextWatermarkDialog = new AddTextWatermarkDialog();
        addTextWatermarkDialog.setOnAddTextWatermarkCallback(new AddTextWatermarkDialog.OnAddTextWatermarkCallback() {
            @Override
            public void onConfirm(VHTextView vhTextView, boolean isAddNew, String text, int textSize) {
                VHTextView newVHTextView;
                // New overlays take the full video-area size as their layout, are told that size
                // as their parent size, and are recorded in mVHTextViewList.
                if(isAddNew){
                    newVHTextView = new VHTextView(context);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(videoViewWidth,videoViewHeight);
                    rlVideoContentView.addView(newVHTextView,layoutParams);
                    newVHTextView.setParentSize(videoViewWidth,videoViewHeight);
                    newVHTextView.setGif(false);
                    newVHTextView.setRotate(true);
                    newVHTextView.setShowTxt(text,textSize,255,true);
                    mVHTextViewList.add(newVHTextView);
                }else {
                    vhTextView.setModifyText(text,textSize,255,true);
                    newVHTextView = vhTextView;
                }
                newVHTextView.setOperationListener(new VHTextView.OperationListener() {
                    @Override
                    public void onDeleteClick(VHTextView view) {
                        // Removing from both the list and the container keeps them in step, so
                        // later edit-state resets skip deleted views.
                        mVHTextViewList.remove(view);
                        rlVideoContentView.removeView(view);
                    }

                    @Override
                    public void onEdit(VHTextView view) {
                        view.setInEdit(true);
                    }

                    @Override
                    public void onClick(VHTextView view) {

                    }

                    @Override
                    public void onTop(VHTextView view) {

                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Returning to the activity resumes playback, the progress updates and the timeline scroll
     * from its reset position, but only when the player is not already playing.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if(!vvVideoPlay.isPlaying()){
            handler.postDelayed(run,500);
            ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
            vvVideoPlay.start();
            btbVideoFrame.resetAutoScroll();
            btbVideoFrame.openAutoScroll(vvVideoPlay.getDuration(),24);
        }
    }

    /**
     * Pauses playback and cancels progress updates while the activity is not visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if(vvVideoPlay.isPlaying()){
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
        // Removing the runnable stops it from reading the player and views after the activity is
        // destroyed.
        handler.removeCallbacks(run);
    }

    /**
     * Copies the player position into the seek bar and the elapsed-time label, then reposts itself
     * every 500 ms. For example, at 65000 ms of a 120000 ms video, the bar shows 65000 of 120000.
     * The loop ends only through handler.removeCallbacks.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            sbVideoPlaySeekbar.setProgress(vvVideoPlay.getCurrentPosition());
            tvVideoPlayProgressDuration.setText(DateUtil.formatMillSecondClock(vvVideoPlay.getCurrentPosition()));
            handler.postDelayed(run,500);
        }
    };

    private void openImage() {
        PictureSelectorUtil.openImage(context, 1, 1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // Each picked image becomes a VHImageView. It is centred in the container with the
                // full video-area layout size, given its decoded bitmap from the file's real path,
                // and recorded in mVHImageViewList.
                for (LocalMedia localMedia:result) {
                    VHImageView newvhImageView = new VHImageView(context,localMedia.getRealPath());
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(videoViewWidth,videoViewHeight);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    rlVideoContentView.addView(newvhImageView,layoutParams);
                    newvhImageView.setParentSize(videoViewWidth,videoViewHeight);
                    newvhImageView.setBitmap(BitmapFactory.decodeFile(localMedia.getRealPath()));
                    newvhImageView.setRotate(true);
                    mVHImageViewList.add(newvhImageView);
                    newvhImageView.setOperationListener(new VHImageView.OperationListener() {
                        @Override
                        public void onDeleteClick(VHImageView view) {
                            mVHImageViewList.remove(view);
                            rlVideoContentView.removeView(view);
                        }

                        @Override
                        public void onEdit(VHImageView view) {
                            view.setInEdit(true);
                        }

                        @Override
                        public void onTop(VHImageView view) {

                        }
                    });
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Starts the export chain: render the overlays, save them as an image, scale the video, then
     * overlay the image.
     */
    private void addWatermark(){
        // Stops with a prompt when the container has no child views and no background, since there
        // is nothing to render.
        if(rlVideoContentView.getChildCount()<=0&&rlVideoContentView.getBackground()==null){
            ToastUtils.showShortToast("请添加文字或者图片水印");
            return;
        }

        // Every overlay leaves edit mode before capture, so the bitmap shows them in their normal
        // state.
        if (mVHTextViewList != null && !mVHTextViewList.isEmpty()) {
            for (VHTextView vhTextView : mVHTextViewList) {
                vhTextView.setInEdit(false);
            }
        }
        if (mVHImageViewList != null && !mVHImageViewList.isEmpty()) {
            for (VHImageView vhImageView : mVHImageViewList) {
                vhImageView.setInEdit(false);
            }
        }

        // The container is captured at its current size, which matches videoViewWidth by
        // videoViewHeight. When no bitmap is produced, the export stops without a message.
        Bitmap bitmap = BitmapUtils.createBitmapFromView(rlVideoContentView);
        if(bitmap==null){
            return;
        }
        String imagePath = FileUtil.getAppDirPath(context, AppConstans.FILE_PATH_IMAGE);
        BitmapUtils.saveBitmapToDir(context, imagePath, "watermark_", bitmap, false, new SaveBitmapCallBack() {
            @Override
            public void onSuccess(File file) {
                if(file==null){
                    return;
                }
                picPath = file.getAbsolutePath();//保存的水印图片
                // Instead of calling videoScale directly from the callback, it posts message 1, so
                // scaling is started from handlerWatermark.
                Message.obtain(handlerWatermark,1,"").sendToTarget();
            }

            @Override
            public void onCreateDirFailed() {
                // Failure toasts are posted to the UI thread with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShortToast(getResources()
                                .getString(R.string.failed_to_edit_video));
                    }
                });
            }

            @Override
            public void onIOFailed(IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShortToast(getResources()
                                .getString(R.string.failed_to_edit_video));
                    }
                });
            }
        });

    }

    /**
     * Second step. The source video is scaled to videoViewWidth by videoViewHeight into a new file
     * from FileUtil.saveVideo, and the progress dialog is shown when the work starts. On success,
     * the output path goes to handlerWatermark as message 2. On failure, the partial output is
     * deleted and an error is shown.
     */
    private void videoScale() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }

        final File scaleVideoFile = FileUtil.saveVideo(context);
        VideoEditor.setVideoScale(videoPath, scaleVideoFile.getAbsolutePath(),videoViewWidth, videoViewHeight, new OnVideoEditorListener() {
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
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(final String outVideoPath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Message.obtain(handlerWatermark,2,outVideoPath).sendToTarget();
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        if (!TextUtils.isEmpty(scaleVideoFile.getAbsolutePath())) {
                            FileUtil.deleteFile(scaleVideoFile.getAbsolutePath());
                        }
                        ToastUtils.showShortToast(getResources()
                                .getString(R.string.failed_to_edit_video));
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Final step. The saved watermark image is laid at offset 0,0 over the scaled video and
     * written to a new file, with progress shown in the dialog. On success, the intermediate
     * scaled video and the image are deleted, the preview opens with the result, and this activity
     * finishes. On failure, the result file is deleted as well.
     */
    private void addWatermark(final String videoScalePath){
        // Without a saved image there is nothing to overlay, so the scaled video is left as is.
        if(TextUtils.isEmpty(picPath)){
            return;
        }

        final File file = FileUtil.saveVideo(context);
        VideoEditor.addPictureWatermark(videoScalePath, file.getAbsolutePath(), picPath, 0, 0, new OnVideoEditorListener() {
            @Override
            public void onStart() {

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
            public void onSuccess(final String outVideoPath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        if (!TextUtils.isEmpty(videoScalePath)) {
                            FileUtil.deleteFile(videoScalePath);
                        }
                        if (!TextUtils.isEmpty(picPath)) {
                            FileUtil.deleteFile(picPath);
                        }
                        ActivityUtil.startPreviewVideoActivity(context, outVideoPath);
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
                        if (!TextUtils.isEmpty(file.getAbsolutePath())) {
                            FileUtil.deleteFile(file.getAbsolutePath());
                        }
                        if (!TextUtils.isEmpty(videoScalePath)) {
                            FileUtil.deleteFile(videoScalePath);
                        }
                        if (!TextUtils.isEmpty(picPath)) {
                            FileUtil.deleteFile(picPath);
                        }
                        ToastUtils.showShortToast(getResources()
                                .getString(R.string.failed_to_edit_video));
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });


    }

    /**
     * Sequences the export: message 1, sent once the image is saved, starts scaling; message 2,
     * carrying the scaled video path in obj, starts the overlay step. Any other code is ignored.
     */
    private Handler handlerWatermark = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    videoScale();
                    break;
                case 2:
                    addWatermark((String)msg.obj);
                    break;
                default:
                    break;
            }
        }
    };
}
