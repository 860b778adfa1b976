/*
 * Shows the ad SDK's filter words as a list in a custom dialog. Tapping a row hands that
 * FilterWord to the registered callback, if one is set, and then closes the dialog. The words list
 * is kept as given and read again on click, so row positions map straight back to it.
 */
package com.ralviza.watermarkmaster.adset;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.ralviza.watermarkmaster.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告的自定义"不感兴趣"弹窗
 */
public class DislikeDialog extends TTDislikeDialogAbstract {
    private List<FilterWord> words;
    private OnDislikeItemClick onDislikeItemClick;

    public DislikeDialog(Activity context, List<FilterWord> words) {
        super(context);
        this.words = words;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_dislike_custom);
        // Names are collected in the same order as words, so list position i matches words.get(i).
        List<String> names = new ArrayList<>();
        for (FilterWord word : words) {
            names.add(word.getName());
        }
        TTDislikeListView listView = findViewById(R.id.lv_dislike_custom);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (onDislikeItemClick != null) {
                onDislikeItemClick.onItemClick(words.get(position));
            }
            // Dismissed even when no callback is set, so a tap always closes the dialog.
            dismiss();
        });
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }
}
