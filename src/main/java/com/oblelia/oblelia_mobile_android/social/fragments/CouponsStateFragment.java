/*
 * Shows one tab of the user's betting coupons, chosen by contentId (played, paid, lost, cancelled
 * or saved), as a sticky-header list with pull-to-refresh and endless scrolling. getNewItems
 * fetches page 1. It either replaces couponList and binds it to the SocialAdapter, or swaps in the
 * no-data view. The scroll listener fetches later pages through getOldItems, which appends to the
 * same couponList. Automatic loads start only when the parent tab pager is showing this fragment's
 * contentId. The inherited state counter keeps onCreate and the first onResume from loading twice.
 */
package com.oblelia.oblelia_mobile_android.social.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.oblelia.oblelia_mobile_android.MainActivity;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.fragments.TabbedFragment;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.EndlessRVScrollListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.SimpleResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.NoDataContent;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.views.TabPage;
import com.oblelia.oblelia_mobile_android.leaderboard.models.responses.BettingResponse;
import com.oblelia.oblelia_mobile_android.social.adapters.FeedData;
import com.oblelia.oblelia_mobile_android.social.adapters.SocialAdapter;
import com.oblelia.oblelia_mobile_android.social.interfaces.ListItemRefreshListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public class CouponsStateFragment extends BaseFragment<BettingResponse> implements ListItemRefreshListener {

    private CouponsStateFragment.CouponsEndlessRVListener endlessScrollListener;
    private SocialAdapter socialAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Picks both the feed requested from the server and the no-data title. It stays "played"
     * unless setContentId or BettingList changes it before loading.
     */
    private String contentId = "played";
    /**
     * The page getNewItems loads. It is only ever set to 1 in this class, so the scroll listener
     * skips just that page.
     */
    private int page = 1;
    /**
     * Holds every page loaded since the last refresh. getNewItems replaces it and getOldItems
     * appends to it.
     */
    private FeedData couponList = new FeedData();
    private String startDate;
    private String endDate;

    private RecyclerView coupons_RV;
    private StickyHeaderLayoutManager stickyHeaderLayoutManager;

    public CouponsStateFragment() {
        // Required empty public constructor
        setLayoutId(R.layout.fragment_coupons_view);
        setScreenInfo(Fragments.coupons);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the views exist, so no refresh spinner is shown here. If the tab matches,
        // state becomes non-zero and the onResume that follows skips its own load.
        getFeedsData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void setAnalyticsParams() {
        setEventAction4GA("couponfollow");
    }

    @Override
    protected void initializeScreenObjects() {
        if (getView() != null) {
            stickyHeaderLayoutManager = new StickyHeaderLayoutManager();

            mSwipeRefreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeRefreshLayout);

            coupons_RV = (RecyclerView) mSwipeRefreshLayout.findViewById(R.id.feed_list_coupons);

            coupons_RV.setLayoutManager(stickyHeaderLayoutManager);

            // Kept in a field so getNewItems can re-add it after an empty result cleared all
            // scroll listeners, and can reset its paging on each refresh.
            endlessScrollListener = new CouponsStateFragment.CouponsEndlessRVListener(stickyHeaderLayoutManager);
                coupons_RV.addOnScrollListener(endlessScrollListener);

            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getNewItems();
                }
            });
            initAdapters();

        }
    }

    // Loads only when this fragment's content matches the currently selected tab
    public void getFeedsData() {
        // These defaults apply when there is no tabbed parent: tab index 0 and page id "played".
        // So such a fragment loads only when its contentId is "played".
        int currentPage = 0;
        String pageId = "played";
        ViewPager viewPager = null;
        ArrayList<TabPage> tabPages = null;

        TabbedFragment<BettingResponse> tabbedFragment = getTabbedFragment();

        if(tabbedFragment != null){
            viewPager = tabbedFragment.getViewPager();
            tabPages = tabbedFragment.getTabPages();
        }

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }

        if (viewPager != null) {
            currentPage = viewPager.getCurrentItem();
        }

        if (tabPages != null) {
            // tabPages is indexed by the pager's current position, so the list order must match
            // the pager's pages.
            TabPage tabPage = tabPages.get(currentPage);
            pageId = tabPage.getId();
        }

        // For example, if the pager shows position 2 and that TabPage's id is "lost", a fragment
        // with contentId "paid" does nothing, while the "lost" fragment bumps state and requests
        // page 1.
        if (contentId != null && pageId.equals(contentId)) {
            state++;
            getNewItems();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void getData() {
        // state works as a one-shot skip flag. After getFeedsData has loaded (state 1), this call
        // only clears it, so the next call here loads again.
        if (state == 0) {
            getFeedsData();
        }
        state = 0;

    }

    @Override
    protected void designScreen() {

    }

    @Override
    public void designNoDataView() {
        NoDataContent noDataContent = getNoDataContent();

        // An id outside these five leaves the title as it was. The description, image, button and
        // target set below are the same for every tab.
        switch (contentId){
            case "played":
                noDataContent.setTitle("Devam eden kuponunuz bulunmamaktadır");
                break;
            case "paid":
                noDataContent.setTitle("Sistemde kazanan kuponunuz bulunmamaktadır");
                break;
            case "lost":
                noDataContent.setTitle("Sistemde kaybeden kuponunuz bulunmamaktadır");
                break;
            case "cancelled":
                noDataContent.setTitle("İptal edilen kuponunuz bulunmamaktadır");
                break;
            case "saved":
                noDataContent.setTitle("Kaydettiğiniz kuponunuz bulunmamaktadır");
                break;
        }

        noDataContent.setDescription("Sosyalden kupon oynayanlar %15 oranında daha çok kazanıyor.");
        noDataContent.setImageResId(R.drawable.no_data_clock);
        noDataContent.setButtonText("Popüler Kuponlara Git");
        noDataContent.setTargetFragmentInfo(Fragments.social);

        noDataContent.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button navigates only when the hosting activity is a MainActivity; otherwise
                // the click does nothing.
                if(getBaseActivity() instanceof MainActivity){
                    (((MainActivity)getBaseActivity())).getSocial();
                }
            }
        });
    }

    private void initAdapters() {
        socialAdapter = new SocialAdapter(getBaseActivity());
        coupons_RV.setAdapter(socialAdapter);
        registerForContextMenu(coupons_RV);
    }

    @Override
    public JSONObject toJson() {
        String customFilter = contentId;
        JSONObject eventBundle = getEventBundle4GA();

        try {
            String url = getFragmentUrl();

            // For example, with a fragment URL of "coupons" and contentId "paid", the url becomes
            // "coupons/paid" and custom_filter is "paid". An empty contentId leaves the url
            // unchanged and omits custom_filter.
            if (!customFilter.equals("")) {
                url = url + "/" + customFilter;
                eventBundle.put("custom_filter", customFilter);
            }

            eventBundle.put("url", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return eventBundle;
    }

    @Override
    protected void onBackOnline() {
        resetResumeState();
        getData();
    }

    @Override
    protected void onAfterLogin() {
        onBackOnline();
    }

    @Override
    public void initializeTabBar() {
        super.initializeTabBar();

    }

    @Override
    public void onFragmentBeingClose() {
        onPause();
    }

    @Override
    public void onFeedItemRefresh(int position) {
        // Redraws a single row after its item changed, leaving the other rows and couponList
        // untouched.
        socialAdapter.notifyItemChanged(position);
    }

    @Override
    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    /**
     * Builder-style setter that sets contentId and returns this, so a tab fragment can be created
     * and configured in one expression.
     */
    public CouponsStateFragment BettingList(String bettingType){
        setContentId(bettingType);

        return this;
    }

    @Override
    public void onRetrofitSubmitted(BettingResponse response) {

    }

    @Override
    public void onRetrofitFailed(Throwable t) {

    }

    @Override
    public void onRetrofitSubmitError(ErrorResponse errorResponse) {

    }

    private void getOldItems(int pageNumber) {

        // Requests the given page with the same filter and date range as page 1 and appends the
        // result to couponList. The grown list and a fresh analytics bundle are both handed back
        // to the adapter.
        doRequest(getRequest_Impl().getBettingFeed(contentId, pageNumber, startDate, endDate), new SimpleResponseListener<BettingResponse>(this) {
            @Override
            public void onRetrofitSubmitted(BettingResponse inServiceModel) {
                if (inServiceModel != null) {
                    FeedData addFeedsData = inServiceModel.getAdapterData();

                    couponList.addAll(addFeedsData);
                    socialAdapter.setFeedData(couponList);
                    socialAdapter.setEventBundle(toJson(), getEventAction4GA());
                }

                // Passing the response on to the base listener keeps its default handling for
                // every response, null included.
                super.onRetrofitSubmitted(inServiceModel);
            }
        }, true);
    }

    private void getNewItems() {
        // Resets to page 1, so a pull-to-refresh or a matching tab load always starts the feed
        // over.
        page = 1;

        // Unlike getOldItems, this request goes directly through the activity's API service.
        getBaseActivity().getApiService().doRequest(getBaseActivity().getRequest_Impl().getBettingFeed(contentId, page, startDate, endDate), new SimpleResponseListener<BettingResponse>(CouponsStateFragment.this) {
            @Override
            public void onRetrofitSubmitted(BettingResponse inServiceModel) {
                if (inServiceModel != null) {

                    couponList = inServiceModel.getAdapterData();

                    // An empty page 1 clears the adapter and removes every scroll listener, so
                    // nothing asks for page 2. It then shows the no-data view that
                    // designNoDataView fills in.
                    if (couponList.getFeeds().size() < 1) {
                        socialAdapter.setFeedData(null);
                        coupons_RV.clearOnScrollListeners();

                        initializeNoDataView();
                        showNoDataView(true);

                    } else {
                        socialAdapter.setFeedData(couponList);
                        socialAdapter.setEventBundle(toJson(), getEventAction4GA());
                        // Re-adds the endless listener that an earlier empty result may have
                        // removed, then resets its counters so paging restarts after page 1.
                        coupons_RV.addOnScrollListener(endlessScrollListener);

                        showNoDataView(false);
                        if (endlessScrollListener != null) {
                            endlessScrollListener.resetState();
                        }
                    }

                    // The spinner stops only for a non-null response.
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Endless loader for the sticky-header list. It receives page numbers from the base listener
     * and forwards new ones to getOldItems.
     */
    private class CouponsEndlessRVListener extends EndlessRVScrollListener {
        CouponsEndlessRVListener(
                StickyHeaderLayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void onLoadMore(int pageNumber, int totalItemsCount, RecyclerView view) {
            // Skips the page getNewItems already fetched. Because page stays 1, only page 1 is
            // skipped: for example, pageNumber 2 requests page 2 and appends it.
            if (pageNumber != page) {
                getOldItems(pageNumber);
            }
        }
    }
}
