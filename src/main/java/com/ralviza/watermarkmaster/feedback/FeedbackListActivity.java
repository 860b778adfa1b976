/*
 * Shows the user's submitted feedback as a paged list with pull-to-refresh and load-more, and
 * opens detail or add screens. init sets up the adapter, refresh listener and item clicks, then
 * triggers the first load. getData keeps mCurrentPage in step with what the adapter holds: a
 * refresh resets to page 1 and replaces data, and a load-more appends. Any failure undoes the page
 * step. An EventBus subscription re-runs a refresh when another screen posts the feedback-refresh
 * key, so init must register before any such event matters.
 */
package com.ralviza.watermarkmaster.feedback;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.gtdev5.geetolsdk.mylibrary.beans.ListResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceItemBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.eventbus.MessageWrap;
import com.ralviza.watermarkmaster.http.HttpHelper;
import com.ralviza.watermarkmaster.ui.activity.BaseActivity;
import com.ralviza.watermarkmaster.util.ActivityUtil;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedbackListActivity extends BaseActivity {
    @BindView(R.id.tv_add_feedback)
    TextView tvAddFeedback;
    @BindView(R.id.rv_feedback_list)
    RecyclerView rvFeedbackList;
    @BindView(R.id.pull_feedback_list)
    PullToRefreshLayout pullFeedbackList;

    @BindView(R.id.ll_empty)
    AutoLinearLayout llEmpty;
    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;

    /**
     * One-based index of the last page requested; getData moves it before the request and the
     * failure callbacks roll load-more steps back.
     */
    private int mCurrentPage = 1;

    private FeedbackListAdapter mAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.feed_list_activity;
    }

    @Override
    public void initTitle() {
        setTitle("反馈列表");
    }


    @Override
    public void initListener() {
        setOnCilck(tvAddFeedback);
    }

    @Override
    public void init() {
        // Registration is what lets onGetMessage receive refresh requests posted after a reply is
        // submitted.
        EventBus.getDefault().register(this);
        // Starts with no data; the list is filled by the getData(true) call at the end of init.
        mAdapter = new FeedbackListAdapter(null);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvFeedbackList.setLayoutManager(mLayoutManager);
        rvFeedbackList.setAdapter(mAdapter);
        pullFeedbackList.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                getData(true);
            }

            @Override
            public void loadMore() {
                getData(false);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                // The catch turns an out-of-range position, such as a tap arriving just after the
                // data was replaced, into a toast instead of a crash.
                if (null!=mAdapter && mAdapter.getData()!=null && mAdapter.getData().get(position)!=null) {
                    int feedback_id = mAdapter.getData().get(position).getId();
                    ActivityUtil.startFeedbackDetailsActivity(context, feedback_id);
                }
            }catch (Exception e){
                ToastUtils.showShortToast("当前item无效，请刷新重试");
            }
        });
        // The first load is a refresh, so it starts at page 1 and replaces rather than appends.
        getData(true);
    }
    @Override
    public void processClick(View view) {
        if (view.getId() == R.id.tv_add_feedback) {
            ActivityUtil.startFeedbackAddActivity(context);
        }
    }

    private void getData(boolean isRefresh) {
        // Both gestures are re-enabled on every call because an empty response below turns them
        // off; without this, a later event-driven refresh would leave the list stuck.
        pullFeedbackList.setCanRefresh(true);
        pullFeedbackList.setCanLoadMore(true);
        if (isRefresh) {
            mCurrentPage = 1;
        } else {
            // Example: after one refresh and two load-mores the page is 3; if that third request
            // fails, onFailure or onError brings it back to 2, so the next pull asks for page 3
            // again.
            mCurrentPage++;
        }
        // Pages hold 20 items each.
        HttpHelper.getFeedbackList(mCurrentPage, 20, new BaseCallback<ListResultBean<ServiceItemBean>>() {
            @Override
            public void onRequestBefore() {
                pbProgressbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Request request, Exception e) {
                pbProgressbar.setVisibility(View.GONE);
                // Only load-more is rolled back; a refresh always restarts at page 1, so there is
                // nothing to undo.
                if (!isRefresh) {
                    mCurrentPage--;
                }
                // Both finish calls run whichever gesture started the request, so neither spinner
                // is left running.
                pullFeedbackList.finishRefresh();
                pullFeedbackList.finishLoadMore();
            }

            @Override
            public void onSuccess(Response response, ListResultBean<ServiceItemBean> result) {
                pbProgressbar.setVisibility(View.GONE);
                pullFeedbackList.finishRefresh();
                pullFeedbackList.finishLoadMore();
                if (isRefresh) {//下拉刷新
                    if (result != null && result.getItems() != null && result.getItems().size() > 0) {
                        mAdapter.replaceData(result.getItems());
                        llEmpty.setVisibility(View.GONE);
                    } else {
                        // An empty first page shows the empty layout and blocks both gestures
                        // until the next getData call, which only the refresh event can now
                        // trigger.
                        pullFeedbackList.setCanRefresh(false);
                        pullFeedbackList.setCanLoadMore(false);
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                } else {//上拉加载
                    if (result != null && result.getItems() != null && result.getItems().size() > 0) {
                        mAdapter.addData(result.getItems());
                        llEmpty.setVisibility(View.GONE);
                    } else {
                        // Running out of pages keeps the rows already shown, so the empty layout
                        // stays hidden; gestures are blocked until the next refresh.
                        pullFeedbackList.setCanRefresh(false);
                        pullFeedbackList.setCanLoadMore(false);
                        ToastUtils.showShortToast("没有更多数据了");
                        llEmpty.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                pbProgressbar.setVisibility(View.GONE);
                // Same rollback and spinner handling as onFailure, for responses the callback
                // reports as errors.
                if (!isRefresh) {
                    mCurrentPage--;
                }
                pullFeedbackList.finishRefresh();
                pullFeedbackList.finishLoadMore();
            }
        });
    }

    /**
     * Runs on the main thread because it starts a request that touches views;
     * FeedbackReplyActivity posts this key after a successful reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap mainthreadbean) {
        if (mainthreadbean != null && mainthreadbean.status.equals("eventbus_refresh_feed_key")) {
            getData(true);
        }
    }
}
