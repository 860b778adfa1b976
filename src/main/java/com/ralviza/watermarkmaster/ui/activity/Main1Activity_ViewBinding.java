/*
 * Binds the tab RadioGroup, the ViewPager and both tab buttons of Main1Activity to their layout
 * ids and clears them in unbind.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.MineRadioButton;

public class Main1Activity_ViewBinding implements Unbinder {
  private Main1Activity target;

  /**
   * Searches the window's decor view, so the content view must already be set.
   */
  public Main1Activity_ViewBinding(Main1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Main1Activity_ViewBinding(Main1Activity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or has another view type.
    target.rgBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom_tabbar_layout, "field 'rgBottom'", RadioGroup.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.rl_tab_fragment_container, "field 'vp'", ViewPager.class);
    target.rvIndex = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rvIndex'", MineRadioButton.class);
    target.rvMine = Utils.findRequiredViewAsType(source, R.id.rv_mine, "field 'rvMine'", MineRadioButton.class);
  }

  @Override
  public void unbind() {
    Main1Activity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references once bindings are cleared.
    target.rgBottom = null;
    target.vp = null;
    target.rvIndex = null;
    target.rvMine = null;
  }
}
