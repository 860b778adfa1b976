/*
 * Draws each FeedType as a text cell in feed_type_item, with the type as its text. Checked items
 * get the button_bg background and white text, and unchecked ones the grey background and dark
 * text.
 */
package com.ralviza.watermarkmaster.feedback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralviza.watermarkmaster.R;

import java.util.List;

/**
 * 反馈类型网格，选中的类型用主题色高亮
 */
public class FeedTypeAdapter extends BaseQuickAdapter<FeedType, BaseViewHolder> {

    public FeedTypeAdapter(List<FeedType> data) {
        super(R.layout.feed_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedType item) {
        // The adapter only reads the checked flag; to move the highlight, a caller has to change
        // the flag on the FeedType and refresh the row.
        helper.setText(R.id.tv_feed_type, item.getType());
        // Both branches set background and colour, because rows are recycled.
        if (item.isChecked()) {
            helper.setBackgroundRes(R.id.tv_feed_type, R.drawable.button_bg);
            helper.setTextColor(R.id.tv_feed_type, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.tv_feed_type, R.drawable.button_bg_grey);
            helper.setTextColor(R.id.tv_feed_type, mContext.getResources().getColor(R.color.text_dark));
        }
    }
}
