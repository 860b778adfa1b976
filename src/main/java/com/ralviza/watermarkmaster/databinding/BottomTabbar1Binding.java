/*
 * Binds the bottom_tabbar1 layout, which holds a RadioGroup, a ViewPager and two MineRadioButton
 * views. inflate builds the tree from that layout and hands its root to bind, which fetches the
 * four views by id in a fixed order and passes them, with the root, to the private constructor.
 * bind either returns an instance with all four set or throws naming the first id it could not
 * find.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.MineRadioButton;

public final class BottomTabbar1Binding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RadioGroup rlBottomTabbarLayout;

  /**
   * Bound as a ViewPager; the layout view with id rl_tab_fragment_container must be of that class
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager rlTabFragmentContainer;

  @NonNull
  public final MineRadioButton rvIndex;

  @NonNull
  public final MineRadioButton rvMine;

  /**
   * rvIndex and rvMine share a type, so swapping them in a call still compiles; bind passes them
   * in the order rv_index, then rv_mine.
   */
  private BottomTabbar1Binding(@NonNull AutoRelativeLayout rootView,
      @NonNull RadioGroup rlBottomTabbarLayout, @NonNull ViewPager rlTabFragmentContainer,
      @NonNull MineRadioButton rvIndex, @NonNull MineRadioButton rvMine) {
    this.rootView = rootView;
    this.rlBottomTabbarLayout = rlBottomTabbarLayout;
    this.rlTabFragmentContainer = rlTabFragmentContainer;
    this.rvIndex = rvIndex;
    this.rvMine = rvMine;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTabbar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTabbar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_tabbar1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rl_bottom_tabbar_layout, rl_tab_fragment_container, rv_index and rv_mine in that order.
   * If, say, rv_index and rv_mine are both missing, the message names only rv_index.
   */
  @NonNull
  public static BottomTabbar1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.rl_bottom_tabbar_layout;
      RadioGroup rlBottomTabbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomTabbarLayout == null) {
        break missingId;
      }

      id = R.id.rl_tab_fragment_container;
      ViewPager rlTabFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTabFragmentContainer == null) {
        break missingId;
      }

      id = R.id.rv_index;
      MineRadioButton rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      id = R.id.rv_mine;
      MineRadioButton rvMine = ViewBindings.findChildViewById(rootView, id);
      if (rvMine == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast still requires the root to
      // be an AutoRelativeLayout.
      return new BottomTabbar1Binding((AutoRelativeLayout) rootView, rlBottomTabbarLayout,
          rlTabFragmentContainer, rvIndex, rvMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
