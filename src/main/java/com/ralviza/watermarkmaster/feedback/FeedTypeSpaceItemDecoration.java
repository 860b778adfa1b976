/*
 * Adds grid spacing by giving each item a share of the column gap on its left and right, and a top
 * gap on every row but the first, so the outer edges stay flush.
 */
package com.ralviza.watermarkmaster.feedback;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距(px)：列与列之间 leftRight，行与行之间 topBottom；最外侧不留白
 */
public class FeedTypeSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int leftRight;
    private int topBottom;

    public FeedTypeSpaceItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The cast requires the list to use a GridLayoutManager.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = position % spanCount;
        // Each column gives up the same width, e.g. 18 px over 3 columns: 0/12, 6/6, 12/0.
        outRect.left = column * leftRight / spanCount;
        outRect.right = leftRight - (column + 1) * leftRight / spanCount;
        // Positions below spanCount form the first row and get no top gap; e.g. with 3 columns,
        // position 5 is in the second row and gets topBottom.
        if (position >= spanCount) {
            outRect.top = topBottom;
        }
    }
}
