/*
 * Lets the user pick a crop box over a looping local video and exports the cropped clip. init
 * starts playback through the shared MediaPlayerHelper singleton and attaches a thumbnail time
 * bar. Once the player reports PREPARE, changeVideoSize records the on-screen video size, and
 * every aspect-ratio button in processClick uses that size to place the CutView box. Finishing the
 * edit runs two VideoEditor passes in order: videoScale rescales the source to the on-screen size,
 * and its result reaches videoCrop through handlerWatermark, so crop coordinates taken in view
 * pixels line up with the scaled video. A 500 ms Runnable copies the playback position into the
 * seek bar and label until the pause toggle or a lifecycle callback removes it.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.bear.ffmeng.editor.OnVideoEditorListener;
import com.bear.ffmeng.editor.VideoEditor;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.DateUtil;
import com.ralviza.watermarkmaster.util.FileUtil;
import com.ralviza.watermarkmaster.util.LogUtils;
import com.ralviza.watermarkmaster.widget.CutView;
import com.yhd.mediaplayer.MediaPlayerHelper;

import io.fuwafuwa.banjo.BanjoTimeBar;
import io.fuwafuwa.banjo.ThumbDefaultGlobalSettings;
import io.fuwafuwa.banjo.model.Size;
import io.fuwafuwa.banjo.profile.ExtractHandler;
import io.fuwafuwa.banjo.ui.AutoScrollRecyclerView;

import java.io.File;

public class FreeCuttingActivity extends BaseActivity {

    @BindView(R.id.iv_free_cutting)
    ImageView ivFreeCutting;
    @BindView(R.id.iv_free_cutting_one_to_one)
    ImageView ivFreeCuttingOneToOne;
    @BindView(R.id.iv_free_cutting_four_to_three)
    ImageView ivFreeCuttingFourToThree;
    @BindView(R.id.iv_free_cutting_sixteen_to_nine)
    ImageView ivFreeCuttingSixteenToNine;
    @BindView(R.id.iv_free_cutting_three_to_four)
    ImageView ivFreeCuttingThreeToFour;
    @BindView(R.id.iv_free_cutting_nine_to_sixteen)
    ImageView ivFreeCuttingNineToSixteen;
    @BindView(R.id.iv_video_play_or_pause)
    ImageView ivVideoPlayOrPause;
    @BindView(R.id.tv_video_play_progress_duration)
    TextView tvVideoPlayProgressDuration;
    @BindView(R.id.tv_video_total_duration)
    TextView tvVideoTotalDuration;
    @BindView(R.id.sfv_free_cutting_play)
    SurfaceView sfvFreeCuttingPlay;
    @BindView(R.id.rl_free_cutting_view)
    AutoRelativeLayout rlFreeCuttingView;
    @BindView(R.id.tv_free_cutting_complete)
    TextView tvFreeCuttingComplete;
    @BindView(R.id.btb_video_frame)
    BanjoTimeBar btbVideoFrame;
    @BindView(R.id.rl_video_play_or_pause_view)
    AutoRelativeLayout rlVideoPlayOrPauseView;
    @BindView(R.id.sb_video_play_seekbar)
    SeekBar sbVideoPlaySeekbar;
    @BindView(R.id.cv_free_cutting_video)
    CutView cvFreeCuttingVideo;


    /**
     * Null until the helper reports PREPARE; the pause toggle and the scroll-error handler return
     * early while it is null.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Read from the launching intent's extras; an empty value stops init before playback starts
     * and makes videoScale return without doing anything.
     */
    private String videoPath;

    /**
     * Handles only what 1, which carries the scaled-video path from videoScale's success callback
     * and starts the crop pass with it.
     */
    private Handler handlerWatermark = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    String videoScalePath = (String) msg.obj;
                    videoCrop(videoScalePath);
                    break;
            }
        }
    };

    @Override
    public void initTitle() {
        setTitle("自由裁剪");
    }


    @Override
    public void initListener() {
        setOnCilck(ivFreeCutting);
        setOnCilck(ivFreeCuttingOneToOne);
        setOnCilck(ivFreeCuttingFourToThree);
        setOnCilck(ivFreeCuttingSixteenToNine);
        setOnCilck(ivFreeCuttingThreeToFour);
        setOnCilck(ivFreeCuttingNineToSixteen);
        setOnCilck(tvFreeCuttingComplete);
        setOnCilck(rlVideoPlayOrPauseView);

        // Returning true consumes every touch, so the seek bar cannot be dragged and only shows
        // the position that run writes into it.
        sbVideoPlaySeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public void init() {
        Bundle extras = getIntent().getExtras();
        videoPath = extras.getString("video_file_path");
        // With no path the method returns before the player, time bar and default icon selection
        // are set up, which leaves mMediaPlayer null.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // The helper is a shared singleton, so its player is recreated before this screen attaches
        // its surface and status callback.
        MediaPlayerHelper.getInstance().reCreateMediaPlayer();
        MediaPlayerHelper.getInstance().setSurfaceView(sfvFreeCuttingPlay).setProgressInterval(1000).setOnStatusCallbackListener((state, values) -> {
            if (state == MediaPlayerHelper.CallBackState.PREPARE) {
                //播放准备
                mMediaPlayer = MediaPlayerHelper.getInstance().getMediaPlayer();
                //调整视频可操作区域大小
                changeVideoSize();

                // The duration in milliseconds sets both the seek bar maximum and the total-time
                // label, so seek bar progress and the position label use the same unit.
                int duration = mMediaPlayer.getDuration();
                // Starts the position poll; run reposts itself, so it keeps going until
                // removeCallbacks is called.
                handler.postDelayed(run, 500L);
                tvVideoTotalDuration.setText(DateUtil.formatMillSecondClock(duration));
                sbVideoPlaySeekbar.setMax(duration);
                ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
                btbVideoFrame.openAutoScroll(duration, 24);
            } else if (state == MediaPlayerHelper.CallBackState.PROGRESS) {
                //播放进度
                if (values.length > 0) {
                    LogUtils.i("播放进度:====" + values[0] + "%");
                }
            } else if (state == MediaPlayerHelper.CallBackState.COMPLETE) {
                //播放完成
                mMediaPlayer = MediaPlayerHelper.getInstance().getMediaPlayer();
                // On completion the time bar scroll is reset and reopened and the player is
                // started again, so the video loops instead of stopping.
                int duration = mMediaPlayer.getDuration();
                btbVideoFrame.resetAutoScroll();
                btbVideoFrame.openAutoScroll(duration, 24);
                mMediaPlayer.start();
            } else if (state == MediaPlayerHelper.CallBackState.BUFFER_UPDATE) {
                //网络缓冲
                if (values.length > 1) {
                    LogUtils.i("网络缓冲:" + values[1] + "%");
                }
            } else if (state == MediaPlayerHelper.CallBackState.EXCEPTION) {
                //播放异常
                if (values.length > 0) {
                    LogUtils.i("播放异常:" + values[0]);
                }
            } else if (state == MediaPlayerHelper.CallBackState.ERROR) {
                //播放错误
                if (values.length > 0) {
                    LogUtils.i("播放错误:" + values[0]);
                }
            }
        }).playLocal(context, videoPath);

        // The frame file from FileUtil is registered through addFrameFile before its path is
        // passed to the time bar together with the 120 by 120 thumbnail size.
        File frameFile = FileUtil.saveFrame(context);
        addFrameFile(frameFile);
        Size size = new Size(120, 120);

        btbVideoFrame.attachVideoSource(videoPath, frameFile.getAbsolutePath(), 1000L, size);

        // The time bar's display settings are gathered in one Config and applied together by
        // updateConfig, with FFMPEG chosen as the thumbnail extractor.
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

        // Removes the last track only when the time bar has at least one, so an empty track list
        // is left untouched.
        if (btbVideoFrame.getTrackList().size() > 0)
            btbVideoFrame.trashTrack(btbVideoFrame.getTrackList().size() - 1);


        // When the time bar's auto scroll reports an error it is reopened with the player's
        // duration; before PREPARE there is no player and nothing happens.
        btbVideoFrame.setOnScrollError(new AutoScrollRecyclerView.OnScrollError() {
            @Override
            public void onError() {
                if (mMediaPlayer == null){
                    return;
                }
                btbVideoFrame.openAutoScroll(mMediaPlayer.getDuration(), 24);
            }
        });
        // Only the button icons are reset here; the crop box itself is placed later by
        // changeVideoSize once the player is prepared.
        defaultFreeCuttingView();
    }


    @Override
    public void processClick(View view) {
        switch (view.getId()) {
            case R.id.iv_free_cutting:
                //自由裁剪
                defaultFreeCuttingView();
                // Integer division runs before the float conversion, so a 1000 by 600 view gets a
                // box from (100, 60) to (900, 540), the same 10 percent inset that changeVideoSize
                // uses.
                float x = videoViewWidth/ 10;
                float y = videoViewHeight / 10;
                cvFreeCuttingVideo.setProportion(x, y, videoViewWidth -x, videoViewHeight - y);
                break;
            case R.id.iv_free_cutting_one_to_one:
                ivFreeCutting.setImageResource(R.mipmap.ic_free_cutting_select_unselect);
                ivFreeCuttingOneToOne.setImageResource(R.mipmap.ic_one_to_one_select_select);
                ivFreeCuttingFourToThree.setImageResource(R.mipmap.ic_four_to_three_select_unselect);
                ivFreeCuttingSixteenToNine.setImageResource(R.mipmap.ic_sixteen_to_nine_select_unselect);
                ivFreeCuttingThreeToFour.setImageResource(R.mipmap.ic_three_to_four_select_unselect);
                ivFreeCuttingNineToSixteen.setImageResource(R.mipmap.ic_nine_to_sixteen_select_unselect);

                // The square box takes the shorter side and is centred along the longer one; for a
                // 1000 by 600 view, x1 is 200 and the box spans x 200 to 800 over the full height.
                if (videoViewWidth == videoViewHeight) {
                    //等比 左上角为xy
                    cvFreeCuttingVideo.setProportion(0, 0, videoViewWidth, videoViewHeight);
                } else if (videoViewWidth > videoViewHeight) {
                    //横向
                    int x1 = (videoViewWidth-videoViewHeight)/2;
                    cvFreeCuttingVideo.setProportion(x1,0,x1+videoViewHeight,videoViewHeight);
                } else {
                    //竖向
                    int y1 = (videoViewHeight-videoViewWidth)/2;
                    cvFreeCuttingVideo.setProportion(0,y1,videoViewWidth,videoViewWidth+y1);
                }
                break;
            case R.id.iv_free_cutting_four_to_three:
                ivFreeCutting.setImageResource(R.mipmap.ic_free_cutting_select_unselect);
                ivFreeCuttingOneToOne.setImageResource(R.mipmap.ic_one_to_one_select_unselect);
                ivFreeCuttingFourToThree.setImageResource(R.mipmap.ic_four_to_three_select_select);
                ivFreeCuttingSixteenToNine.setImageResource(R.mipmap.ic_sixteen_to_nine_select_unselect);
                ivFreeCuttingThreeToFour.setImageResource(R.mipmap.ic_three_to_four_select_unselect);
                ivFreeCuttingNineToSixteen.setImageResource(R.mipmap.ic_nine_to_sixteen_select_unselect);


                // scale truncates before multiplying, so a 1000 by 1000 view gets a 4:3 box
                // scale(1000,4,3) = 750 tall, centred with y1 of 125.
                if (videoViewWidth == videoViewHeight) {
                    //等比
                    int y1 = (videoViewHeight-scale(videoViewWidth,4,3))/2;
                    cvFreeCuttingVideo.setProportion(0,y1,videoViewWidth,scale(videoViewWidth,4,3)+y1);
                } else if (videoViewWidth > videoViewHeight) {
                    //横向
                    int x1 = (videoViewWidth-scale(videoViewHeight,3,4))/2;
                    // For a 1000 by 600 view the box is scale(600,3,4) = 800 wide at x1 100 and
                    // uses the full height.
                    cvFreeCuttingVideo.setProportion(x1, 0, x1+scale(videoViewHeight,3,4), videoViewHeight);
                } else {
                    //竖向
                    int y1 = (videoViewHeight-scale(videoViewWidth,4,3))/2;
                    cvFreeCuttingVideo.setProportion(0,y1,videoViewWidth,scale(videoViewWidth,4,3)+y1);
                }
                break;
            case R.id.iv_free_cutting_sixteen_to_nine:
                ivFreeCutting.setImageResource(R.mipmap.ic_free_cutting_select_unselect);
                ivFreeCuttingOneToOne.setImageResource(R.mipmap.ic_one_to_one_select_unselect);
                ivFreeCuttingFourToThree.setImageResource(R.mipmap.ic_four_to_three_select_unselect);
                ivFreeCuttingSixteenToNine.setImageResource(R.mipmap.ic_sixteen_to_nine_select_select);
                ivFreeCuttingThreeToFour.setImageResource(R.mipmap.ic_three_to_four_select_unselect);
                ivFreeCuttingNineToSixteen.setImageResource(R.mipmap.ic_nine_to_sixteen_select_unselect);

                if (videoViewWidth == videoViewHeight) {
                    //等比 上下裁剪
                    int y1  = (videoViewHeight-scale(videoViewWidth,16,9))/2;
                    cvFreeCuttingVideo.setProportion(0,y1,videoViewWidth,scale(videoViewWidth,16,9)+y1);
                } else if (videoViewWidth > videoViewHeight) {
                    //横向
                    if (scale(videoViewWidth,16,9) <= videoViewHeight) {
                        // Full-width branch, taken when the 16:9 height derived from the width
                        // fits; a 1600 by 1000 view gives height 900 and y1 50.
                        int y1 = (videoViewHeight-scale(videoViewWidth,16,9))/2;
                        cvFreeCuttingVideo.setProportion(0,y1,videoViewWidth,scale(videoViewWidth,16,9)+y1);
                    } else {
                        // Otherwise the full height is kept: for 1920 by 1000 the height 1080 does
                        // not fit, so the width is scale(1000,9,16) = 111*16 = 1776 and x1 is 72.
                        int x1 = (videoViewWidth-scale(videoViewHeight,9,16))/2;
                        cvFreeCuttingVideo.setProportion(x1,0,scale(videoViewHeight,9,16)+x1,videoViewHeight);
                    }
                } else {
                    //竖向 上下裁剪
                    int y1 = (videoViewHeight-scale(videoViewWidth,16,9))/2;
                    // Portrait views always take the full width; a 600 by 1000 view gets height
                    // scale(600,16,9) = 37*9 = 333 and y1 333.
                    cvFreeCuttingVideo.setProportion(0,y1,videoViewWidth,scale(videoViewWidth,16,9)+y1);
                }
                break;
            case R.id.iv_free_cutting_three_to_four:
                ivFreeCutting.setImageResource(R.mipmap.ic_free_cutting_select_unselect);
                ivFreeCuttingOneToOne.setImageResource(R.mipmap.ic_one_to_one_select_unselect);
                ivFreeCuttingFourToThree.setImageResource(R.mipmap.ic_four_to_three_select_unselect);
                ivFreeCuttingSixteenToNine.setImageResource(R.mipmap.ic_sixteen_to_nine_select_unselect);
                ivFreeCuttingThreeToFour.setImageResource(R.mipmap.ic_three_to_four_select_select);
                ivFreeCuttingNineToSixteen.setImageResource(R.mipmap.ic_nine_to_sixteen_select_unselect);

                if (videoViewWidth == videoViewHeight) {
                    //等比
                    int x1 = (videoViewWidth - scale(videoViewHeight,4,3))/2;
                    // A 3:4 box is narrower than it is tall: a 1000 by 1000 view gets width
                    // scale(1000,4,3) = 750 and x1 125 over the full height.
                    cvFreeCuttingVideo.setProportion(x1,0,scale(videoViewHeight,4,3)+x1, videoViewHeight);
                } else if (videoViewWidth > videoViewHeight) {
                    //横向
                    int x1 = (videoViewWidth - scale(videoViewHeight,4,3))/2;
                    cvFreeCuttingVideo.setProportion(x1,0,scale(videoViewHeight,4,3)+x1,videoViewHeight);
                } else {
                    //竖向
                    int y1 = (videoViewHeight - scale(videoViewWidth,3,4))/2;
                    // Portrait views keep the full width and take height scale(width,3,4); a 600
                    // by 1000 view gives 800 and y1 100.
                    cvFreeCuttingVideo.setProportion(0,y1,videoViewWidth,scale(videoViewWidth,3,4)+y1);

                }
                break;
            case R.id.iv_free_cutting_nine_to_sixteen:
                ivFreeCutting.setImageResource(R.mipmap.ic_free_cutting_select_unselect);
                ivFreeCuttingOneToOne.setImageResource(R.mipmap.ic_one_to_one_select_unselect);
                ivFreeCuttingFourToThree.setImageResource(R.mipmap.ic_four_to_three_select_unselect);
                ivFreeCuttingSixteenToNine.setImageResource(R.mipmap.ic_sixteen_to_nine_select_unselect);
                ivFreeCuttingThreeToFour.setImageResource(R.mipmap.ic_three_to_four_select_unselect);
                ivFreeCuttingNineToSixteen.setImageResource(R.mipmap.ic_nine_to_sixteen_select_select);

                if (videoViewWidth == videoViewHeight) {
                    //等比
                    int x1 = (videoViewWidth - scale(videoViewHeight,16,9))/2;
                    // The 9:16 box keeps the full height here; a 1000 by 1000 view gets width
                    // scale(1000,16,9) = 62*9 = 558 and x1 221.
                    cvFreeCuttingVideo.setProportion(x1,0,scale(videoViewHeight,16,9)+x1, videoViewHeight);
                } else if (videoViewWidth > videoViewHeight) {
                    //横向
                    int x1 = (videoViewWidth - scale(videoViewHeight,16,9))/2;
                    cvFreeCuttingVideo.setProportion(x1,0,scale(videoViewHeight,16,9)+x1,videoViewHeight);
                } else {
                    //竖向
                    if (scale(videoViewHeight,16,9) <= videoViewWidth) {
                        // In portrait the full-height width is used only when it fits, as 600 by
                        // 1000 gives 558 and x1 21; a narrower view falls to the full-width branch
                        // with height scale(width,9,16).
                        int x1 = (videoViewWidth - scale(videoViewHeight,16,9))/2;
                        cvFreeCuttingVideo.setProportion(x1,0,scale(videoViewHeight,16,9)+x1,videoViewHeight);
                    } else {
                        int y1 = (videoViewHeight - scale(videoViewWidth,9,16))/2;
                        cvFreeCuttingVideo.setProportion(0,y1,videoViewWidth,scale(videoViewWidth,9,16)+y1);
                    }
                }
                break;
            case R.id.tv_free_cutting_complete:
                //编辑完成
                videoScale();
                break;
            case R.id.rl_video_play_or_pause_view:
                // Tapping before PREPARE does nothing because no player has been obtained yet.
                if (mMediaPlayer == null){
                    return;
                }
                // Starting resumes the position poll and the time bar scroll; pausing removes the
                // poll and stops the scroll, so the bar and label hold the paused position.
                if (!mMediaPlayer.isPlaying()) {
                    handler.postDelayed(run, 500L);
                    mMediaPlayer.start();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
                    btbVideoFrame.openAutoScroll(mMediaPlayer.getDuration(), 24);
                } else {
                    handler.removeCallbacks(run);
                    mMediaPlayer.pause();
                    ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
                    btbVideoFrame.stopAutoScroll();
                }
                break;
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes only when the player is not already playing, following the PREPARE path but
        // resetting the time bar scroll first and resetting the ratio icons, without moving the
        // crop box.
        if (MediaPlayerHelper.getInstance().getMediaPlayer().isPlaying()) {
            return;
        }
        handler.postDelayed(run, 500L);
        ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_pause);
        defaultFreeCuttingView();
        MediaPlayerHelper.getInstance().getMediaPlayer().start();
        btbVideoFrame.resetAutoScroll();
        int duration = MediaPlayerHelper.getInstance().getMediaPlayer().getDuration();
        btbVideoFrame.openAutoScroll(duration, 24);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing on stop keeps the shared player silent in the background and removing run stops
        // the label updates; onRestart undoes both.
        if (MediaPlayerHelper.getInstance().getMediaPlayer().isPlaying()) {
            handler.removeCallbacks(run);
            ivVideoPlayOrPause.setImageResource(R.mipmap.ic_video_play);
            MediaPlayerHelper.getInstance().getMediaPlayer().pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared player is paused and released through the helper, then the poll is removed so
        // run no longer reaches the player after release.
        if (MediaPlayerHelper.getInstance().getMediaPlayer().isPlaying()) {
            MediaPlayerHelper.getInstance().getMediaPlayer().pause();
        }
        MediaPlayerHelper.getInstance().release();
        //关闭定时器
        handler.removeCallbacks(run);
    }

    /**
     * Main-thread handler on which init, the play toggle and the lifecycle callbacks post or
     * remove run.
     */
    private Handler handler = new Handler();
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            // Copies the player position in milliseconds into the seek bar and label, then reposts
            // itself every 500 ms; the chain ends only when removeCallbacks is called.
            int currentPosition = MediaPlayerHelper.getInstance().getMediaPlayer().getCurrentPosition();
            sbVideoPlaySeekbar.setProgress(currentPosition);
            tvVideoPlayProgressDuration.setText(DateUtil.formatMillSecondClock(currentPosition));

            handler.postDelayed(this, 500L);
        }
    };

    /**
     * On-screen video size set by changeVideoSize; zero until PREPARE, and every ratio button,
     * videoScale and videoCrop depend on it.
     */
    private int videoViewHeight;
    private int videoViewWidth;


    public void changeVideoSize() {
        // videoPrepared returns the displayed width and height in that order; CutView is given
        // that size and the box starts inset 10 percent on each side.
        int[] ints = videoPrepared(MediaPlayerHelper.getInstance().getMediaPlayer(), rlFreeCuttingView);
        videoViewWidth = ints[0];
        videoViewHeight = ints[1];
        cvFreeCuttingVideo.initWH(videoViewWidth, videoViewHeight);
        float x = videoViewWidth / 10;
        float y = videoViewHeight / 10;
        cvFreeCuttingVideo.setProportion(x, y, videoViewWidth -x, videoViewHeight - y);
    }

    /**
     * Converts a side of wn parts to the matching side of hn parts; the division truncates first,
     * so scale(1080,16,9) is 67*9 = 603 rather than 607.5.
     */
    private int scale(int w, int wn, int hn){
        return (w/wn)*hn;
    }

    /**
     * Marks the free-cutting icon selected and clears the five ratio icons; it changes no crop
     * geometry.
     */
    private void defaultFreeCuttingView(){
        ivFreeCutting.setImageResource(R.mipmap.ic_free_cutting_select_select);
        ivFreeCuttingOneToOne.setImageResource(R.mipmap.ic_one_to_one_select_unselect);
        ivFreeCuttingFourToThree.setImageResource(R.mipmap.ic_four_to_three_select_unselect);
        ivFreeCuttingSixteenToNine.setImageResource(R.mipmap.ic_sixteen_to_nine_select_unselect);
        ivFreeCuttingThreeToFour.setImageResource(R.mipmap.ic_three_to_four_select_unselect);
        ivFreeCuttingNineToSixteen.setImageResource(R.mipmap.ic_nine_to_sixteen_select_unselect);
    }

    private void videoScale() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // The output file for the scale pass is created before the edit starts so onFailure can
        // delete it.
        final File videoScaleFile = FileUtil.saveVideo(context);
        // Rescaling the source to the on-screen size lets crop coordinates computed in view pixels
        // apply directly; the dialog shown in onStart stays open through the crop pass.
        VideoEditor.setVideoScale(videoPath, videoScaleFile.getAbsolutePath(), videoViewWidth, videoViewHeight, new OnVideoEditorListener() {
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
                        // Passes the scaled path to handlerWatermark, which starts videoCrop; the
                        // dialog is not dismissed here because the crop pass still has to run.
                        Message.obtain(handlerWatermark,1,outPath).sendToTarget();
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // On failure the partial scale output is deleted and an error toast is
                        // shown, and no crop pass starts.
                        if (!TextUtils.isEmpty(videoScaleFile.getAbsolutePath())) {
                            FileUtil.deleteFile(videoScaleFile.getAbsolutePath());
                        }
                        ToastUtils.showShortToast(getResources().getString(R.string.failed_to_edit_video));
                    }
                });
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    private void videoCrop(final String videoScalePath) {
        // The code treats cutArr elements 0 and 1 as the box's left and top and subtracts them
        // from elements 2 and 3, so those act as the right and bottom edges in CutView
        // coordinates.
        float[] cutArr = cvFreeCuttingVideo.getCutArr();
        float x = cutArr[0];
        float y = cutArr[1];
        float width = cutArr[2];
        float height = cutArr[3];

        int rectWidth = cvFreeCuttingVideo.getRectWidth();
        int rectHeight = cvFreeCuttingVideo.getRectHeight();
        // Edges become fractions of the CutView rect and are mapped onto the scaled video: with
        // rectWidth 500, x 50, cutArr[2] 450 and videoViewWidth 1000, tx is 0.1, cutWidth is 800
        // and cutX is 100.
        float tx = x/rectWidth;
        float ty = y/rectHeight;
        int cutWidth  = (int) (videoViewWidth*((width/rectWidth) - tx));
        int cutHeight = (int) (videoViewHeight*((height/rectHeight) - ty));
        int cutX = (int) (videoViewWidth*(tx));
        int cutY = (int) (videoViewHeight*(ty));
        // A difference of exactly one pixel between the sides is closed by raising the smaller
        // one, so 541 by 540 becomes 541 by 541; larger differences are kept.
        if (cutWidth-cutHeight==1){
            cutHeight+=1;
        }
        if(cutHeight-cutWidth==1){
            cutWidth+=1;
        }
        final File file = FileUtil.saveVideo(context);
        // Crops the scaled intermediate video into a second new file; on success the intermediate
        // is deleted, the result opens in the preview screen and this activity finishes.
        VideoEditor.videoHeightWidthCrop(videoScalePath, file.getAbsolutePath(), cutWidth, cutHeight, cutX, cutY, new OnVideoEditorListener() {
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
                        finish();
                    }
                });

            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Failure deletes both the partial crop output and the intermediate scaled
                        // video before showing the error toast.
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

            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(final int progress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Crop progress drives the dialog that was opened at the start of the
                        // scale pass.
                        setProgressDialog(progress);
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Layout resource holding the views that the BindView fields refer to.
        return R.layout.activity_free_cutting;
    }
}
