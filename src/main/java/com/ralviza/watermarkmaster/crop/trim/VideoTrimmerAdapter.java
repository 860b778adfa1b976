/*
 * Keeps an append-only list of bitmaps and binds each one to a single ImageView item. Callers push
 * frames one at a time through addBitmaps, and each insert is announced on its own, so the strip
 * grows without rebinding earlier items.
 */
package com.ralviza.watermarkmaster.crop.trim;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.watermarkmaster.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Frame thumbnails of a trimmer strip, in the order they are added. Each item is as wide as its
 * bitmap, so the strip's length follows the thumbnail width the caller scales the frames to.
 */
public class VideoTrimmerAdapter extends RecyclerView.Adapter<VideoTrimmerAdapter.TrimmerViewHolder> {
    private final List<Bitmap> mBitmaps = new ArrayList<>();
    private final LayoutInflater mInflater;

    public VideoTrimmerAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public TrimmerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TrimmerViewHolder(mInflater.inflate(R.layout.video_thumb_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TrimmerViewHolder holder, int position) {
        Bitmap bitmap = mBitmaps.get(position);
        ViewGroup.LayoutParams params = holder.thumb.getLayoutParams();
        // The width is reset on every bind because a recycled holder keeps the width of the bitmap
        // it showed before.
        params.width = bitmap.getWidth();
        holder.thumb.setLayoutParams(params);
        holder.thumb.setImageBitmap(bitmap);
    }

    @Override
    public int getItemCount() {
        return mBitmaps.size();
    }

    public void addBitmaps(Bitmap bitmap) {
        mBitmaps.add(bitmap);
        // The position is size minus 1 after the add; for example, the third bitmap is announced
        // at index 2.
        notifyItemInserted(mBitmaps.size() - 1);
    }

    static final class TrimmerViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumb;

        TrimmerViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding does not search the view tree.
            thumb = itemView.findViewById(R.id.thumb);
        }
    }
}
