/*
 * Backs the attachment grid of a feedback form. The list holds the chosen image paths, and while
 * fewer than maxCount are chosen, one extra cell at position datas.size() acts as the add button;
 * each image cell has a delete mark. Callers get clicks through OnItemClickListener: image cells
 * report their position, and the add cell reports how many more images may be picked. AddDatas and
 * the delete mark change the list and redraw the whole grid.
 */
package com.ralviza.watermarkmaster.feedback;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralviza.watermarkmaster.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈附图：已选图片(可删除)加一个"添加"格，满 maxCount 张后不再显示添加格
 */
public class FeedImgAddAdapter extends RecyclerView.Adapter<FeedImgAddAdapter.ImageViewHolder> {
    private Activity activity;
    private int maxCount;
    /**
     * The adapter's own list, copied from the constructor argument; getDatas hands out this same
     * list, not a copy.
     */
    private List<String> datas = new ArrayList<>();
    private OnItemClickListener listener;

    public FeedImgAddAdapter(Activity activity, int maxCount, List<String> datas, OnItemClickListener listener) {
        this.activity = activity;
        this.maxCount = maxCount;
        this.listener = listener;
        if (datas != null) {
            this.datas.addAll(datas);
        }
    }

    public List<String> getDatas() {
        return datas;
    }

    /**
     * Appends the paths; any beyond maxCount are dropped.
     */
    public void AddDatas(List<String> paths) {
        for (String path : paths) {
            if (datas.size() < maxCount) {
                datas.add(path);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * True only for the trailing add cell, since image indices run from 0 to datas.size() - 1.
     */
    private boolean isAddItem(int position) {
        return position == datas.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(activity).inflate(R.layout.feed_add_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        if (isAddItem(position)) {
            holder.ivFeedAddImageDelete.setVisibility(View.GONE);
            // Clears any image request left over from when this recycled holder showed a picture,
            // so it cannot overwrite the add icon.
            Glide.with(activity).clear(holder.ivFeedAddImage);
            holder.ivFeedAddImage.setImageResource(android.R.drawable.ic_input_add);
            // The callers pass this number to the picker as its maximum, so the add cell reports
            // the free slots rather than its own position, e.g. 3 with no image and 1 with two.
            holder.itemView.setOnClickListener(v -> listener.OnAddItemClick(maxCount - datas.size()));
        } else {
            holder.ivFeedAddImageDelete.setVisibility(View.VISIBLE);
            Glide.with(activity).load(datas.get(position)).into(holder.ivFeedAddImage);
            holder.itemView.setOnClickListener(v -> listener.OnItemClick(holder.getAdapterPosition()));
            holder.ivFeedAddImageDelete.setOnClickListener(v -> {
                // The position is read at click time because earlier deletions shift the items;
                // NO_POSITION and the add cell's index are ignored.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < datas.size()) {
                    datas.remove(index);
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // E.g. with maxCount 3, two images give 3 cells with the last one as the add cell, and
        // three images give 3 cells with no add cell.
        return datas.size() < maxCount ? datas.size() + 1 : datas.size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivFeedAddImage;
        ImageView ivFeedAddImageDelete;

        ImageViewHolder(View itemView) {
            super(itemView);
            ivFeedAddImage = itemView.findViewById(R.id.iv_feed_add_image);
            ivFeedAddImageDelete = itemView.findViewById(R.id.iv_feed_add_image_delete);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);

        void OnAddItemClick(int position);
    }
}
