/*
 * Lets the user pick a video cover, either as a playback position chosen on a range seek bar over
 * a scrollable strip of frame thumbnails, or as a picture from the album shown over the video. The
 * video URI goes in through initVideoByURI. When the VideoView is prepared, videoPrepared sizes
 * the video and the overlay image, reads the duration, builds the seek bar once and extracts
 * thumbnails on an IO thread. Seek bar drags and strip scrolls both write the shared millisecond
 * positions mLeftProgressPos and mRightProgressPos and seek the video to them. onSaveClicked then
 * reports those positions in seconds through CutCallback.
 */
package com.ralviza.watermarkmaster.cover;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.rxjava.rxlife.RxLife;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.application.RalviZaApplication;
import com.ralviza.watermarkmaster.crop.interfaces.IVideoStatusListener;
import com.ralviza.watermarkmaster.crop.trim.VideoTrimmerAdapter;
import com.ralviza.watermarkmaster.crop.widget.SpacesItemDecoration2;
import com.ralviza.watermarkmaster.util.LogUtils;
import com.ralviza.watermarkmaster.util.PictureSelectorUtil;
import com.ralviza.watermarkmaster.util.ScreenUtils;
import com.ralviza.watermarkmaster.util.ViewUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VideoCoverView extends FrameLayout {

    /**
     * 视频录制允许的时长限制范围
     */
    public static final long MIN_SHOOT_DURATION = 0 * 1000L;
    /**
     * Refers to VIDEO_MAX_TIME before its declaration, which works because that field is a
     * compile-time constant: 1500 * 1000 gives 1,500,000 ms.
     */
    public static final long MAX_SHOOT_DURATION = VideoCoverView.VIDEO_MAX_TIME * 1000L;

    /**
     * 视频结束时长
     */
    public static final int VIDEO_MAX_TIME = 1500;


    // 屏幕宽度
    private static final int SCREEN_WIDTH_FULL = ScreenUtils.getScreenWidth(RalviZaApplication.getInstance());
    // 裁剪区域框跟事件消费 RecyclerView 区域的间隔距离
    public static final int RECYCLER_VIEW_PADDING = ViewUtil.dip2px(35);
    // 控件长度：用来显示裁剪范围
    public static final int VIDEO_FRAMES_WIDTH = SCREEN_WIDTH_FULL - RECYCLER_VIEW_PADDING * 2;
    /**
     * Integer width of one of the 15 thumbnails that fill the strip; for example a 1080 px screen
     * with 100 px padding gives an 880 px strip and 58 px thumbs.
     */
    private static final int THUMB_WIDTH = (SCREEN_WIDTH_FULL - RECYCLER_VIEW_PADDING * 2) / 15;
    private static final int THUMB_HEIGHT = ViewUtil.dip2px(50);
    // 分割缩略图的个数
    public static final int MAX_COUNT_RANGE = 15;  //seekBar的区域内一共有多少张图片
    private int mDuration = 0;
    private VideoView mVideoView;
    private TextView tvModifyCoverAlbumSelect;
    private ImageView ivModifyCoverPicture;
    private LinearLayout mSeekBarLayout;
    private ImageView mRedProgressIcon;
    private RecyclerView mVideoThumbRecyclerView;
    private RangeSeekBarCoverView mRangeSeekBarView;
    private VideoTrimmerAdapter mVideoThumbAdapter;
    private ValueAnimator mRedProgressAnimator;

    private boolean isFromRestore = false;

    /**
     * Thumbnail count decided in initRangeSeekBarView, never below 15, so the interval division in
     * startShootVideoThumbs has a non-zero divisor.
     */
    private int mThumbsTotalCount;
    private long mLeftProgressPos;
    private long mRightProgressPos;
    private long mRedProgressBarPos = 0;
    /**
     * Milliseconds that the thumbnail strip is scrolled past its start; it is added to the seek
     * bar's values, which only cover the visible window.
     */
    private long scrollPos = 0;
    /**
     * Derived as duration divided by the total strip width, and used to turn a scroll distance in
     * pixels into a time offset.
     */
    private float mAverageMsPx;//每px所占用的ms毫秒
    private float averagePxMs;//每毫秒所占的px

    private Context mContext;
    private CutCallback mCutCallback;
    private Handler mAnimationHandler = new Handler();
    private Uri mSourceUri;

    /**
     * True while the cover is a video position, false after an album picture is chosen; onReset
     * only re-seeks when it is true.
     */
    private boolean isSeekTime;
    private boolean isResume = false;
    /**
     * Captured in the prepared callback so closeVideo can stop and release it.
     */
    private MediaPlayer mMediaPlayer;
    private IVideoStatusListener iVideoStatusListener;

    public void setiVideoStatusListener(IVideoStatusListener iVideoStatusListener) {
        this.iVideoStatusListener = iVideoStatusListener;
    }

    public void setResume(boolean resume) {
        isResume = resume;
    }

    private boolean mIsSilence = false;


    public VideoCoverView(Context context) {
        super(context);
        init(context);
    }

    public VideoCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.video_cover_view, this, true);

        mVideoView = (VideoView) findViewById(R.id.vv_video_play);
        tvModifyCoverAlbumSelect = (TextView) findViewById(R.id.tv_modify_cover_album_select);
        ivModifyCoverPicture = (ImageView) findViewById(R.id.iv_video_play_thumbnail);
        mSeekBarLayout = (LinearLayout) findViewById(R.id.seekBarLayout);
        mRedProgressIcon = (ImageView) findViewById(R.id.positionIcon);
        mVideoThumbRecyclerView = (RecyclerView) findViewById(R.id.rv_video_cover_recyclerView);
        //设置适配器
        mVideoThumbAdapter = new VideoTrimmerAdapter(context);
        mVideoThumbRecyclerView.setAdapter(mVideoThumbAdapter);
        mVideoThumbRecyclerView.addOnScrollListener(mOnScrollListener);
        setUpListeners();
    }

    private void setUpListeners() {
        // The whole setup is skipped when isResume is set, so a resumed view does not re-size,
        // re-seek or extract thumbnails a second time.
        mVideoView.setOnPreparedListener((mediaPlayer) -> {
            if (!isResume){
                mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                videoPrepared(mediaPlayer);
                mMediaPlayer = mediaPlayer;
                if (iVideoStatusListener!=null){
                    iVideoStatusListener.onPrepared(mediaPlayer);
                }
            }
        });
        tvModifyCoverAlbumSelect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openImage();
            }
        });
    }

    /**
     * 初始化拖动控件
     */
    private void initRangeSeekBarView() {
        // Returns early when the bar already exists, so a repeated prepare adds no second bar and
        // no second item decoration.
        if (mRangeSeekBarView != null) {
            return;
        }

        mLeftProgressPos = 0;
        // 缩略图列表的总宽度
        int framesWidth;
        // Videos up to 1,500,000 ms use 15 thumbs across one screen-wide strip, and the right edge
        // is the full duration. Longer videos get proportionally more thumbs and a wider,
        // scrollable strip, with the window capped at the maximum: 3,000,000 ms gives 30 thumbs
        // and twice the width.
        if (mDuration <= MAX_SHOOT_DURATION) {
            mThumbsTotalCount = MAX_COUNT_RANGE;
            framesWidth = VIDEO_FRAMES_WIDTH;
            mRightProgressPos = mDuration;
        } else {
            mThumbsTotalCount = (int) (mDuration * 1.0f / (MAX_SHOOT_DURATION) * MAX_COUNT_RANGE);
            framesWidth = VIDEO_FRAMES_WIDTH / MAX_COUNT_RANGE * mThumbsTotalCount;
            mRightProgressPos = MAX_SHOOT_DURATION;
        }

        mVideoThumbRecyclerView.addItemDecoration(new SpacesItemDecoration2(RECYCLER_VIEW_PADDING, mThumbsTotalCount));

        mRangeSeekBarView = new RangeSeekBarCoverView(getContext(), mLeftProgressPos, mRightProgressPos);
        mRangeSeekBarView.setSelectedMinValue(mLeftProgressPos);
        mRangeSeekBarView.setSelectedMaxValue(mRightProgressPos);
        mRangeSeekBarView.setStartEndTime(mLeftProgressPos, mRightProgressPos);
        mRangeSeekBarView.setMinShootTime(MIN_SHOOT_DURATION);
        mRangeSeekBarView.setNotifyWhileDragging(true);

        mRangeSeekBarView.setOnRangeSeekBarChangeListener(mOnRangeSeekBarChangeListener);
        mSeekBarLayout.addView(mRangeSeekBarView);

        // Example: 30,000 ms over an 880 px strip gives about 34 ms per pixel.
        mAverageMsPx = mDuration * 1.0f / framesWidth * 1.0f;
        averagePxMs = (VIDEO_FRAMES_WIDTH * 1.0f / (mRightProgressPos - mLeftProgressPos));

    }

    public void initVideoByURI(Uri videoURI) {
        mSourceUri = videoURI;
        mVideoView.setVideoURI(videoURI);
        mVideoView.requestFocus();
    }

    /**
     * 初始化视频剪切底部缩略图
     */
    private void startShootVideoThumbs(Context context, final Uri videoUri, int totalThumbsCount, long startPosition,
                                       long endPosition) {
        // The retriever is opened here and released in doFinally, whether the stream completes,
        // fails or is disposed.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(context, videoUri);
        // concatMap keeps the frames in time order, so thumbnails reach the adapter in the same
        // order they appear in the video.
        Flowable.just(videoUri)
                .concatMap(uri -> {
                    // 开始获取每一帧图片
                    long interval = (endPosition - startPosition) / (totalThumbsCount - 1);
                    List<Long> timeList = new ArrayList<Long>();
                    for (long i = 0; i < totalThumbsCount; ++i) {
                        // getFrameAtTime expects microseconds, hence the factor of 1000. With
                        // 30,000 ms and 15 thumbs, the interval is 30000 / 14 = 2142 ms, and thumb
                        // i is taken at 2142 * i * 1000 µs.
                        timeList.add(interval * i * 1000 + startPosition);
                    }
                    return Flowable.fromIterable(timeList);
                }).subscribeOn(Schedulers.io())
                .concatMapMaybe(time -> {
                    // OPTION_CLOSEST_SYNC returns the nearest key frame, not the exact time. A
                    // null frame becomes an empty Maybe, so the strip can end up with fewer thumbs
                    // than requested.
                    Bitmap bitmap = retriever.getFrameAtTime(time, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (bitmap == null) {
                        return Maybe.<Bitmap>empty();
                    }
                    bitmap = Bitmap.createScaledBitmap(bitmap, THUMB_WIDTH, THUMB_HEIGHT, false);
                    return Maybe.just(bitmap);
                }).observeOn(AndroidSchedulers.mainThread())
                .doFinally(retriever::release)
                .to(RxLife.to(this))
                .subscribe(bitmap -> {
                    if (bitmap != null) {
                        mVideoThumbAdapter.addBitmaps(bitmap);
                    }
                }, throwable -> {
                    // Any failure in extraction or scaling ends the stream and only shows a toast;
                    // thumbnails already added stay in the strip.
                    ToastUtils.showShortToast("视频缩率图获取失败");
                });
    }

    /**
     * 准备开始获取视频信息
     */
    private void videoPrepared(MediaPlayer mp) {
        // Fits the video inside the VideoView's current box while keeping its aspect ratio. A
        // 1920x1080 video in a 1080x1500 view has ratio 0.5625 and scaled height 607, which fits,
        // so the result is 1080x607.
        ViewGroup.LayoutParams lp = mVideoView.getLayoutParams();
        //Adjust the size of the video
        //so it fits on the screen
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();
        int screenWidth = mVideoView.getWidth();
        int screenHeight = mVideoView.getHeight();
        if (videoWidth > videoHeight) {
            float ratio = (float) videoHeight / videoWidth;
            int scaledHeight = (int) (screenWidth * ratio);
            if (scaledHeight > screenHeight) {
                lp.width = (int) (screenHeight / ratio);
                lp.height = screenHeight;
            } else {
                lp.width = screenWidth;
                lp.height = scaledHeight;
            }
        } else {
            float ratio = (float) videoWidth / videoHeight;
            int scaledWidth = (int) (screenHeight * ratio);
            if (scaledWidth > screenWidth) {
                lp.width = screenWidth;
                lp.height = (int) (screenWidth / ratio);
            } else {
                lp.width = scaledWidth;
                lp.height = screenHeight;
            }
        }
        mVideoView.setLayoutParams(lp);
        // The cover image gets the same layout params, so an album picture covers exactly the
        // video area.
        ivModifyCoverPicture.setLayoutParams(lp);

        mDuration = mVideoView.getDuration();
        if (getRestoreState()) {
            setRestoreState(false);
        }
        // Starts at mRedProgressBarPos, which is 0 at first and is later set to the left edge by
        // drags and scrolls.
        seekTo((int) mRedProgressBarPos);

        initRangeSeekBarView();
        // Frames are taken from the whole video, not just the selected window, so the strip spans
        // the full duration.
        startShootVideoThumbs(getContext(), mSourceUri, mThumbsTotalCount, 0, mDuration);
    }

    /**
     * @param cutCallback 裁剪监听
     */
    public void setCutCallback(CutCallback cutCallback) {
        this.mCutCallback = cutCallback;
    }

    /**
     * Stops playback and hands the current window to the callback in seconds. Left 2000 ms and
     * right 7500 ms give startS 2.0 and durationS 5.5. isImg is true exactly when an album picture
     * is showing.
     */
    public void onSaveClicked() {

        if ((mRightProgressPos - mLeftProgressPos) < MIN_SHOOT_DURATION) {
            ToastUtils.showShortToast("视频长不足1秒,无法上传");
        } else {
            mVideoView.pause();
            if (mCutCallback != null) {

                float startS = (mLeftProgressPos / 1000f);
                float endS = (mRightProgressPos / 1000f);
                float durationS = endS - startS;

                if (ivModifyCoverPicture.getVisibility() == View.VISIBLE) {
                    mCutCallback.onCutCallback(true, mSourceUri.getPath(), startS, durationS);
                } else {
                    mCutCallback.onCutCallback(false, mSourceUri.getPath(), startS, durationS);
                }
            }
        }
    }

    /**
     * 视频裁剪变动监听
     */
    private final RangeSeekBarCoverView.OnRangeSeekBarChangeListener mOnRangeSeekBarChangeListener = new RangeSeekBarCoverView.OnRangeSeekBarChangeListener() {

        @Override
        public void onRangeSeekBarValuesChanged(RangeSeekBarCoverView bar, long leftProgressPos, long rightProgressPos,
                                                int action, boolean isMin, RangeSeekBarCoverView.Thumb pressedThumb) {


            mLeftProgressPos = leftProgressPos + scrollPos;
            mRedProgressBarPos = mLeftProgressPos;
            mRightProgressPos = rightProgressPos + scrollPos;


            switch (action) {
                // Each touch phase hides the album picture, so touching the bar switches the cover
                // back to a video frame, and the next save reports isImg false.
                case MotionEvent.ACTION_DOWN:

                    if (ivModifyCoverPicture.getVisibility() == View.VISIBLE) {
                        ivModifyCoverPicture.setVisibility(GONE);
                    }
                    isSeekTime = true;
                    seekTo((int) mLeftProgressPos);
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (ivModifyCoverPicture.getVisibility() == View.VISIBLE) {
                        ivModifyCoverPicture.setVisibility(GONE);
                    }
                    isSeekTime = true;
                    // While dragging, the video follows the thumb that is being moved, so the user
                    // sees the edge being adjusted.
                    seekTo((int) (pressedThumb == RangeSeekBarCoverView.Thumb.MIN ? mLeftProgressPos : mRightProgressPos));
                    break;

                case MotionEvent.ACTION_UP:
                    // On release the preview goes back to the left edge, which is the frame later
                    // reported as the start.
                    isSeekTime = true;
                    seekTo((int) mLeftProgressPos);
                    if (ivModifyCoverPicture.getVisibility() == View.VISIBLE) {
                        ivModifyCoverPicture.setVisibility(GONE);
                    }
                    break;

                default:
                    break;
            }

            // Pushes the absolute times back so the bar can show them; its own selected min and
            // max stay relative.
            mRangeSeekBarView.setStartEndTime(mLeftProgressPos, mRightProgressPos);
        }
    };


    private void seekTo(long msec) {
        mVideoView.seekTo((int) msec);
    }

    private boolean getRestoreState() {
        return isFromRestore;
    }

    public void setRestoreState(boolean isFromRestore) {
        this.isFromRestore = isFromRestore;
    }

    //缩略图列表滚动时同步裁剪位置
    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int scrollXDistance = calcScrollXDistance();
            //已经滑到顶部
            if (scrollXDistance == -RECYCLER_VIEW_PADDING) {
                scrollPos = 0;
            }
            //已滑动，按滑动距离偏移裁剪位置
            else {
                isSeekTime = true;
                // Turns the scrolled pixels into milliseconds. At 34 ms per pixel, 100 px past the
                // start gives a 3400 ms offset added to both edges.
                scrollPos = (long) (mAverageMsPx * (RECYCLER_VIEW_PADDING + scrollXDistance));
                mLeftProgressPos = mRangeSeekBarView.getSelectedMinValue() + scrollPos;
                mRightProgressPos = mRangeSeekBarView.getSelectedMaxValue() + scrollPos;
                mRedProgressBarPos = mLeftProgressPos;
                mRedProgressIcon.setVisibility(GONE);
                seekTo(mLeftProgressPos);
                mRangeSeekBarView.setStartEndTime(mLeftProgressPos, mRightProgressPos);
                mRangeSeekBarView.invalidate();
            }
        }
    };

    /**
     * Works out the strip's horizontal scroll offset in pixels from the first visible item,
     * assuming all items share its width. The layout manager must be a LinearLayoutManager, or the
     * cast throws.
     */
    private int calcScrollXDistance() {
        LogUtils.d("calcScrollXDistance()");
        LinearLayoutManager layoutManager = (LinearLayoutManager) mVideoThumbRecyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = layoutManager.findViewByPosition(position);
        int itemWidth = firstVisibleChildView.getWidth();
        return (position) * itemWidth - firstVisibleChildView.getLeft();
    }

    public boolean isSeekTime() {
        return isSeekTime;
    }

    public int getDuration() {
        return mDuration;
    }

    /**
     * Stops and releases the player captured at prepare time, then clears it so later calls do
     * nothing; any exception from stop or release is swallowed.
     */
    public void closeVideo() {
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        } catch (Exception e) {
        }

    }

    /**
     * 打开相册
     */
    private void openImage() {
        // On a result, the chosen picture is loaded over the video, the cover switches to image
        // mode with isSeekTime set to false, and the callback gets the picture path. Cancelling
        // leaves everything as it was.
        PictureSelectorUtil.openImage((Activity) mContext, 1, 1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                for (LocalMedia localMedia : result) {
                    isSeekTime = false;
                    ivModifyCoverPicture.setVisibility(View.VISIBLE);
                    RequestOptions options = new RequestOptions()
                            .error(R.color.black)
                            .placeholder(R.color.black);
                    Glide.with(mContext)
                            .load(localMedia.getRealPath())
                            .apply(options)
                            .into(ivModifyCoverPicture);

                    if (mCutCallback != null) {
                        mCutCallback.onAlbumSelect(localMedia.getRealPath());
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 恢复底部进度条
     */
    public void onReset() {
        // Only seeks back to the left edge when the cover is a video position; in album-picture
        // mode the video is left where it is.
        try {
            if (isSeekTime) {
                seekTo(mLeftProgressPos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the cover result: onCutCallback gets the image flag, the video path, the start and
     * the duration in seconds, and onAlbumSelect gets the picked picture's path.
     */
    public interface CutCallback {
        void onCutCallback(boolean isImg, String path, float startS, float durationS);

        void onAlbumSelect(String path);
    }

}
