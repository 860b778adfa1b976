/*
 * WebView that shows an 8 px high horizontal progress bar over its page. The constructor adds the
 * bar as a child and installs the inner chrome client, which shows and advances the bar while
 * loading and hides it at 100. onScrollChanged moves the bar to the scroll offset so it stays at
 * the top of the visible area.
 */
package com.ralviza.watermarkmaster.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ralviza.watermarkmaster.R;

/**
 * WebView加载页面显示进度条（类似IOS的加载进度条）
 */

public class ProgressWebView extends WebView {

    private ProgressBar mProgressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 8));
        mProgressBar.setProgressDrawable(context.getResources().getDrawable(
                R.drawable.draw_settingview_progressbar));
        addView(mProgressBar);
        // Only this inner client drives the bar, so replacing the chrome client later stops
        // progress updates.
        setWebChromeClient(new WebChromeClient());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The cast works because the WebView container turns the bar's LinearLayout params into
        // its own type when the bar is added.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) mProgressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        mProgressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                mProgressBar.setVisibility(GONE);
            } else {
                if (mProgressBar.getVisibility() == GONE) {
                    mProgressBar.setVisibility(VISIBLE);
                }
                mProgressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

}
