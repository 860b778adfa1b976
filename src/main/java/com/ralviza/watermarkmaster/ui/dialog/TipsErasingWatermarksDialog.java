/*
 * Shows a notice about erasing watermarks with a checkbox icon that toggles and an OK button. Back
 * presses and outside touches are disabled, so OK is the only way to close it. Tapping the icon
 * flips isAngree and swaps between the selected and unselected images. OK saves the current
 * isAngree under the preference key out_watermark_operation through SpUtils and then dismisses, so
 * nothing is saved unless OK is pressed.
 */
package com.ralviza.watermarkmaster.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.ViewUtil;

/**
 * describe: 擦除水印提示对话框
 */
public class TipsErasingWatermarksDialog {
    private View view;
    /**
     * Starts false for each new instance. Each tap on the icon flips it, so an even number of taps
     * saves false.
     */
    private boolean isAngree = false;

    public void dialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        view = View.inflate(context, R.layout.dialog_tips_erasing_watermarks, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.show();

        view.findViewById(R.id.tv_dialog_tips_erasing_watermarks_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpUtils.getInstance().putBoolean("out_watermark_operation",isAngree);
                dialog.dismiss();
            }
        });

        ImageView ivDialogTipsErasingWatermarksNoHint = view.findViewById(R.id.iv_dialog_tips_erasing_watermarks_no_hint);
        // Enlarges the tappable area around the icon by 200, in whatever units
        // ViewUtil.expandTouchArea uses.
        ViewUtil.expandTouchArea(ivDialogTipsErasingWatermarksNoHint, 200);
        ivDialogTipsErasingWatermarksNoHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView mIvDialogTipsErasingWatermarksNoHint = (ImageView) v;
                isAngree = !isAngree;
                if (isAngree) {
                    mIvDialogTipsErasingWatermarksNoHint.setImageResource(R.mipmap.login_select_icon);
                }else {
                    mIvDialogTipsErasingWatermarksNoHint.setImageResource(R.mipmap.login_unselect_icon);
                }
            }
        });
    }

}
