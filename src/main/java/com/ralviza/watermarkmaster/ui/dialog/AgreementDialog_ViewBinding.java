/*
 * Binds an AgreementDialog's three text views to their layout ids and sends clicks on the agree
 * and disagree views to the dialog's one onClick handler. The constructor does every lookup and
 * all listener wiring at once, and Butter Knife's required-view helpers fail if an id is absent or
 * has the wrong type. unbind undoes that wiring and may run only once per binding.
 */
package com.ralviza.watermarkmaster.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviza.watermarkmaster.R;

public class AgreementDialog_ViewBinding implements Unbinder {
    private AgreementDialog target;
    private View agreeClickView;
    private View cancelClickView;

    /**
     * Uses the window's decor view as the lookup root, so the dialog's content view must already
     * be set when this runs.
     */
    public AgreementDialog_ViewBinding(AgreementDialog agreementDialog) {
        this(agreementDialog, agreementDialog.getWindow().getDecorView());
    }

    public AgreementDialog_ViewBinding(AgreementDialog agreementDialog, View view) {
        this.target = agreementDialog;
        agreementDialog.mHintText = Utils.findRequiredViewAsType(view, R.id.sa_content, "field 'mHintText'", TextView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.sa_disagree, "field 'mCancelText' and method 'onClick'");
        agreementDialog.mCancelText = Utils.castView(findRequiredView, R.id.sa_disagree, "field 'mCancelText'", TextView.class);
        this.cancelClickView = findRequiredView;
        // Both clickable views share agreementDialog.onClick, which must tell them apart by the
        // view it receives. The debouncing base class drops repeat clicks that arrive in quick
        // succession.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                agreementDialog.onClick(view);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.sa_agree, "field 'mAgreeText' and method 'onClick'");
        agreementDialog.mAgreeText = Utils.castView(findRequiredView2, R.id.sa_agree, "field 'mAgreeText'", TextView.class);
        this.agreeClickView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                agreementDialog.onClick(view);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // A null target means unbind already ran, so a second call reaches the
        // IllegalStateException instead of clearing again.
        AgreementDialog agreementDialog = this.target;
        if (agreementDialog != null) {
            this.target = null;
            agreementDialog.mHintText = null;
            agreementDialog.mCancelText = null;
            agreementDialog.mAgreeText = null;
            this.cancelClickView.setOnClickListener(null);
            this.cancelClickView = null;
            this.agreeClickView.setOnClickListener(null);
            this.agreeClickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
