/*
 * Wires the activity's annotated view fields to the views with matching ids, and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view; the
 * two-argument form searches any given root.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;
import com.ralviza.watermarkmaster.R;

public class LogoutTwoActivity_ViewBinding implements Unbinder {
  private LogoutTwoActivity target;

  public LogoutTwoActivity_ViewBinding(LogoutTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutTwoActivity_ViewBinding(LogoutTwoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the source tree or
    // the view has an incompatible type.
    target.etLogoutTwoPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_logout_two_phone_number, "field 'etLogoutTwoPhoneNumber'", EditText.class);
    target.tvLogoutTwoGetCode = Utils.findRequiredViewAsType(source, R.id.tv_logout_two_get_code, "field 'tvLogoutTwoGetCode'", PressedTextView.class);
    target.etLogoutTwoCode = Utils.findRequiredViewAsType(source, R.id.et_logout_two_code, "field 'etLogoutTwoCode'", EditText.class);
    target.tvLogoutTwoCancel = Utils.findRequiredViewAsType(source, R.id.tv_logout_two_cancel, "field 'tvLogoutTwoCancel'", TextView.class);
    target.tvLogoutTwoNext = Utils.findRequiredViewAsType(source, R.id.tv_logout_two_next, "field 'tvLogoutTwoNext'", TextView.class);
  }

  @Override
  public void unbind() {
    LogoutTwoActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLogoutTwoPhoneNumber = null;
    target.tvLogoutTwoGetCode = null;
    target.etLogoutTwoCode = null;
    target.tvLogoutTwoCancel = null;
    target.tvLogoutTwoNext = null;
  }
}
