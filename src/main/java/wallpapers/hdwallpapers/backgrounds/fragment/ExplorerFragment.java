/*
 * Hosts a six-tab explorer screen. onViewCreated finds the pager, fills a ViewPagerAdapter with
 * child fragments configured by argument bundles, then binds the SlidingTabLayout to that pager
 * and opens the first tab. Tab taps move the pager, and every page change calls stopPlayer.
 * adLoaded and removeAd walk the adapter's fragment list and forward the call to children of the
 * matching types, so they depend on setupViewPager having run.
 */
package wallpapers.hdwallpapers.backgrounds.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dueeeke.tablayout.SlidingTabLayout;
import com.dueeeke.tablayout.listener.CustomTabEntity;
import com.dueeeke.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.R;

public class ExplorerFragment extends BaseFragment {
    /**
     * Null until setupViewPager runs. The loops in adLoaded, removeAd and stopPlayer sit in try
     * blocks that catch any exception, so an early call only prints a stack trace.
     */
    public ViewPagerAdapter adapter;
    private View rootView;

    private SlidingTabLayout tabLayout;

    private ViewPager viewpagerExplore;
    /**
     * Index i labels both tab i and page i, so the order must match the order of addFragment
     * calls. The trailing spaces show up in the labels unchanged.
     */
    private final String[] tabTitles = new String[]{
            "Home ",
            "Exclusive ",
            "Double ",
            "Live Wallpaper",
            "Clock Wallpaper",
            "Category"};

    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList();

    private void setupViewPager() {
        // Set before the adapter exists; it is 6 here because the array holds six titles.
        this.viewpagerExplore.setOffscreenPageLimit(this.tabTitles.length);
        this.adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Each ParentHomeFragment gets a boolean flag, a screenType and an OFFLINE key, and the
        // values differ per tab.
        ParentHomeFragment homeFragment = new ParentHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHome", true);
        bundle.putString("screenType", "Home");
        bundle.putString("OFFLINE", "TAB_1");
        homeFragment.setArguments(bundle);
        this.adapter.addFragment(homeFragment, "Home");
        ParentHomeFragment exclusiveFragment = new ParentHomeFragment();
        Bundle exclusiveArgs = new Bundle();
        exclusiveArgs.putBoolean("isExclusive", true);
        exclusiveArgs.putString("screenType", "Exclusive");
        exclusiveArgs.putString("OFFLINE", "TAB_2");
        exclusiveFragment.setArguments(exclusiveArgs);
        this.adapter.addFragment(exclusiveFragment, "Exclusive");

        DoubleFragment doubleFragment = new DoubleFragment();
        Bundle doubleArgs = new Bundle();
        doubleArgs.putBoolean("isDouble", true);
        doubleArgs.putString("OFFLINE", "TAB_2_1");
        doubleFragment.setArguments(doubleArgs);
        this.adapter.addFragment(doubleFragment, "Double");

        ParentHomeFragment liveFragment = new ParentHomeFragment();
        Bundle liveArgs = new Bundle();
        liveArgs.putBoolean("isVideoWall", true);
        liveArgs.putString("screenType", "Live");
        liveArgs.putString("OFFLINE", "TAB_4");
        liveFragment.setArguments(liveArgs);
        this.adapter.addFragment(liveFragment, "Live Wallpaper");
        ParentHomeFragment clockFragment = new ParentHomeFragment();
        Bundle clockArgs = new Bundle();
        clockArgs.putBoolean("isClockWall", true);
        clockArgs.putString("screenType", "Clock");
        clockArgs.putString("OFFLINE", "TAB_5");
        clockFragment.setArguments(clockArgs);
        this.adapter.addFragment(clockFragment, "Clock Wallpaper");
        // The Category page is the only one added without an argument bundle.
        this.adapter.addFragment(new CategoryHomeFragment(), "Category");
        // The limit counts pages on each side of the current one. With pages 0 to 5, no two pages
        // are more than 5 apart, so every page's fragment stays attached once it has been created.
        this.viewpagerExplore.setOffscreenPageLimit(6);
        this.viewpagerExplore.setAdapter(this.adapter);
    }

    private void setupTabLayout() {
        // Tab labels come from tabTitles, not from the titles stored in the adapter.
        this.tabLayout.setViewPager(this.viewpagerExplore, this.tabTitles);
        this.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            public void onTabSelect(int position) {
                getViewPager(ExplorerFragment.this).setCurrentItem(position);
            }

            public void onTabReselect(int position) {
            }
        });
        this.viewpagerExplore.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                // Fires on both swipes and tab taps, because onTabSelect also changes the current
                // item.
                ExplorerFragment.this.stopPlayer();
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
        // Needs tabLayout to be assigned already, which is why onViewCreated looks up the tabs
        // view before calling this.
        this.selectPage(0);
    }

    public void adLoaded() {
        try {
            // Each entry is checked against both types; a fragment of neither type, such as the
            // Category page, is skipped.
            for (int i = 0; i < this.adapter.getFragmentList().size(); i++) {
                if (this.adapter.getFragmentList().get(i) instanceof ParentHomeFragment) {
                    ((ParentHomeFragment) this.adapter.getFragmentList().get(i)).adLoaded();
                }
                if (this.adapter.getFragmentList().get(i) instanceof DoubleFragment) {
                    ((DoubleFragment) this.adapter.getFragmentList().get(i)).adLoaded();
                }
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_explorer, container, false);
        return rootView;
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager must exist and hold its adapter before setupTabLayout binds the tabs and
        // selects page 0.
        this.viewpagerExplore = rootView.findViewById(R.id.viewpagerExplore);
        setupViewPager();
        this.tabLayout = rootView.findViewById(R.id.tabs);
        setupTabLayout();
    }

    public void refreshContent() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
            }
        }, 2000);
    }

    /**
     * Only ParentHomeFragment children are told to remove ads; the Double page is left unchanged.
     */
    public void removeAd() {
        try {
            for (int i = 0; i < this.adapter.getFragmentList().size(); i++) {
                if (this.adapter.getFragmentList().get(i) instanceof ParentHomeFragment) {
                    ((ParentHomeFragment) this.adapter.getFragmentList().get(i)).removeAllAd();
                }
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Moves both the tab strip and the pager. screen must be between 0 and 5.
     */
    public void selectPage(int screen) {
        this.tabLayout.setCurrentTab(screen);
        this.viewpagerExplore.setCurrentItem(screen);
    }

    public void stopPlayer() {
        try {
            for (int i = 0; i < this.adapter.getFragmentList().size(); i++) {

            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Keeps fragments and titles in parallel lists, filled together by addFragment.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<String> mFragmentTitleList = new ArrayList();
        private final List<Fragment> mFragmentList = new ArrayList();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        public void addFragment(Fragment fragment, String title) {
            this.mFragmentList.add(fragment);
            this.mFragmentTitleList.add(title);
        }

        public int getCount() {
            return this.mFragmentList.size();
        }

        /**
         * Returns a fragment built in setupViewPager instead of creating one. FragmentPagerAdapter
         * calls this only when its FragmentManager has no fragment for that position yet.
         */
        public Fragment getItem(int position) {
            return this.mFragmentList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may return a fragment the manager restored instead of the one from
            // getItem. Storing the returned fragment keeps adLoaded and removeAd talking to the
            // attached instance.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            this.mFragmentList.set(position, fragment);
            return fragment;
        }

        @Nullable
        public CharSequence getPageTitle(int position) {
            // Adding more fragments than there are tabTitles would throw here for the extra
            // positions.
            return ExplorerFragment.getTabTitles(ExplorerFragment.this)[position];
        }

        /**
         * Returns the raw list, so callers check types and cast each element.
         */
        private List getFragmentList() {
            return this.mFragmentList;
        }
    }

    /**
     * Static accessor that lets the inner adapter read the outer fragment's titles.
     */
    public static String[] getTabTitles(ExplorerFragment $this) {
        return $this.tabTitles;
    }

    /**
     * Lets the anonymous tab listener reach the pager to change the current page.
     */
    public static ViewPager getViewPager(ExplorerFragment explorerFragment) {
        return explorerFragment.viewpagerExplore;
    }
}
