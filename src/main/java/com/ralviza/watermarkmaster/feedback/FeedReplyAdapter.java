/*
 * Binds each ServiceDetailBean.Reply to a feed_reply_item row. The name, time and text go into
 * text views, and the reply's image addresses fill a nested list through its own
 * FeedImgShowAdapter.
 */
package com.ralviza.watermarkmaster.feedback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceDetailBean;
import com.ralviza.watermarkmaster.R;

import java.util.List;

/**
 * 反馈回复列表：回复人、时间、内容及回复附带的图片
 */
public class FeedReplyAdapter extends BaseQuickAdapter<ServiceDetailBean.Reply, BaseViewHolder> {

    public FeedReplyAdapter(List<ServiceDetailBean.Reply> data) {
        super(R.layout.feed_reply_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceDetailBean.Reply item) {
        helper.setText(R.id.tv_feedback_reply_name, item.getName());
        helper.setText(R.id.tv_feedback_reply_time, item.getAddtime());
        helper.setText(R.id.tv_feedback_reply_content, item.getDesc());
        // The image row is hidden for replies without images; its layout manager comes from the
        // layout.
        RecyclerView images = helper.getView(R.id.rc_feedback_reply_images);
        if (item.getImg() != null && !item.getImg().isEmpty()) {
            images.setVisibility(View.VISIBLE);
            // A new adapter is set on every bind, so a recycled row never keeps the images of the
            // reply it showed before.
            images.setAdapter(new FeedImgShowAdapter(item.getImg()));
        } else {
            images.setVisibility(View.GONE);
        }
    }
}
