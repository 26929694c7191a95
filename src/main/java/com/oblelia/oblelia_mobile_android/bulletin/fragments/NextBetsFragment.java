/*
 * Shows a list of related bets for the inherited contentId, with the event's name and description
 * above it. The constructor fixes the screen info and layout, initializeScreenObjects binds the
 * list and two text views, and designScreen builds the adapter. Each onResume hides the bottom
 * navigation bar and sends a fresh request, and onPause shows the bar again. The response goes to
 * onRetrofitSubmitted, which fills the text views and passes the events to the adapter.
 */
package com.oblelia.oblelia_mobile_android.bulletin.fragments;

import android.view.View;
import android.widget.ListView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.bulletin.models.EventList;
import com.oblelia.oblelia_mobile_android.bulletin.models.responses.NextBetsResponse;
import com.oblelia.oblelia_mobile_android.helpers.adapters.NextBetsEventAdapter;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;

import org.json.JSONObject;

public class NextBetsFragment<T extends NextBetsResponse> extends BaseFragment<T> {

    /**
     * Holds the events from the latest response; it is kept even when no adapter exists yet to
     * receive them.
     */
    EventList eventList;
    ListView eventListView;
    NextBetsEventAdapter eventAdapter;
    private CustomTextView eventNameView;
    private CustomTextView eventDescriptionView;

    public NextBetsFragment() {
        setScreenInfo(Fragments.nextBets);
        setLayoutId(R.layout.fragment_next_bets_view);
    }

    protected void setAnalyticsParams() {
        setEventCategory4GA("nextBets");
        setEventAction4GA("Open");
        setEventLabel4GA(String.valueOf(0));
    }


    @Override
    protected void initializeScreenObjects() {
        eventListView = (ListView) getView().findViewById(R.id.bet_list);
        eventNameView = (CustomTextView) getView().findViewById(R.id.event_name);
        eventDescriptionView = (CustomTextView) getView().findViewById(R.id.description);
    }

    @Override
    protected void designScreen() {
        initAdapters();
    }

    public void initAdapters(){
        // The adapter gets the analytics bundle from toJson at creation; the events reach it later
        // through setEventList.
        eventAdapter = new NextBetsEventAdapter(getBaseActivity(), toJson());
        eventListView.setAdapter(eventAdapter);
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = getEventBundle4GA();
        return jsonObject;
    }

    @Override
    public void onFragmentBeingClose() {

    }

    @Override
    public void onResume() {
        // Paired with onPause, which makes the bar visible again, so the bar is hidden only while
        // this screen is in the foreground.
        getBaseActivity().setBottomNavigationBarVisibility(View.GONE);
        // The request is sent on every resume, so returning to the screen reloads the list.
        getFeedsData();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        getBaseActivity().setBottomNavigationBarVisibility(View.VISIBLE);
    }


    public void getFeedsData() {
        // Passing this as the listener routes the reply to onRetrofitSubmitted below.
        doRequest(getRequest_Impl().nextBets(contentId, false), this);
    }


    @Override
    public void onRetrofitSubmitted(T response) {
        if (response != null) {

            NextBetsResponse.Details detailResponse = response.getDetails();

            // An empty name leaves the view's current text unchanged, and a view that was never
            // bound is skipped.
            if (!detailResponse.getEventName().isEmpty() && eventNameView != null) {
                eventNameView.setText(detailResponse.getEventName());
            }

            if (!detailResponse.getDescription().isEmpty() && eventDescriptionView != null) {
                eventDescriptionView.setText(detailResponse.getDescription());
            }

                // The events are stored before the null check on the adapter, so they are kept
                // even when there is no adapter to pass them to.
                eventList = detailResponse.getEvents();
                if (eventAdapter != null)
                    eventAdapter.setEventList(eventList);

        }
    }


    @Override
    protected void onBackOnline() {

    }

    @Override
    protected void onAfterLogin() {

    }

    @Override
    public void initializeTabBar() {
        // The bar is built only when present: a dark theme, a fixed title, and a left back icon
        // that calls onBackPressed. create() is called after all items are configured.
        if (navigationBar != null) {
            navigationBar.setTheme(Enums.ThemeType.DARK);
            navigationBar.getCenterNavigationBarItem().setText("Benzer Bahisler");
            navigationBar.getLeftNavigationBarItem().setFontIcon("back").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            navigationBar.create();
        }
    }
}
