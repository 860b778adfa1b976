/*
 * A LinearLayoutManager that makes a RecyclerView move one page at a time and reports page events
 * to an optional listener. When it is attached to a window, it attaches a PagerSnapHelper and
 * registers a listener for child views being added and removed. scrollVerticallyBy and
 * scrollHorizontallyBy save the latest scroll delta in mDrift, and the detach callback reads its
 * sign to say whether paging went forward or back. When scrolling goes idle, the view that the
 * snap helper chose is reported as selected; events that arrive before setOnViewPagerListener is
 * called are dropped.
 */
package com.ralviza.watermarkmaster.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    private static final String TAG = "ViewPagerLayoutManager";
    private PagerSnapHelper mPagerSnapHelper;
    /**
     * Holds the dx or dy of the most recent scroll call; the detach callback treats zero as
     * forward.
     */
    private int mDrift;//位移，用来判断移动方向

    /**
     * Horizontal scrolling depends only on this flag and ignores the orientation passed to the
     * constructor, so a HORIZONTAL manager will not scroll sideways until setHorizontally(true) is
     * called.
     */
    private boolean isHorizontally = false;

    public void setHorizontally(boolean horizontally) {
        isHorizontally = horizontally;
    }

    @Override
    public boolean canScrollHorizontally() {
        return this.isHorizontally;
    }


    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        init();
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        init();
    }


    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        // Lays out 300 extra pixels beyond the visible area so the next page is already built
        // before it scrolls into view.
        return 300;
    }


    private void init() {
        mPagerSnapHelper = new PagerSnapHelper();
    }


    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mPagerSnapHelper.attachToRecyclerView(view);
        mRecyclerView = view;
        // Removing the listener before adding it keeps only one registration when the manager is
        // attached again, so callbacks are not delivered twice.
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    private RecyclerView mRecyclerView;

    /**
     * 监听子view被添加与移除
     */
    private RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            //当只剩下一个item的适合代表初始化完成
            if (mOnViewPagerListener != null && getChildCount() == 1) {
                mOnViewPagerListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (mOnViewPagerListener != null) {
                // For example, dy = 120 (moving toward later items) gives isNext true and dy =
                // -120 gives false; the position is that of the view being removed.
                if (mDrift >= 0) {
                    mOnViewPagerListener.onPageRelease(true, getPosition(view));
                } else {
                    mOnViewPagerListener.onPageRelease(false, getPosition(view));
                }
            }
        }
    };

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                View viewIdle = mPagerSnapHelper.findSnapView(this);
                if (viewIdle != null) {
                    int positionIdle = getPosition(viewIdle);
                    // A page is reported only when no more than two children are laid out.
                    // isBottom is true for the last adapter item, for example position 9 of 10
                    // items.
                    if (mOnViewPagerListener != null && getChildCount() <= 2) {
                        mOnViewPagerListener.onPageSelected(positionIdle, positionIdle == getItemCount() - 1);
                    }

                }
                break;
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    /**
     * 查找顶部的 postion
     */
    public int findSnapPosition() {
        View viewIdle = mPagerSnapHelper.findSnapView(this);
        // Returns -1 when the snap helper finds no view, for example when nothing is laid out yet.
        return viewIdle != null ? getPosition(viewIdle) : -1;
    }

    private OnViewPagerListener mOnViewPagerListener;

    /**
     * 设置监听
     */
    public void setOnViewPagerListener(OnViewPagerListener onViewPagerListener) {
        mOnViewPagerListener = onViewPagerListener;
    }

    public interface OnViewPagerListener {
        /**
         * 初始化完成
         */
        void onInitComplete();

        /**
         * 释放View回调
         *
         * @param isNext   判断下一页面，还是上一个页面
         * @param position 当前位置
         */
        void onPageRelease(boolean isNext, int position);

        /**
         * 选中view回调
         *
         * @param position      当前位置
         * @param isBottom      是否到底部
         */
        void onPageSelected(int position, boolean isBottom);
    }


}
