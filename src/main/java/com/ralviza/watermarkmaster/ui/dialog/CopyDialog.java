/*
 * Shows a centred, full-width confirm/cancel dialog and reports which button was pressed through
 * an optional OnCopyDialogClick callback. Each call to dialog builds and shows a new Dialog and
 * replaces the one that isShowing checks. The callback is read at click time, so it may be set
 * before or after the dialog is shown.
 */
package com.ralviza.watermarkmaster.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.ralviza.watermarkmaster.R;

public class CopyDialog {
    private Dialog dialog;
    private OnCopyDialogClick onCopyDialogClick;
    private View view;

    public void setOnCopyDialogClick(OnCopyDialogClick onCopyDialogClick) {
        this.onCopyDialogClick = onCopyDialogClick;
    }

    public void dialog(Context context) {
        this.dialog = new Dialog(context, R.style.DialogTheme);
        this.view = View.inflate(context, R.layout.dialog_copy, null);
        this.dialog.setContentView(this.view);
        Window window = this.dialog.getWindow();
        window.setGravity(17);
        window.setLayout(-1, -2);
        // With both touch-outside and back cancellation turned off, the two buttons are the only
        // way this dialog closes.
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setCancelable(false);
        this.dialog.show();
        this.view.findViewById(R.id.tv_dialog_copy).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs, so the callback receives a
                // Dialog that is already dismissed. With no callback set, the click only closes
                // the dialog.
                CopyDialog.this.dialog.dismiss();
                if (CopyDialog.this.onCopyDialogClick != null) {
                    CopyDialog.this.onCopyDialogClick.onConfirm(CopyDialog.this.dialog);
                }
            }
        });
        this.view.findViewById(R.id.tv_dialog_copy_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CopyDialog.this.dialog.dismiss();
                if (CopyDialog.this.onCopyDialogClick != null) {
                    CopyDialog.this.onCopyDialogClick.onCancel(CopyDialog.this.dialog);
                }
            }
        });
    }

    /**
     * Returns false until dialog has been called at least once.
     */
    public boolean isShowing() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public interface OnCopyDialogClick {
        void onCancel(Dialog dialog);

        void onConfirm(Dialog dialog);
    }
}
