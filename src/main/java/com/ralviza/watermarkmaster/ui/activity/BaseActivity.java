/*
 * Base screen that subclasses fill in through four abstract hooks, with shared helpers for update
 * checks, a loading dialog and fitting a video view to its container. onCreate registers the
 * activity with AppManager and sets the layout, which the BaseToolBarActivity override wraps with
 * a title bar. It then binds views with ButterKnife, styles the system bars, and calls initTitle,
 * initListener and init in that order. Views passed to setOnCilck send their clicks to
 * processClick. onDestroy undoes the registrations, clears context (which the update callback
 * checks) and deletes the directory last given to addFrameFile.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.bear.customerview.util.AppManager;
import com.gtdev5.geetolsdk.mylibrary.beans.GetNewBean;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.eventbus.MessageWrap;
import com.ralviza.watermarkmaster.ui.dialog.DownloadApkDialog;
import com.ralviza.watermarkmaster.ui.dialog.LoadDialog;
import com.ralviza.watermarkmaster.util.FileUtil;
import com.ralviza.watermarkmaster.util.ViewUtil;

import java.io.File;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends BaseToolBarActivity implements View.OnClickListener {

    /**
     * Set in onCreate and nulled in onDestroy; the dialog helpers and async callbacks use it, so
     * it is null once the screen is destroyed.
     */
    public AppCompatActivity context;

    /**
     * Only the dialog from the latest showDialog call is kept; an earlier one is not dismissed
     * when this field is replaced.
     */
    private LoadDialog loadDialog;

    private File frameFile; //帧文件目录，销毁时删除

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        AppManager.getInstance().addActivity(this);
        // Runs before ButterKnife.bind so the bound views exist; the overridden setContentView
        // also adds the hidden title bar around the layout.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .init();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();

        // Title setup runs before listeners, and both run before init, so init can rely on them.
        initTitle();
        initListener();
        init();
    }

    public abstract int getLayoutId();

    public abstract void init();

    public abstract void initTitle();

    public abstract void initListener();

    public abstract void processClick(View v);

    @Override
    public void onClick(View v) {
        processClick(v);
    }

    /**
     * Routes the view's clicks to this activity's onClick, and from there to processClick.
     */
    public <E extends View> void setOnCilck(E view) {
        view.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        context = null;
        AppManager.getInstance().killActivity(this);
        // Only unregisters when this screen was registered, since not every screen subscribes.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Deletes the directory recorded by addFrameFile, if one was given, when the screen is
        // destroyed.
        if (frameFile != null &&
                !TextUtils.isEmpty(frameFile.getAbsolutePath())) {
            FileUtil.deleteDirectory(frameFile.getAbsolutePath());
        }
    }

    /**
     * Returns a new array on each call holding the storage read and write permissions; subclasses
     * may override it to ask for others.
     */
    public String[] getPermissions() {
        return new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
    }

    /**
     * 更新app
     */
    public void doUpdate(boolean isShowToast) {
        // Offline, no request is made and nothing is shown, even when isShowToast is true; request
        // failures and errors are ignored as well.
        if (Utils.isNetworkAvailable(this)) {
            HttpUtils.getInstance().postNews(new BaseCallback<GetNewBean>() {
                @Override
                public void onRequestBefore() {
                }

                @Override
                public void onFailure(Request request, Exception e) {
                }

                @Override
                public void onSuccess(Response response, GetNewBean getNewBean) {
                    // A new version opens the download dialog; otherwise the up-to-date toast
                    // appears only if the caller asked for it.
                    if (getNewBean.isIssucc()) {
                        if(getNewBean.isHasnew()){
                            // onDestroy clears context when the screen is left before the reply.
                            if (context != null) new DownloadApkDialog(context, getNewBean, "com.selnotix.qsysq.fileprovider").show();
                        }else {
                            if(isShowToast)ToastUtils.showShortToast("已是最新版本!");
                        }
                    }
                }

                @Override
                public void onError(Response response, int errorCode, Exception e) {
                }
            });
        }
    }


    /**
     * 更新vip
     */
    public void updateVip() {
        // Refreshes the stored app data; a failed request leaves the saved data as it was.
        HttpUtils.getInstance().postUpdate(new BaseCallback<UpdateBean>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, UpdateBean updateBean) {
                // Saves only a non-null bean with a 2xx HTTP status, then posts the update-success
                // event so subscribers can reload.
                if (updateBean != null && response.isSuccessful()) {
                    DataSaveUtils.getInstance().saveAppData(updateBean);
                    EventBus.getDefault().post(MessageWrap.getInstance("eventbus_update_data_success_key", ""));
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }
        });
    }


    /**
     * Asks the media scanner to index the file at this path so a saved image appears in media
     * apps.
     */
    public static void scanPhoto(Context context, String file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(file));
        intent.setData(uri);
        context.sendBroadcast(intent);
    }



    public void showDialog() {
        // Uses context, so this works only between onCreate and onDestroy.
        loadDialog = new LoadDialog(context, "加载中", "预处理");
        loadDialog.show();
    }

    public void showDialog(String title) {
        loadDialog = new LoadDialog(context, title, "");
        loadDialog.show();
    }

    /**
     * Does nothing when no dialog has been shown yet.
     */
    public void setProgressDialog(int progress) {
        if (loadDialog != null) {
            loadDialog.setProgress(progress);
        }
    }

    public void dismissDialog() {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    /**
     * Fits the view to the video's aspect ratio inside the view's current size and returns the new
     * width and height. A landscape video fills the width unless its height would overflow, in
     * which case it fills the height; portrait and square videos do the reverse. Example: a
     * 1080x1920 view and a 1920x1080 video give a rate of 0.5625 and a height of 607 (607.5
     * truncated). That fits, and 607 is rounded down to 606, so the method returns {1080, 606}.
     */
    protected int[] videoPrepared(MediaPlayer mp, VideoView videoView) {
        int wh[] = new int[2];
        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        //获取视频的宽度
        int videoWidth = mp.getVideoWidth();
        //获取视频的高度
        int videoHeight = mp.getVideoHeight();
        //容器宽度
        int winWidth = videoView.getWidth();
        int winHeight = videoView.getHeight();
        //如果视频的宽度大于视频高度，按容器宽度等比计算高度
        if (videoWidth > videoHeight) {
            float mrate = videoHeight / (float) videoWidth;
            int newHeight = (int) (winWidth * mrate);
            // Too tall for the container, so keep the container height and shrink the width by the
            // same ratio.
            if (newHeight > winHeight) {
                winWidth = (int) (winHeight / mrate);
                layoutParams.width = winWidth;
                layoutParams.height = winHeight;
            } else {
                layoutParams.width = winWidth;
                layoutParams.height = newHeight;
                winHeight = newHeight;
            }
        } else {
            // Equal width and height also land here, so a square video is fitted by height first.
            // Example: a 1080x1500 view and a 720x1280 video give a width of 843, which fits, and
            // it then becomes 842.
            float mrate = videoWidth / (float) videoHeight;
            int newWidth = (int) (winHeight * mrate);
            if (newWidth > winWidth) {
                winHeight = (int) (winWidth / mrate);
                layoutParams.width = winWidth;
                layoutParams.height = winHeight;
            } else {
                layoutParams.width = newWidth;
                layoutParams.height = winHeight;
                winWidth = newWidth;
            }
        }
        // An odd size is lowered by one, so both returned values are even.
        if ((winWidth & 0x01) == 1) {
            winWidth--;
        }
        if ((winHeight & 0x01) == 1) {
            winHeight--;
        }
        wh[0] = winWidth;
        wh[1] = winHeight;
        // These even values overwrite whatever the branches set, so the view gets the same size as
        // the returned array.
        layoutParams.width = winWidth;
        layoutParams.height = winHeight;
        videoView.setLayoutParams(layoutParams);
        return wh;
    }

    /**
     * Same fitting as the VideoView overload, applied to a SurfaceView's layout params.
     */
    protected int[] videoPrepared(MediaPlayer mp, SurfaceView surfaceView) {
        int wh[] = new int[2];
        ViewGroup.LayoutParams layoutParams = surfaceView.getLayoutParams();
        //获取视频的宽度
        int videoWidth = mp.getVideoWidth();
        //获取视频的高度
        int videoHeight = mp.getVideoHeight();
        //容器宽度
        int winWidth = surfaceView.getWidth();
        int winHeight = surfaceView.getHeight();
        //如果视频的宽度大于视频高度，按容器宽度等比计算高度
        if (videoWidth > videoHeight) {
            float mrate = videoHeight / (float) videoWidth;
            int newHeight = (int) (winWidth * mrate);
            if (newHeight > winHeight) {
                winWidth = (int) (winHeight / mrate);
                layoutParams.width = winWidth;
                layoutParams.height = winHeight;
            } else {
                layoutParams.width = winWidth;
                layoutParams.height = newHeight;
                winHeight = newHeight;
            }
        } else {
            float mrate = videoWidth / (float) videoHeight;
            int newWidth = (int) (winHeight * mrate);
            if (newWidth > winWidth) {
                winHeight = (int) (winWidth / mrate);
                layoutParams.width = winWidth;
                layoutParams.height = winHeight;
            } else {
                layoutParams.width = newWidth;
                layoutParams.height = winHeight;
                winWidth = newWidth;
            }
        }
        if ((winWidth & 0x01) == 1) {
            winWidth--;
        }
        if ((winHeight & 0x01) == 1) {
            winHeight--;
        }
        wh[0] = winWidth;
        wh[1] = winHeight;
        layoutParams.width = winWidth;
        layoutParams.height = winHeight;
        surfaceView.setLayoutParams(layoutParams);
        return wh;
    }

    /**
     * Same fitting as the other overloads, but the sizes come from ViewUtil and are applied with
     * ViewUtil.setViewWH instead of layout params.
     */
    protected int[] videoPrepared(MediaPlayer mp, AutoRelativeLayout rlRemove) {
        int wh[] = new int[2];
        //获取视频的宽度
        int videoWidth = mp.getVideoWidth();
        //获取视频的高度
        int videoHeight = mp.getVideoHeight();
        //容器宽度
        int winWidth = ViewUtil.getViewWidth(rlRemove);
        int winHeight = ViewUtil.getViewHeight(rlRemove);
        //如果视频的宽度大于视频高度，按容器宽度等比计算高度
        if (videoWidth > videoHeight) {
            float mrate = videoHeight / (float) videoWidth;
            int newHeight = (int) (winWidth * mrate);
            if (newHeight > winHeight) {
                winWidth = (int) (winHeight / mrate);
            } else {
                winHeight = newHeight;
            }
        } else {
            float mrate = videoWidth / (float) videoHeight;
            int newWidth = (int) (winHeight * mrate);
            if (newWidth > winWidth) {
                winHeight = (int) (winWidth / mrate);
            } else {
                winWidth = newWidth;
            }
        }
        if ((winWidth & 0x01) == 1) {
            winWidth--;
        }
        if ((winHeight & 0x01) == 1) {
            winHeight--;
        }
        wh[0] = winWidth;
        wh[1] = winHeight;
        ViewUtil.setViewWH(rlRemove, winWidth, winHeight);
        return wh;
    }

    /**
     * Only one directory is tracked; a later call replaces the earlier one, and only the last is
     * deleted in onDestroy.
     */
    protected void addFrameFile(File frameFile) {
        this.frameFile = frameFile;
    }
}
