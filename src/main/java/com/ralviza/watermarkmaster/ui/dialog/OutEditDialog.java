/*
 * Shows a centered confirm/cancel prompt that only its two buttons can close, because back presses
 * and outside touches are disabled. Each button dismisses the dialog first. Then, if a callback
 * was registered, it passes that already-dismissed Dialog to onConfirm or onCancel. The callback
 * field is read at click time, so setting it after dialog() still works as long as it is set
 * before a button is pressed.
 */
package com.ralviza.watermarkmaster.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ralviza.watermarkmaster.R;

/**
 * describe: 退出编辑对话框
 */
public class OutEditDialog {
    private View view;
    private OutEditDialogClick outEditDialogClick;

    public void setOnOutLoginClick(OutEditDialogClick outEditDialogClick) {
        this.outEditDialogClick = outEditDialogClick;
    }

    public void dialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        view = View.inflate(context, R.layout.dialog_out_edit_layout, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.show();

        view.findViewById(R.id.tv_dialog_out_edit_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (outEditDialogClick != null) {
                    outEditDialogClick.onConfirm(dialog);
                }
            }
        });

        view.findViewById(R.id.tv_dialog_out_edit_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (outEditDialogClick != null) {
                    outEditDialogClick.onCancel(dialog);
                }
            }
        });
    }


    /**
     * Both methods receive the Dialog that was just dismissed, not a new one.
     */
    public interface OutEditDialogClick{
        void onConfirm(Dialog dialog);
        void onCancel(Dialog dialog);
    }

}
