/*
 * Shows a paged list of coupons for one follow type (unsettled, won, lost, saved or canceled) and
 * swaps to an empty-state panel when there are none to show. fragmentCreated calls
 * initializeScreen, which binds the views, adds the "show more" footer and starts a
 * ShowMoreCouponTask. The task fetches one page in the background and appends it to couponItems.
 * filterAndDisplayMyCouponList then keeps the items whose state matches the type and hands them to
 * one of two adapters. pageNumber, couponItems and the adapters are shared across requests. A
 * reload from page one happens on resume when the application's played-coupon flag is "played".
 */
package com.oblelia.tutturmobile.view.screens;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.helpers.LoadingProgress;
import com.oblelia.tutturmobile.helpers.adapters.FollowMyCouponGeneralListAdapter;
import com.oblelia.tutturmobile.helpers.adapters.FollowUnsettledListAdapter;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.FollowMyCouponItem;
import com.oblelia.tutturmobile.service.call.FollowMyCouponsResponse;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomButton;
import com.oblelia.tutturmobile.view.component.CustomLoadingDots;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.util.ArrayList;

public class FollowFragment extends BaseFragment {

    /**
     * Set on each fragmentCreated, so getInstance returns the most recently created fragment, or
     * null before any has been created.
     */
    private static FollowFragment instance;
    private FollowMyCouponGeneralListAdapter followMyCouponGeneralListAdapter;
    private FollowUnsettledListAdapter followUnsettledListAdapter;

    /**
     * Read when the screen is built, so it must be set before fragmentCreated to decide whether
     * the open/close panel appears; later changes affect only later requests, titles and
     * filtering.
     */
    private Enums.FollowType followType = Enums.FollowType.Unsettled;
    private ListView followListView;
    /**
     * One-based page of the next request: 1 shows the blocking progress dialog, and each "show
     * more" tap moves it up by one.
     */
    private Integer pageNumber = 1;
    private CustomTextView showMoreText;
    private LayoutInflater inflater;
    private View footerView;
    private CustomLoadingDots loadingDots;
    private CustomTextView followNoEventText1;
    private CustomTextView followNoEventText2;
    private CustomButton followNoEventButton;
    private LinearLayout followNoEventPanel;
    private LinearLayout showOpenPanel;
    private CustomTextView showOpenText;
    /**
     * Whether unsettled coupons currently show their matches; the open panel flips it and the
     * panel text follows it.
     */
    private boolean isCouponsOpen = false;
    boolean isFragmentPause = false;

    /**
     * Holds every page fetched so far, for all states, since the filter by state happens only at
     * display time.
     */
    ArrayList<FollowMyCouponItem> couponItems = new ArrayList<FollowMyCouponItem>();
    public static FollowFragment getInstance() {
        return instance;
    }

    public Enums.FollowType getFollowType() {
        return followType;
    }

    public void setFollowType(Enums.FollowType followType) {
        this.followType = followType;
    }

    @Override
    protected int setResourceID() {
        return R.layout.follow_view;
    }

    @Override
    protected void fragmentCreated(Bundle arg0) {
        // Must be set before initializeScreen because the first request starts from there.
        instance = this;
        initializeScreen();
    }

    /**
     * True once the loaded count reaches the server total; for example total 23 gives false at 10
     * and 20 items and true at 30. totalCouponCount is unboxed for the comparison, so it must not
     * be null.
     */
    private boolean isLastRequest(Integer totalCouponCount, int couponSize) {
        if (couponSize >= totalCouponCount) {
            return true;
        }
        return false;
    }

    /**
     * The footer is taken off before the dots go on, so only the loading dots sit at the end of
     * the list during a request.
     */
    private void startDotsAnimation() {
        followListView.removeFooterView(footerView);
        followListView.addFooterView(loadingDots);
        loadingDots.startDotsAnimation();
    }

    /**
     * Removing footerView before adding it again keeps a single copy of it, even when it was
     * already attached.
     */
    private void stopDotsAnimation() {
        loadingDots.stopDotsAnimation();
        followListView.removeFooterView(loadingDots);
        followListView.removeFooterView(footerView);
        followListView.addFooterView(footerView);
    }

    @Override
    protected void onFragmentBeingDestroed() {
    }

    @Override
    protected void onResumeFragment() {
        // Rebuilt on every resume because the navigation bar belongs to the host activity and may
        // have been set up by another screen.
        initializeTabBar();
        // Reloads from page one only after a coupon was played from this screen, then clears the
        // flag so later resumes do not reload again.
        if (ObleliaApplication.getInstance().playedCouponFromFollow == "played") {
            pageNumber = 1;
            followListView.setAdapter(null);
            // Dropping the unsettled adapter makes filterAndDisplayMyCouponList build a new one
            // for the fresh data.
            followUnsettledListAdapter = null;
            executeTask();
            // Clearing after the task starts still comes before the new page is appended, because
            // onPostExecute is delivered to the main thread after this method returns.
            couponItems.clear();
            ObleliaApplication.getInstance().playedCouponFromFollow = "";
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Each tap asks for the next page; onPostExecute steps pageNumber back if that request fails.
     */
    private View.OnClickListener loadMoreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            pageNumber++;
            executeTask();
        }
    };

    /**
     * Maps the follow type to the name sent to the service; the name stays empty if no case
     * matches.
     */
    private void executeTask() {
        String followName = "";
        switch (followType) {
            case Unsettled:
                followName = "played";
                break;
            case Won:
                followName = "won";
                break;
            case Lost:
                followName = "lost";
                break;
            case Saved:
                followName = "saved";
                break;
            case Canceled:
                followName = "cancelled";
                break;
        }
        new ShowMoreCouponTask(followName).execute();
    }

    /**
     * Needs the fragment view to exist, since every lookup goes through getView().
     */
    private void initializeScreen() {
        followListView = (ListView) getView().findViewById(R.id.followListView);
        followNoEventText1 = (CustomTextView) getView().findViewById(R.id.followNoEventText1);
        followNoEventText2 = (CustomTextView) getView().findViewById(R.id.followNoEventText2);
        followNoEventPanel = (LinearLayout) getView().findViewById(R.id.followNoEventPanel);
        followNoEventButton = (CustomButton) getView().findViewById(R.id.followNoEventButton);
        showOpenPanel = (LinearLayout) getView().findViewById(R.id.showOpenPanel);
        showOpenText = (CustomTextView) getView().findViewById(R.id.showOpenText);
        inflater = getBaseActivity().getLayoutInflater();
        // The footer is inflated without a parent so the list view can own it as a footer.
        footerView = inflater.inflate(R.layout.feed_load_5more_layout, null, false);
        showMoreText = (CustomTextView) footerView.findViewById(R.id.feed_load_5More_layout_text);
        // The label starts with the fixed text "10 " in front of the localized "show more" string.
        showMoreText.setText("10 " + getString(R.string.show_more));
        followListView.addFooterView(footerView);
        footerView.setOnClickListener(loadMoreClickListener);
        loadingDots = new CustomLoadingDots(getBaseActivity().getApplicationContext());
        // Only the unsettled type gets the panel that opens or closes every coupon's matches.
        if (followType == Enums.FollowType.Unsettled) {
            showOpenPanel.setVisibility(View.VISIBLE);
            showOpenText.setText(getString(R.string.follow_show_open_text));
            isCouponsOpen = false;
          showOpenPanel.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // Taps do nothing until the first unsettled page has created the adapter.
                  if (followUnsettledListAdapter != null) {
                      if (isCouponsOpen) {
                          isCouponsOpen = false;
                          showOpenText.setText(getString(R.string.follow_show_open_text));
                      } else {
                          isCouponsOpen = true;
                          showOpenText.setText(getString(R.string.follow_show_close_text));
                      }
                      // Every item the adapter holds gets the new flag, so the whole list opens or
                      // closes together.
                      ArrayList<FollowMyCouponItem> list = followUnsettledListAdapter.getAdapterData();
                      for (FollowMyCouponItem item : list) {
                          if (isCouponsOpen) {
                              item.setShowMatches(true);
                          } else {
                              item.setShowMatches(false);
                          }
                      }
                      // A new adapter replaces the old one, so later pages update it through the
                      // followUnsettledListAdapter field.
                      followUnsettledListAdapter = new FollowUnsettledListAdapter(getBaseActivity(), list);
                      followListView.setAdapter(followUnsettledListAdapter);
                  }
              }
          });
        } else {
            showOpenPanel.setVisibility(View.GONE);
        }
        executeTask();
    }


    /**
     * Casts the host activity to MainView, so this fragment must be hosted by that activity.
     */
    private void initializeTabBar() {

        ((MainView) getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_toggle_menu_button);
        ((MainView) getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {
            @Override
            public void onLeftItemClick() {
                // The left button opens or closes the side menu.
                getBaseActivity().getSlidingMenuBuilderBase().getSlidingMenu().toggle();
            }
        });
        ((MainView) getActivity()).getNavigationBarInstance().setNavigationBarRightImage(R.drawable.navigation_bar_notification_button);
        ((MainView) getActivity()).getNavigationBarInstance().setRightNavigationItemClickListener(new CustomNavigationBar.RightNavigationItemClickListener() {
            @Override
            public void onRightItemClick() {
                // The right button opens the notification screen, which slides in from the bottom.
                Intent notificationView = new Intent(getBaseActivity(), NotificationView.class);
                getBaseActivity().startActivity(notificationView);
                getBaseActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.empty_anim);
            }
        });
        changeNavigationTitle();
    }

    /**
     * Picks the localized title for the follow type; the title stays empty if no case matches.
     */
    private void changeNavigationTitle() {

        String title = "";
        switch (followType) {
            case Unsettled:
                title = getString(R.string.title_coupon_unsettled);
                break;
            case Won:
                title = getString(R.string.title_coupon_won);
                break;
            case Lost:
                title = getString(R.string.title_coupon_lost);
                break;
            case Saved:
                title = getString(R.string.title_coupon_saved);
                break;
            case Canceled:
                title = getString(R.string.title_coupon_canceled);
                break;
        }

        ((MainView) getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(title);
    }

    /**
     * Passing true hides the list and the open panel and shows the type's two empty-state texts,
     * with its button hidden for every type.
     */
    private void showHideNoEventAction(boolean isShow) {
        if (isShow) {
            showOpenPanel.setVisibility(View.GONE);
            followListView.setVisibility(View.GONE);
            followNoEventPanel.setVisibility(View.VISIBLE);
            switch (followType) {
                case Unsettled:
                    followNoEventButton.setVisibility(View.GONE);
                    followNoEventText1.setText(getString(R.string.follow_unsettled_no_event_1));
                    followNoEventText2.setText(getString(R.string.follow_unsettled_no_event_2));
                    break;
                case Won:
                    followNoEventButton.setVisibility(View.GONE);
                    followNoEventText1.setText(getString(R.string.follow_won_no_event_1));
                    followNoEventText2.setText(getString(R.string.follow_won_no_event_2));
                    break;
                case Lost:
                    followNoEventButton.setVisibility(View.GONE);
                    followNoEventText1.setText(getString(R.string.follow_lost_no_event_1));
                    followNoEventText2.setText(getString(R.string.follow_lost_no_event_2));
                    break;
                case Saved:
                    followNoEventButton.setVisibility(View.GONE);
                    followNoEventText1.setText(getString(R.string.follow_saved_no_event_1));
                    followNoEventText2.setText(getString(R.string.follow_saved_no_event_2));
                    break;
                case Canceled:
                    followNoEventButton.setVisibility(View.GONE);
                    followNoEventText1.setText(getString(R.string.follow_canceled_no_event_1));
                    followNoEventText2.setText(getString(R.string.follow_canceled_no_event_2));
                    break;
            }
        } else {
            // Only the list and the empty panel are switched back; filterAndDisplayMyCouponList
            // shows the open panel again for unsettled coupons.
            followListView.setVisibility(View.VISIBLE);
            followNoEventPanel.setVisibility(View.GONE);
        }
    }

    /**
     * One instance serves one page request; it reads pageNumber when it runs, not when it is
     * built.
     */
    private class ShowMoreCouponTask extends AsyncTask<Void, Void, Object> {

        private ShowMoreCouponTask(String followName) {
            this.followName = followName;
        }

        String followName;

        @Override
        protected void onPreExecute() {
            // Only the first page blocks the screen with a dialog; later pages show just the
            // loading dots.
            if (pageNumber == 1) {
                LoadingProgress.showDialog(getBaseActivity());
            }
            startDotsAnimation();
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Void... voids) {
            Object response = null;
            // A failure returns its exception, which onPostExecute reports.
            try {
                response = ServiceApi.getInstance().followMyCoupons(this.followName, pageNumber);
            } catch (Exception e) {
                response = e;
            }
            return response;
        }


        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            LoadingProgress.dismissDialog();
            // A failed call keeps the coupons shown and reports the error; anything else other
            // than a response shows the empty message.
            if (o instanceof FollowMyCouponsResponse) {
                FollowMyCouponsResponse response = (FollowMyCouponsResponse) o;
                // Pages are appended in arrival order, so the list keeps growing until a reload
                // clears it.
                for (FollowMyCouponItem item : response.getCoupons()) {
                    couponItems.add(item);
                }
                filterAndDisplayMyCouponList();
                stopDotsAnimation();
                // hide "show more" once every coupon has been loaded
                if (isLastRequest(response.getCount(), couponItems.size())) {
                    footerView.setVisibility(View.GONE);
                }
            } else if (o instanceof Exception) {
                // The failed page is asked for again on the next "show more" tap.
                pageNumber--;
                stopDotsAnimation();
                handleError((Exception) o);
            } else {
                showHideNoEventAction(true);
            }

        }
    }

    /**
     * Rebuilds the visible list from all loaded coupons each time, so earlier pages are shown
     * again along with the new one.
     */
    private void filterAndDisplayMyCouponList() {

        // Each follow type matches a one-letter coupon state, for example U for unsettled.
        String followIdentifier = "";
        switch (followType) {
            case Unsettled:
                followIdentifier = "U";
                break;
            case Won:
                followIdentifier = "W";
                break;
            case Lost:
                followIdentifier = "L";
                break;
            case Saved:
                followIdentifier = "S";
                break;
            case Canceled:
                followIdentifier = "C";
                break;
        }
        ArrayList<FollowMyCouponItem> filteredItems = new ArrayList<FollowMyCouponItem>();
        for (FollowMyCouponItem followItem : couponItems) {
            // getState must not be null, since equals is called on it; with states U, W and U
            // under Unsettled, two items remain.
            if (followItem.getState().equals(followIdentifier)) {
                filteredItems.add(followItem);
            }
        }

        // If no loaded coupon has the matching state, the empty-state panel is shown even when
        // other coupons were fetched.
        if (filteredItems == null || filteredItems.size() == 0) {
            showHideNoEventAction(true);
        } else {
            showHideNoEventAction(false);
            if (followType == Enums.FollowType.Unsettled) {
                showOpenPanel.setVisibility(View.VISIBLE);
                // The first page creates and attaches the adapter, and later pages only swap its
                // item list and refresh.
                if (followUnsettledListAdapter == null) {
                    followUnsettledListAdapter = new FollowUnsettledListAdapter(getBaseActivity(), filteredItems);
                    followListView.setAdapter(followUnsettledListAdapter);
                } else {
                    followUnsettledListAdapter.setItemList(filteredItems);
                    followUnsettledListAdapter.notifyDataSetChanged();
                }
            } else {
                if (followMyCouponGeneralListAdapter == null) {
                    followMyCouponGeneralListAdapter = new FollowMyCouponGeneralListAdapter(getBaseActivity(), filteredItems, followType);
                    followListView.setAdapter(followMyCouponGeneralListAdapter);
                } else {
                    followMyCouponGeneralListAdapter.setItemList(filteredItems);
                    followMyCouponGeneralListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes null as the listener to the application's follow service task while this screen
        // is paused.
        ObleliaApplication.getInstance().getFollowServiceTask().setMyCouponServiceListener(null);
    }
}
