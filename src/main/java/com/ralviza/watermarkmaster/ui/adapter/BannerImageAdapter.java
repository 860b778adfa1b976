package com.ralviza.watermarkmaster.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.beans.Ads;
import com.ralviza.watermarkmaster.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 首页轮播图：后台广告图片地址，或默认图片的资源 id
 */
public class BannerImageAdapter extends BannerAdapter<Ads, BannerImageAdapter.BannerViewHolder> {
    private Context context;

    public BannerImageAdapter(List<Ads> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.banner_item, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, Ads data, int position, int size) {
        if (TextUtils.isDigitsOnly(data.getImg())) {
            Glide.with(context).load(Integer.valueOf(data.getImg())).into(holder.ivBanner);
        } else {
            Glide.with(context).load(data.getImg()).into(holder.ivBanner);
        }
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBanner;

        BannerViewHolder(View itemView) {
            super(itemView);
            ivBanner = itemView.findViewById(R.id.iv_banner);
        }
    }
}
