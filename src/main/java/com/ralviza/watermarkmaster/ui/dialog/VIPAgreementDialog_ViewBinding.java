/*
 * Binds VIPAgreementDialog's views for ButterKnife. It finds the three TextViews in a source view,
 * stores them in the dialog's fields and sends clicks on the agree and disagree views to the
 * dialog's onClick. unbind clears those fields and listeners and can run only once.
 */
package com.ralviza.watermarkmaster.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviza.watermarkmaster.R;

public class VIPAgreementDialog_ViewBinding implements Unbinder {
  private VIPAgreementDialog target;

  private View view7f090566;

  private View view7f090568;

  public VIPAgreementDialog_ViewBinding(VIPAgreementDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public VIPAgreementDialog_ViewBinding(final VIPAgreementDialog target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw an exception naming the field when an id is missing from the
    // layout.
    target.mHintText = Utils.findRequiredViewAsType(source, R.id.sa_content, "field 'mHintText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sa_disagree, "field 'mCancelText' and method 'onClick'");
    target.mCancelText = Utils.castView(view, R.id.sa_disagree, "field 'mCancelText'", TextView.class);
    // The view is kept so unbind can later remove its click listener.
    view7f090568 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to the
    // dialog's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sa_agree, "field 'mAgreeText' and method 'onClick'");
    target.mAgreeText = Utils.castView(view, R.id.sa_agree, "field 'mAgreeText'", TextView.class);
    view7f090566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VIPAgreementDialog target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHintText = null;
    target.mCancelText = null;
    target.mAgreeText = null;

    // Removing the listeners stops the views from holding references to the dialog through the
    // anonymous classes.
    view7f090568.setOnClickListener(null);
    view7f090568 = null;
    view7f090566.setOnClickListener(null);
    view7f090566 = null;
  }
}
