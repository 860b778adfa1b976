package com.ralviza.watermarkmaster.crop.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.cover.RangeSeekBarCoverView;
import com.ralviza.watermarkmaster.cover.VideoCoverView;
import com.ralviza.watermarkmaster.crop.trim.VideoTrimmerAdapter;
import com.ralviza.watermarkmaster.util.ScreenUtils;
import com.ralviza.watermarkmaster.util.ViewUtil;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Time-range trimmer, built like cover.VideoCoverView: the video plays above a strip of frame
 * thumbnails with a RangeSeekBarCoverView laid over it. Playback loops inside the selected range
 * and the position line follows it. The "完成" button reports the range through CutCallback as
 * start and END time in seconds. A video longer than VideoCoverView.MAX_SHOOT_DURATION gets a
 * longer strip that scrolls under the bar; scrolling shifts the range by the time scrolled past.
 * The VideoView is created here and put in rl_video_play_view, where it keeps the video's aspect
 * ratio, centred.
 */
public class VideoTrimmerView extends FrameLayout {
    /** 所选片段最短 1 秒：调用方把秒数截成整数，这样截断后起止仍至少相差 1 秒 */
    private static final long MIN_SHOOT_DURATION = 1000L;
    private static final int THUMB_HEIGHT = ViewUtil.dip2px(50);
    /** 播放位置刷新间隔，毫秒 */
    private static final long PROGRESS_INTERVAL = 100L;

    private VideoView mVideoView;
    private LinearLayout mSeekBarLayout;
    private ImageView mPositionIcon;
    private RecyclerView mThumbRecyclerView;
    private RangeSeekBarCoverView mRangeSeekBarView;
    private VideoTrimmerAdapter mThumbAdapter;
    private CutCallback mCutCallback;
    private Uri mSourceUri;

    /** 范围条内侧的宽度（屏幕宽减去两侧留白），即一屏缩略图的宽度 */
    private final int mFramesWidth;
    private int mThumbWidth;
    private int mDuration;
    /** 范围条两端对应的时长 */
    private long mWindowDuration;
    /** 缩略图列表每像素对应的毫秒数 */
    private float mMsPerStripPx;
    private int mScrollX;
    /** 列表滚过的时长，范围条的值加上它才是视频里的时间 */
    private long mScrollPos;
    private long mLeftProgressPos, mRightProgressPos, mRedProgressBarPos;
    private boolean isResume = false;
    private boolean isFromRestore = false;

    public VideoTrimmerView(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.video_trimmer_view);
    }

    /**
     * @param layoutId 子类自己的布局，须含与 video_trimmer_view 相同的 id
     */
    protected VideoTrimmerView(Context context, AttributeSet attrs, int layoutId) {
        super(context, attrs);
        mFramesWidth = ScreenUtils.getScreenWidth(context) - 2 * RangeSeekBarCoverView.RECYCLER_VIEW_PADDING;
        LayoutInflater.from(context).inflate(layoutId, this, true);

        mSeekBarLayout = findViewById(R.id.seekBarLayout);
        mPositionIcon = findViewById(R.id.positionIcon);
        mThumbRecyclerView = findViewById(R.id.video_frames_recyclerView);
        mThumbAdapter = new VideoTrimmerAdapter(context);
        mThumbRecyclerView.setAdapter(mThumbAdapter);
        mThumbRecyclerView.addOnScrollListener(mOnScrollListener);

        mVideoView = new VideoView(context);
        RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        ((RelativeLayout) findViewById(R.id.rl_video_play_view)).addView(mVideoView, videoParams);
        mVideoView.setOnPreparedListener(this::onPrepared);
        mVideoView.setOnCompletionListener(mp -> {
            onVideoCompletion(mp);
            // 右边界就是视频结尾时，播完从左边界再放
            startPlayVideo();
        });

        findViewById(R.id.tv_video_cutting_complete).setOnClickListener(v -> onSaveClicked());
    }

    public void setCutCallback(CutCallback cutCallback) {
        this.mCutCallback = cutCallback;
    }

    public void initVideoByURI(Uri uri) {
        mSourceUri = uri;
        mVideoView.setVideoURI(uri);
        mVideoView.requestFocus();
    }

    /**
     * true once the screen has come back from the background. The player is prepared again then,
     * and that prepare is left to the VideoView: the range, strip and listeners stay as they are.
     */
    public void setResume(boolean resume) {
        isResume = resume;
    }

    /**
     * true when playback was stopped by onVideoPause: the next startPlayVideo continues from where it
     * stopped instead of from the range's start.
     */
    public void setRestoreState(boolean isFromRestore) {
        this.isFromRestore = isFromRestore;
    }

    /**
     * Plays from the range's start, or, after setRestoreState(true), from where onVideoPause stopped
     * if that is still inside the range. Called before the player is ready, the VideoView keeps the
     * seek and the start for when it is.
     */
    public void startPlayVideo() {
        if (!isFromRestore || mRedProgressBarPos < mLeftProgressPos || mRedProgressBarPos >= mRightProgressPos) {
            mRedProgressBarPos = mLeftProgressPos;
        }
        isFromRestore = false;
        mVideoView.seekTo((int) mRedProgressBarPos);
        mVideoView.start();
        mPositionIcon.setVisibility(VISIBLE);
        removeCallbacks(mProgressRunnable);
        post(mProgressRunnable);
    }

    public void onVideoPause() {
        if (mVideoView.isPlaying()) {
            mRedProgressBarPos = mVideoView.getCurrentPosition();
            mVideoView.pause();
        }
        removeCallbacks(mProgressRunnable);
    }

    /**
     * Hook for subclasses: the video was prepared (not called for the prepare that follows
     * setResume(true) once the range bar exists).
     */
    protected void onVideoPrepared(MediaPlayer mp) {
    }

    /**
     * Hook for subclasses: playback reached the end of the video.
     */
    protected void onVideoCompletion(MediaPlayer mp) {
    }

    private void onPrepared(MediaPlayer mp) {
        if (mRangeSeekBarView != null) {
            if (isResume) {
                return;
            }
        } else {
            mDuration = mp.getDuration();
            startShootVideoThumbs(initRangeSeekBarView());
        }
        onVideoPrepared(mp);
        startPlayVideo();
    }

    /**
     * Builds the range bar over the strip and works out the strip's scale. The bar covers one
     * screen of the strip, so its time span is taken from the strip's ms per pixel: the whole video
     * when it fits, about MAX_SHOOT_DURATION when it does not (thumbnail widths are whole pixels).
     *
     * @return 缩略图张数
     */
    private int initRangeSeekBarView() {
        int thumbCount = VideoCoverView.MAX_COUNT_RANGE;
        // 超过一屏的时长：缩略图按时长成比例增加，列表可以滚动
        if (mDuration > VideoCoverView.MAX_SHOOT_DURATION) {
            thumbCount = (int) (mDuration * (long) VideoCoverView.MAX_COUNT_RANGE / VideoCoverView.MAX_SHOOT_DURATION);
        }
        mThumbWidth = mFramesWidth / VideoCoverView.MAX_COUNT_RANGE;
        mMsPerStripPx = mDuration / (float) (mThumbWidth * thumbCount);
        mWindowDuration = Math.min(mDuration, (long) (mFramesWidth * mMsPerStripPx));
        mLeftProgressPos = 0;
        mRightProgressPos = mWindowDuration;
        mThumbRecyclerView.addItemDecoration(new SpacesItemDecoration2(RangeSeekBarCoverView.RECYCLER_VIEW_PADDING, thumbCount));

        mRangeSeekBarView = new RangeSeekBarCoverView(getContext(), 0, mWindowDuration);
        mRangeSeekBarView.setMinShootTime(MIN_SHOOT_DURATION);
        mRangeSeekBarView.setStartEndTime(0, mWindowDuration);
        mRangeSeekBarView.setNotifyWhileDragging(true);
        mRangeSeekBarView.setOnRangeSeekBarChangeListener(this::onRangeChanged);
        mSeekBarLayout.addView(mRangeSeekBarView);
        return thumbCount;
    }

    /**
     * Takes thumbCount frames, one from the middle of each thumbnail's share of the video, off the
     * main thread. A frame that cannot be read becomes a black thumbnail, so the strip keeps its
     * length. The stream stops when the view is detached.
     */
    private void startShootVideoThumbs(final int thumbCount) {
        final Context context = getContext();
        final Uri uri = mSourceUri;
        final long duration = mDuration;
        Flowable.fromCallable(() -> {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(context, uri);
                    return retriever;
                })
                .concatMap(retriever -> Flowable.range(0, thumbCount)
                        .map(i -> frameAt(retriever, (2L * i + 1) * duration / (2L * thumbCount)))
                        .doFinally(retriever::release))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(this))
                .subscribe(mThumbAdapter::addBitmaps, throwable -> ToastUtils.showShortToast("视频缩略图获取失败"));
    }

    private Bitmap frameAt(MediaMetadataRetriever retriever, long timeMs) {
        // getFrameAtTime 的时间单位是微秒
        Bitmap frame = retriever.getFrameAtTime(timeMs * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        if (frame == null) {
            Bitmap blank = Bitmap.createBitmap(mThumbWidth, THUMB_HEIGHT, Bitmap.Config.RGB_565);
            blank.eraseColor(Color.BLACK);
            return blank;
        }
        return Bitmap.createScaledBitmap(frame, mThumbWidth, THUMB_HEIGHT, false);
    }

    /**
     * Pressing a thumb pauses playback, dragging shows the frame under the dragged thumb, and
     * letting go plays the new range from its start.
     */
    private void onRangeChanged(RangeSeekBarCoverView bar, long minValue, long maxValue, int action,
                                boolean isMin, RangeSeekBarCoverView.Thumb pressedThumb) {
        mLeftProgressPos = minValue + mScrollPos;
        mRightProgressPos = Math.min(maxValue + mScrollPos, mDuration);
        if (action == MotionEvent.ACTION_DOWN) {
            onVideoPause();
            mPositionIcon.setVisibility(GONE);
        } else if (action == MotionEvent.ACTION_MOVE) {
            mVideoView.seekTo((int) (isMin ? mLeftProgressPos : mRightProgressPos));
        } else if (action == MotionEvent.ACTION_UP) {
            isFromRestore = false;
            startPlayVideo();
        }
        bar.setStartEndTime(mLeftProgressPos, mRightProgressPos);
    }

    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (mRangeSeekBarView == null) {
                return;
            }
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                onVideoPause();
                mPositionIcon.setVisibility(GONE);
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isFromRestore = false;
                startPlayVideo();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dx == 0 || mRangeSeekBarView == null) {
                return;
            }
            mScrollX += dx;
            mScrollPos = (long) (mScrollX * mMsPerStripPx);
            mLeftProgressPos = mRangeSeekBarView.getSelectedMinValue() + mScrollPos;
            mRightProgressPos = Math.min(mRangeSeekBarView.getSelectedMaxValue() + mScrollPos, mDuration);
            mVideoView.seekTo((int) mLeftProgressPos);
            mRangeSeekBarView.setStartEndTime(mLeftProgressPos, mRightProgressPos);
        }
    };

    /**
     * Moves the position line with playback and sends playback back to the range's start once it
     * passes the range's end.
     */
    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mVideoView.isPlaying()) {
                long position = mVideoView.getCurrentPosition();
                if (position >= mRightProgressPos) {
                    position = mLeftProgressPos;
                    mVideoView.seekTo((int) position);
                }
                mRedProgressBarPos = position;
                if (mWindowDuration > 0) {
                    mPositionIcon.setTranslationX((position - mScrollPos) * mFramesWidth / (float) mWindowDuration);
                }
            }
            postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    private void onSaveClicked() {
        if (mCutCallback == null || mSourceUri == null) {
            return;
        }
        if (mRightProgressPos - mLeftProgressPos < MIN_SHOOT_DURATION) {
            ToastUtils.showShortToast("所选片段不足1秒");
            return;
        }
        onVideoPause();
        mCutCallback.onCutCallback(mSourceUri.getPath(), mLeftProgressPos / 1000f, mRightProgressPos / 1000f);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mProgressRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * startTime and endTime are the range's start and end in the video, in seconds (not a start and
     * a duration as in VideoCoverView.CutCallback).
     */
    public interface CutCallback {
        void onCutCallback(String path, float startTime, float endTime);
    }
}
