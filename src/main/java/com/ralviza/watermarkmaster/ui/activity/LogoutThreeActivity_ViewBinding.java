/*
 * Binds the cancel and confirm text views of the final account cancellation page into the
 * activity's fields and nulls them on unbind. The one-argument constructor searches under the
 * window's decor view.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviza.watermarkmaster.R;

public class LogoutThreeActivity_ViewBinding implements Unbinder {
  private LogoutThreeActivity target;

  @UiThread
  public LogoutThreeActivity_ViewBinding(LogoutThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutThreeActivity_ViewBinding(LogoutThreeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not a TextView, so both ids are
    // required.
    target.tvLogoutThreeCancel = Utils.findRequiredViewAsType(source, R.id.tv_logout_three_cancel, "field 'tvLogoutThreeCancel'", TextView.class);
    target.tvLogoutThreeConfirm = Utils.findRequiredViewAsType(source, R.id.tv_logout_three_confirm, "field 'tvLogoutThreeConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutThreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogoutThreeCancel = null;
    target.tvLogoutThreeConfirm = null;
  }
}
