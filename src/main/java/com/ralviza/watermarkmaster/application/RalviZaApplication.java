/*
 * Extends BaseApplication, so the shared instance and the Utils setup are done before anything
 * here. It then registers itself with PictureAppMaster as the IApp that supplies PictureSelector's
 * context and image engine. The engine factory it returns takes its engine from
 * GlideEngine.createGlideEngine() and gives no result callback listener.
 */
package com.ralviza.watermarkmaster.application;

import android.content.Context;

import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.ralviza.watermarkmaster.util.GlideEngine;

/**
 * 应用入口：为 PictureSelector 提供应用上下文与图片引擎
 */
public class RalviZaApplication extends BaseApplication implements IApp {
    /**
     * 1：微信授权后用微信资料登录本应用
     */
    public static int WX_LOGIN_TYPE = 1;

    public static RalviZaApplication getInstance() {
        // The cast fails if the running application is a BaseApplication of some other type.
        return (RalviZaApplication) BaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PictureAppMaster.getInstance().setApp(this);
    }

    @Override
    public Context getAppContext() {
        return this;
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        return new PictureSelectorEngine() {
            @Override
            public ImageEngine createEngine() {
                return GlideEngine.createGlideEngine();
            }

            @Override
            public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
                // No listener is supplied, so results are left to whoever opens the selector.
                return null;
            }
        };
    }
}
