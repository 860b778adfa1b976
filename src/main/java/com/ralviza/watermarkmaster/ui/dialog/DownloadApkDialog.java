/*
 * Offers an app update: it shows the update log and, on request, downloads the package from the
 * GetNewBean's download URL while showing progress, then launches the system installer. The
 * download listener only posts message codes (and opens the URL on failure). The handler turns
 * those codes into UI work: 1002 installs, 1003 refreshes the progress bar and 1004 reports
 * failure. The listener writes the file and currentProgress fields, and the handler reads them.
 * The dialog cannot be cancelled, and the close button is refused once a download has started.
 */
package com.ralviza.watermarkmaster.ui.dialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bear.customerview.customerview.CarouseButton;
import com.gtdev5.geetolsdk.mylibrary.beans.GetNewBean;
import com.gtdev5.geetolsdk.mylibrary.util.GTDownloadUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.gtdev5.geetolsdk.mylibrary.widget.BaseDialog;
import com.gtdev5.geetolsdk.mylibrary.widget.NumberProgressBar;
import com.ralviza.watermarkmaster.R;

import java.io.File;

public class DownloadApkDialog extends BaseDialog {
    private CarouseButton cbtnUpdateClose;
    private CarouseButton cbtnUpdateNow;
    private int currentProgress;
    private File file;
    /**
     * Created without a Looper argument, so it delivers messages on the thread that constructed
     * the dialog, which keeps the view and toast work off the download callback thread.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message message) {
            int i = message.what;
            if (i == 1002) {
                ToastUtils.showShortToast("下载完成");
                if (DownloadApkDialog.this != null) {
                    DownloadApkDialog.this.dismiss();
                }
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.putExtra("name", "");
                    intent.addCategory("android.intent.category.DEFAULT");
                    Uri uri = null;
                    // From API 24 a file Uri cannot be passed to another app, so the file is
                    // shared through FileProvider using the constructor's authority, and flag 1
                    // grants the installer read access. Older versions use the plain file Uri.
                    if (Build.VERSION.SDK_INT >= 24) {
                        intent.addFlags(1);
                        uri = FileProvider.getUriForFile(DownloadApkDialog.this.mContext, DownloadApkDialog.this.mAuthority, DownloadApkDialog.this.file);
                    } else {
                        uri = Uri.fromFile(DownloadApkDialog.this.file);
                    }
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an
                    // Activity.
                    intent.addFlags(268435456);
                    DownloadApkDialog.this.mContext.startActivity(intent);
                } catch (Exception e) {
                    Log.e("安装失败", e.toString());
                    if (!TextUtils.isEmpty(DownloadApkDialog.this.mGetNewBean.getDownurl())) {
                        Intent intent2 = new Intent();
                        intent2.setAction("android.intent.action.VIEW");
                        intent2.setData(Uri.parse(DownloadApkDialog.this.mGetNewBean.getDownurl()));
                        DownloadApkDialog.this.mContext.startActivity(intent2);
                    }
                }
            } else if (i == 1003) {
                // Shows the value that onDownloading last stored in currentProgress.
                if (DownloadApkDialog.this.mNumberProgressBar != null) {
                    DownloadApkDialog.this.mNumberProgressBar.setProgress(DownloadApkDialog.this.currentProgress);
                }
            } else if (i == 1004) {
                ToastUtils.showShortToast("下载失败，打开浏览器进行下载更新");
                if (DownloadApkDialog.this != null) {
                    DownloadApkDialog.this.dismiss();
                }
            }
        }
    };
    private Context mContext;
    private String mAuthority;
    private GetNewBean mGetNewBean;
    private NumberProgressBar mNumberProgressBar;
    private TextView tvUpdateLog;

    /**
     * authority must match a FileProvider declared for this app. If it does not, getUriForFile
     * throws on API 24 and above, and the catch falls back to opening the URL.
     */
    public DownloadApkDialog(Context context, GetNewBean getNewBean, String authority) {
        super(context);
        this.mContext = context;
        this.mGetNewBean = getNewBean;
        this.mAuthority = authority;
        setCancelable(false);
    }

    @Override // com.gtdev5.geetolsdk.mylibrary.widget.BaseDialog
    protected float setWidthScale() {
        return 0.9f;
    }

    @Override // com.gtdev5.geetolsdk.mylibrary.widget.BaseDialog
    protected AnimatorSet setEnterAnim() {
        return null;
    }

    @Override // com.gtdev5.geetolsdk.mylibrary.widget.BaseDialog
    protected AnimatorSet setExitAnim() {
        return null;
    }

    @Override // com.gtdev5.geetolsdk.mylibrary.widget.BaseDialog
    protected void init() {
        this.tvUpdateLog = (TextView) findViewById(R.id.tv_update_log);
        this.cbtnUpdateNow = (CarouseButton) findViewById(R.id.cbtn_dialog_update_now);
        this.cbtnUpdateClose = (CarouseButton) findViewById(R.id.cbtn_dialog_update_close);
        this.mNumberProgressBar = (NumberProgressBar) findViewById(R.id.number_progressBar);
        // Uses a fixed default message when there is no GetNewBean or its log is empty.
        GetNewBean getNewBean = this.mGetNewBean;
        if (getNewBean != null) {
            if (!TextUtils.isEmpty(getNewBean.getLog())) {
                this.tvUpdateLog.setText(this.mGetNewBean.getLog());
            } else {
                this.tvUpdateLog.setText("多处功能优化,体验更流畅,服务更稳定,马上更新吧!");
            }
        } else {
            this.tvUpdateLog.setText("多处功能优化,体验更流畅,服务更稳定,马上更新吧!");
        }
        this.cbtnUpdateClose.setOnClickListener(view -> {
            // updateApp hides the update-now button (8, GONE) when a download starts, so its
            // visibility serves here as the "download running" flag.
            if (DownloadApkDialog.this.cbtnUpdateNow.getVisibility() == 8) {
                ToastUtils.showShortToast("正在下载更新中,无法关闭");
            } else {
                DownloadApkDialog.this.dismiss();
            }
        });
        this.cbtnUpdateNow.setOnClickListener(view -> {
            DownloadApkDialog.this.updateApp();
        });
    }

    private void updateApp() {
        // Without a network only a toast is shown and the buttons stay as they were. Swapping the
        // buttons for the progress bar before downloading is what makes the close button refuse to
        // close.
        if (Utils.isNetworkAvailable(this.mContext)) {
            this.cbtnUpdateClose.setVisibility(8);
            this.cbtnUpdateNow.setVisibility(8);
            this.mNumberProgressBar.setVisibility(0);
            GTDownloadUtils.get().download(this.mGetNewBean.getDownurl(), "Update", new GTDownloadUtils.OnDownloadListener() {
                public void onDownloadSuccess(File file) {
                    DownloadApkDialog.this.file = file;
                    DownloadApkDialog.this.handler.sendEmptyMessage(1002);
                }

                public void onDownloading(int i) {
                    DownloadApkDialog.this.handler.sendEmptyMessage(1003);
                    DownloadApkDialog.this.currentProgress = i;
                }

                // Besides posting the failure code, this opens the download URL directly when it
                // is non-empty, so the package can still be fetched outside the app.
                public void onDownloadFailed() {
                    DownloadApkDialog.this.handler.sendEmptyMessage(1004);
                    if (!TextUtils.isEmpty(DownloadApkDialog.this.mGetNewBean.getDownurl())) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(DownloadApkDialog.this.mGetNewBean.getDownurl()));
                        DownloadApkDialog.this.mContext.startActivity(intent);
                    }
                }
            });
        } else {
            ToastUtils.showShortToast("当前网络不可用，请检查网络");
        }
    }

    @Override // com.gtdev5.geetolsdk.mylibrary.widget.BaseDialog
    protected int getContentViewId() {
        return R.layout.gt_dialog_download;
    }
}
