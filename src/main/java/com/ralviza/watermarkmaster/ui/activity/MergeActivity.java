/*
 * Lets the user pick device videos for a two-video merge and then runs it. init reads the extras,
 * builds a PictureSelector grid from the current global selection config plus a strip showing the
 * chosen videos, and loadVideos fills the grid on a background thread. Every selection change,
 * from the grid or from the strip's close buttons, goes through updateSelected to the grid, whose
 * onChange refreshes the strip and the counter. The merge button calls mergeVideo, which sizes the
 * output from the first video and passes the first two picks to VideoEditor; MergeListener tracks
 * progress and opens the result.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bear.ffmeng.editor.OnVideoEditorListener;
import com.bear.ffmeng.editor.VideoEditor;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.listener.OnPhotoSelectChangedListener;
import com.luck.picture.lib.model.LocalMediaLoader;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.DateUtil;
import com.ralviza.watermarkmaster.util.FileUtil;
import com.ralviza.watermarkmaster.util.ViewUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频拼接选视频：用 PictureSelector 的加载器和网格(按 PictureSelectorUtil.openVideoMerge 刚设好的
 * 选择配置)列出本机视频，选满 "size" 个后按 "merge_type" 拼接，结果交给 PreviewVideoActivity。
 * extras: "size" 要选的视频数，"merge_type" 1 左右同框 / 2 时长前后 / 3 上下同框，
 * "image_w"/"image_h" 拼接页播放区域的宽高(px)
 */
public class MergeActivity extends BaseActivity {

    private RecyclerPreloadView pictureRecycler;
    private TextView tvEmpty;
    private TextView tvPictureSelectText;
    private PictureImageGridAdapter mAdapter;
    private SelectAdapter mSelectAdapter;
    /**
     * Number of videos to pick, from the "size" extra with a default of 2; the grid accepts no
     * more than this, and the merge needs this many.
     */
    private int size;
    /**
     * When the extra is missing it defaults to 2, concatenation in sequence.
     */
    private int mergeType;
    /**
     * Target box for the output size in px, scaled within by outputSize; it is 0 when the extra is
     * missing.
     */
    private int imageW;
    private int imageH;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merge;
    }

    @Override
    public void initTitle() {
        setTitle("视频拼接");
    }

    @Override
    public void initListener() {
        pictureRecycler = findViewById(R.id.picture_recycler);
        tvEmpty = findViewById(R.id.tv_empty);
        tvPictureSelectText = findViewById(R.id.tv_picture_select_text);
        setOnCilck(findViewById(R.id.tv_picture_select_merge));
    }

    @Override
    public void init() {
        size = getIntent().getIntExtra("size", 2);
        mergeType = getIntent().getIntExtra("merge_type", 2);
        imageW = getIntent().getIntExtra("image_w", 0);
        imageH = getIntent().getIntExtra("image_h", 0);

        // The grid follows the config the picker call just built: videos only, no camera cell,
        // exactly `size` selectable, the rest masked once full.
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        pictureRecycler.setLayoutManager(new GridLayoutManager(context, config.imageSpanCount));
        pictureRecycler.addItemDecoration(new GridSpacingItemDecoration(config.imageSpanCount, ViewUtil.dip2px(2), false));
        mAdapter = new PictureImageGridAdapter(context, config);
        mAdapter.setOnPhotoSelectChangedListener(new OnPhotoSelectChangedListener<LocalMedia>() {
            @Override
            public void onTakePhoto() {

            }

            @Override
            public void onChange(List<LocalMedia> data) {
                // Keeps the strip and the count text in step with the grid's selection, e.g.
                // "已选择1/2个视频" after the first pick.
                mSelectAdapter.replaceData(data);
                tvPictureSelectText.setText("已选择" + data.size() + "/" + size + "个视频");
            }

            @Override
            public void onPictureClick(LocalMedia media, int position) {
                // A tap on the picture (not only on its check mark) selects or deselects it.
                List<LocalMedia> selected = new ArrayList<>(mAdapter.getSelectedData());
                if (mAdapter.isSelected(media)) {
                    selected.remove(media);
                } else if (selected.size() < size) {
                    selected.add(media);
                } else {
                    ToastUtils.showShortToast("最多选择" + size + "个视频");
                    return;
                }
                updateSelected(selected);
            }
        });
        pictureRecycler.setAdapter(mAdapter);

        mSelectAdapter = new SelectAdapter();
        RecyclerView rvPictureSelect = findViewById(R.id.rv_picture_select);
        rvPictureSelect.setAdapter(mSelectAdapter);

        loadVideos();
    }

    private void loadVideos() {
        showDialog("加载中");
        // Media loading runs off the main thread, and the grid and the empty text are updated back
        // on the UI thread.
        new Thread(() -> {
            List<LocalMediaFolder> folders = new LocalMediaLoader(getApplicationContext()).loadAllMedia();
            runOnUiThread(() -> {
                dismissDialog();
                // The loader puts the folder holding every video first.
                mAdapter.bindData(folders == null || folders.isEmpty() ? null : folders.get(0).getData());
                // The empty text shows whenever the grid ends up with no items.
                tvEmpty.setVisibility(mAdapter.isDataEmpty() ? View.VISIBLE : View.GONE);
            });
        }).start();
    }

    /**
     * Hands the new selection to the grid, which reports it back through onChange.
     */
    private void updateSelected(List<LocalMedia> selected) {
        mAdapter.bindSelectData(selected);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void processClick(View v) {
        if (v.getId() == R.id.tv_picture_select_merge) {
            mergeVideo();
        }
    }

    private void mergeVideo() {
        List<LocalMedia> selected = mAdapter.getSelectedData();
        // With fewer picks than size, the method stops here with a toast; only the first two
        // selected videos are passed to the editor.
        if (selected.size() < size) {
            ToastUtils.showShortToast("请选择" + size + "个视频");
            return;
        }
        int[] wh = outputSize(selected.get(0));
        // The output file is created before the switch so that the listener can delete it if the
        // edit fails.
        File outFile = FileUtil.saveVideo(context);
        switch (mergeType) {
            case 2: //时长前后
                VideoEditor.videoDurationConcat(selected.get(0).getRealPath(), selected.get(1).getRealPath(),
                        outFile.getAbsolutePath(), wh[0], wh[1], new MergeListener(outFile));
                break;
            case 1: //左右同框：同高并排
            case 3: //上下同框：同宽上下
                // Stacking gets a horizontal flag, true only for type 1, and one dimension: the
                // height for side by side, so both videos share it, and the width for top and
                // bottom.
                VideoEditor.videoStack(selected.get(0).getRealPath(), selected.get(1).getRealPath(),
                        outFile.getAbsolutePath(), mergeType == 1, mergeType == 1 ? wh[1] : wh[0],
                        new MergeListener(outFile));
                break;
        }
    }

    /**
     * Fits the first video's aspect ratio into image_w x image_h and rounds both sides down to
     * even numbers for H.264, e.g. 1920x1080 into 1080x1500 gives 1080x606.
     */
    private int[] outputSize(LocalMedia media) {
        int w = imageW;
        int h = imageH;
        // When the video's dimensions are unknown, the box is used unchanged.
        if (media.getWidth() > 0 && media.getHeight() > 0) {
            // Compares aspect ratios by cross-multiplying in long to avoid int overflow. A wider
            // video keeps the full width and has its height reduced; otherwise the height is kept,
            // e.g. 1080x1920 into 1080x1500 gives 842x1500.
            if ((long) media.getWidth() * h > (long) media.getHeight() * w) {
                h = (int) ((long) w * media.getHeight() / media.getWidth());
            } else {
                w = (int) ((long) h * media.getWidth() / media.getHeight());
            }
        }
        // Clearing the lowest bit rounds down to an even number, e.g. 843 becomes 842.
        return new int[]{w & ~1, h & ~1};
    }

    /**
     * Progress in the load dialog; the result opens in the preview and this screen closes. Editor
     * callbacks come from its worker thread.
     */
    private class MergeListener implements OnVideoEditorListener {
        /**
         * Kept so that a failed edit can delete the incomplete output file.
         */
        private File outFile;

        MergeListener(File outFile) {
            this.outFile = outFile;
        }

        @Override
        public void onStart() {
            runOnUiThread(() -> showDialog());
        }

        @Override
        public void onProgress(int progress) {
            runOnUiThread(() -> setProgressDialog(progress));
        }

        @Override
        public void onSuccess(String outPath) {
            runOnUiThread(() -> {
                dismissDialog();
                // On success the preview takes over the file and this picker closes, so going back
                // from the preview does not return here.
                ActivityUtil.startPreviewVideoActivity(context, outPath);
                finish();
            });
        }

        @Override
        public void onFailure() {
            runOnUiThread(() -> {
                dismissDialog();
                // On failure the output file is removed and the user stays on the picker to try
                // again.
                FileUtil.deleteFile(outFile.getAbsolutePath());
                ToastUtils.showShortToast(getResources().getString(R.string.failed_to_edit_video));
            });
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * 已选视频条：缩略图、时长，点右上角移除
     */
    private class SelectAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

        SelectAdapter() {
            super(R.layout.item_video_select, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, LocalMedia item) {
            ImageView ivPic = helper.getView(R.id.iv_pic);
            Glide.with(mContext).load(item.getPath()).into(ivPic);
            helper.setText(R.id.tv_duration, DateUtil.formatMillSecondClock(item.getDuration()));
            // Removal goes through the grid's selection, and onChange then redraws this strip, so
            // the strip does not edit its own list here.
            helper.getView(R.id.iv_close).setOnClickListener(v -> {
                List<LocalMedia> selected = new ArrayList<>(mAdapter.getSelectedData());
                selected.remove(item);
                updateSelected(selected);
            });
        }
    }
}
