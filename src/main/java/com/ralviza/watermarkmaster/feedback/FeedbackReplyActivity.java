/*
 * Lets the user write a reply to one feedback entry, optionally attach pictures, and submit it.
 * Picked images go into the adapter through openImage. On submit, onClick uploads them as a batch
 * to object storage and builds a comma-separated URL string. It then hands that string to
 * addReply, which posts the reply. A successful reply broadcasts two EventBus refresh keys, so the
 * detail and list screens reload, and then closes this screen.
 */
package com.ralviza.watermarkmaster.feedback;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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

/**
 * 回复反馈内容的界面
 */
public class FeedbackReplyActivity extends BaseActivity {

    @BindView(R.id.rc_feed_reply_images)
    RecyclerView rcFeedReplyImages;

    @BindView(R.id.pb_progressbar)
    ProgressBar mProgressBar;

    @BindView(R.id.et_feed_reply_content)
    EditText etFeedReplyContent;

    private FeedImgAddAdapter mImageAddAdapter;
    /**
     * Rebuilt from the adapter's paths on each submit that has images; holds the remote object
     * name and local path of each picture.
     */
    private List<PicInfo> mPicInfos = new ArrayList<>();

    /**
     * 反馈Id
     */
    private int feedback_id;

    /**
     * 记录当前选择的图片的下标
     */
    private int mCurrentPosition;


    @Override
    public int getLayoutId() {
        return R.layout.feed_reply_activity;
    }

    @Override
    public void initTitle() {
        setTitle("回复内容");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void processClick(View view) {

    }

    @Override
    public void init() {
        // The id comes from the launching intent under "feedback_id" and is sent with every reply.
        feedback_id = getIntent().getExtras().getInt("feedback_id");
        rcFeedReplyImages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Tapping an existing image only records its position; tapping the add slot opens the
        // picker at that position.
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
        rcFeedReplyImages.setAdapter(mImageAddAdapter);
    }

    @Override
    @OnClick({R.id.tv_feed_reply_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_feed_reply_submit) {
            String reply_content = etFeedReplyContent.getText().toString();
            // Empty text is rejected before the progress bar is shown, so nothing is left
            // spinning.
            if (Utils.isEmpty(reply_content)) {
                ToastUtils.showShortToast("回复内容不能为空哦");
                return;
            }
            mProgressBar.setVisibility(View.VISIBLE);
            List<String> paths = mImageAddAdapter.getDatas();
            if (paths.size() > 0) {//如果有图片
                // Cleared so that pictures from an earlier failed submit are not uploaded again
                // with the new ones.
                mPicInfos.clear();
                //提交图片
                for (String item : paths) {
                    File file = new File(item);
                    // Objects are named by the MD5 of the file name and a random UUID plus ".jpg",
                    // so two picks with the same file name get different object names.
                    PicInfo picInfo = new PicInfo(MD5Tools.MD5(file.getName() + UUID.randomUUID().toString()) + ".jpg", item);
                    mPicInfos.add(picInfo);
                }
                // Without storage parameters nothing is uploaded and the reply is not sent.
                AliOssBean aliOssBean = Utils.getAliOssParam();
                if (aliOssBean != null) {
                    AliOssBatchPicUtils.getInstance(this).uploadBatchFile(aliOssBean.getBucketName(), mPicInfos, (successFiles, failedFiles) -> {
                        // Only files that uploaded are linked; if some fail and some succeed, the
                        // reply is still sent with the successful ones. Two successes give
                        // "url1,url2," with a trailing comma.
                        if (successFiles != null && successFiles.size()>0){
                            StringBuilder imgBuffer = new StringBuilder("");
                            for (PicInfo item:successFiles){
                                imgBuffer.append(StringUtil.getImgUrl(aliOssBean.getBucketName(), item.getName()));
                                imgBuffer.append(",");
                            }
                            addReply(reply_content, imgBuffer.toString());
                        }else {
                            mProgressBar.setVisibility(View.GONE);
                            ToastUtils.showShortToast("图片上传失败");
                        }
                    });

                } else {
                    mProgressBar.setVisibility(View.GONE);
                    ToastUtils.showShortToast("图片上传失败");
                }
            } else {//没有图片
                // With no pictures the reply goes out with an empty image string.
                addReply(reply_content, "");
            }

        }
    }


    /**
     * 打开相册
     */
    private void openImage(int position) {
        // Converts each picked item to its real file path and appends the list to the adapter;
        // cancelling changes nothing.
        PictureSelectorUtil.openImage(context, position, 2, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> medias) {
                List<String> paths = new ArrayList<>();
                for (LocalMedia media : medias) {
                    paths.add(media.getRealPath());
                }
                mImageAddAdapter.AddDatas(paths);//把选取的照片加入适配器当中
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * 提交回复内容
     */
    private void addReply(String reply_content, String imgUrls) {
        // Line breaks are removed from the text before sending, so "a\nb" is sent as "ab".
        HttpHelper.addReply(feedback_id, reply_content.replace("\n",""), imgUrls, new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // View and toast work is posted to the main looper, since this callback touches
                // the progress bar.
                new Handler(getMainLooper()).post(() -> {
                    mProgressBar.setVisibility(View.GONE);
                    ToastUtils.showShortToast("回复失败" + e.toString());
                });
            }

            @Override
            public void onSuccess(Response response, ResultBean result) {
                mProgressBar.setVisibility(View.GONE);
                // Success broadcasts the detail-refresh key and then the list-refresh key, which
                // FeedbackListActivity listens for, and then closes this screen.
                if (result.isIssucc()) {
                    ToastUtils.showShortToast("回复成功！");
                    //通知反馈详情和反馈列表刷新
                    EventBus.getDefault().post(MessageWrap.getInstance("eventbus_refresh_feed_details_key", ""));
                    EventBus.getDefault().post(MessageWrap.getInstance("eventbus_refresh_feed_key", ""));
                    FeedbackReplyActivity.this.finish();
                } else {
                    // On a rejected reply the progress bar is already hidden above and the screen
                    // stays open so the user can retry.
                    new Handler(getMainLooper()).post(() -> {
                        ToastUtils.showShortToast("回复失败" + result.getMsg());
                    });
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // Hides the progress bar here too, so a failed request never leaves it spinning.
                mProgressBar.setVisibility(View.GONE);
                new Handler(getMainLooper()).post(() -> {
                    ToastUtils.showShortToast("回复失败" + e.toString());
                });
            }
        });
    }
}
