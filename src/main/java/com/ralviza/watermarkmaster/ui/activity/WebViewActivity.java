package com.ralviza.watermarkmaster.ui.activity;

import android.view.View;

import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.widget.ProgressWebView;

/**
 * 网页：extras "url" 与 "web_title"；隐私政策页可撤销同意
 */
public class WebViewActivity extends BaseActivity {
    private ProgressWebView pwvWebview;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initTitle() {
        String title = getIntent().getStringExtra("web_title");
        setTitle(title);
        if (getResources().getString(R.string.privacy_clauset).equals(title)) {
            setTitleRightText("撤销同意");
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void init() {
        pwvWebview = findViewById(R.id.pwv_webview);
        pwvWebview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void processClick(View v) {
    }
}
