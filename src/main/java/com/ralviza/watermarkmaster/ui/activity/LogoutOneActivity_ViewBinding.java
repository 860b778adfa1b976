/*
 * Binds the disagree and confirm text views of the first account cancellation page into the
 * activity's fields and nulls them on unbind. When only the activity is given, it looks them up
 * under the decor view.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviza.watermarkmaster.R;

public class LogoutOneActivity_ViewBinding implements Unbinder {
  private LogoutOneActivity target;

  @UiThread
  public LogoutOneActivity_ViewBinding(LogoutOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutOneActivity_ViewBinding(LogoutOneActivity target, View source) {
    this.target = target;

    target.tvLogoutOneDisagree = Utils.findRequiredViewAsType(source, R.id.tv_logout_one_disagree, "field 'tvLogoutOneDisagree'", TextView.class);
    target.tvLogoutOneConfirm = Utils.findRequiredViewAsType(source, R.id.tv_logout_one_confirm, "field 'tvLogoutOneConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before clearing the field lets the null check reject a second
    // unbind, while the first call still reaches the activity.
    LogoutOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogoutOneDisagree = null;
    target.tvLogoutOneConfirm = null;
  }
}
