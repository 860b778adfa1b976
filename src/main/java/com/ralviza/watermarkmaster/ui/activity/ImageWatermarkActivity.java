/*
 * Lets the user paint a mosaic over an image to hide a watermark, then saves the result as a JPEG.
 * init reads the image path from the intent, loads the original into a hidden ImageView with
 * Glide, and places a DoodleView built on a bitmap of the same file in the container. onReady then
 * sets the mosaic pen, freehand shape, size 50 and the zoom scale. Holding the contrast button
 * swaps the doodle for the original, the seek bar sets the brush size, and undo steps back. Saving
 * passes a VIP and duplicate check in onRightButtonClick, then goes through mDoodle.save into
 * onSaved, which writes the file and records savePath.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.forward.androids.utils.ImageUtils;
import cn.forward.androids.utils.Util;
import cn.hzw.doodle.DoodleOnTouchGestureListener;
import cn.hzw.doodle.DoodlePath;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.DoodleTouchDetector;
import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleSelectableItem;

import com.bear.customerview.autolayout.AutoFrameLayout;
import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.ui.dialog.OutEditDialog;
import com.ralviza.watermarkmaster.ui.dialog.SaveDialog;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.AppConstans;
import com.ralviza.watermarkmaster.util.AppVipUtils;
import com.ralviza.watermarkmaster.util.FileUtil;
import com.ralviza.watermarkmaster.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;

/***
 * 图片涂鸦去水印
 */
public class ImageWatermarkActivity extends BaseActivity {
    /**
     * The same DoodleView object is held twice, assigned together: mDoodleView for view settings
     * and mDoodle for drawing calls.
     */
    private DoodleView mDoodleView;
    private IDoodle mDoodle;
    /**
     * onReady dereferences this without a null check, so it must be assigned before the view
     * reports ready.
     */
    private DoodleOnTouchGestureListener mTouchGestureListener;
    /**
     * Stays empty until a save succeeds. Once set, it blocks any further save on this screen.
     */
    private String savePath = "";

    @BindView(R.id.fl_image_watermark_doodle_container)
    AutoFrameLayout flImageWatermarkDoodleContainer;
    @BindView(R.id.tv_image_watermark_seekbar_size_text)
    TextView tvImageWatermarkSeekbarSizeText;
    @BindView(R.id.sb_image_watermark_seekbar_size)
    SeekBar sbImageWatermarkSeekbarSize;
    @BindView(R.id.cbtn_image_watermark_revoke)
    ImageView cbtnImageWatermarkRevoke;
    @BindView(R.id.cbtn_image_watermark_contrast)
    ImageView cbtnImageWatermarkContrast;
    @BindView(R.id.tv_image_watermark_confirm)
    TextView tvImageWatermarkConfirm;
    @BindView(R.id.iv_image_watermark_original_drawing)
    ImageView ivImageWatermarkOriginalDrawing;

    @Override
    public void initTitle() {
        setTitle("图片去水印");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_watermark;
    }

    @Override
    protected void onRightButtonClick() {
        super.onRightButtonClick();
        // The preference defaults to true, so the first save is always allowed. onSaved writes
        // false, and after that a non-VIP user is sent to the VIP center instead of saving.
        if (!AppVipUtils.isVip(context) &&
                !SpUtils.getInstance().getBoolean("is_save_video_for_the_first_time", true)) {
            //  不是会员    & 有保存过一次 提醒开通会员
            ActivityUtil.startVipCenterActivity(context);
            return;
        }
        if (!TextUtils.isEmpty(savePath)) {
            ToastUtils.showShortToast("已保存,请勿重复保存");
            return;
        }
        // save finishes in the onSaved callback passed to the DoodleView in init.
        if (mDoodle != null) {
            mDoodle.save();
        }
    }

    @Override
    public void initListener() {
        setOnCilck(tvImageWatermarkConfirm);
        setOnCilck(cbtnImageWatermarkRevoke);

        /** 原图对比 */
        cbtnImageWatermarkContrast.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //按着显示原图
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The doodle container is made INVISIBLE rather than GONE, so it keeps its
                    // layout space and returns at the same size.
                    if (ivImageWatermarkOriginalDrawing.getVisibility() == View.GONE) {
                        LogUtils.i("onTouch=========按住");
                        ivImageWatermarkOriginalDrawing.setVisibility(View.VISIBLE);
                        flImageWatermarkDoodleContainer.setVisibility(View.INVISIBLE);
                    }
                }
                //抬起后恢复处理
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    LogUtils.i("onTouch=========放开处理");
                    ivImageWatermarkOriginalDrawing.setVisibility(View.GONE);
                    flImageWatermarkDoodleContainer.setVisibility(View.VISIBLE);
                }
                // Returning true consumes ACTION_DOWN, which is what makes the matching ACTION_UP
                // or ACTION_CANCEL reach this listener and restore the doodle.
                return true;
            }
        });

        /** 调节涂鸦画笔大小 seekbar */
        sbImageWatermarkSeekbarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 5 gives a size of 50 and the label "5", the same values onReady sets by
                // default.
                int size = progress * 10;//根据 进度值  改变 画笔大小
                if (mDoodle != null) {
                    mDoodle.setSize(size);
                }
                tvImageWatermarkSeekbarSizeText.setText(size / 10 + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void init() {
        Bundle bundle = getIntent().getExtras();
        final String imagePath = bundle.getString("image_file_path");
        //原图展示
        Glide.with(context).load(imagePath).into(ivImageWatermarkOriginalDrawing);
        ivImageWatermarkOriginalDrawing.setVisibility(View.GONE);


        // The doodle works on its own bitmap decoded from the path, separate from the Glide-loaded
        // copy used for comparison.
        Bitmap bitmap = ImageUtils.createBitmapFromPath(imagePath, context); //涂鸦画板
        mDoodle = mDoodleView = new DoodleView(context, bitmap, true, new IDoodleListener() {

            @Override
            public void onSaved(IDoodle doodle, Bitmap bitmap, final Runnable callback) {
                FileOutputStream fos = null;
                try {
                    // Each save gets a unique file name from the current time in milliseconds.
                    File file = FileUtil.getDCIM(AppConstans.FILE_PATH_NAME, System.currentTimeMillis() + "", ".jpg");
                    fos = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
                    scanPhoto(context, file.getAbsolutePath());
                    // savePath is set only after the compress and the media scan have run without
                    // throwing, so a failure leaves it empty and saving can be retried.
                    savePath = file.getAbsolutePath();
                    new SaveDialog().dialog(context, "已保存相册中,文件路径:" + savePath);
                    // The "already saved once" flag is written only on success, so failed attempts
                    // do not count against non-VIP users.
                    SpUtils.getInstance().putBoolean("is_save_video_for_the_first_time", false);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast("保存失败");
                } finally {
                    // The stream is closed and the doodle's callback is run on every path, success
                    // or failure.
                    Util.closeQuietly(fos);
                    callback.run();
                }
            }

            @Override
            public void onReady(IDoodle doodle) {
                if (mDoodle != null) {
                    mDoodle.setSize(50);//画笔设置像素
                    tvImageWatermarkSeekbarSizeText.setText(50 / 10 + "");
                    mDoodle.setPen(DoodlePen.MOSAIC);// 笔
                    mDoodle.setShape(DoodleShape.HAND_WRITE);// 形状
                    // The mosaic pen's color comes from the doodle itself with level 50.
                    mDoodle.setColor(DoodlePath.getMosaicColor(mDoodle, 50)); // 颜色
                    mDoodle.setZoomerScale(2.5f);
                    // Item scaling is turned on only once the doodle is ready.
                    mTouchGestureListener.setSupportScaleItem(true);
                }
            }
        });

        mTouchGestureListener = new DoodleOnTouchGestureListener(mDoodleView, new DoodleOnTouchGestureListener.ISelectionListener() {
            @Override
            public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {
            }

            @Override
            public void onCreateSelectableItem(IDoodle doodle, float x, float y) {
            }
        });
        DoodleTouchDetector detector = new DoodleTouchDetector(getApplicationContext(), mTouchGestureListener);
        mDoodleView.setDefaultTouchDetector(detector);
        // Dragging is turned off so that a drag paints mosaic instead of moving the image. Zoom
        // stays on and the overview is turned off.
        mDoodleView.setScrollingDoodle(false);//不拖动涂鸦
        mDoodleView.enableZoomer(true);//开启缩放
        mDoodleView.enableOverview(false);//关闭缩略图
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mDoodleView.setLayoutParams(rp);
        flImageWatermarkDoodleContainer.addView(mDoodleView, rp);
    }

    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.cbtn_image_watermark_revoke://撤销
                if (mDoodle != null)
                    mDoodle.undo();
                break;
            case R.id.tv_image_watermark_confirm://完成
                // The confirm button reuses the title bar's save path, so it goes through the same
                // VIP and duplicate checks.
                onRightButtonClick();
                break;

        }
    }

    @Override
    protected void onBack() {
        // Back asks for confirmation first: confirm closes the screen without saving, and cancel
        // leaves the user editing.
        final OutEditDialog outEditDialog = new OutEditDialog();
        outEditDialog.dialog(context);
        outEditDialog.setOnOutLoginClick(new OutEditDialog.OutEditDialogClick() {
            @Override
            public void onConfirm(Dialog dialog) {
                finish();
            }

            @Override
            public void onCancel(Dialog dialog) {

            }
        });
    }
}
