package com.jwenfeng.library.pulltorefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the unserved com.jwenfeng.library.pulltorefresh PullToRefreshLayout: wraps one
 * scrolling child (the first child in the layout). Pulling down when the child is at its top shows
 * a header and, if pulled past the header's height, calls refresh(); pulling up when the child is
 * at its bottom does the same with a footer and loadMore(). The header or footer stays open until
 * finishRefresh() / finishLoadMore().
 */
public class PullToRefreshLayout extends FrameLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    private final int mTouchSlop;
    private final int mIndicatorHeight;
    private TextView mHeader;
    private TextView mFooter;
    private View mContent;
    private BaseRefreshListener mListener;
    private boolean mCanRefresh = true;
    private boolean mCanLoadMore = true;
    private int mState = STATE_IDLE;
    private float mDownY;
    private float mDragStartY;
    private float mOffset;
    private ValueAnimator mAnimator;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mIndicatorHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mContent = getChildAt(0);
        }
        mHeader = createIndicator(Gravity.TOP);
        mFooter = createIndicator(Gravity.BOTTOM);
        applyOffset(0);
    }

    private TextView createIndicator(int gravity) {
        TextView indicator = new TextView(getContext());
        indicator.setGravity(Gravity.CENTER);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, mIndicatorHeight, gravity));
        return indicator;
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        this.mListener = listener;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.mCanRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.mCanLoadMore = canLoadMore;
    }

    /** Closes the header after a refresh; does nothing when no refresh is showing. */
    public void finishRefresh() {
        if (mState == STATE_REFRESHING) {
            mState = STATE_IDLE;
            animateOffsetTo(0);
        }
    }

    /** Closes the footer after loading more; does nothing when no load is showing. */
    public void finishLoadMore() {
        if (mState == STATE_LOADING) {
            mState = STATE_IDLE;
            animateOffsetTo(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mContent == null || mState != STATE_IDLE) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startPull(ev);
    }

    /** Starts a pull when the finger has moved past the slop towards an edge the child is at. */
    private boolean startPull(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        if (dy > mTouchSlop && mCanRefresh && !mContent.canScrollVertically(-1)) {
            mState = STATE_PULL_DOWN;
        } else if (dy < -mTouchSlop && mCanLoadMore && !mContent.canScrollVertically(1)) {
            mState = STATE_PULL_UP;
        } else {
            return false;
        }
        mDragStartY = ev.getY();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps receiving a gesture that starts on an area no child takes.
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mState == STATE_IDLE && mContent != null) {
                    startPull(ev);
                }
                if (mState == STATE_PULL_DOWN || mState == STATE_PULL_UP) {
                    // Half the finger's travel, only in the direction of the pull.
                    float offset = (ev.getY() - mDragStartY) / 2;
                    offset = mState == STATE_PULL_DOWN ? Math.max(0, offset) : Math.min(0, offset);
                    applyOffset(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onRelease();
                return true;
            default:
                return true;
        }
    }

    private void onRelease() {
        boolean pastIndicator = Math.abs(mOffset) >= mIndicatorHeight;
        if (mState == STATE_PULL_DOWN && pastIndicator) {
            mState = STATE_REFRESHING;
            animateOffsetTo(mIndicatorHeight);
            if (mListener != null) {
                mListener.refresh();
            }
        } else if (mState == STATE_PULL_UP && pastIndicator) {
            mState = STATE_LOADING;
            animateOffsetTo(-mIndicatorHeight);
            if (mListener != null) {
                mListener.loadMore();
            }
        } else if (mState == STATE_PULL_DOWN || mState == STATE_PULL_UP) {
            mState = STATE_IDLE;
            animateOffsetTo(0);
        }
    }

    private void animateOffsetTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> applyOffset((Float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    /** Moves the child by offset px (down when positive) and the header/footer along with it. */
    private void applyOffset(float offset) {
        mOffset = offset;
        if (mContent != null) {
            mContent.setTranslationY(offset);
        }
        if (mHeader == null) {
            return;
        }
        mHeader.setTranslationY(offset - mIndicatorHeight);
        mFooter.setTranslationY(offset + mIndicatorHeight);
        boolean past = Math.abs(offset) >= mIndicatorHeight;
        switch (mState) {
            case STATE_REFRESHING:
                mHeader.setText("正在刷新...");
                break;
            case STATE_LOADING:
                mFooter.setText("正在加载...");
                break;
            default:
                mHeader.setText(past ? "释放立即刷新" : "下拉刷新");
                mFooter.setText(past ? "释放加载更多" : "上拉加载更多");
                break;
        }
    }
}
