/*
 * Hosts a ViewPager of child fragments behind a TabLayout and a navigation bar. Pages come in
 * through setTabPages and must be set before designScreen runs. initializeScreenObjects finds the
 * views and applies the stored tab-bar visibility. designScreen then builds a TabPagerAdapter from
 * the pages on the child fragment manager, links it to the tabs and opens the adapter's wake-up
 * tab. Tab selections, pauses and resumes are forwarded to the child at the current position, and
 * swipeToTab selects a tab by screen info or URL.
 */
package com.oblelia.oblelia_mobile_android.helpers.fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.helpers.adapters.TabPagerAdapter;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.models.views.TabPage;

import java.util.ArrayList;

public class TabbedFragment<T extends AbstractResponse> extends BaseFragment<T> {
    protected TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Kept in step with the tabs: swipeToTab reads tabPages.get(i) for tab i, so this order must
     * match the adapter's page order.
     */
    public ArrayList<TabPage> tabPages = new ArrayList<>();
    /**
     * Set on the first pause and never cleared, so only resumes that follow a pause are forwarded
     * to the current page.
     */
    private boolean isPaused = false;
    private boolean showToolbar = false;
    private Enums.ThemeType theme = Enums.ThemeType.DARK;
    /**
     * Stored here because hideTabLayout may run before the views exist; initializeScreenObjects
     * applies it once the TabLayout is found.
     */
    private int tabLayoutVisibility = View.VISIBLE;

    public TabbedFragment() {
        setScreenInfo(Fragments.tabbedFragment);
        setLayoutId(R.layout.fragment_tabbed_fragment);
    }

    @Override
    protected void setAnalyticsParams() {

    }

    @Override
    public void setScreenInfo(Fragments screenInfo) {
        super.setScreenInfo(screenInfo);
    }

    protected void setupWithViewPager(ViewPager viewPager) {
        // getChildFragmentManager needs the fragment attached, so the adapter is only built while
        // added; pages are added in tabPages order, keeping tab and list indexes aligned.
        if(isAdded()) {
            fragmentManager = getChildFragmentManager();
            TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager);
            for (TabPage viewpage : tabPages) {
                adapter.addFragment(viewpage);
            }
            viewPager.setAdapter(adapter);
        }
    }

    @Override
    public void onFragmentBeingClose() {

    }

    @Override
    protected void initializeScreenObjects() {
        if (getView() != null) {
            viewPager = (ViewPager) getView().findViewById(R.id.viewPager);
            tabLayout = (TabLayout) getView().findViewById(R.id.tab_layout);
            tabLayout.setVisibility(tabLayoutVisibility);

            viewPager.setOffscreenPageLimit(1);
        }
    }

    public void hideTabLayout() {
        this.tabLayoutVisibility = View.GONE;
    }

    @Override
    protected void designScreen() {
        if (getTabPages() != null && tabLayout != null) {
            tabLayout.addOnTabSelectedListener(new CustomTabbedViewPagerListener(viewPager));
            tabLayout.setupWithViewPager(viewPager);
            setupWithViewPager(viewPager);
            // With more than four tabs, for example five pages, the bar switches to scrollable
            // mode.
            if (tabLayout.getTabCount() > 4)
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            // The cast relies on the TabPagerAdapter installed just above; getWakeUpTab picks the
            // page shown first.
            viewPager.setCurrentItem(((TabPagerAdapter) viewPager.getAdapter()).getWakeUpTab());
        }
    }

    @Override
    public void initializeTabBar() {
        super.initializeTabBar();
        // Falls back to the activity's navigation bar when the base setup left none.
        if (navigationBar == null) {
            navigationBar = getBaseActivity().getNavigationBar();
        }

        // Nothing is configured unless both toolbar and navigation bar exist; create runs last,
        // after theme, back button and title are applied.
        if (toolbar != null && navigationBar != null) {
            if (!isShowToolbar()) {
                toolbar.setVisibility(View.GONE);
            } else {
                toolbar.setVisibility(View.VISIBLE);
            }
            navigationBar.setTheme(getTheme());
            navigationBar.getLeftNavigationBarItem()
                    .setFontIcon("back")
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
            if (getTitle() != null && !getTitle().isEmpty()) {
                navigationBar.getCenterNavigationBarItem().setText(getTitle());
            }
            navigationBar.create();
        }
    }

    public ArrayList<TabPage> getTabPages() {
        return tabPages;
    }

    public void setTabPages(ArrayList<TabPage> tabPageList) {
        // An empty list is ignored and the previous pages stay; each page's fragment gets a back
        // reference to this host, skipping null pages or fragments.
        if (tabPageList.size() > 0) {
            this.tabPages = tabPageList;
            for (TabPage tabPage : this.tabPages) {
                if (tabPage != null && tabPage.getFragment() != null)
                    tabPage.getFragment().setTabbedFragment(this);
            }
        }
    }

    public void setTheme(Enums.ThemeType theme) {
        this.theme = theme;
    }

    public Enums.ThemeType getTheme() {
        return this.theme;
    }

    public TabLayout getTabLayout() {
        return this.tabLayout;
    }

    public void swipeToTab(Fragments tabFragment) {
        TabLayout.Tab tab;
        TabPage tabPage;
        // Compares screen info by identity and selects the first matching tab; with no match the
        // selection is unchanged.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tabPage = tabPages.get(i);
                if (tabPage.getFragment() != null) {
                    if (tabPage.getFragment().getScreenInfo() != null && tabPage.getFragment().getScreenInfo() == tabFragment) {
                        tab.select();
                        break;
                    }
                }
            }
        }
    }

    public void swipeToTab(String tabUrl) {
        TabLayout.Tab tab;
        TabPage tabPage;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tabPage = tabPages.get(i);
                if (tabPage.getFragment() != null) {
                    // A page matches by URL only if its fragment has screen info and its URL is
                    // non-empty; the first equal URL wins.
                    if (tabPage.getFragment().getScreenInfo() != null && !tabPage.getUrl().isEmpty() && tabPage.getUrl().equals(tabUrl)) {
                        tab.select();
                        break;
                    }
                }
            }
        }
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPaused) {
            // Forwards only when the adapter has at least one page, so getItem receives a valid
            // current index.
            if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0)
                ((TabPagerAdapter) viewPager.getAdapter()).getItem(viewPager.getCurrentItem()).onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0)
            ((TabPagerAdapter) viewPager.getAdapter()).getItem(viewPager.getCurrentItem()).onPause();
    }

    @Override
    protected void onBackOnline() {

    }

    @Override
    protected void onAfterLogin() {

    }

    public boolean isShowToolbar() {
        return showToolbar;
    }

    public void setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;
    }

    /**
     * Extends the stock tab listener so selecting a tab first refreshes the chosen page; the
     * superclass call afterwards moves the ViewPager to that position.
     */
    public class CustomTabbedViewPagerListener extends TabLayout.ViewPagerOnTabSelectedListener {
        BaseFragment selectedFragment;

        protected CustomTabbedViewPagerListener(ViewPager viewPager) {
            super(viewPager);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (activity != null) {
                selectedFragment = ((TabPagerAdapter) viewPager.getAdapter()).getItem(tab.getPosition());
                // Only a page that is already visible is reloaded, resumed and reported as an
                // analytics event.
                if (selectedFragment.isVisible()) {
                    selectedFragment.getData();
                    selectedFragment.onResume();
                    getRakamHelper().sendEvent(selectedFragment);
                }
            }
            super.onTabSelected(tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            super.onTabUnselected(tab);
        }

    }

}
