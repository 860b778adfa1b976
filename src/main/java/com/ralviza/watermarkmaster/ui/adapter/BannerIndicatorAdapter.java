package com.ralviza.watermarkmaster.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.gtdev5.geetolsdk.mylibrary.beans.Ads;
import com.ralviza.watermarkmaster.R;

import java.util.List;

/**
 * 轮播图指示器，当前页高亮
 */
public class BannerIndicatorAdapter extends RecyclerView.Adapter<BannerIndicatorAdapter.IndicatorViewHolder> {
    private List<Ads> datas;
    private Context context;
    private int position;

    public BannerIndicatorAdapter(List<Ads> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    public IndicatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IndicatorViewHolder(LayoutInflater.from(context).inflate(R.layout.banner_indicator, parent, false));
    }

    @Override
    public void onBindViewHolder(IndicatorViewHolder holder, int position) {
        holder.ivItemIndicator.setImageResource(position == this.position
                ? R.drawable.rotate_round_select : R.drawable.rotate_round_unselect);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class IndicatorViewHolder extends RecyclerView.ViewHolder {
        ImageView ivItemIndicator;

        IndicatorViewHolder(View itemView) {
            super(itemView);
            ivItemIndicator = itemView.findViewById(R.id.iv_item_indicator);
        }
    }
}
