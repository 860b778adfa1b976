package com.ralviza.watermarkmaster.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralviza.watermarkmaster.R;

import java.util.List;

/**
 * 文字水印调色板：每格一个颜色，当前颜色显示选中标记
 */
public class PaintColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    // AddTextWatermarkDialog starts with color_array[1], so that swatch is marked until a pick.
    private int mCurrentPosition = 1;

    public PaintColorAdapter(List<Integer> data) {
        super(R.layout.item_paint_color, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ImageView ivColor = helper.getView(R.id.iv_color);
        ivColor.setBackgroundColor(item);
        helper.setVisible(R.id.iv_selected, helper.getAdapterPosition() == mCurrentPosition);
    }

    public void setCurrentPosition(int currentPosition) {
        int oldPosition = mCurrentPosition;
        mCurrentPosition = currentPosition;
        notifyItemChanged(oldPosition);
        notifyItemChanged(mCurrentPosition);
    }
}
