/*
 * Hosts the main screen: a ViewPager with a home page and a my page, kept in step with a bottom
 * RadioGroup by child index. onCreate may re-add a home fragment saved by onSaveInstanceState and
 * then always builds a fresh page list in initFragment. init runs a switch check, updateVip and,
 * when storage access is granted, doUpdate(false). Back presses go through ExitApp, which needs
 * two presses within 2000 ms to leave the app.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bear.customerview.util.AppManager;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.application.RalviZaApplication;
import com.ralviza.watermarkmaster.ui.fragment.BaseFragment;
import com.ralviza.watermarkmaster.ui.fragment.HomeFragment;
import com.ralviza.watermarkmaster.ui.fragment.MyFragment;
import com.ralviza.watermarkmaster.util.AppSwtUtils;
import com.ralviza.watermarkmaster.util.MineRadioButton;

import java.util.ArrayList;
import java.util.List;

public class Main1Activity extends BaseActivity {
    @BindView(R.id.rl_bottom_tabbar_layout)
    RadioGroup rgBottom;
    @BindView(R.id.rl_tab_fragment_container)
    ViewPager vp;
    @BindView(R.id.rv_index)
    MineRadioButton rvIndex;
    @BindView(R.id.rv_mine)
    MineRadioButton rvMine;
    /**
     * List order is tab order: page i belongs to RadioGroup child i.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Starting page for the pager and radio group; only ever set to 0.
     */
    private int currentTabIndex = 0;
    private MainFragementAdapter<BaseFragment> fragementAdapter;
    public boolean isShowing;
    /**
     * Time of the last back press that showed the toast; starting at 0 makes the first press
     * always show it.
     */
    private long exitTime = 0;
    /**
     * HOME and MY are the bundle keys for saving and restoring fragments.
     */
    private final String HOME = "home";
    private final String TOOL = "tool";
    private final String MY = "my";
    private Fragment currentFragment, mContent;
    /**
     * Only assigned in the restore branch of onCreate and saved again by onSaveInstanceState when
     * non-null.
     */
    private HomeFragment homeFragment;
    private MyFragment myFragment;

    @Override
    public void initTitle() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 判断是否是系统杀死App重启
        if (savedInstanceState != null) {
            // 获取之前被系统销毁时保存的fragment
            FragmentManager manager = getSupportFragmentManager();
            homeFragment = (HomeFragment) manager.getFragment(savedInstanceState, HOME);//home
            myFragment = (MyFragment) manager.getFragment(savedInstanceState, MY);//my

            // On restore, only the home fragment is re-added and made the current tab.
            if (homeFragment != null) {
                FragmentTransaction trsfrgtmgr = getSupportFragmentManager().beginTransaction();

                trsfrgtmgr.add(R.id.rl_tab_fragment_container, homeFragment, HOME);
                // commitAllowingStateLoss lets the commit run even after state has been saved,
                // accepting that it may be lost.
                trsfrgtmgr.commitAllowingStateLoss();
                this.mContent = homeFragment;
                currentTabIndex = 0;
            }

        }
        // Runs whether or not state was restored, so the pager always gets new fragment instances.
        initFragment();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void init() {
        // When the switch is open, "is_first_start" is set to true again on every call.
        if (AppSwtUtils.isSwtOpen("S4224114")) {//判断开关是否打开
            SpUtils.getInstance().putBoolean("is_first_start", true);
        }

        updateVip();
        // doUpdate runs on API 30 and above only with all-files access, on API 24 to 29 only with
        // both read and write storage permission, and below API 24 always.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                doUpdate(false);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                        PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    doUpdate(false);
                }
            } else {
                doUpdate(false);
            }
        }
    }

    @Override
    public void processClick(View v) {

    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new MyFragment());

        fragementAdapter = new MainFragementAdapter<>(getSupportFragmentManager(), fragments);
        // With two pages, a limit of 2 keeps both fragments alive while switching.
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(fragementAdapter);
        vp.setCurrentItem(currentTabIndex);
        // Picks the radio child at the same index as the starting page, which depends on child
        // order matching fragment order.
        rgBottom.check(rgBottom.getChildAt(currentTabIndex).getId());
        // Maps the checked id back to its child index; an id with no matching child leaves the
        // page unchanged.
        rgBottom.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < rgBottom.getChildCount(); i++) {
                if (rgBottom.getChildAt(i).getId() == checkedId) {
                    vp.setCurrentItem(i);
                    break;
                }
            }
        });

        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Checks the radio child matching a swiped-to page so tabs follow swipes.
                rgBottom.check(rgBottom.getChildAt(position).getId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onBack() {
        ExitApp();
    }

    public void ExitApp() {
        // Example: with exitTime 0, a press at 10000 ms differs by more than 2000, shows the toast
        // and stores 10000; a press at 11500 differs by 1500 and exits through AppManager.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.showShortToast("再次点击退出");
            exitTime = System.currentTimeMillis();
        } else {
            AppManager.getInstance().AppExit(RalviZaApplication.getInstance());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_tabbar1;
    }

    /**
     * Serves pages from the given list; a null list gives zero pages.
     */
    class MainFragementAdapter<T extends Fragment> extends FragmentPagerAdapter {
        List<T> fragments;

        public MainFragementAdapter(FragmentManager fm, List<T> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            if (fragments != null) {
                return fragments.get(position);
            } else {
                return null;
            }
        }

        @Override
        public int getCount() {
            if (fragments != null) {
                return fragments.size();
            } else {
                return 0;
            }
        }
    }


    /**
     * 保存fragment
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 保存当前fragment
        FragmentManager manager = getSupportFragmentManager();
        // Only fragments restored earlier are non-null here, so a first run saves nothing.
        if (homeFragment != null) {//home
            manager.putFragment(outState, HOME, homeFragment);
        }
        if (myFragment != null) {//my
            manager.putFragment(outState, MY, myFragment);
        }
        // Fragments are put before super so they are written into the same bundle.
        super.onSaveInstanceState(outState);
    }

}
