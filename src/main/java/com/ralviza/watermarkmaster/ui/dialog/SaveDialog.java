/*
 * Shows a save prompt that cannot be cancelled, with body text from the caller and confirm and
 * cancel buttons. Confirm calls the registered onConfirm while the dialog is still showing, then
 * dismisses it and passes seven editing and preview activity classes to AppManager.killActivity.
 * Cancel calls onCancel and then dismisses. Callbacks are optional and are looked up at click
 * time.
 */
package com.ralviza.watermarkmaster.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bear.customerview.util.AppManager;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.ui.activity.CmpressVideoPreviewActivity;
import com.ralviza.watermarkmaster.ui.activity.ExtractVideoPreviewActivity;
import com.ralviza.watermarkmaster.ui.activity.ImageWatermarkActivity;
import com.ralviza.watermarkmaster.ui.activity.MD5TranscodingPreviewActivity;
import com.ralviza.watermarkmaster.ui.activity.PreviewVideoActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoOrAudioExtractionActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoToGIFActivity;

/**
 * describe: 文件保存对话框
 */
public class SaveDialog {
    private View view;
    private OnDialogClickListener onDialogClickListener;

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    /**
     * Each call builds a new Dialog and view, so calling it twice shows two stacked dialogs that
     * share the one listener field.
     */
    public void dialog(Context context,String mDialogContent) {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        view = View.inflate(context, R.layout.dialog_save_layout, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.show();
        TextView mTvDialogSaveContent = view.findViewById(R.id.tv_dialog_save_content);
        mTvDialogSaveContent.setText(mDialogContent);
        view.findViewById(R.id.tv_dialog_save_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onConfirm runs first. The dialog is dismissed and the listed activities are
                // closed only after it returns.
                if (onDialogClickListener != null) {
                    onDialogClickListener.onConfirm();
                }
                dialog.dismiss();
                //关闭编辑及预览界面
                AppManager.getInstance().killActivity(ExtractVideoPreviewActivity.class);
                AppManager.getInstance().killActivity(ImageWatermarkActivity.class);
                AppManager.getInstance().killActivity(VideoOrAudioExtractionActivity.class);
                AppManager.getInstance().killActivity(VideoToGIFActivity.class);
                AppManager.getInstance().killActivity(CmpressVideoPreviewActivity.class);
                AppManager.getInstance().killActivity(MD5TranscodingPreviewActivity.class);
                AppManager.getInstance().killActivity(PreviewVideoActivity.class);
            }
        });

        view.findViewById(R.id.tv_dialog_save_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves every activity open and only notifies the callback and dismisses.
                if (onDialogClickListener != null) {
                    onDialogClickListener.onCancel();
                }
                dialog.dismiss();
            }
        });
    }


    /**
     * Neither method receives the dialog or its text, so a caller that needs them must keep its
     * own references.
     */
    public interface OnDialogClickListener{
        void onConfirm();
        void onCancel();
    }

}
