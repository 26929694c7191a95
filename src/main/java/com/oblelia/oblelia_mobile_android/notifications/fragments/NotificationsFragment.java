/*
 * Lists the user's notifications with pull-to-refresh, endless paging and tap-to-navigate.
 * designScreen attaches the adapter and listeners and then requests the first page. A refresh
 * replaces the list and stores the response's `last` cursor, and each further page passes that
 * cursor to fetch the next items and appends them to the adapter. Tapping a row marks it read
 * locally and routes by notification type to a feed, a profile or a MainActivity tab. When hosted
 * by MainActivity, the bottom navigation bar is hidden on resume and pause and only shown again
 * when the fragment closes.
 */
package com.oblelia.oblelia_mobile_android.notifications.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.oblelia.oblelia_mobile_android.MainActivity;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.adapters.CustomListAdapter;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.EndlessScrollListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.OnBackActionListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.SimpleResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.NoDataContent;
import com.oblelia.oblelia_mobile_android.notifications.models.Notification;
import com.oblelia.oblelia_mobile_android.notifications.models.responses.NotificationResponse;
import com.oblelia.oblelia_mobile_android.social.fragments.SingleFeedFragment;

import java.util.ArrayList;

public class NotificationsFragment extends BaseFragment<NotificationResponse> {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ListView notificationListView;

    /**
     * Returned by getContentId. It is set through setContentId and also overwritten with a tab key
     * by WON and LOST taps.
     */
    private String contentId;

    private CustomListAdapter<Notification> notificationAdapter;
    private ArrayList<Notification> notificationList = new ArrayList<Notification>();
    /**
     * Paging cursor taken from the latest response; the first-page request passes null instead.
     */
    private String last = null;


    /**
     * Screen info and layout id are set in the constructor so the base fragment has them before it
     * builds the view.
     */
    public NotificationsFragment() {
        super();
        setScreenInfo(Fragments.notifications);
        setLayoutId(R.layout.fragment_notification_list);
    }

    @Override
    protected void setAnalyticsParams() {

    }

    @Override
    public String getContentId() {
        return this.contentId;
    }

    @Override
    protected void initializeScreenObjects() {
        mSwipeRefreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeRefreshLayout);
        // The list is looked up inside the swipe layout, which must therefore contain it.
        notificationListView = (ListView) mSwipeRefreshLayout.findViewById(R.id.list_notifications);
    }


    @Override
    protected void designScreen() {

        // The adapter starts from the list of a freshly constructed NotificationResponse until the
        // first response replaces it.
        notificationAdapter = new CustomListAdapter<>(getBaseActivity(), R.layout.list_item_notifications,
                new NotificationResponse().getNotifications(), "notification", "notification");

        this.notificationListView.setAdapter(this.notificationAdapter);

        this.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                NotificationsFragment.this.getNotifications();
            }

        });

        notificationListView.setOnScrollListener(this.endlessScrollListener);
        notificationListView.setOnItemClickListener(this.onItemClickListener);
        // The first load is requested only after the adapter and listeners are attached, so its
        // result has somewhere to go.
        this.getNotifications();
    }

    @Override
    public void designNoDataView() {
        NoDataContent noDataContent = getNoDataContent();
        noDataContent.setTitle("Henüz bildirim bulunmuyor");
        noDataContent.setImageResId(R.drawable.no_data_face);
    }

    /**
     * Refresh path: the null cursor asks for the first page. On success the cursor, list and
     * adapter contents are replaced and the spinner stops. A null response leaves them, and the
     * spinner, as they were.
     */
    void getNotifications() {

        getNotifications(null, new SimpleResponseListener<NotificationResponse>(this) {

            @Override
            public void onRetrofitSubmitted(NotificationResponse content) {

                if (content != null) {
                    last = content.getLast();
                    notificationList = content.getNotifications();
                    notificationAdapter.setList(notificationList);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                super.onRetrofitSubmitted(content);
            }
        });
    }

    /**
     * Shared by refresh and paging: lastId is null for the first page, or the stored cursor for
     * the items after it.
     */
    void getNotifications(String lastId, ResponseListener responseListener) {
        doRequest(this.getRequest_Impl().getNotifications(lastId), responseListener, true);
    }

    @Override
    public void initializeTabBar() {
        super.initializeTabBar();
        // Nothing is configured if the base class created no navigation bar.
        if (navigationBar == null) return;

        navigationBar.setTheme(Enums.ThemeType.DARK);

        navigationBar.getLeftNavigationBarItem()
                .setFontIcon("back")
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onBackPressed();
                            }
                        });
        navigationBar.getCenterNavigationBarItem()
                .setText("Bildirimler")
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the title scrolls the list back to the top.
                                notificationListView.smoothScrollToPosition(0);
                            }
                        });
        navigationBar.getRightNavigationBarItem()
                .setFontIcon("settings")
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // The settings fragment is created by reflection from its enum
                                    // entry. When the user comes back from it, the bottom bar is
                                    // hidden again, and if creation fails the stack trace is
                                    // printed and nothing opens.
                                    BaseFragment notificationSettingsFragment = (BaseFragment) Fragments.notificationSettings.getFragmentClass().newInstance();
                                    notificationSettingsFragment.onAfterBackScreen(new OnBackActionListener() {
                                        @Override
                                        public void onBackPage() {
                                            if (getBaseActivity() instanceof MainActivity) {
                                                getBaseActivity().setBottomNavigationBarVisibility(View.GONE);
                                            }
                                        }
                                    });
                                    startFragment(notificationSettingsFragment);
                                } catch (java.lang.InstantiationException | IllegalAccessException e) {
                                    e.printStackTrace();
                                }

                            }
                        });
        // create is called only after all three items are set up.
        navigationBar.create();
    }

    @Override
    protected void onBackOnline() {

    }

    @Override
    protected void onAfterLogin() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing focus on resume drops focus held by any view in this screen.
        this.getRootView().clearFocus();

        if (this.getBaseActivity() instanceof MainActivity) {
            this.getBaseActivity().setBottomNavigationBarVisibility(View.GONE);
        }
    }

    /**
     * This is the only place the bottom bar is made visible again, since resume and pause both
     * hide it.
     */
    @Override
    public void onFragmentBeingClose() {
        if (this.getBaseActivity() instanceof MainActivity) {
            this.getBaseActivity().setBottomNavigationBarVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.getBaseActivity() instanceof MainActivity) {
            this.getBaseActivity().setBottomNavigationBarVisibility(View.GONE);
        }
    }

    @Override
    public void onRetrofitSubmitted(final NotificationResponse notificationResponse) {
        if (notificationResponse == null) {
            return;
        }
        this.notificationList = notificationResponse.getNotifications();

        int notificationSize = this.notificationList.size();
        if (notificationSize < 1) {
            this.notificationAdapter.setList(null);
            initializeNoDataView();
            showNoDataView(true);
        } else {
            this.notificationAdapter.setList(this.notificationList);
            notificationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setContentId(String contentId) {
        this.contentId = contentId;
    }


    /**********
     * Listeners
     **************************************************************************/
    final EndlessScrollListener endlessScrollListener = new EndlessScrollListener() {

        // Page 1 is skipped because designScreen and refresh already load the first page. For page
        // 2 and later, the request passes the stored cursor, so page 2 asks for the items after
        // the first response's `last`. It always returns true.
        @Override
        public boolean onLoadMore(int page, int totalItemsCount) {
            if (page > 1) {
                NotificationsFragment.this.getNotifications(
                        last,
                        new SimpleResponseListener<NotificationResponse>(NotificationsFragment.this) {
                            @Override
                            public void onRetrofitSubmitted(NotificationResponse content) {

                                if (content != null) {
                                    last = content.getLast();
                                    // Each new item is appended to the adapter, and
                                    // notificationList is re-pointed at the adapter's list so both
                                    // stay the same list.
                                    for (Notification notification : content.getNotifications()) {
                                        NotificationsFragment.this.notificationAdapter.addList(notification);
                                        notificationList = NotificationsFragment.this.notificationAdapter.getList();
                                    }
                                    mSwipeRefreshLayout.setRefreshing(false);
                                }
                                super.onRetrofitSubmitted(content);
                            }
                        });
            }
            return true;
        }

    };

    final AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                long id) {
            // The clicked row's view tag is cast to Notification, so the adapter must tag each row
            // with its item.
            Notification notification = (Notification) view.getTag();
            // An unread item (status 0) is marked 1 in memory only, and the adapter is told to
            // redraw so the row shows as read.
            if (notification.getStatus() == 0) {
                notification.setStatus(1);
                NotificationsFragment.this.notificationAdapter.notifyDataSetChanged();
            }

            Notification.Extra extra = notification.getExtra();
            Enums.NotificationType enumType = notification.getEnumType();
            switch (enumType) {

                case SOCIAL:
                    // A feed id takes precedence: the feed opens if one is present, otherwise the
                    // player's profile. Both getters must return non-null strings.
                    if (!extra.getFeedId().isEmpty()) {
                        SingleFeedFragment singleFeedFragment = new SingleFeedFragment();
                        singleFeedFragment.setContentId(extra.getFeedId());
                        activity.startFragment(singleFeedFragment);
                    } else if (!extra.getPlayerId().isEmpty()) {
                        activity.openProfileFragment(extra.getPlayerId());
                    }
                    break;
                case BEST_OF:
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).swipeToTab(Fragments.leaderboard);
                    }
                    break;
                case FOLLOW:
                case PLAYED:
                    if (!extra.getPlayerId().isEmpty()) {
                        activity.openProfileFragment(extra.getPlayerId());
                    }
                    break;
                // WON and LOST set contentId to a coupon tab key and switch to the coupons tab,
                // but only inside MainActivity. The inner default cannot be reached because only
                // these two types get here.
                case WON:
                case LOST:
                    if (activity instanceof MainActivity) {
                        switch (enumType) {
                            case WON:
                                contentId = "kazandiklarim";
                                break;
                            case LOST:
                                contentId = "kaybettiklerim";
                                break;
                            default:
                                return;
                        }
                        MainActivity mainActivity = (MainActivity) activity;
                        // Both branches switch tabs; when getCoupons() is false, this fragment is
                        // also popped off the back stack at once.
                        if (mainActivity.getCoupons()) {
                            mainActivity.swipeToTab(Fragments.coupons, contentId);
                        } else {
                            mainActivity.swipeToTab(Fragments.coupons, contentId);
                            getFragmentManager().popBackStackImmediate();
                        }
                    }
                    break;
                case DEPOSIT:
                    activity.openProfileFragment();
                    break;

                // Switches to the profile tab with the "takip-istekleri" key, but only inside
                // MainActivity.
                case REQUEST:
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).swipeToTab(Fragments.profile, "takip-istekleri");
                    }
                    break;

            }

        }
    };

}
