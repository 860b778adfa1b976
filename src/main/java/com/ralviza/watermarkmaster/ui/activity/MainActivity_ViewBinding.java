/*
 * Binds MainActivity's tab group, pager and two tab buttons to their layout views by id, and
 * clears those fields on unbind.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.MineRadioButton;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // The window's decor view is the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing view, or one of the wrong type, makes binding fail with
    // the quoted field name.
    target.rgBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom_tabbar_layout, "field 'rgBottom'", RadioGroup.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.rl_tab_fragment_container, "field 'vp'", ViewPager.class);
    target.rvIndex = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rvIndex'", MineRadioButton.class);
    target.rvMine = Utils.findRequiredViewAsType(source, R.id.rv_mine, "field 'rvMine'", MineRadioButton.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Because target is cleared first, a second unbind throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgBottom = null;
    target.vp = null;
    target.rvIndex = null;
    target.rvMine = null;
  }
}
