/*
 * Plays the video whose path arrives in the intent and lets the user lay rectangular erase boxes
 * over it, then runs two editor passes: videoScale rescales the source to the on-screen display
 * size, and videoOutWater turns every box into a crop rectangle and erases those regions from the
 * scaled copy before opening a preview. The display size set in onPrepared is the shared
 * coordinate space for placing boxes, the scale target and the crop rectangles, so the complete
 * action only makes sense after preparation. Playback, the 500 ms progress runnable and the frame
 * timeline's auto scroll are started and stopped together by the play/pause control and by the
 * lifecycle callbacks.
 */
package com.ralviza.watermarkmaster.ui.activity;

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

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.bear.ffmeng.editor.OnVideoEditorListener;
import com.bear.ffmeng.editor.VideoEditor;
import com.bear.ffmeng.videoHandle.EpBoxOutWatermar;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.ui.dialog.TipsErasingWatermarksDialog;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.DateUtil;
import com.ralviza.watermarkmaster.util.FileUtil;
import com.ralviza.watermarkmaster.util.ViewUtil;
import com.ralviza.watermarkmaster.widget.ClickOnTouchListener;
import com.ralviza.watermarkmaster.widget.EraseWatermarkBoxView;

import io.fuwafuwa.banjo.BanjoTimeBar;
import io.fuwafuwa.banjo.ThumbDefaultGlobalSettings;
import io.fuwafuwa.banjo.model.Size;
import io.fuwafuwa.banjo.profile.ExtractHandler;
import io.fuwafuwa.banjo.ui.AutoScrollRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoOutWaterActivity extends BaseActivity {

    @BindView(R.id.rl_video_content_view)
    AutoRelativeLayout rlVideoContentView;
    @BindView(R.id.rl_video_play_view)
    AutoRelativeLayout rlVideoPlayView;
    @BindView(R.id.iv_video_play_thumbnail)
    ImageView ivVideoPlayThumbnail;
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
    @BindView(R.id.btb_video_frame)
    BanjoTimeBar btbVideoFrame;
    @BindView(R.id.tv_video_out_water_complete)
    TextView tvVideoOutWaterComplete;

    /**
     * Stays empty when the intent extra is missing or empty, and both the complete click and
     * videoScale return early in that case, so no editing is started.
     */
    String videoPath ="";

    /**
     * Display size of the video in pixels, filled in by onPrepared from videoPrepared; it stays 0
     * until playback is prepared.
     */
    private int videoViewWidth;
    private int videoViewHeight;

    /**
     * Boxes shown over the video, in the order they were added; a box's delete action removes it
     * from here and from the layout.
     */
    private List<EraseWatermarkBoxView> eraseWatermarkBoxViewList = new ArrayList<>();
    /**
     * Rebuilt from scratch on each videoOutWater call by clearing it first, so earlier runs leave
     * no stale rectangles.
     */
    private List<EpBoxOutWatermar> outWatermarkBeanArrayList = new ArrayList<>();

    /**
     * Created on the thread that builds the activity, so videoOutWater runs there; only what == 1,
     * carrying the scaled video path from videoScale's success callback, is acted on.
     */
    private Handler handlerWatermark = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                String videoScalePath = (String) msg.obj;
                videoOutWater(videoScalePath);
            }
        }
    };

    private Handler handler = new Handler();

    // Updates the seek bar and progress text every 500 ms while playing
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            sbVideoPlaySeekbar.setProgress(vvVideoPlay.getCurrentPosition());
            tvVideoPlayProgressDuration.setText(DateUtil.formatMillSecondClock(vvVideoPlay.getCurrentPosition()));
            // The runnable reposts itself, so the loop keeps going until
            // handler.removeCallbacks(run) clears its pending posts.
            handler.postDelayed(run, 500);
        }
    };

    @Override
    public void initTitle() {
        setTitle("擦除水印");
    }

    @Override
    public void initListener() {
        setOnCilck(tvVideoOutWaterComplete);
        setOnCilck(rlVideoPlayOrPauseView);
        // The seek bar only displays progress and ignores user touches
        sbVideoPlaySeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Playback starts as soon as the video is ready; the overlay is resized to the computed
        // display size so box coordinates match the picture.
        vvVideoPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
                handler.postDelayed(run, 500);
                tvVideoTotalDuration.setText(DateUtil.formatMillSecondClock(vvVideoPlay.getDuration()));
                sbVideoPlaySeekbar.setMax(vvVideoPlay.getDuration());
                ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
                int[] wh = videoPrepared(mediaPlayer, vvVideoPlay);
                videoViewWidth = wh[0];
                videoViewHeight = wh[1];
                ViewUtil.setViewWH(rlVideoContentView, videoViewWidth, videoViewHeight);

                // A default box is added only when none exist, so a second prepare does not add
                // another one.
                if (eraseWatermarkBoxViewList != null && eraseWatermarkBoxViewList.size() <= 0) {
                    float startX;
                    float startY;
                    // Insets the default box by 100 px, or by 50 px when that dimension is 100 px
                    // or less; with a 720x405 display, integer division gives a box from (100,100)
                    // to (460,181).
                    startX = videoViewWidth > 100 ? 100 : 50;
                    startY = videoViewHeight > 100 ? 100 : 50;
                    float endX = startX + videoViewWidth / 2;
                    float endY = startY + videoViewHeight / 5;
                    addEraseWatermarkBoxView(startX, startY, endX, endY);
                }
                btbVideoFrame.openAutoScroll(vvVideoPlay.getDuration(), 24);
            }
        });

        // Loops the video: the timeline scroll is reset and reopened before playback restarts from
        // the beginning.
        vvVideoPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                btbVideoFrame.resetAutoScroll();
                btbVideoFrame.openAutoScroll(vvVideoPlay.getDuration(), 24);
                mediaPlayer.start();
            }
        });

        rlVideoContentView.setOnTouchListener(new ClickOnTouchListener(context,
                new ClickOnTouchListener.OnClickListener() {
                    @Override
                    public void onSingleClick(MotionEvent e) {
                    }

                    // Adds a box whose top-left corner is the double-tap point and whose far
                    // corner is clamped to the display size; tapping x=600 on a 720 px wide
                    // display gives 600+360=960, clamped to 720.
                    @Override
                    public void onDoubleClick(MotionEvent e) {
                        float x = e.getX();
                        float y = e.getY();
                        float endX = x + videoViewWidth / 2;
                        float endY = y + videoViewHeight / 5;
                        if (endX > videoViewWidth) {
                            endX = videoViewWidth;
                        }
                        if (endY > videoViewHeight) {
                            endY = videoViewHeight;
                        }
                        addEraseWatermarkBoxView(x, y, endX, endY);
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_out_water;
    }

    @Override
    public void init() {
        // Assumes the intent carries extras; getExtras() returning null would throw here.
        videoPath = getIntent().getExtras().getString("video_file_path");
        if (TextUtils.isEmpty(videoPath)){
            return;
        }

        vvVideoPlay.setVideoPath(videoPath);
        vvVideoPlay.requestFocus();
        // The frame file from FileUtil.saveFrame is registered with addFrameFile and its path is
        // handed to the time bar with 120x120 thumbnails.
        File frameFile = FileUtil.saveFrame(context);
        addFrameFile(frameFile);
        Size size = new Size(120, 120);
        btbVideoFrame.attachVideoSource(videoPath, frameFile.getAbsolutePath(), 1 * 1000, size);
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
        // After the config is applied, the last track in the time bar is removed if there is one.
        if (btbVideoFrame.getTrackList().size() > 0) {
            btbVideoFrame.trashTrack(btbVideoFrame.getTrackList().size() - 1);
        }
        // A scroll error restarts auto scroll over the full duration rather than leaving the
        // timeline stopped.
        btbVideoFrame.setOnScrollError(new AutoScrollRecyclerView.OnScrollError() {
            @Override
            public void onError() {
                btbVideoFrame.openAutoScroll(vvVideoPlay.getDuration(), 24);
            }
        });
        // The tips dialog appears on every visit while the "out_watermark_operation" flag reads
        // false; nothing in this class sets it.
        if (!SpUtils.getInstance().getBoolean("out_watermark_operation")){
            new TipsErasingWatermarksDialog().dialog(context);
        }
    }

    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.tv_video_out_water_complete:
                if (TextUtils.isEmpty(videoPath))
                    return;
                videoScale();
                break;
            case R.id.rl_video_play_or_pause_view:
                // Play and pause keep the progress loop, the icon and the timeline in step;
                // pausing removes the runnable so the seek bar stops updating.
                if (!vvVideoPlay.isPlaying()) {
                    handler.postDelayed(run, 500);
                    vvVideoPlay.start();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
                    btbVideoFrame.openAutoScroll(vvVideoPlay.getDuration(), 24);
                } else {
                    handler.removeCallbacks(run);
                    vvVideoPlay.pause();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
                    btbVideoFrame.stopAutoScroll();
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes only if the player is not already running, which avoids posting the progress
        // loop twice.
        if (!vvVideoPlay.isPlaying()) {
            handler.postDelayed(run, 500);
            ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
            vvVideoPlay.start();
            btbVideoFrame.resetAutoScroll();
            btbVideoFrame.openAutoScroll(vvVideoPlay.getDuration(), 24);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses only when playing, so the progress loop and icon are left alone if the user had
        // already paused.
        if (vvVideoPlay.isPlaying()) {
            handler.removeCallbacks(run);
            ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
            vvVideoPlay.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and stops the progress loop once the activity is gone.
        vvVideoPlay.stopPlayback();
        vvVideoPlay.suspend();
        handler.removeCallbacks(run);
    }

    /**
     * First pass: rescales the source into a new file at videoViewWidth x videoViewHeight so box
     * coordinates and pixels match. The progress dialog opened in onStart stays open on success
     * and is closed later by videoOutWater; on failure the partial output is deleted and a toast
     * shown.
     */
    private void videoScale() {
        if (TextUtils.isEmpty(videoPath))
            return;

        File file = FileUtil.saveVideo(context);
        VideoEditor.setVideoScale(videoPath, file.getAbsolutePath(), videoViewWidth, videoViewHeight,
                new OnVideoEditorListener() {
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
                    public void onSuccess(String outPath) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Hands the scaled path to handlerWatermark as what == 1, which
                                // starts the erase pass.
                                Message.obtain(handlerWatermark, 1, outPath).sendToTarget();
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress) {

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
                                ToastUtils.showShortToast(getResources().getString(R.string.failed_to_edit_video));
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    /**
     * Second pass: maps each box from its own rect size to display pixels via ratios. With a rect
     * of 360x200, a display of 720x400 and cutArr (36,20,108,60), the ratios are 0.1, 0.1, 0.2 and
     * 0.2, giving x=72, y=40, width=144 and height=80.
     */
    public void videoOutWater(String videoScalePath) {
        outWatermarkBeanArrayList.clear();
        if (eraseWatermarkBoxViewList != null && !eraseWatermarkBoxViewList.isEmpty()) {
            int queueMaxPosition = eraseWatermarkBoxViewList.size();
            for (int i = 0; i < queueMaxPosition; i++) {
                float[] cutArr = eraseWatermarkBoxViewList.get(i).getCutArr();

                float cutX = cutArr[0];
                float cutY = cutArr[1];
                float endX = cutArr[2];
                float endY = cutArr[3];
                int videoWidth = eraseWatermarkBoxViewList.get(i).getRectWidth();
                int videoHeight = eraseWatermarkBoxViewList.get(i).getRectHeight();
                float viewScaleX = cutX / (float) videoWidth;
                float viewScaleY = cutY / (float) videoHeight;
                float viewScaleWidth = endX / (float) videoWidth - viewScaleX;
                float viewScaleHeight = endY / (float) videoHeight - viewScaleY;
                int cropWidth = videoViewWidth;
                int cropHeight = videoViewHeight;
                int width = (int) (cropWidth * viewScaleWidth);
                int height = (int) (cropHeight * viewScaleHeight);
                int x = (int) (cropWidth * viewScaleX);
                int y = (int) (cropHeight * viewScaleY);

                // Truncation can make a thin box 0 px, so width and height are floored at 1.
                width = width <= 0 ? 1 : width;
                height = height <= 0 ? 1 : height;

                // A start on the right or bottom edge, or one pixel inside it, is pulled back by 2
                // px.
                if (x == cropWidth || cropWidth - x == 1) {
                    x = x - 2;
                }

                if (y == cropHeight || cropHeight - y == 1) {
                    y = y - 2;
                }

                // This edge check uses the VideoView's measured size rather than
                // videoViewWidth/Height, and only moves the start, not the width.
                if (x + width >= vvVideoPlay.getWidth()) {
                    x = x - 2;
                }

                if (y + height >= vvVideoPlay.getHeight()) {
                    y = y - 2;
                }
                EpBoxOutWatermar outWatermarkBean = new EpBoxOutWatermar(width, height, x, y);
                outWatermarkBeanArrayList.add(outWatermarkBean);
            }
        }

        // When there are crop rectangles, the erased video goes to a new file; success deletes the
        // intermediate scaled file, opens the preview and finishes; failure deletes both files.
        if (outWatermarkBeanArrayList != null && !outWatermarkBeanArrayList.isEmpty()) {
            File file = FileUtil.saveVideo(context);
            VideoEditor.boxOutWatermarkMultiple(videoScalePath, file.getAbsolutePath(), videoViewWidth, videoViewHeight, outWatermarkBeanArrayList, new OnVideoEditorListener() {
                @Override
                public void onSuccess(final String outPath) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            if (!TextUtils.isEmpty(videoScalePath)) {
                                FileUtil.deleteFile(videoScalePath);
                            }
                            ActivityUtil.startPreviewVideoActivity(context, outPath);
                            VideoOutWaterActivity.this.finish();
                        }
                    });

                }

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
                            ToastUtils.showShortToast(getResources().getString(R.string.failed_to_edit_video));
                        }
                    });
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            // With no boxes there is nothing to erase: the dialog closes, the scaled file is
            // deleted and the user stays on this screen.
            dismissDialog();
            if (!TextUtils.isEmpty(videoScalePath)) {
                FileUtil.deleteFile(videoScalePath);
            }
        }
    }

    /**
     * Makes the overlay visible, sizes the new box to the display and fills the parent so its
     * coordinates share the overlay's origin; the box joins eraseWatermarkBoxViewList, which
     * videoOutWater reads.
     */
    private void addEraseWatermarkBoxView(float startX, float startY, float endX, float endY) {
        rlVideoContentView.setVisibility(View.VISIBLE);
        EraseWatermarkBoxView eraseWatermarkBoxView = new EraseWatermarkBoxView(context);
        eraseWatermarkBoxView.initWH(videoViewWidth, videoViewHeight);
        eraseWatermarkBoxView.setProportion(startX, startY, endX, endY);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rlVideoContentView.addView(eraseWatermarkBoxView, layoutParams);
        eraseWatermarkBoxViewList.add(eraseWatermarkBoxView);
        eraseWatermarkBoxView.setOperationListener(new EraseWatermarkBoxView.OperationListener() {
            @Override
            public void onDeleteClick(EraseWatermarkBoxView mView) {
                // Deleting removes the box from both the list and the layout, so videoOutWater no
                // longer crops it.
                eraseWatermarkBoxViewList.remove(mView);
                rlVideoContentView.removeView(mView);
            }
        });
    }
}
