/*
 * Shows a social feed with a horizontal, snapping gallery of custom filters above a sectioned feed
 * list with sticky headers. On resume with an empty feed, onAfterLogin calls getFeedsData, which
 * calls getNewItems. If no filter is selected yet, the filter list is requested first, and its
 * listener picks a filter and calls getFeedsData again, which then loads the first feed page.
 * Scrolling down calls getOldItems through the endless scroll listener, which appends the next
 * page using the last item as a cursor. The shared feedList and the attach and detach state of
 * that listener tie these paths together.
 */
package com.oblelia.oblelia_mobile_android.social.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.model.CustomFilter;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.model.responses.CustomFilterResponse;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.adapters.CustomFilterGalleryAdapter;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.EndlessRVScrollListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.SimpleResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.CheckNotificationResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.NoDataContent;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.helpers.utils.NavigationBarItem;
import com.oblelia.oblelia_mobile_android.notifications.fragments.NotificationsFragment;
import com.oblelia.oblelia_mobile_android.social.adapters.FeedData;
import com.oblelia.oblelia_mobile_android.social.adapters.SocialAdapter;
import com.oblelia.oblelia_mobile_android.social.interfaces.ListItemRefreshListener;
import com.oblelia.oblelia_mobile_android.social.models.responses.SocialResponse;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public class SocialFragment<T extends SocialResponse> extends BaseFragment<T> implements ListItemRefreshListener {

    /**
     * getInstance fills this lazily and returns the same object after its first call; the public
     * constructor can still make other instances.
     */
    private static SocialFragment instance = null;

    private SocialAdapter socialAdapter;
    private CustomFilterGalleryAdapter customFilterAdapter;

    private RecyclerView feedRV;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView customFilterGallery;

    private FeedData feedList = new FeedData();
    private EndlessRVScrollListener endlessRVScrollListener;
    /**
     * Flipped by onAfterLogin so that only every other call loads the feed.
     */
    private boolean calledOnAfterLogin = false;

    public SocialFragment() {
        setLayoutId(R.layout.fragment_social_view);
        setScreenInfo(Fragments.social);
    }

    public static SocialFragment getInstance() {
        if (instance == null) {
            instance = new SocialFragment();
        }

        return instance;
    }

    /**
     * The first guide step whose showTapTargetGuide check passes is chosen, in the order amount,
     * customFilter, socialOdd. For socialOdd the feed is smooth-scrolled to position 0, and the
     * target is set only once scrolling stops and the odd view exists; the superclass step is then
     * called again from there. The superclass call at the end runs right away in every case, so
     * for socialOdd it runs while tapTarget is still null.
     */
    protected void tapTargetNextStep() {
        tapTarget = null;
        if (showTapTargetGuide("amount")) {
            if (navigationBar == null || navigationBar.getLeftButton() == null) return;
            tapTarget = getTapTarget(navigationBar.getTitleButton(), R.string.guidence_balance_text);
        } else if (showTapTargetGuide("customFilter")) {
            appBar.setExpanded(true);
            if (customFilterGallery == null) return;
            tapTarget = getTapTarget(customFilterGallery, R.string.guidence_social_filter_text);
        } else if (showTapTargetGuide("socialOdd")) {
            smoothScroller.setTargetPosition(0);
            smoothScroller.setListener(new SmoothScrollListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                    View viewById = feedRV.findViewById(R.id.outcome_odd_event);
                    if (viewById != null) {
                        tapTarget = getTapTarget(viewById, R.string.guidence_social_odd_text, 20);
                        SocialFragment.super.tapTargetNextStep();
                    }
                }
            });

            ((RecyclerView.LayoutManager) feedRV.getLayoutManager()).startSmoothScroll(smoothScroller);
        }
        super.tapTargetNextStep();
    }

    @Override
    protected void setAnalyticsParams() {
        setEventAction4GA("social");
    }

    /**
     * The filter listener ends by calling getFeedsData, so this request is the first half of the
     * initial feed load.
     */
    private void getScreenData() {
        doRequest(getRequest_Impl().getCustomFilter4Social(),
                new CustomFilterRequestListener());
    }

    /**
     * Nothing is set up when the view is not yet created. The endless scroll listener is built
     * here but not attached; getNewItems attaches it only after a non-empty first page.
     */
    @Override
    protected void initializeScreenObjects() {
        if (getView() == null) return;
        SnapHelper mSnapHelper = new GravitySnapHelper(Gravity.START);
        LinearLayoutManager snapLayoutManager = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.HORIZONTAL, false);
        snapLayoutManager.setSmoothScrollbarEnabled(true);

        customFilterGallery = (RecyclerView) getView().findViewById(R.id.custom_filter_gallery_social);
        mSnapHelper.attachToRecyclerView(customFilterGallery);
        customFilterGallery.setLayoutManager(snapLayoutManager);
        customFilterGallery.setOnFlingListener(mSnapHelper);

        // A second helper is created because a SnapHelper attaches to a single RecyclerView; this
        // one snaps the feed to the top.
        mSnapHelper = new GravitySnapHelper(Gravity.TOP);
        StickyHeaderLayoutManager layoutManager = new StickyHeaderLayoutManager();

        mSwipeRefreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeRefreshLayout);
        feedRV = (RecyclerView) mSwipeRefreshLayout.findViewById(R.id.feed_list_social);
        mSnapHelper.attachToRecyclerView(feedRV);
        feedRV.setLayoutManager(layoutManager);

        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        getNewItems();
                    }
                }
        );

        endlessRVScrollListener = new EndlessRVScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Page 1 comes from getNewItems, so only later pages trigger getOldItems.
                if (page > 1) {
                    getOldItems();
                }
            }
        };

        initAdapters();
    }

    private void initAdapters() {
        // The filter adapter starts with an empty response, so the gallery stays empty until
        // CustomFilterRequestListener fills it.
        customFilterAdapter = new CustomFilterGalleryAdapter(getBaseActivity(), new CustomFilterResponse());
        socialAdapter = new SocialAdapter(getBaseActivity());

        customFilterGallery.setAdapter(customFilterAdapter);
        feedRV.setAdapter(socialAdapter);

        // Registers the feed list for context menus.
        registerForContextMenu(feedRV);
    }

    /**
     * Builds the analytics bundle for the current screen state. The url is the fragment url, with
     * "/" and the selected filter's url appended when that filter url is not empty. For example,
     * fragment url "a" and filter url "b" give url "a/b" and custom_filter "b". On a JSONException
     * the bundle is returned with whatever was put before the failure.
     */
    public JSONObject toJson() {
        String customFilter = "";
        JSONObject jsonObject = getEventBundle4GA();
        try {
            if (customFilterAdapter != null && customFilterAdapter.getSelectedItem() != null) {
                customFilter = customFilterAdapter.getSelectedItem().getUrl();
            }
            String url = getFragmentUrl();
            if (!customFilter.equals("")) {
                url += "/" + customFilter;
                jsonObject.put("custom_filter", customFilter);
            }
            jsonObject.put("url", url);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    protected void designScreen() {
    }

    /**
     * Paging is reset and the list is cleared before the request, so the next load starts from
     * page 1 at the top.
     */
    private void getFeedsData() {
        if (endlessRVScrollListener != null) endlessRVScrollListener.resetState();
        feedRV.scrollToPosition(0);
        socialAdapter.clearFeedList();
        getNewItems();
    }

    @Override
    public void onRetrofitSubmitted(T response) {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRetrofitFailed(Throwable t) {
        // A failed request stops the pull-to-refresh indicator and resets the load-more paging state.
        mSwipeRefreshLayout.setRefreshing(false);
        if (endlessRVScrollListener != null) endlessRVScrollListener.resetState();
    }

    @Override
    public void designNoDataView() {
        // Sets the title and image of the empty-state view that getNewItems shows when a filter
        // returns no feeds.
        NoDataContent noDataContent = getNoDataContent();
        noDataContent.setTitle("Seçtiğiniz filtreye uygun paylaşım bulunmamaktadır!");
        noDataContent.setImageResId(R.drawable.no_data_clock);
    }

    @Override
    public void onRetrofitSubmitError(ErrorResponse error) {
        // On a server error the feed is emptied and the load-more listener is removed, so no
        // further pages are requested.
        socialAdapter.setFeedData(null);
        feedRV.removeOnScrollListener(endlessRVScrollListener);
    }

    @Override
    protected void onBackOnline() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Sections are redrawn before the superclass resume. A pending deep link is then handled.
        // The feed is loaded only when it holds no feeds.
        socialAdapter.notifyAllSectionsDataSetChanged();
        super.onResume();
        getContentDetailFragment();
        if (feedList.getFeeds().size() < 1) {
            onAfterLogin();
        }
    }

    @Override
    protected void onAfterLogin() {
        if (!calledOnAfterLogin) {
            getFeedsData();
            calledOnAfterLogin = true;
        } else {
            calledOnAfterLogin = false;
        }
    }

    @Override
    protected void getContentDetailFragment() {
        if (actionType == null) return;

        if (actionType.equals("kupon-detayi")) {
            SingleFeedFragment fragment = new SingleFeedFragment();
            fragment.setContentId(contentId);
            getBaseActivity().startFragment(fragment);

            clearDeepLink();
        }
    }

    /**
     * With a player present, the balance is refreshed, and the right item becomes a notification
     * icon. Its badge shows when the checkNotification count is above 0, and tapping it opens the
     * notifications screen. Without a player, the center item is given a text title instead.
     * create is called last, after all items are configured.
     */
    public void initializeTabBar() {
        super.initializeTabBar();
        if (navigationBar == null) return;

        NavigationBarItem centerNavigationBarItem = navigationBar.getCenterNavigationBarItem();
        if (getPlayer() != null) {
            ObleliaApplication.updateBalance(getBaseActivity());
            navigationBar.getRightNavigationBarItem().
                    setFontIcon("notification", getBaseActivity(), getRequest_Impl().checkNotification(), new SimpleResponseListener<CheckNotificationResponse>() {
                        @Override
                        public void onRetrofitSubmitted(CheckNotificationResponse response) {
                            navigationBar.showRightButtonBadge(response.getCount() > 0);
                        }

                        @Override
                        public void onRetrofitSubmitError(ErrorResponse error) {
                        }
                    }
                    ).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startFragment(new NotificationsFragment());
                }
            });
        } else {
            centerNavigationBarItem.setText("Sosyal");
        }
        navigationBar.create();
    }

    /**
     * Closing the fragment is handled the same way as pausing it.
     */
    public void onFragmentBeingClose() {
        onPause();
    }

    @Override
    public void onFeedItemRefresh(int sectionIndex) {
        socialAdapter.notifySectionDataSetChanged(sectionIndex);
    }

    /**
     * Loads the next page for the selected filter, using the last loaded item as the cursor, and
     * appends it to feedList. Nothing is requested when no filter is selected.
     */
    private void getOldItems() {
        mSwipeRefreshLayout.setRefreshing(false);
        CustomFilter selectedItem = customFilterAdapter.getSelectedItem();
        if (selectedItem != null) {
            // A null cursor, as with a null feedList, is the same value getNewItems sends for the
            // first page.
            String last = feedList != null ? feedList.getLast() : null;
            if (feedList == null) feedList = new FeedData();

            socialAdapter.setEventBundle(toJson());
            doRequest(getRequest_Impl().getSocialList(selectedItem.getId(), null, last),
                    new SimpleResponseListener<T>(this) {
                        @Override
                        public void onRetrofitSubmitted(T response) {
                            if (response != null) {
                                feedList.addAll(response.getAdapterData());

                                socialAdapter.setFeedData(feedList);
                            }
                            // Both the fragment's own handler and the listener's base handler run
                            // after the data is applied.
                            SocialFragment.this.onRetrofitSubmitted(response);
                            super.onRetrofitSubmitted(response);
                        }
                    }, true);
        }
    }

    /**
     * When no filter is selected, this only requests the filter list; that path calls back into
     * this method once a filter is set. Otherwise the first page is requested with a null cursor
     * and replaces feedList instead of appending to it.
     */
    void getNewItems() {
        if (customFilterAdapter == null || customFilterAdapter.getSelectedItem() == null) {
            getScreenData();
        } else {
            socialAdapter.setEventBundle(toJson());
            doRequest(getRequest_Impl().getSocialList(customFilterAdapter.getSelectedItem().getId(), null, null),
                    new SimpleResponseListener<T>(this) {
                        @Override
                        public void onRetrofitSubmitted(T response) {
                            if (response != null) {
                                feedList = response.getAdapterData();
                                int feedSectionSize = feedList.getFeeds().size();
                                if (feedSectionSize < 1) {
                                    socialAdapter.setFeedData(null);
                                    // With no results, the load-more listener is removed so
                                    // scrolling an empty list cannot ask for more pages. The
                                    // success branch below adds it back.
                                    feedRV.removeOnScrollListener(endlessRVScrollListener);
                                    initializeNoDataView();
                                    showNoDataView(true);
                                } else {
                                    socialAdapter.setFeedData(feedList);
                                    // Brings the selected filter into view in the gallery.
                                    customFilterGallery.smoothScrollToPosition(customFilterAdapter.getSelectedItemPosition());
                                    feedRV.addOnScrollListener(endlessRVScrollListener);

                                    showNoDataView(false);
                                }
                            }

                            // Runs for every response, including a null one, so paging counts
                            // start over after each first-page load.
                            if (endlessRVScrollListener != null) endlessRVScrollListener.resetState();

                            SocialFragment.this.onRetrofitSubmitted(response);
                            super.onRetrofitSubmitted(response);
                        }

                        @Override
                        public void onRetrofitFailed(Throwable t) {
                            SocialFragment.this.onRetrofitFailed(t);
                            super.onRetrofitFailed(t);
                        }
                    }, CommonFunctions.createSpinnerProgress(getContext()));
        }
    }

    /**
     * A filter selection is logged as an analytics event, stored as the selected position, and
     * then triggers a full reload of the feed from page 1.
     */
    private class CustomFilterItemSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            ((BaseActivity) activity).obleliaApp.sendEvent("Social", "SelectFilterType", customFilterAdapter.getItem(position).getTitle());
            customFilterAdapter.setSelectedItemPosition(position);
            getFeedsData();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Handles the filter list response. It fills the gallery, installs the selection listener,
     * selects a filter and starts the feed load. A null response changes nothing here and only
     * reaches the base handler.
     */
    private class CustomFilterRequestListener extends SimpleResponseListener<CustomFilterResponse> {

        CustomFilterRequestListener() {
            super(SocialFragment.this);
        }

        @Override
        public void onRetrofitSubmitted(CustomFilterResponse customFilterResponse) {
            if (customFilterResponse != null) {
                ArrayList<CustomFilter> customFilterList = customFilterResponse.getCustomFilters();
                customFilterAdapter.setList(customFilterResponse);
                customFilterAdapter.setOnItemSelectListener(new CustomFilterItemSelectedListener());
                // Position 0 is the default. A customFilterUrl that is set overrides it with the
                // first filter whose lowercased url equals it. For example, with filter urls "a"
                // and "B" and customFilterUrl "b", position 1 is selected. The value itself is not
                // lowercased, so an upper-case customFilterUrl finds no match.
                customFilterAdapter.setSelectedItemPosition(0);
                if (customFilterUrl != null && !customFilterUrl.isEmpty()) {
                    for (int i = 0; i < customFilterList.size(); i++) {
                        if (customFilterList.get(i).getUrl().toLowerCase().equals(customFilterUrl)) {
                            customFilterAdapter.setSelectedItemPosition(i);
                            break;
                        }
                    }
                }
                // With a filter now selected, getNewItems takes the feed request branch instead of
                // asking for filters again.
                getFeedsData();
            }
            // The base handler runs after the gallery and feed load are set up.
            super.onRetrofitSubmitted(customFilterResponse);
        }
    }
}
