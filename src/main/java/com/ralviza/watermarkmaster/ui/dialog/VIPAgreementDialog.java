/*
 * A dialog that asks the user to accept the membership service agreement before buying. It cannot
 * be cancelled, sits centred at full width, and shows a notice whose agreement title is coloured
 * and opens the agreement page when tapped. onCreate inflates the layout, binds the views with
 * ButterKnife, sizes the window and then builds the styled text. A tap on agree or disagree calls
 * onConfirm or onCancel on the listener when one is set, then dismisses the dialog. setButtonText
 * can relabel both buttons and replace the message, but only after onCreate has bound the views.
 */
package com.ralviza.watermarkmaster.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.AppConstans;

public class VIPAgreementDialog extends Dialog {

    /**
     * Kept for inflating the layout, reading resources and launching the agreement page from
     * inside the clickable span.
     */
    private Context context;

    @BindView(R.id.sa_content)
    TextView mHintText;

    @BindView(R.id.sa_disagree)
    TextView mCancelText;

    @BindView(R.id.sa_agree)
    TextView mAgreeText;

    /**
     * Returns whatever listener the constructor or the setter stored last, which may be null.
     */
    public onDialogClickListener getOnDialogClickListener() {
        return mOnDialogClickListener;
    }

    /**
     * Replaces any listener passed to the constructor; a click only reaches the listener that is
     * set when the click happens.
     */
    public void setOnDialogClickListener(onDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
    }

    /**
     * May stay null; onClick checks for null before each callback, so the buttons then only
     * dismiss the dialog.
     */
    private onDialogClickListener mOnDialogClickListener;

    /**
     * With this constructor the buttons only close the dialog until setOnDialogClickListener
     * supplies a listener.
     */
    public VIPAgreementDialog(Context context) {
        super(context, R.style.AgreementDialog);
        this.context = context;
    }

    public VIPAgreementDialog(Context context,onDialogClickListener mOnDialogClickListener) {
        super(context, R.style.AgreementDialog);
        this.context = context;
        this.mOnDialogClickListener = mOnDialogClickListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = View.inflate(context, R.layout.dialog_agreement, null);
        // Back presses and taps outside the window do not close the dialog, so the user leaves
        // through the agree or disagree button.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        window.setContentView(inflate);
        // Binding must follow setContentView on the inflated view so the @BindView fields are
        // filled before initTextView uses mHintText.
        ButterKnife.bind(this,inflate);
        window.setGravity(Gravity.CENTER);
        // The window attributes are edited and then reapplied so the dialog fills the screen width
        // while its height follows the content.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        initTextView();
    }

    /**
     * 通过SpannableStringBuilder容器将无需改变颜色与赛选改变颜色的文字进行拼接
     */
    private void initTextView() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The first line plus its newline is 9 characters and the next 15 characters run up to 《,
        // so the agreement title 《会员服务协议》 takes offsets 24 to 31. That is why both spans use the
        // range 24 to 32 (end exclusive).
        builder.append("尊敬的用户您好!\n在您购买会员服务用前请仔细阅读《会员服务协议》\n同意服务条款后才能购买。");
        ClickableSpan c1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the agreement URL from AppConstans in the web view activity, titled with
                // the vip_agreement string.
                ActivityUtil.startWebViewActivity(context,AppConstans.getVIPAgreement(),context.getResources().getString(R.string.vip_agreement));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the default link underline; the colour comes from the separate
                // ForegroundColorSpan.
                ds.setUnderlineText(false);
            }

        };
        //《会员服务协议》部分点击后打开协议页面
        builder.setSpan(c1, 24, 32, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mHintText.setText(builder);
        //将改变颜色的文字进行前景色绑定
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.agreementdialog_text_color)), 24, 32, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan, and
        // the title would not open the page.
        mHintText.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is set again here so the TextView shows the builder with the colour span added
        // after the first setText.
        mHintText.setText(builder);
        // A fully transparent highlight hides the background tint a TextView normally paints on a
        // tapped link.
        mHintText.setHighlightColor(Color.parseColor("#00000000"));
    }

    @OnClick({R.id.sa_agree, R.id.sa_disagree})
    public void onClick(View view) {
        // Both buttons share this handler; ButterKnife wires it to the two ids, and the view id
        // selects the branch.
        switch (view.getId()) {
            case R.id.sa_agree:
                if (mOnDialogClickListener != null) {
                    mOnDialogClickListener.onConfirm();
                }
                // The dialog is dismissed after the callback, with or without a listener.
                dismiss();
                break;
            case R.id.sa_disagree:

                if (mOnDialogClickListener != null) {
                    mOnDialogClickListener.onCancel();
                }
                dismiss();
                break;
        }
    }

    /**
     * lift labels the disagree view and right the agree view. msg replaces the styled notice with
     * plain text, so the coloured, clickable title is gone after this call. The bound fields are
     * null before onCreate runs.
     */
    public void setButtonText(String lift, String right, boolean canDismiss, String msg) {
        mCancelText.setText(lift);
        mAgreeText.setText(right);
        mHintText.setText(msg);
    }

    /**
     * Callback pair used by onClick: onConfirm for the agree view and onCancel for the disagree
     * view.
     */
    public interface onDialogClickListener {
        void onConfirm();
        void onCancel();
    }
}
