/*
 * Lists image addresses as thumbnails in the feed_show_image_item layout, each loaded into its
 * ImageView with Glide, with no click handling; FeedReplyAdapter uses it for a reply's images.
 */
package com.ralviza.watermarkmaster.feedback;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralviza.watermarkmaster.R;

import java.util.List;

/**
 * 反馈/回复中的图片缩略图，元素为图片地址
 */
public class FeedImgShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FeedImgShowAdapter(List<String> data) {
        super(R.layout.feed_show_image_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_feed_show_image);
        Glide.with(mContext).load(item).into(imageView);
    }
}
