/*
 * Shows one feedback entry named by the feedback_id intent extra and lets the user reply to it or
 * close it. init registers with EventBus, sets up a horizontal image list and a vertical reply
 * list, and loads the entry through getFeedData. getFeedData fills the header, picks the state
 * icon and button visibility from the status code, and scrolls to the bottom of the reversed
 * replies. Tapping an image opens a full-size viewer. The close button calls endService, which
 * posts a list-refresh event and finishes. A details-refresh event reloads the entry.
 */
package com.ralviza.watermarkmaster.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceDetailBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.eventbus.MessageWrap;
import com.ralviza.watermarkmaster.http.HttpHelper;
import com.ralviza.watermarkmaster.ui.activity.BaseActivity;
import com.ralviza.watermarkmaster.util.ActivityUtil;

import java.util.Collections;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedbackDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_feed_detail_state)
    ImageView ivFeedDetailState;
    @BindView(R.id.tv_feed_detail_title)
    TextView tvFeedDetailTitle;
    @BindView(R.id.tv_feed_detail_type)
    TextView tvFeedDetailType;
    @BindView(R.id.tv_feed_detail_time)
    TextView tvFeedDetailTime;
    @BindView(R.id.tv_feed_detail_content)
    TextView tvFeedDetailContent;
    @BindView(R.id.rc_feed_detail_images)
    RecyclerView rcFeedDetailImages;
    @BindView(R.id.rc_feed_detail_reply)
    RecyclerView rcFeedDetailReply;
    private FeedImgShowAdapter mImageShowAdapter;
    private FeedReplyAdapter mReplyAdapter;
    @BindView(R.id.pb_progressbar)
    ProgressBar mProgressBar;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    /**
     * Read from the extras in init; -1 means no request and a no-op close button, while a missing
     * extra gives 0 from getInt, which is requested.
     */
    private int feedback_id;

    @Override
    public int getLayoutId() {
        return R.layout.feed_detail_activity;
    }

    @Override
    public void initTitle() {
        setTitle("反馈详情");
    }

    @Override
    public void init() {
        // Registration here is what lets onGetMessage receive refresh events.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        feedback_id = bundle.getInt("feedback_id");
        mImageShowAdapter = new FeedImgShowAdapter(null);
        
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rcFeedDetailImages.setLayoutManager(manager);
        rcFeedDetailImages.setAdapter(mImageShowAdapter);

        // Nested scrolling is off for both lists so the NestedScrollView scrolls them as part of
        // one page.
        rcFeedDetailImages.setNestedScrollingEnabled(false);
        rcFeedDetailReply.setNestedScrollingEnabled(false);
        LinearLayoutManager replayManager = new LinearLayoutManager(this);
        rcFeedDetailReply.setLayoutManager(replayManager);
        mReplyAdapter = new FeedReplyAdapter(null);
        rcFeedDetailReply.setAdapter(mReplyAdapter);

        // Opens the viewer at the tapped index, passing the adapter's whole current image list
        // serialized to JSON with Gson.
        mImageShowAdapter.setOnItemClickListener((adapter, view, position) -> {

            Intent intent = new Intent(context,FeedBigImgShowActivity.class);
            intent.putExtra("pos",position);
            intent.putExtra("datas", new Gson().toJson(mImageShowAdapter.getData()));
            startActivity(intent);
        });

        if (feedback_id != -1) {
            getFeedData();
        }
    }

    @Override
    @OnClick({R.id.tv_feed_detail_reply, R.id.tv_feed_detail_close})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.tv_feed_detail_reply:
                ActivityUtil.startFeedbackReplyActivity(context,feedback_id);
                break;
            case R.id.tv_feed_detail_close:// 服务结束反馈
                if (feedback_id != -1) {
                    endService();
                }
                break;
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void processClick(View v) {

    }

    private void getFeedData() {
        HttpHelper.getFeedbackDetail(feedback_id, new BaseCallback<DataResultBean<ServiceDetailBean>>() {

            @Override
            public void onRequestBefore() {
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Request request, Exception e) {
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Response response, DataResultBean<ServiceDetailBean> resultBean) {
                mProgressBar.setVisibility(View.GONE);
                // A null body or a false success flag leaves the screen as it was, apart from
                // hiding the progress bar.
                if (resultBean != null && resultBean.getIssucc()) {
                    if (resultBean.getData() == null) {
                        ToastUtils.showShortToast("数据无效");
                        return;
                    }
                    int state = resultBean.getData().getStatus();
                    // Codes 0, 1 and 2 keep reply and close visible, with 0 and 1 sharing one icon
                    // and 2 using another; 99 hides both buttons; any other code leaves the icon
                    // and buttons as they were.
                    switch (state) {
                        case 0:
                        case 1:
                            ivFeedDetailState.setImageResource(R.mipmap.ic_dhf);
                            findViewById(R.id.tv_feed_detail_reply).setVisibility(View.VISIBLE); // 继续回复
                            findViewById(R.id.tv_feed_detail_close).setVisibility(View.VISIBLE);// 服务结束按钮
                            break;
                        case 2:
                            ivFeedDetailState.setImageResource(R.mipmap.ic_yhf);
                            findViewById(R.id.tv_feed_detail_reply).setVisibility(View.VISIBLE); // 继续回复
                            findViewById(R.id.tv_feed_detail_close).setVisibility(View.VISIBLE);// 服务结束按钮
                            break;
                        case 99:
                            ivFeedDetailState.setImageResource(R.mipmap.ic_yjj);
                            findViewById(R.id.tv_feed_detail_reply).setVisibility(View.GONE);
                            findViewById(R.id.tv_feed_detail_close).setVisibility(View.GONE);// 服务结束按钮
                            break;
                    }
                    tvFeedDetailTitle.setText("标题: " + resultBean.getData().getTitle());
                    tvFeedDetailType.setText(resultBean.getData().getType());
                    tvFeedDetailTime.setText(resultBean.getData().getAddtime());
                    tvFeedDetailContent.setText("内容: " + resultBean.getData().getDescribe());
                    // An absent or empty image list hides the strip rather than leaving an empty
                    // row.
                    if (resultBean.getData().getImg() != null && !resultBean.getData().getImg().isEmpty()) {
                        rcFeedDetailImages.setVisibility(View.VISIBLE);
                        mImageShowAdapter.replaceData(resultBean.getData().getImg());
                    } else {
                        rcFeedDetailImages.setVisibility(View.GONE);
                    }
                    // Reverses the reply list in place before handing it to the adapter; with the
                    // scroll to the bottom that follows, the server's first reply ends up last and
                    // in view.
                    Collections.reverse(resultBean.getData().getReply());
                    mReplyAdapter.replaceData(resultBean.getData().getReply());
                    // Posted so fullScroll runs after the new replies are laid out; scrolling
                    // immediately would use the old content height.
                    mScrollView.post(()->{
                        mScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                    });
                }
            }

            @Override
            public void onError(Response response, int i, Exception e) {
                mProgressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * On success shows a toast, posts the same list-refresh key that FeedbackAddActivity posts,
     * and finishes; failures only hide the progress bar, with no message.
     */
    private void endService() {
        HttpHelper.endFeedback(feedback_id, new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Request request, Exception e) {
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                mProgressBar.setVisibility(View.GONE);
                if (resultBean != null && resultBean.isIssucc()) {
                    ToastUtils.showShortToast("服务已结束");
                    EventBus.getDefault().post(MessageWrap.getInstance("eventbus_refresh_feed_key", ""));
                    finish();
                }
            }

            @Override
            public void onError(Response response, int i, Exception e) {
                mProgressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs on the main thread; only the details-refresh key reloads the entry, and other keys such
     * as the list-refresh key are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(final MessageWrap msg) {
        if (msg != null && msg.status.equals("eventbus_refresh_feed_details_key")) {
            if (feedback_id != -1) {
                getFeedData();
            }
        }
    }
}
