/*
 * Shows the about screen. It sets the title, shows the app version in tvVersionName, and wires
 * three text views to open pages. One page opens through an external viewer, and two open in the
 * app's web view. Clicks are handled by lambdas set in init, so initListener and processClick stay
 * empty. init needs tvVersionName to be bound already, or setText fails on null.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.AppConstans;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_versionName)
    TextView tvVersionName;

    @Override
    public void initTitle() {
        setTitle("关于我们");
    }

    @Override
    public void init() {
        tvVersionName.setText("当前版本 " + Utils.getVersion(this));
        findViewById(R.id.tv_beian).setOnClickListener(view -> {
            Uri uri = Uri.parse("https://beian.miit.gov.cn/#/home");
            // ACTION_VIEW hands the URI to whichever installed app handles it, outside this app.
            startActivity(new Intent(Intent.ACTION_VIEW,uri));
        });
        findViewById(R.id.tv_grxx).setOnClickListener(view -> {
            // Both list pages go through ActivityUtil's web view, with a URL that AppConstans
            // builds from context and a title string.
            ActivityUtil.startWebViewActivity(context,AppConstans.getURL_GRXX(context),"个人信息收集清单");
        });
        findViewById(R.id.tv_sdk).setOnClickListener(view -> {
            ActivityUtil.startWebViewActivity(context,AppConstans.getURL_SDK(context),"SDK共享清单");
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        // This layout must contain tv_versionName, tv_beian, tv_grxx and tv_sdk, since init looks
        // up each of them.
        return R.layout.activity_about;
    }

    @Override
    public void processClick(View v) {

    }
}
