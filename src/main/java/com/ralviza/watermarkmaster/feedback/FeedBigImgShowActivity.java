/*
 * Shows a list of image addresses full screen, one per page. init parses the JSON string array
 * from the "datas" extra into mImages, gives the pager an adapter that builds one ImageView per
 * page and loads it with Glide, and opens on the page given by "pos". A tap on any image closes
 * the screen.
 */
package com.ralviza.watermarkmaster.feedback;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gtdev5.geetolsdk.mylibrary.widget.MultiViewpager;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈图片大图浏览：extras "datas" 为图片地址列表的 JSON，"pos" 为先显示的下标；点击图片关闭
 */
public class FeedBigImgShowActivity extends BaseActivity {

    /**
     * Filled once in init; the pager adapter reads its size and entries, so the list has to be
     * complete before setAdapter.
     */
    private List<String> mImages = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.feed_big_image_show_activity;
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void init() {
        List<String> images = new Gson().fromJson(getIntent().getStringExtra("datas"), new TypeToken<List<String>>() {
        }.getType());
        // Gson yields null when the extra is missing, which leaves an empty pager.
        if (images != null) {
            mImages.addAll(images);
        }
        MultiViewpager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ImagePagerAdapter());
        // With no "pos" extra the first image is shown.
        viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }

    @Override
    public void processClick(View v) {

    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own ImageView, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Glide.with(context).load(mImages.get(position)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
