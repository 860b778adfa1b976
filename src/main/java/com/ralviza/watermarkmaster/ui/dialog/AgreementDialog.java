package com.ralviza.watermarkmaster.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.AppConstans;

/**
 * 启动时的用户协议与隐私政策弹窗；与会员协议弹窗同一布局，只换正文与链接
 */
public class AgreementDialog extends VIPAgreementDialog {
    private Context context;

    public AgreementDialog(Context context, onDialogClickListener mOnDialogClickListener) {
        super(context, mOnDialogClickListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpannableStringBuilder builder = new SpannableStringBuilder("欢迎使用!\n请您仔细阅读");
        appendLink(builder, context.getResources().getString(R.string.user_agreement), AppConstans.getUserAgreement(context));
        builder.append("和");
        appendLink(builder, context.getResources().getString(R.string.privacy_clauset), AppConstans.getPrivacy(context));
        builder.append("，同意后开始使用。");
        mHintText.setText(builder);
        mHintText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void appendLink(SpannableStringBuilder builder, String title, String url) {
        int start = builder.length();
        builder.append("《").append(title).append("》");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityUtil.startWebViewActivity(context, url, title);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.agreementdialog_text_color)),
                start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
