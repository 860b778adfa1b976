package com.ralviza.watermarkmaster.crop.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pads a horizontal frame strip by space before the first item and after item thumbCount - 1, so
 * at either end of the scroll the thumbnails line up with the range bar's inner edges. thumbCount
 * is the number of frames the strip will hold, fixed up front because the items arrive one by one.
 */
public class SpacesItemDecoration2 extends RecyclerView.ItemDecoration {
    private final int space;
    private final int thumbCount;

    public SpacesItemDecoration2(int space, int thumbCount) {
        this.space = space;
        this.thumbCount = thumbCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(position == 0 ? space : 0, 0, position == thumbCount - 1 ? space : 0, 0);
    }
}
