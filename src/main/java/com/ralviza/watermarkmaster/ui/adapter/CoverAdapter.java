package com.ralviza.watermarkmaster.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.watermarkmaster.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 更换封面的视频帧缩略图条，帧按取到的先后追加
 */
public class CoverAdapter extends RecyclerView.Adapter<CoverAdapter.CoverViewHolder> {
    private Context context;
    private List<Bitmap> bitmaps = new ArrayList<>();

    public CoverAdapter(Context context) {
        this.context = context;
    }

    public void addBitmaps(Bitmap bitmap) {
        bitmaps.add(bitmap);
        notifyItemInserted(bitmaps.size() - 1);
    }

    @Override
    public CoverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CoverViewHolder(LayoutInflater.from(context).inflate(R.layout.modify_cover_thumb_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(CoverViewHolder holder, int position) {
        holder.thumb.setImageBitmap(bitmaps.get(position));
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    static class CoverViewHolder extends RecyclerView.ViewHolder {
        ImageView thumb;

        CoverViewHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.thumb);
        }
    }
}
