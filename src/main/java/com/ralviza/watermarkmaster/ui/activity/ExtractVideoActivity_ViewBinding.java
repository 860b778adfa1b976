/*
 * Connects the five ExtractVideoActivity view fields to the views with matching ids and releases
 * them on unbind. The one-argument constructor looks them up in the activity's decor view, so the
 * content view must already be set. Each lookup throws, naming the field, if an id is missing or
 * the view has another type.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.bear.customerview.customerview.CarouseButton;
import com.bear.customerview.customerview.CarouseEditText;
import com.ralviza.watermarkmaster.R;

public class ExtractVideoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it so that a second call can be detected.
   */
  private ExtractVideoActivity target;

  public ExtractVideoActivity_ViewBinding(ExtractVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExtractVideoActivity_ViewBinding(ExtractVideoActivity target, View source) {
    this.target = target;

    target.cetExtractVideoLink = Utils.findRequiredViewAsType(source, R.id.cet_extract_video_link, "field 'cetExtractVideoLink'", CarouseEditText.class);
    target.cbtnExtractVideoConfirm = Utils.findRequiredViewAsType(source, R.id.cbtn_extract_video_confirm, "field 'cbtnExtractVideoConfirm'", CarouseButton.class);
    target.rlContainerView = Utils.findRequiredViewAsType(source, R.id.rl_container_view, "field 'rlContainerView'", AutoRelativeLayout.class);
    target.tvAuthorizeNow = Utils.findRequiredViewAsType(source, R.id.tv_authorize_now, "field 'tvAuthorizeNow'", TextView.class);
    target.llAuthorizeNowView = Utils.findRequiredViewAsType(source, R.id.ll_authorize_now_view, "field 'llAuthorizeNowView'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    ExtractVideoActivity target = this.target;
    // A repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null and must not be read again.
    target.cetExtractVideoLink = null;
    target.cbtnExtractVideoConfirm = null;
    target.rlContainerView = null;
    target.tvAuthorizeNow = null;
    target.llAuthorizeNowView = null;
  }
}
