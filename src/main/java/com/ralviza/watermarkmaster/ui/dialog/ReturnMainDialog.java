/*
 * Asks the user to confirm going back to the home screen, showing either the given text or a fixed
 * default message. Confirming dismisses the dialog, passes seven editing and preview activity
 * classes to AppManager.killActivity, and deletes the file at videoPath when a path was given.
 * Cancelling only dismisses. The dialog ignores back presses and outside touches, so one of the
 * two buttons has to be used.
 */
package com.ralviza.watermarkmaster.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bear.customerview.util.AppManager;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.ui.activity.CmpressVideoPreviewActivity;
import com.ralviza.watermarkmaster.ui.activity.ExtractVideoActivity;
import com.ralviza.watermarkmaster.ui.activity.ExtractVideoPreviewActivity;
import com.ralviza.watermarkmaster.ui.activity.MD5TranscodingPreviewActivity;
import com.ralviza.watermarkmaster.ui.activity.PreviewVideoActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoClipActivity;
import com.ralviza.watermarkmaster.ui.activity.VideoConcatActivity;
import com.ralviza.watermarkmaster.util.FileUtil;

/**
 * describe: 返回主页对话框
 */
public class ReturnMainDialog {
    private View view;
    private String videoPath;
    private String mDialogContent;

    /**
     * videoPath is the file removed on confirm and may be null or empty to keep every file.
     * dialogContent may also be null or empty, in which case the default text is used.
     */
    public ReturnMainDialog(String videoPath, String dialogContent) {
        this.videoPath = videoPath;
        this.mDialogContent = dialogContent;
    }

    public void dialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        view = View.inflate(context, R.layout.dialog_return_main, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        TextView mTvDialogReturnMainContent = view.findViewById(R.id.tv_dialog_return_main_content);
        // TextUtils.isEmpty treats both null and an empty string as empty, so either one selects
        // the built-in message.
        if (TextUtils.isEmpty(mDialogContent)){
            mTvDialogReturnMainContent.setText("视频尚未保存,确定返回首页吗?");
        }else {
            mTvDialogReturnMainContent.setText(mDialogContent);
        }
        view.findViewById(R.id.tv_dialog_return_main_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                AppManager.getInstance().killActivity(ExtractVideoActivity.class);
                AppManager.getInstance().killActivity(ExtractVideoPreviewActivity.class);
                AppManager.getInstance().killActivity(VideoClipActivity.class);
                AppManager.getInstance().killActivity(PreviewVideoActivity.class);
                AppManager.getInstance().killActivity(CmpressVideoPreviewActivity.class);
                AppManager.getInstance().killActivity(MD5TranscodingPreviewActivity.class);
                AppManager.getInstance().killActivity(VideoConcatActivity.class);

                // The file is deleted only after the activities are closed, and only for a
                // non-empty path, so a null path never reaches FileUtil.deleteFile.
                if (!TextUtils.isEmpty(videoPath)) {
                    //删除当前的视频文件
                    FileUtil.deleteFile(videoPath);
                }
            }
        });

        view.findViewById(R.id.tv_dialog_return_main_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
