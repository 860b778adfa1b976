/*
 * Wraps every screen's content in a full-size AutoRelativeLayout together with a shared title bar
 * that starts hidden. Both setContentView overloads end in the View one, which caches the bar's
 * views. The title and right-text setters then show and style the bar. The bar's back button and
 * the hardware back key both go to onBack, and the right button goes to onRightButtonClick, so
 * subclasses change either behaviour by overriding those methods.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.gtdev5.geetolsdk.mylibrary.base.BaseGTActivity;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.ViewUtil;
import com.ralviza.watermarkmaster.widget.VirusCentQuashPrivacyPolicyPermissionsDialog;

public abstract class BaseToolBarActivity extends BaseGTActivity {

    private View titleView;
    private AutoRelativeLayout rlRighText;
    private ImageView ivBackIcon;
    private TextView tvTitle;
    private TextView tvRightText;
    private View rlTitleView;
    private int titleHeight;

    @Override
    public void setContentView(int layoutResID) {
        // Inflates without a parent and delegates, so layout ids also get the title bar; the
        // content then receives MATCH_PARENT params below.
        View mContentView = LayoutInflater.from(this).inflate(layoutResID, null, false);
        setContentView(mContentView);
    }

    @Override
    public void setContentView(View layoutResID) {
        AutoRelativeLayout rootLayout = new AutoRelativeLayout(this);
        AutoRelativeLayout.LayoutParams params = new AutoRelativeLayout.LayoutParams(AutoRelativeLayout.LayoutParams.MATCH_PARENT, AutoRelativeLayout.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(params);
        rootLayout.addView(layoutResID, params);
        // Added after the content with no layout rules, so it sits at the top and is drawn over
        // the content instead of pushing it down.
        titleView = LayoutInflater.from(this).inflate(R.layout.title_layout, null);
        rlTitleView = titleView.findViewById(R.id.rl_title_view);
        ivBackIcon = titleView.findViewById(R.id.iv_back_icon);
        tvTitle = titleView.findViewById(R.id.tv_title);
        tvRightText = titleView.findViewById(R.id.tv_right_text);
        rlRighText = titleView.findViewById(R.id.rl_right_text);
        rootLayout.addView(titleView);
        // Read once here; getTitleHeight returns this stored value.
        titleHeight = ViewUtil.getViewHeight(rlTitleView);
        super.setContentView(rootLayout);
        // Default state: the bar and its right button stay hidden until a setter shows them.
        hideTitleView();
        rlRighText.setVisibility(View.GONE);
        titleView.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        rlRighText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightButtonClick();
            }
        });
    }

    protected int getTitleHeight() {
        return titleHeight;
    }

    /**
     * A String argument picks this overload over Activity.setTitle(CharSequence), so it shows the
     * custom bar rather than setting the window title.
     */
    protected void setTitle(String title) {
        showTitleView();
        tvTitle.setText(title);
    }

    /**
     * isDelete only decides visibility; the text is set either way.
     */
    protected void setRightText(String content, boolean isDelete) {
        showRightTitleView(isDelete);
        tvRightText.setText(content);
    }

    protected void showRightTitleView(boolean isDelete) {
        rlRighText.setVisibility(isDelete ? View.VISIBLE : View.GONE);
    }

    protected void setTitleBgColor(int color) {
        // Expects a color resource id; the String overload takes a value for Color.parseColor,
        // which throws IllegalArgumentException on text it cannot parse.
        rlTitleView.setBackgroundColor(getResources().getColor(color));
    }

    protected void setTitleBgColor(String color) {
        rlTitleView.setBackgroundColor(Color.parseColor(color));
    }

    protected void setTitleTextColor(int color) {
        tvTitle.setTextColor(getResources().getColor(color));
    }

    protected void setTitleIcon(int icon) {
        ivBackIcon.setImageResource(icon);
    }

    protected void setTitleRightText(String text) {
        rlRighText.setVisibility(View.VISIBLE);
        tvRightText.setText(text);
    }

    protected void setTitleRightText(int text) {
        rlRighText.setVisibility(View.VISIBLE);
        tvRightText.setText(getResources().getString(text));
    }

    protected void setTitleRightText(String color, String text) {
        rlRighText.setVisibility(View.VISIBLE);
        tvRightText.setText(text);
        tvRightText.setTextColor(Color.parseColor(color));
    }

    /**
     * Both arguments are resource ids, one for a color and one for a string.
     */
    protected void setTitleRightText(int color, int text) {
        rlRighText.setVisibility(View.VISIBLE);
        tvRightText.setText(getResources().getString(text));
        tvRightText.setTextColor(getResources().getColor(color));
    }

    protected void hideTitleView() {
        titleView.setVisibility(View.GONE);
    }

    protected void showTitleView() {
        titleView.setVisibility(View.VISIBLE);
    }

    protected void onRightButtonClick() {
        String statusText = tvRightText.getText().toString().trim();
        // Only text containing 撤销 opens the confirmation dialog; any other right text does nothing
        // unless a subclass overrides this.
        if (statusText.contains("撤销")) {
            VirusCentQuashPrivacyPolicyPermissionsDialog.showConfirmationDialog(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled by onBack and never reaches super.onKeyDown; all other keys do.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Override this to change what both the title bar's back button and the hardware back key do.
     */
    protected void onBack() {
        finish();
    }

}
