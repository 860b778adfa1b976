/*
 * Shows a short toast centred on screen, with msg set into the tv_toast view of the custom_toast
 * layout.
 */
package com.ralviza.watermarkmaster.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.application.BaseApplication;

public class ToastUtil {
    public static void showCenterToast(String msg) {
        // The application context from BaseApplication is used, so no activity is needed. A new
        // Toast and a new view are built on each call.
        Toast toast = new Toast(BaseApplication.getInstance());
        View view = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.custom_toast, null);
        TextView tv_toast = (TextView) view.findViewById(R.id.tv_toast);
        tv_toast.setText(msg);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
