/*
 * Runs a two-page bottom-tab screen: a ViewPager shows a HomeFragment and a MyFragment, and a
 * RadioGroup of tab buttons follows the selected page both ways through a pair of listeners. init
 * may call doUpdate(false), depending on the Android version and storage access. The back key goes
 * through a press-twice-to-exit check. Fragment references are saved under string keys and read
 * back in onCreate before initFragment builds the pager.
 */
package com.ralviza.watermarkmaster.ui.activity;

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

public class MainActivity extends BaseActivity {
    @BindView(R.id.rl_bottom_tabbar_layout)
    RadioGroup rgBottom;
    @BindView(R.id.rl_tab_fragment_container)
    ViewPager vp;
    @BindView(R.id.rv_index)
    MineRadioButton rvIndex;
    @BindView(R.id.rv_mine)
    MineRadioButton rvMine;

    /**
     * Keys for storing fragments in the saved-state bundle; HOME is also the tag used when the
     * home fragment is re-added.
     */
    private final String HOME = "home";
    private final String TOOL = "tool";
    private final String MY = "my";

    private Fragment mContent;
    private MainFragementAdapter<BaseFragment> fragementAdapter;
    private List<BaseFragment> fragments = new ArrayList<>();
    public boolean isShowing;

    private int currentTabIndex = 0;


    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime = 0;

    // Fragment页
    private HomeFragment homeFragment;
    private MyFragment myFragment;
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means the activity is being recreated. Fragments saved in
        // onSaveInstanceState are looked up by key, and a restored home fragment is added to the
        // container and made the first tab.
        if (savedInstanceState != null) {
            homeFragment = (HomeFragment) getSupportFragmentManager().getFragment(savedInstanceState, HOME);
            myFragment = (MyFragment) getSupportFragmentManager().getFragment(savedInstanceState, MY);

            if (homeFragment != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.rl_tab_fragment_container, homeFragment, HOME);
                transaction.commitAllowingStateLoss();
                mContent = homeFragment;
                currentTabIndex = 0;
            }

        }
        initFragment();
    }

    @Override
    protected void onBack() {
        ExitApp();
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_tabbar1;
    }

    @Override
    public void init() {
        if(AppSwtUtils.isSwtOpen("S4224114")){
            SpUtils.getInstance().putBoolean("is_first_start",true);
        }
        //是vip的话修改相关的信息
        updateVip();


        // Android 11 and later need all-files access, and Android 7 to 10 need both read and write
        // permission. Older versions call doUpdate(false) directly. When access is missing,
        // nothing runs here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                doUpdate(false);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //检查存储权限
            if (PermissionChecker.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE")
                    && PermissionChecker.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                doUpdate(false);

            }
        } else {
            doUpdate(false);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initTitle() {

    }

    @Override
    public void processClick(View view) {

    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new MyFragment());
        fragementAdapter = new MainFragementAdapter<>(getSupportFragmentManager(), fragments);
        // With only two pages, a limit of 2 keeps both fragments alive, so they are not recreated
        // when the tab changes.
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(fragementAdapter);
        vp.setCurrentItem(currentTabIndex);

        // The starting tab is checked before the listener is attached, so this call does not move
        // the pager. Child i of the RadioGroup must match page i of the list.
        rgBottom.check(rgBottom.getChildAt(currentTabIndex).getId());

        rgBottom.setOnCheckedChangeListener((group, singleId) -> {
            for (int i = 0; i < rgBottom.getChildCount(); i++) {
                int id = rgBottom.getChildAt(i).getId();
                if (id == singleId) {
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
                // Checking the button fires the group listener, which sets the same page again.
                // The echo ends there, because RadioGroup ignores a check of the id that is
                // already checked.
                rgBottom.check(rgBottom.getChildAt(position).getId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public void ExitApp() {
        // A press more than 2000 ms after the last hint shows the hint again. With a hint at
        // 10000, a press at 11500 exits, while one at 12500 shows the hint again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.showShortToast("再次点击退出");
            exitTime = System.currentTimeMillis();
        } else {
            AppManager.getInstance().AppExit(RalviZaApplication.getInstance());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These references are set only when they were restored in onCreate.
        if (homeFragment != null) {
            getSupportFragmentManager().putFragment(outState, HOME, homeFragment);
        }
        if (myFragment != null) {
            getSupportFragmentManager().putFragment(outState, MY, myFragment);
        }
        super.onSaveInstanceState(outState);
    }

    class MainFragementAdapter<T extends Fragment> extends FragmentPagerAdapter {

        List<T> fragments;

        public MainFragementAdapter(FragmentManager fm, List<T> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // A null list yields no pages.
            return fragments != null ? fragments.get(position) : null;
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }


    }
}
