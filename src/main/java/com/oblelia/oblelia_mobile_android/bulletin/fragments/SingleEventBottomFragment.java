/*
 * Abstract base for the tabs shown under a single event screen, each rendering a RecyclerView with
 * sticky section headers. initializeWith links a tab to its parent SingleEventFragment and stores
 * the event and game ids. Once the view exists, initializeScreenObjects sets up the RecyclerView
 * and calls initAdapters, which attaches the subclass's adapter and, only while the tab is
 * visible, calls getScreenData. Subclasses must supply the adapter through setAdapter before the
 * views are bound. Showing the no-data view also changes the parent's collapsing toolbar, so both
 * toJson and showNoDataView depend on the parent having been set.
 */
package com.oblelia.oblelia_mobile_android.bulletin.fragments;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.Gravity;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.NoDataContent;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.social.adapters.FeedData;

import org.json.JSONException;
import org.json.JSONObject;
import org.zakariya.stickyheaders.SectioningAdapter;
import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public abstract class SingleEventBottomFragment<A extends SectioningAdapter, T extends AbstractResponse> extends BaseFragment<T> {

    private StickyHeaderLayoutManager layoutManager;
    private RecyclerView rv;
    protected String gameId = "";
    protected String eventId;
    protected A adapter;
    public FeedData feedList;
    String detailId;
    /**
     * Set to the default list id by the constructor; a subclass can call setRvId before the views
     * are bound to use another id.
     */
    private int rvId;
    protected SingleEventFragment singleEventFragment;

    public SingleEventBottomFragment() {
        setLayoutId(R.layout.fragment_single_event_bottom_view);
        setRvId(R.id.recyclerview_single_event);
    }

    public BaseFragment initializeWith(SingleEventFragment singleEventFragment, Fragments fragmentInfo,  String eventId, String gameId) {
        this.singleEventFragment = singleEventFragment;
        this.eventId = eventId;
        this.gameId = gameId;
        this.fragmentInfo = fragmentInfo;
        // A non-null gameId takes priority over eventId. For example, gameId null and eventId "42"
        // give detailId "42", while an empty but non-null gameId is still chosen.
        this.detailId = gameId != null ? gameId : eventId;
        setScreenInfo(this.fragmentInfo);
        return this;
    }


    public StickyHeaderLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public String getEventId() {
        return eventId;
    }

    public String getGameId() {
        return gameId;
    }

    public String getDetailId() {
        return detailId;
    }

    public A getAdapter() {
        return adapter;
    }

    public void setAdapter(A adapter) {
        this.adapter = adapter;
    }

    @Override
    protected void designScreen() {
    }

    @Override
    public void designNoDataView() {
        NoDataContent noDataContent = getNoDataContent();
        noDataContent.setBackgroundColor(R.color.feedBackgroundColor);
        noDataContent.setTitle("Yorum Bulunmamaktadır");
        noDataContent.setDescription("Etkinliğe ilk yorum yapan siz olun!");
        noDataContent.setImageResId(R.drawable.no_data_clock);
    }

    @Override
    public void onFragmentBeingClose() {

    }

    @Override
    protected void setAnalyticsParams() {
        setEventAction4GA("event_detail");
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = getEventBundle4GA();
            // The URL has the form "bulten/" + parent URL + "/" + this tab's URL, and "tab" holds
            // this screen's fragment name. On a JSONException the method returns null, so callers
            // can receive a null bundle.
            jsonObject.put("url", "bulten/" + singleEventFragment.getFragmentUrl() + "/" + getFragmentUrl());
            jsonObject.put("tab", getScreenInfo().getFragmentName());
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = null;
        }
        return jsonObject;
    }

    @Override
    public void showNoDataView(boolean show) {
        super.showNoDataView(show);
        // Every change in no-data visibility is mirrored in the parent's toolbar scroll behaviour.
        stopCollapsing(show);
    }

    // Keeps the toolbar from collapsing while the no-data view is shown
    protected void stopCollapsing(boolean show) {
        // Nothing changes when the parent has no collapsing toolbar.
        CollapsingToolbarLayout collapsingToolbarLayout = singleEventFragment.getCollapsingToolbar();
        if (collapsingToolbarLayout != null) {
            // Fresh layout params with MATCH_PARENT width and WRAP_CONTENT height replace the
            // toolbar's current params on each call.
            AppBarLayout.LayoutParams paramsCT = new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, AppBarLayout.LayoutParams.WRAP_CONTENT);

            // With no scroll flags the toolbar stays in place while the no-data view is shown.
            // Otherwise it scrolls, collapses to its minimum height on exit, and re-enters as soon
            // as the user scrolls back.
            if (show)
                paramsCT.setScrollFlags(0);
            else
                paramsCT.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED |
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);

            collapsingToolbarLayout.setLayoutParams(paramsCT);
        }
    }

    @Override
    protected void initializeScreenObjects() {
        // With no view yet, rv stays null and initAdapters is not called here.
        if (getView() != null) {
            rv = getView().findViewById(rvId);
            // The snap helper aligns items to the top and also acts as the fling listener, so
            // flings end on an item boundary.
            SnapHelper startSnapHelper = new GravitySnapHelper(Gravity.TOP);
            startSnapHelper.attachToRecyclerView(rv);
            rv.setOnFlingListener(startSnapHelper);
            layoutManager = new StickyHeaderLayoutManager();
            rv.setLayoutManager(layoutManager);
            // Tells the RecyclerView that changes to its contents do not alter its own size.
            rv.setHasFixedSize(true);
            initAdapters();
        }
    }

    public RecyclerView getRecylerView() {
        return rv;
    }

    protected void initAdapters() {
        // A subclass that has not set an adapter yet leaves the list empty.
        if (rv != null && adapter != null)
            rv.setAdapter(adapter);
        // Data is requested only when the tab is visible; a hidden tab loads nothing here.
        if (isVisible())
            getScreenData();
    }
    public abstract void getScreenData();


    @Override
    public void onRetrofitSubmitted(T response) {

    }

    @Override
    protected void onBackOnline() {

    }

    @Override
    protected void onAfterLogin() {

    }

    public void setRvId(int rvId) {
        this.rvId = rvId;
    }


    /**
     * Subclasses implement only the success callback. Failures and error responses go to the
     * fragment's own handlers, so extra requests such as paging share the fragment's error
     * handling.
     */
    protected abstract class SingleEventBottomResponseListener<KindOfResponse extends AbstractResponse> implements ResponseListener<KindOfResponse> {

        @Override
        public abstract void onRetrofitSubmitted(KindOfResponse response);

        @Override
        public void onRetrofitFailed(Throwable throwable) {
            SingleEventBottomFragment.this.onRetrofitFailed(throwable);
        }

        @Override
        public void onRetrofitSubmitError(ErrorResponse errorResponse) {
            SingleEventBottomFragment.this.onRetrofitSubmitError(errorResponse);
        }

    }

    public SingleEventFragment getSingleEventFragment() {
        return singleEventFragment;
    }

}
