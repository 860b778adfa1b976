/*
 * Collects a feedback title, body, one category and optional picked images, then sends them to the
 * server. init builds a single-selection category grid and a horizontal image list whose add slot
 * opens the picture picker through openImage. On submit, onClick checks the text and then takes
 * one of two paths. With no images it posts at once through addSuggestData. With images it names
 * each file, batch-uploads them to the bucket from the OSS parameters and passes the comma-joined
 * URLs to addSuggestData. A successful post swaps the form for the success layout and posts a
 * refresh event on the default EventBus.
 */
package com.ralviza.watermarkmaster.feedback;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.gtdev5.geetolsdk.mylibrary.beans.AliOssBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.MD5Tools;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.bean.PicInfo;
import com.ralviza.watermarkmaster.eventbus.MessageWrap;
import com.ralviza.watermarkmaster.http.HttpHelper;
import com.ralviza.watermarkmaster.ui.activity.BaseActivity;
import com.ralviza.watermarkmaster.util.AliOssBatchPicUtils;
import com.ralviza.watermarkmaster.util.PictureSelectorUtil;
import com.ralviza.watermarkmaster.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class FeedbackAddActivity extends BaseActivity {

    @BindView(R.id.et_add_feed_title)
    EditText etAddFeedTitle;
    @BindView(R.id.et_add_feed_content)
    EditText etAddFeedContent;
    @BindView(R.id.rc_add_feed_images)
    RecyclerView rcAddFeedImages;
    @BindView(R.id.rc_add_feed_type)
    RecyclerView rcAddFeedType;
    @BindView(R.id.tv_add_feed_submit)
    TextView tvAddFeedSubmit;
    /**
     * Holds the local paths of picked images; openImage appends new picks and onClick reads the
     * list at submit time.
     */
    private FeedImgAddAdapter mImageAddAdapter;
    private FeedTypeAdapter mTypeAdapter;
    @BindView(R.id.pb_progressbar)
    ProgressBar mProgressBar;
    @BindView(R.id.rl_add_feed_view)
    AutoRelativeLayout rlAddFeedView;
    @BindView(R.id.ll_success)
    AutoLinearLayout mSuccessLayout;
    /**
     * Written by the image list listener with the position of the last tapped image.
     */
    private int mCurrentPosition;
    /**
     * Category entries shown in the grid; the first starts checked, and after any tap exactly the
     * tapped entry is checked.
     */
    private List<FeedType> mTypeList = new ArrayList<>();
    /**
     * Rebuilt on each submit that has images: cleared, then one entry per picked path pairing a
     * generated object name with that path.
     */
    private List<PicInfo> mPicInfos = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.feed_add_activity;
    }

    /**
     * Returns the first checked category, falling back to the first entry; relies on init having
     * filled the list, since get(0) on an empty list throws.
     */
    private FeedType getSelectType(){
        for (FeedType type: mTypeList) {
            if (type.isChecked()){
                return type;
            }
        }
        return mTypeList.get(0);
    }

    @Override
    public void initTitle() {
        setTitle("意见反馈");
    }

    @Override
    public void init() {
        mSuccessLayout.setVisibility(View.GONE);
        rlAddFeedView.setVisibility(View.VISIBLE);
        tvAddFeedSubmit.setVisibility(View.VISIBLE);
        // Three columns for the five categories, so they wrap into two rows (3 + 2).
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rcAddFeedType.setLayoutManager(manager);
        rcAddFeedType.addItemDecoration(new FeedTypeSpaceItemDecoration(18, 60));
        mTypeAdapter = new FeedTypeAdapter(null);
        rcAddFeedType.setAdapter(mTypeAdapter);

        rcAddFeedImages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Tapping a picked image only records its position; tapping the add slot opens the picker
        // for that position.
        mImageAddAdapter = new FeedImgAddAdapter(this, 3, null, new FeedImgAddAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                mCurrentPosition = position;
            }

            @Override
            public void OnAddItemClick(int position) {
                openImage(position);
            }
        });
        rcAddFeedImages.setAdapter(mImageAddAdapter);

        // Single selection: the tapped index is checked and every other entry unchecked, then the
        // whole grid redraws; tapping index 2 leaves only the third entry checked.
        mTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mTypeList.size(); i++) {
                if (i == position){
                    mTypeList.get(i).setChecked(true);
                }else{
                    mTypeList.get(i).setChecked(false);
                }
            }
            mTypeAdapter.notifyDataSetChanged();
        });

        // The first category starts checked, so getSelectType returns it if the user never taps.
        mTypeList.add(new FeedType("程序BUG", true));
        mTypeList.add(new FeedType("内容建议", false));
        mTypeList.add(new FeedType("网络问题", false));
        mTypeList.add(new FeedType("功能建议", false));
        mTypeList.add(new FeedType("其他内容", false));
        mTypeAdapter.replaceData(mTypeList);
        mTypeAdapter.notifyDataSetChanged();

    }

    @Override
    public void initListener() {

    }

    @Override
    @OnClick({R.id.tv_add_feed_submit})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.tv_add_feed_submit:
                final String feedTitle = etAddFeedTitle.getText().toString();
                final String feedContent = etAddFeedContent.getText().toString();
                // The title is required only while its field is on screen; isShown is false when
                // the field or an ancestor is not visible, so a hidden field lets an empty title
                // through.
                if (etAddFeedTitle.isShown() && Utils.isEmpty(feedTitle)) {
                    ToastUtils.showShortToast("反馈标题不能为空哦");
                    return;
                }
                if (Utils.isEmpty(feedContent)) {
                    ToastUtils.showShortToast("反馈内容不能为空哦");
                    return;
                }
                // Stays visible until a network callback or an upload error hides it.
                mProgressBar.setVisibility(View.VISIBLE);
                List<String> feedbackImgs = mImageAddAdapter.getDatas();
                if (feedbackImgs.size() > 0) {
                    mPicInfos.clear();
                    for (String url : feedbackImgs) {
                        // Only the file's name feeds the generated object name; the full path is
                        // stored beside it in the PicInfo.
                        final File file = new File(url);
                        // Objects are named by the MD5 of the file name and a random UUID plus
                        // ".jpg", so two images with the same file name get different names.
                        PicInfo picInfo = new PicInfo(MD5Tools.MD5(file.getName() + UUID.randomUUID().toString()) + ".jpg",
                                url); //文件名路径
                        mPicInfos.add(picInfo);
                    }
                    // Without OSS parameters no upload is attempted and the submit ends with a
                    // failure toast.
                    AliOssBean param = Utils.getAliOssParam();
                    if (param != null) {
                        AliOssBatchPicUtils.getInstance(FeedbackAddActivity.this).uploadBatchFile(param.getBucketName(), mPicInfos, (picInfos, msg) -> {
                            // A null or empty result list counts as failure, and msg is not shown
                            // to the user.
                            if (picInfos != null && picInfos.size() > 0) {
                                // Each uploaded name becomes a URL followed by a comma, so two
                                // images give "url1,url2," with the trailing comma sent as is.
                                StringBuilder imgUrls = new StringBuilder("");
                                for (PicInfo picName : picInfos) {
                                    imgUrls.append(StringUtil.getImgUrl(param.getBucketName(), picName.getName())).append(",");
                                }
                                addSuggestData(feedTitle, feedContent, imgUrls.toString());
                            } else {
                                mProgressBar.setVisibility(View.GONE);
                                ToastUtils.showShortToast("图片上传失败");
                            }
                        });
                    } else {
                        mProgressBar.setVisibility(View.GONE);
                        ToastUtils.showShortToast("图片上传失败");
                    }

                } else {
                    // With no images the post goes out at once with an empty image string.
                    addSuggestData(feedTitle, feedContent, "");
                }
                break;
        }

    }

    /**
     * Posts the feedback with the selected category's type and the image string s; newlines are
     * removed from title and content first, so "a\nb" is sent as "ab".
     */
    private void addSuggestData(String feedTitle, String feedContent, String s) {
        HttpHelper.addFeedback(feedTitle.replace("\n", ""), feedContent.replace("\n", ""), getSelectType().getType(), s, new BaseCallback<ResultBean>() {

            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, final Exception e) {

                // The progress-bar reset and toast are posted to a main-looper handler so the view
                // work runs on the UI thread whichever thread delivers the callback.
                new Handler(getMainLooper()).post(() -> {
                    mProgressBar.setVisibility(View.GONE);
                    ToastUtils.showShortToast("反馈失败" + e.toString());
                });
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                mProgressBar.setVisibility(View.GONE);
                // On success the form and submit button are hidden and the success layout is
                // shown, so the same screen cannot submit twice.
                if (resultBean.isIssucc()) {
                    mSuccessLayout.setVisibility(View.VISIBLE);
                    rlAddFeedView.setVisibility(View.GONE);
                    tvAddFeedSubmit.setVisibility(View.GONE);
                    EventBus.getDefault().post(MessageWrap.getInstance("eventbus_refresh_feed_key", ""));
                } else {
                    // On a server-side rejection the form stays visible and the server's message
                    // is shown, so the user can submit again.
                    new Handler(getMainLooper()).post(() -> ToastUtils.showShortToast("反馈失败" + resultBean.getMsg()));
                }
            }

            @Override
            public void onError(Response response, int i, final Exception e) {
                mProgressBar.setVisibility(View.GONE);
                new Handler(getMainLooper()).post(() -> ToastUtils.showShortToast("反馈失败" + e.toString()));
            }
        });
    }

    @Override
    public void processClick(View v) {

    }

    /**
     * Opens the picker with the tapped position and the value 2, then appends each returned item's
     * real path to the image adapter; cancelling leaves the list unchanged.
     */
    private void openImage(int position) {
        PictureSelectorUtil.openImage(context, position, 2, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                List<String> imgPath = new ArrayList<>();
                for (LocalMedia media : result) {
                    imgPath.add(media.getRealPath());
                }
                mImageAddAdapter.AddDatas(imgPath);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
