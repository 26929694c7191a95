/*
 * Shows leaderboards in two pagers kept in step: a header pager driven by LeaderBoardAdapter with
 * a circle indicator, and a tab pager whose pages are TabbedFragments, each holding one player
 * list per filter menu item. designScreen fetches the filters, and the response rebuilds both
 * pagers from them. If customFilterUrl matches a filter's url, the view also moves to that filter.
 * Selecting a page in either pager moves the other to the same index, and each tab change sends an
 * analytics event built from toJson.
 */
package com.oblelia.oblelia_mobile_android.leaderboard.fragments;

import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.LeaderBoardAdapter;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.fragments.TabbedFragment;
import com.oblelia.oblelia_mobile_android.helpers.models.BasePage;
import com.oblelia.oblelia_mobile_android.helpers.models.views.TabPage;
import com.oblelia.oblelia_mobile_android.leaderboard.LeaderBoardFragmentPageAdapter;
import com.oblelia.oblelia_mobile_android.leaderboard.models.LeaderBoardFilter;
import com.oblelia.oblelia_mobile_android.leaderboard.models.responses.LeaderBoardFilterResponse;
import com.oblelia.oblelia_mobile_android.social.fragments.PlayerListFragment;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LeaderBoardFragment extends BaseFragment<LeaderBoardFilterResponse> {
    /**
     * Created on the first getInstance call and reused on every call after that.
     */
    private static LeaderBoardFragment instance;
    CirclePageIndicator circlePageIndicator;
    private ViewPager viewPager;
    private ViewPager tabPager;
    private LeaderBoardAdapter<LeaderBoardFilter> pagerAdapter;
    private LeaderBoardFragmentPageAdapter<BasePage<TabbedFragment>> tabPagerAdapter;

    private CustomTextView titleView;

    /**
     * Holds the filters from the latest response, in page order; toJson looks one up by the tab
     * pager's current index.
     */
    private ArrayList<LeaderBoardFilter> pageList;

    public LeaderBoardFragment() {
        super();
        setScreenInfo(Fragments.leaderboard);
        setLayoutId(R.layout.fragment_leaderboard_view);
    }

    public static LeaderBoardFragment getInstance() {
        if (instance == null) {
            instance = new LeaderBoardFragment();
        }

        return instance;
    }

    @Override
    protected void initializeScreenObjects() {
        // getView must be non-null here, so this may only run once the fragment's view exists.
        viewPager = (ViewPager) getView().findViewById(R.id.leader_board_viewpager);
        tabPager = (ViewPager) getView().findViewById(R.id.leader_board_tabpager);
        circlePageIndicator = (CirclePageIndicator) getView().findViewById(R.id.circlePagerIndicator);

        titleView = (CustomTextView) getView().findViewById(R.id.title_view);

        setupViewPager();
    }

    @Override
    protected void designScreen() {
        getScreenData();
    }

    private void getScreenData() {
        getApiService().getLeaderBoardFilters(this);
    }

    @Override
    public void onFragmentBeingClose() {
        onPause();
    }

    @Override
    public void initializeTabBar() {
        super.initializeTabBar();

        if (navigationBar != null) {
            navigationBar.showLeftButton(false);
            navigationBar.getCenterNavigationBarItem().setText("");
            navigationBar.create();
        }
    }

    @Override
    protected void setAnalyticsParams() {
        setEventAction4GA("bestof");
    }

    @Override
    public void onResume() {
        super.onResume();
    }    
    
    private void setupViewPager() {
    	pagerAdapter = new LeaderBoardAdapter<>(getContext(), titleView);
    	// The navigationBar passed is whatever it is at setup time; if it is still null then, the
    	// adapter gets null.
    	pagerAdapter.setNavigationBar(navigationBar);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The tab pager's own listener then sets the header to the index it already has.
                // setCurrentItem on the current item dispatches no new selection, so the two
                // pagers do not loop.
                tabPager.setCurrentItem(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        circlePageIndicator.setViewPager(viewPager);
        circlePageIndicator.setSnap(true);
        circlePageIndicator.setFillColor(ContextCompat.getColor(getContext(), R.color.white));
        circlePageIndicator.setPageColor(ContextCompat.getColor(getContext(), R.color.gray50T));

        // A first adapter gives the tab pager something to show before data arrives;
        // onRetrofitSubmitted replaces it.
        tabPagerAdapter = new LeaderBoardFragmentPageAdapter<>(getChildFragmentManager());
        tabPager.setAdapter(tabPagerAdapter);
        tabPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position, true);
                // Only tab changes send the event, but header swipes also reach this point through
                // the mirrored tab selection, so both kinds of change are tracked.
                getRakamHelper().sendEvent(LeaderBoardFragment.this);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds one TabbedFragment per filter, keyed by "LeaderBoard_" plus the filter id; for
     * example, id 7 gives "LeaderBoard_7".
     */
    public TabbedFragment getTab(LeaderBoardFilter leaderBoardFilter) {
        TabbedFragment fragment = new TabbedFragment<>();
        fragment.setFragmentUrl("LeaderBoard_" + leaderBoardFilter.getId());
        fragment.setShowToolbar(false);
        fragment.setTheme(Enums.ThemeType.TRANSPARENT);
        fragment.setTitle(leaderBoardFilter.getTitle());

        if (fragment.getTabPages() != null && fragment.getTabPages().size() > 0) {

        } else {
            ArrayList<TabPage> tabPages = new ArrayList<>();
            
            // One PlayerListFragment per menu item, queried by filter id and item id and labelled
            // with the item's title, so menu order becomes tab order.
            for (LeaderBoardFilter.FilterMenuItem filterMenuItem : leaderBoardFilter.getMenu()) {
                PlayerListFragment playerListFragment = new PlayerListFragment().whoBestRanks(leaderBoardFilter.getId(), filterMenuItem.getId());

                playerListFragment.setEventAction4GA("bestof");
                playerListFragment.setScreenInfo(Fragments.leaderboard);
                playerListFragment.setTitle(leaderBoardFilter.getTitle());

                tabPages.add(new TabPage(playerListFragment, filterMenuItem.getTitle()));
            }

            fragment.setTabPages(tabPages);
        }

        return fragment;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = super.toJson();

        try {
            jsonObject.put("action", "bestof");

            // This needs pageList from a response; the current tab index picks the filter.
            LeaderBoardFilter leaderBoardFilter = this.pageList.get(this.tabPager.getCurrentItem());

            jsonObject.put("leaderboard", leaderBoardFilter.getTitle());
            // The tab field takes the id of the filter's first menu item. An empty menu throws
            // IndexOutOfBoundsException, which the JSONException catch does not handle.
            jsonObject.put("tab", leaderBoardFilter.getMenu().get(0).getId());
        } catch (JSONException e) {
            // Only JSON errors are caught; the object is still returned with whatever fields were
            // added before the error.
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public void onRetrofitSubmitted(LeaderBoardFilterResponse response) {
        if (response != null) {
            this.pageList = response.getFilters();

            // Both pagers start from an empty list here, so pages from earlier responses, such as
            // the refetch in onBackOnline, are replaced rather than appended to.
            this.pagerAdapter.setList(new ArrayList<LeaderBoardFilter>());
            this.tabPagerAdapter = new LeaderBoardFragmentPageAdapter<>(getChildFragmentManager());
            this.tabPager.setAdapter(this.tabPagerAdapter);

            // Each filter adds a header page and a tab page at the same index, which keeps the two
            // pagers aligned.
            for (LeaderBoardFilter leaderBoardFilter : this.pageList) {
                this.pagerAdapter.addPage(leaderBoardFilter);
                this.tabPagerAdapter.addPages(new BasePage<>(getTab(leaderBoardFilter), leaderBoardFilter.getId(), leaderBoardFilter.getTitle()));
            }

            this.tabPagerAdapter.notifyDataSetChanged();
            this.pagerAdapter.notifyDataSetChanged();
            // Puts the fresh tab pager on the header's current index without animation, so a
            // refetch keeps the user's position.
            this.tabPager.setCurrentItem(this.viewPager.getCurrentItem(), false);

            // customFilterUrl comes from the base class and is compared against each filter url in
            // lower case, so it matches only if it is itself lower case. For example, a filter url
            // "Weekly" matches "weekly" but not "Weekly". The first match wins and is scrolled to
            // with animation, which also moves the tab pager.
            if (customFilterUrl != null && !customFilterUrl.isEmpty()) {
                for (int i = 0; i < this.pageList.size(); i++) {
                    if (this.pageList.get(i).getUrl().toLowerCase().equals(customFilterUrl)) {
                        viewPager.setCurrentItem(i, true);
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void onBackOnline() {
        // Reconnecting fetches the filters again, and the response rebuilds both pagers.
        getScreenData();
    }

    @Override
    protected void onAfterLogin() {

    }
}
