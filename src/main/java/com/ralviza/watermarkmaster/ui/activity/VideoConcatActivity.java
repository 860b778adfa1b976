/*
 * Offers three ways of joining videos and hands the chosen layout to the video picker. A tap on
 * any of the three layout icons maps that icon to a type code (1, 2 or 3) and measures the
 * playback container. It then passes the type, width and height to
 * PictureSelectorUtil.openVideoMerge, which handles the rest.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.PictureSelectorUtil;
import com.ralviza.watermarkmaster.util.ViewUtil;

/**
 * 视频拼接
 */
public class VideoConcatActivity extends BaseActivity {


    @BindView(R.id.rl_video_play_view)
    AutoRelativeLayout rlVideoPlayView;
    @BindView(R.id.iv_left_and_right_same_frame)
    ImageView ivLeftAndRightSameFrame;
    @BindView(R.id.iv_duration_before_and_after)
    ImageView ivDurationBeforeAndAfter;
    @BindView(R.id.iv_up_and_down_same_frame)
    ImageView ivUpAndDownSameFrame;

    @Override
    public void initTitle() {
        setTitle("视频拼接");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_concat;
    }

    @Override
    public void init() {

    }

    @Override
    public void initListener() {
        setOnCilck(ivLeftAndRightSameFrame);
        setOnCilck(ivDurationBeforeAndAfter);
        setOnCilck(ivUpAndDownSameFrame);
    }

    @Override
    public void processClick(View view) {

        // The container is measured at click time, so the size comes from the laid-out view rather
        // than a value cached when the screen opened.
        int width = ViewUtil.getViewWidth(rlVideoPlayView);
        int height = ViewUtil.getViewHeight(rlVideoPlayView);

        // Each case below sets its own code, and initListener registers click handling only on
        // these three icons.
        int type = -1;

        switch (view.getId()){
            case R.id.iv_left_and_right_same_frame: //左右等帧
                type = 1;
                break;
            case R.id.iv_duration_before_and_after: //时长前后
                type = 2;
                break;
            case R.id.iv_up_and_down_same_frame:    //上下等帧
                type = 3;
                break;
        }

        openVideo(type,width,height);
    }

    private void openVideo(int type, int videoViewWidth, int videoViewHeight) {
       PictureSelectorUtil.openVideoMerge(context, 2,type,videoViewWidth,videoViewHeight);
    }
}
