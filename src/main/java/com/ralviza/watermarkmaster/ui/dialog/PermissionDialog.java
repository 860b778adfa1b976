/*
 * Shows a full-width dialog anchored to the top with a message and a detail text, kept as one
 * shared static instance. showDialog() closes any instance that is showing, creates a new one,
 * shows it and then fills in its text. onCreate runs during show() and binds the text views, so
 * updateMessage has to follow show() for the text to appear. onDetachedFromWindow clears the
 * shared reference when its instance leaves the window, and getDialog() creates an instance only
 * when none is held.
 */
package com.ralviza.watermarkmaster.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralviza.watermarkmaster.R;

/**
 * describe: 权限说明对话框
 */
public class PermissionDialog extends Dialog {
    /**
     * This field holds the context passed to this instance's constructor, which onCreate and
     * updateMessage use.
     */
    private Context context;
    /**
     * Shared instance that getDialog() reuses and showDialog() replaces. It returns to null only
     * when the instance it points to detaches.
     */
    private static PermissionDialog dialog;
    TextView tv_message;
    TextView tv_detail;
    TextView tv_sub;

    public PermissionDialog(Context context) {
        super(context, R.style.myLoadingDialog);
        this.context = context;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This check stops an older instance that detaches late from clearing a newer one that
        // showDialog() has already stored.
        if (dialog == this) {
            dialog = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.dialog_permission, null);
        tv_message = view.findViewById(R.id.tv_message);
        tv_detail = view.findViewById(R.id.tv_detail);
        tv_sub = view.findViewById(R.id.tv_sub);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setContentView(view);
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        tv_sub.setOnClickListener(v-> dismiss());
    }

    /**
     * The context must be an Activity, because the update is posted to its UI thread through a
     * cast. The null checks skip views that onCreate has not bound yet, so calling this before
     * show() changes nothing.
     */
    public void updateMessage(final String message, final String content) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tv_message != null) {
                    tv_message.setText(message);
                }
                if (tv_detail != null) {
                    tv_detail.setText(content);
                }
            }
        });
    }

    public static PermissionDialog getDialog(Context context) {
        if (dialog == null) {
            dialog = new PermissionDialog(context);
        }
        return dialog;
    }

    /**
     * Dismisses a shown instance, then builds a new one and replaces the shared one. If that
     * fails, it retries once with the same arguments.
     */
    public static void showDialog(Context context, String message, String details) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = new PermissionDialog(context);
            dialog.show();
            dialog.updateMessage(message, details);

        } catch (Exception e) {
            e.printStackTrace();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            try {
                dialog = new PermissionDialog(context);
                dialog.show();
                dialog.updateMessage(message, details);
            } catch (Exception retryError) {
                retryError.printStackTrace();
            }
        }
    }
}
