package com.ralviza.watermarkmaster.application;

import android.app.Application;

import com.gtdev5.geetolsdk.mylibrary.util.Utils;

/**
 * Holds the running Application for code that has no Context at hand (ToastUtil).
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }
}
