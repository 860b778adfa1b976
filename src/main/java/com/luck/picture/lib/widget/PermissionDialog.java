/*
 * Shows a cancelable permission-explanation dialog anchored to the top of the window and tracks it
 * through one static instance. showDialog replaces any current instance, shows it, and then fills
 * its two text views. getDialog returns the tracked instance, or creates one without showing it.
 * Detaching the window clears the static reference, so a dismissed dialog is not handed out again.
 */
package com.luck.picture.lib.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.luck.picture.lib.R;

public class PermissionDialog extends Dialog {
    /**
     * Static reference shared by all callers, so only one instance is tracked at a time.
     */
    private static PermissionDialog dialog;
    private Context context;
    TextView tv_message;
    TextView tv_detail;
    TextView tv_sub;
    public PermissionDialog(Context context) {
        super(context,R.style.myLoadingDialog);
        // Held because onCreate and updateMessage both use it. updateMessage casts it to Activity.
        this.context = context;
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The identity check stops an older dialog that detaches after showDialog replaced it from
        // clearing the newer one.
        if(dialog==this){
            dialog=null;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text views exist only after onCreate, which runs on the first show(), and they stay
        // null before that.
        View dialogView = View.inflate(context, R.layout.dialog_permission, null);
        tv_message = dialogView.findViewById(R.id.tv_message);
        tv_detail = dialogView.findViewById(R.id.tv_detail);
        tv_sub = dialogView.findViewById(R.id.tv_sub);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setContentView(dialogView);
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Dismissing detaches the window, which resets the static reference through
        // onDetachedFromWindow.
        tv_sub.setOnClickListener(v->{dismiss();});
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. runOnUiThread runs
     * the update at once on the UI thread and posts it otherwise. The null checks skip views that
     * onCreate has not yet created.
     */
    public void updateMessage(String message,String detail){
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(tv_message!=null){
                    tv_message.setText(message);
                }
                if(tv_detail!=null){
                    tv_detail.setText(detail);
                }
            }
        });
    }
    public static PermissionDialog getDialog(Context context){
        if(dialog==null){
            dialog=new PermissionDialog(context);
        }
        return dialog;
    }
    /**
     * Dismisses a shown instance and replaces it with a new dialog. If anything throws, it retries
     * once, and a second failure is only logged.
     */
    public static void showDialog(Context context, String message, String detail){
        try{
            if(dialog!=null&&dialog.isShowing()){
                dialog.dismiss();
            }
            dialog=new PermissionDialog(context);
            dialog.show();
            dialog.updateMessage(message,detail);
        }catch (Exception e){
            e.printStackTrace();
            if(dialog!=null&&dialog.isShowing()){
                dialog.dismiss();
            }
            try{
                dialog=new PermissionDialog(context);
                dialog.show();
                dialog.updateMessage(message,detail);
            }catch (Exception retryError){
                retryError.printStackTrace();
            }
        }
    }
}
