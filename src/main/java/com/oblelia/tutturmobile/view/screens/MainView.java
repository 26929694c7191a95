/*
 * Runs the app's main tabbed screen, mapping bottom tab taps, left sliding menu picks and messages
 * from other screens to fragments shown in fragmentContainer. onCreate sets the layout, binds the
 * views, starts the updater check and builds the social left menu. For a logged-in user a
 * background thread also starts, which every 60 s runs GetStatusTask to refresh the balance. Each
 * navigation step picks a fragment, sets the tab icons with changeTabBackgroundTo, stores the
 * highlighted item in the static SlidingMenuListItem.lastSelectedItemId and rebuilds the menu with
 * setDefaultLeftMenu. Logged-out users are sent to AuthenticationView with the page id they asked
 * for, and onResume handles any pending static mainViewHandlerMessage.
 */
package com.oblelia.tutturmobile.view.screens;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.nineoldandroids.animation.ValueAnimator;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.AnimationHelper;
import com.oblelia.tutturmobile.helpers.Constants;
import com.oblelia.tutturmobile.helpers.CouponItem;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.helpers.SlidingMenuHelper;
import com.oblelia.tutturmobile.helpers.SocialFeedServiceHelper;
import com.oblelia.tutturmobile.helpers.slidingmenu.SlidingMenuBuilderBase;
import com.oblelia.tutturmobile.helpers.slidingmenu.SlidingMenuBuilderConcrete;
import com.oblelia.tutturmobile.helpers.slidingmenu.SlidingMenuListFragment;
import com.oblelia.tutturmobile.helpers.slidingmenu.SlidingMenuListItem;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.service.call.LoginResponse;
import com.oblelia.tutturmobile.service.call.NextBetsResponse;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

import tr.com.turkcellteknoloji.turkcellupdater.UpdaterDialogManager;

/** Instance variables explanations:
 tabButton[x]'s: Stands for [x] tab bar button.

 navigationBar: Stands for custom top navigation bar.

 fragmentContainer: Represents area where to load and display fragments.

 timeText: TextView that shows time. (e.g 12:30)

 */
public class MainView extends BaseFragmentActivity implements UpdaterDialogManager.UpdaterUiListener {
    private RelativeLayout fragmentContainer; //fragment container part of main frame layout
    private RelativeLayout bottomButtonsPanel; //bottom button
    private CustomNavigationBar navigationBar;
    private ImageView tabButtonSocial; // tab button social
    private ImageView tabButtonFeed; // tab button feed
    private ImageView tabButtonCoupon; // tab button coupon
    private ImageView tabButtonFollow; // tab button follow
    private ImageView tabButtonProfile; //tab button profile
    private LinearLayout similarBetsPanel; // button panel of similar bets
    private CustomTextView similarBetsText; // text view which is inside similar bet button
    private RelativeLayout couponCountPanel; // panel inside coupon tab button also shows match count
    private CustomTextView couponCountText; // represents match count
    private LinearLayout liveChatButton;
    /**
     * Passed back into AnimationHelper on each slide-out, so the helper gets the previous
     * animator. It is null until animateOutBottomBar first runs.
     */
    private ValueAnimator bounceAnim = null; // it shows animation

    /**
     * Values of Message.what that handleMessage switches on. For OPEN_FRAGMENT the target page id
     * is read from the data bundle under the string key "500001", the digits of PAGE_ID.
     */
    public static final int OPEN_FRAGMENT = 500000;
    public static final int PAGE_ID = 500001;
    public static final int CHANGE_NAVIGATION_FROM_LOGIN = 20002;
    public static final int COUPON_RESULT_WITH_ADD_MONEY = 20003;
    public static final int SHOW_LIVE_CHAT_BUTTON = 20004;
    public static final int HIDE_LIVE_CHAT_BUTTON = 20005;

    private static int WEB_SERVICE_IDLE = 40000;
    private static int ACTIVATE_MOBILE_NUMBER_TASK = 40001;
    private static int RESEND_ACTIVATION_CODE_TASK = 40002;
    private static int GET_STATUS_TASK = 40003;

    /**
     * Static so another screen can set it while this activity is in the background. onResume
     * handles it and then sets it to null, so each message posted takes effect once.
     */
    public static Message mainViewHandlerMessage; //hold passed value. with -> handleMessage()

    private int WebServiceState;

    /**
     * Guards animateOutBottomBar so the slide-out starts only once. Nothing in this class sets it
     * back to true.
     */
    private boolean bottomBarVisible = true;

    private CustomTextView timeText;
    private TextView capptainText;

    /**
     * Null until a tab or page is opened. Tab taps compare against it to skip reloading the tab
     * already shown, and onResumeFragments rebuilds the left menu from it. After onCreate it is
     * still null, so the first Social tap reloads SocialFragment even though the social menu is
     * already shown.
     */
    private Enums.Tabs currentTab = null;

    private LinearLayout capptainLayout;
    private ImageView capptainClose;

    private BulletinEvent bulletin = null;

    /**
     * Set true by the SHOW_LIVE_CHAT_BUTTON message and false by HIDE_LIVE_CHAT_BUTTON. It is
     * passed on as the "liveChat" extra to AuthenticationView and LandingView.
     */
    private boolean isLiveChatHide = false;

    /**
     * Kept so onDestroy can interrupt the once-a-minute status polling loop started by
     * updateBalanceText.
     */
    private Thread balanceThread = null;

    public Enums.Tabs getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(Enums.Tabs currentTab) {
        this.currentTab = currentTab;
    }

    /**
     * Order matters here: setContentView must come first because initializeScreen looks up every
     * view by id. The social left menu is then built as the starting menu. The item listener on
     * slidingMenuBuilderBase routes menu picks to listItemClickListener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_view);

        initializeScreen();
        startUpdateCheck();

        ObleliaApplication.getInstance().callBulletinFootballService();
        setDefaultLeftMenu(Enums.Tabs.tabSocial);
        slidingMenuBuilderBase.setListItemClickListener(listItemClickListener);
    }

    /**
     * Runs the updater library's check against Constants.UPDATER_URL, with this activity as both
     * the context and the UpdaterUiListener, so the three callbacks below receive its results.
     */
    private void startUpdateCheck() {
        UpdaterDialogManager updaterUI = new UpdaterDialogManager(Constants.UPDATER_URL);
        updaterUI.startUpdateCheck(this, this);
    }

    /**
     * Call-back triggered when update check has been completed
     * */
    @Override
    public void onUpdateCheckCompleted() {
    }

    /**
     * Call-back triggered when there is a message to display
     * @param message message to display
     * */
    @Override
    public boolean onDisplayMessage(tr.com.turkcellteknoloji.turkcellupdater.Message message) {
        return false;
    }

    /**
     * Call-back triggered when application needs to be terminated
     * */
    @Override
    public void onExitApplication() {
        finish();
    }

    /**
     * Initialize the screen views and click listeners.
     **/
    private void initializeScreen() {
        // Only a user already logged in when the screen is created gets background status polling.
        // initializeScreen runs once from onCreate, so a later login does not start the thread
        // here.
        if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
            updateBalanceText();
        }
        tabButtonSocial = (ImageView) findViewById(R.id.tabButtonSocial);
        tabButtonFeed = (ImageView) findViewById(R.id.tabButtonFeed);
        tabButtonCoupon = (ImageView) findViewById(R.id.tabButtonCoupon);
        tabButtonFollow = (ImageView) findViewById(R.id.tabButtonFollow);
        tabButtonProfile = (ImageView) findViewById(R.id.tabButtonProfile);
        bottomButtonsPanel = (RelativeLayout)findViewById(R.id.bottomButtonsPanel);
        navigationBar = (CustomNavigationBar) findViewById(R.id.navigationBar);
        // timeText is looked up inside navigationBar, not in the whole layout.
        timeText = (CustomTextView) navigationBar.findViewById(R.id.timeText);
        similarBetsPanel = (LinearLayout) findViewById(R.id.similarBetsPanel);
        similarBetsText = (CustomTextView) findViewById(R.id.similarBetsText);
        couponCountPanel = (RelativeLayout)findViewById(R.id.couponCountPanel);
        couponCountText = (CustomTextView)findViewById(R.id.couponCountText);
        fragmentContainer = (RelativeLayout)findViewById(R.id.fragmentContainer);
        liveChatButton = (LinearLayout) findViewById(R.id.liveChatButton);
        capptainLayout = (LinearLayout)findViewById(R.id.capptainLayout);
        capptainClose = (ImageView)findViewById(R.id.capptain_notification_close);

        // This placeholder listener is replaced by NextBetTask once similar bets are found.
        similarBetsPanel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        // The social icon starts in its selected image, matching the social left menu built in
        // onCreate.
        tabButtonSocial.setImageResource(R.drawable.tab_icon_social_p);

        capptainClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing in this class makes capptainLayout visible again once closed.
                capptainLayout.setVisibility(View.GONE);
            }
        });
    }

    public CustomNavigationBar getNavigationBarInstance() {
        return navigationBar;
    }

    /**
     * Selects correct tab specified by clicked view and
     * changes background of tab button,
     * creates proper left side slidingmenu.
     *
     * @param v Clicked view
     */
    public void buttomButtonsClickListener(View v){
        // Hide similar bets panel
        if(similarBetsPanel!=null){
            // Any tab tap hides the similar-bets prompt that NextBetTask may have shown.
            similarBetsPanel.setVisibility(View.GONE);
        }
        // Tabs equal to currentTab are skipped, so a repeated tap neither rebuilds the fragment
        // nor sends an analytics event. The Coupon tab has no such check because it opens a
        // separate activity on every tap.
        if(v.getId()==R.id.tabButtonSocial){
            if(this.currentTab!=Enums.Tabs.tabSocial){
                ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(MainView.this, "Interaction", "ShowMobileTab", "Sosyal", null);
                SocialFragment socialFragment = new SocialFragment();
                startFragment(socialFragment, true, false);
                changeTabBackgroundTo(30000);
                // Marks item 3, the editor feed in listItemClickListener, as highlighted before
                // the social menu is rebuilt.
                SlidingMenuListItem.lastSelectedItemId = 3;
                setDefaultLeftMenu(Enums.Tabs.tabSocial);
                this.currentTab = Enums.Tabs.tabSocial;
            }

        }
        else if(v.getId()==R.id.tabButtonFeed){
            if(this.currentTab!=Enums.Tabs.tabFeed){
                ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(MainView.this, "Interaction", "ShowMobileTab", "Bülten", null);
                // Item 15 is the football bulletin entry in listItemClickListener, matching what
                // BulletinFragment shows on a fresh Feed tab.
                SlidingMenuListItem.lastSelectedItemId = 15;
                setDefaultLeftMenu(Enums.Tabs.tabFeed);
                changeTabBackgroundTo(30001);
                BulletinFragment bulletinFragment  = new BulletinFragment();
                startFragment(bulletinFragment, true, false);
                this.currentTab = Enums.Tabs.tabFeed;
            }
        }
        else if(v.getId()==R.id.tabButtonCoupon){
            ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(MainView.this, "Interaction", "ShowMobileTab", "Kuponum", null);
            // Coupon opens CouponView over this screen and leaves currentTab and the tab icons
            // unchanged.
            Intent couponView = new Intent(MainView.this, CouponView.class);
            startActivity(couponView);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.empty_anim);
        }
        else if(v.getId()==R.id.tabButtonFollow){
            if(this.currentTab!=Enums.Tabs.tabFollow){
                ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(MainView.this, "Interaction", "ShowMobileTab", "Takip", null);
                // Logged-out users go to AuthenticationView with 30003 as PAGE_ID_AFTER_LOGIN.
                // currentTab is left unchanged, so a later tap on Follow runs this check again.
                if(ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
                    setDefaultLeftMenu(Enums.Tabs.tabFollow);
                    changeTabBackgroundTo(30003);
                    // Item 29 opens FollowFragment with the Unsettled type in
                    // listItemClickListener.
                    SlidingMenuListItem.lastSelectedItemId = 29;
                    FollowFragment followFragment = new FollowFragment();
                    startFragment(followFragment, true, false);
                    this.currentTab = Enums.Tabs.tabFollow;
                } else {
                    Intent authenticationView = new Intent(MainView.this, AuthenticationView.class);
                    // The "liveChat" extra carries whether the live chat button is currently
                    // shown.
                    authenticationView.putExtra("liveChat", isLiveChatHide);
                    authenticationView.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
                    authenticationView.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 30003);
                    MainView.this.startActivity(authenticationView);
                    MainView.this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);

                }
            }
        }
        else if(v.getId()==R.id.tabButtonProfile){
            if(this.currentTab!=Enums.Tabs.tabProfile){
                ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(MainView.this, "Interaction", "ShowMobileTab", "Profilim", null);
                // Profile has no left menu of its own, so the sliding menu is turned off before
                // the login check. setDefaultLeftMenu turns it back on when another tab or menu is
                // shown.
                disableSlidingMenu();
                if(ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
                    changeTabBackgroundTo(30004);
                    ProfileView profileView = new ProfileView();
                    profileView.setProfileType(ProfileView.ProfileType.MyProfile);
                    startFragment(profileView, true, false);
                    this.currentTab = Enums.Tabs.tabProfile;
                } else {
                    Intent authenticationView = new Intent(MainView.this, AuthenticationView.class);
                    authenticationView.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
                    authenticationView.putExtra("liveChat", isLiveChatHide);
                    authenticationView.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 30004);
                    MainView.this.startActivity(authenticationView);
                    MainView.this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                }
            }
        }
    }

    @Override
    protected void onBackStackEmpty() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with reportActivityStop in onStop, so Google Analytics sees when this screen
        // starts and stops.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    /**
     * Unregister broadcast-receivers, network-listeners and notification-service instance.
     */
    @Override
    protected void onPause() {
        // Undoes what onResume sets up: the navigation bar receivers, the network listener and the
        // notification task's reference to this activity.
        super.onPause();
        if (navigationBar != null) {
            navigationBar.unRegisterReceivers(this);
        }
        if(networkStateReceiver != null) {
            unRegisterNetworkReceivers();
            // Set to null after unregistering, so a second onPause skips the unregister call.
            networkStateReceiver = null;
        }
        //Clear reference
        if(ObleliaApplication.getInstance().getNotificationServiceTask() != null)
            ObleliaApplication.getInstance().getNotificationServiceTask().setBaseFragmentActivity(null);
    }

    /**
     * Rebuilds the left menu for currentTab each time fragments resume. While currentTab is null,
     * the social menu built in onCreate is kept.
     */
    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        if(currentTab != null){
            setDefaultLeftMenu(currentTab);
        }
    }

    @Override
    protected void onResume() {
        // Balance and coupon badge are refreshed on every resume, so changes made in other screens
        // show on return.
        super.onResume();
        setBalanceState();
        updateCouponMatchCountText();
        if (mainViewHandlerMessage != null) {
            handleMessage();
            mainViewHandlerMessage = null;
        }
        if (navigationBar != null) {
            navigationBar.startTimeListener(this);
        }
        startNetworkConnectionListener();
        //Set the activity object
        if(ObleliaApplication.getInstance().getNotificationServiceTask() != null)
            ObleliaApplication.getInstance().getNotificationServiceTask().setBaseFragmentActivity(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any exception from the analytics stop report is swallowed, so onStop always completes.
        try{GoogleAnalytics.getInstance(this).reportActivityStop(this);}catch(Exception ex){}
    }

    /**
     * Interrupting ends the polling loop whether it is sleeping or between sleeps, because the
     * loop tests Thread.interrupted and its catch sets the flag again.
     */
    @Override
    protected void onDestroy() {
        if (balanceThread != null) {
            balanceThread.interrupt();
            balanceThread = null;
        }
        super.onDestroy();
    }

    /**
     * Handles the pending mainViewHandlerMessage:
     * opens the requested page or shows/hides the live chat button.
     */
    private void handleMessage() {
        int pageId;
        // Reads the static message directly, so callers must check it is non-null first, as
        // onResume does. A what value with no case does nothing.
        switch (mainViewHandlerMessage.what) {
            case OPEN_FRAGMENT:
                // Bundle.getInt returns 0 for a missing key. The value 0 falls to the default case
                // but still sets lastSelectedItemId to 0.
                pageId = mainViewHandlerMessage.getData().getInt("500001");
                SlidingMenuListItem.lastSelectedItemId = pageId;
                // Refreshes the menu highlight through the static adapter before the new fragment
                // is opened.
                SlidingMenuListFragment.adapter.notifyDataSetChanged();
                switch (pageId) {
                    // Ids 34 to 36 open a detail screen for an event handed over through a field
                    // on the application object. The field is set to null once passed, so a later
                    // message cannot show the same event again.
                    case 35:
                        this.currentTab = Enums.Tabs.tabFeed;
                        setDefaultLeftMenu(Enums.Tabs.tabFeed);
                        changeTabBackgroundTo(30001);
                        BulletinBasketballDetailFragment basketballDetailFragment = new BulletinBasketballDetailFragment();
                        basketballDetailFragment.setBulletinEvent(ObleliaApplication.getInstance().bulletinEvent);
                        ObleliaApplication.getInstance().bulletinEvent = null;
                        startFragment(basketballDetailFragment, false, true, true);
                        break;
                    case 36:
                        this.currentTab = Enums.Tabs.tabFeed;
                        setDefaultLeftMenu(Enums.Tabs.tabFeed);
                        changeTabBackgroundTo(30001);
                        BulletinSpecialDetailFragment specialDetailFragment = new BulletinSpecialDetailFragment();
                        specialDetailFragment.setSpecialEvent(ObleliaApplication.getInstance().bulletinSpecialEvent);
                        ObleliaApplication.getInstance().bulletinSpecialEvent = null;
                        startFragment(specialDetailFragment, false, true, true);

                        break;
                    case 34:
                        this.currentTab = Enums.Tabs.tabFeed;
                        setDefaultLeftMenu(Enums.Tabs.tabFeed);
                        changeTabBackgroundTo(30001);
                        BulletinFootballDetailFragment footballDetailFragment = new BulletinFootballDetailFragment();
                        footballDetailFragment.setBulletinEvent(ObleliaApplication.getInstance().bulletinEvent);
                        ObleliaApplication.getInstance().bulletinEvent = null;
                        startFragment(footballDetailFragment, true, true, true);
                        break;
                    // Pages 2, 4, 7, 9, 10, 11 and 30004 change the tab icons but leave currentTab
                    // and the left menu as they were. Pages 5, 8 and 38 also switch currentTab to
                    // social and rebuild the social menu.
                    case 2:
                        changeTabBackgroundTo(30000);
                        SocialFragment friends = new SocialFragment();
                        friends.setCurrentSocialFeedType(SocialFeedServiceHelper.SocialFeedType.friend);
                        startFragment(friends, true, false);
                        break;
                    case 26:
                        this.currentTab = Enums.Tabs.tabFollow;
                        setDefaultLeftMenu(Enums.Tabs.tabFollow);
                        changeTabBackgroundTo(30003);
                        FollowLiveResultFragment followLiveResultFragment = new FollowLiveResultFragment();
                        startFragment(followLiveResultFragment, true, false);
                        break;
                    case 27:
                        this.currentTab = Enums.Tabs.tabFollow;
                        setDefaultLeftMenu(Enums.Tabs.tabFollow);
                        changeTabBackgroundTo(30003);
                        FollowCompletedFragment completedFragment = new FollowCompletedFragment();
                        startFragment(completedFragment, true, false);
                        break;
                    case 4:
                        changeTabBackgroundTo(30000);
                        SocialFragment hero = new SocialFragment();
                        hero.setCurrentSocialFeedType(SocialFeedServiceHelper.SocialFeedType.hero);
                        startFragment(hero, true, false);
                        break;
                    case 5:
                        this.currentTab = Enums.Tabs.tabSocial;
                        changeTabBackgroundTo(30000);
                        setDefaultLeftMenu(Enums.Tabs.tabSocial);
                        SocialFragment popular = new SocialFragment();
                        popular.setCurrentSocialFeedType(SocialFeedServiceHelper.SocialFeedType.popular);
                        startFragment(popular, true, false);
                        break;
                    case 7:
                        changeTabBackgroundTo(30000);
                        SocialBestOfFragment achievementFragment = new SocialBestOfFragment();
                        achievementFragment.setFeedType(SocialFeedServiceHelper.SocialFeedType.achievement);
                        startFragment(achievementFragment, true, false);
                        break;
                    case 8:
                        changeTabBackgroundTo(30000);
                        this.currentTab = Enums.Tabs.tabSocial;
                        setDefaultLeftMenu(Enums.Tabs.tabSocial);
                        SocialBestOfFragment heroFragment = new SocialBestOfFragment();
                        heroFragment.setFeedType(SocialFeedServiceHelper.SocialFeedType.hero2);
                        startFragment(heroFragment, true, false);
                        break;
                    case 9:
                        changeTabBackgroundTo(30000);
                        SocialBestOfFragment highestOddSumFragment = new SocialBestOfFragment();
                        highestOddSumFragment.setFeedType(SocialFeedServiceHelper.SocialFeedType.highestoddsum);
                        startFragment(highestOddSumFragment, true, false);
                        break;
                    case 10:
                        changeTabBackgroundTo(30000);
                        SocialBestOfFragment bestWinRatioFragment = new SocialBestOfFragment();
                        bestWinRatioFragment.setFeedType(SocialFeedServiceHelper.SocialFeedType.bestcoupons);
                        startFragment(bestWinRatioFragment, true, false);
                        break;
                    case 11:
                        changeTabBackgroundTo(30000);
                        SocialBestOfFragment mostPopularFragment = new SocialBestOfFragment();
                        mostPopularFragment.setFeedType(SocialFeedServiceHelper.SocialFeedType.bestwinratio);
                        startFragment(mostPopularFragment, true, false);
                        break;
                    // 30001, 30003 and 30004 are the same ids that the tab buttons pass to
                    // AuthenticationView as PAGE_ID_AFTER_LOGIN.
                    case 30001:
                        this.currentTab = Enums.Tabs.tabFeed;
                        setDefaultLeftMenu(Enums.Tabs.tabFeed);
                        changeTabBackgroundTo(30001);
                        BulletinFragment bulletinFragment = new BulletinFragment();
                        startFragment(bulletinFragment, true, false);
                        break;
                    case 30003:
                        this.currentTab = Enums.Tabs.tabFollow;
                        setDefaultLeftMenu(Enums.Tabs.tabFollow);
                        changeTabBackgroundTo(30003);
                        FollowFragment followFragment = new FollowFragment();
                        startFragment(followFragment, true, false);
                        break;
                    case 30004:
                        changeTabBackgroundTo(30004);
                        ProfileView profileView = new ProfileView();
                        profileView.setProfileType(ProfileView.ProfileType.MyProfile);
                        startFragment(profileView, true, false);
                        break;
                    case 37:
                        this.currentTab = Enums.Tabs.tabProfile;
                        setDefaultLeftMenu(Enums.Tabs.tabProfile);
                        changeTabBackgroundTo(30004);
                        changeTabBackgroundTo(37);
                        ProfileView profile = new ProfileView();
                        profile.setProfileType(ProfileView.ProfileType.Profile);
                        // The player id comes from the "profileId" extra of this activity's
                        // intent, or else from the application's stored profileId.
                        profile.setPlayerId(getProfileId());
                        startFragment(profile, true, false);
                        break;
                    case 38:
                        this.currentTab = Enums.Tabs.tabSocial;
                        setDefaultLeftMenu(Enums.Tabs.tabSocial);
                        changeTabBackgroundTo(30000);
                        FeedCouponDetailFragment feed = new FeedCouponDetailFragment();
                        feed.setCouponDetailType(FeedCouponDetailFragment.CouponDetailType.Share);
                        // The feed item stored on the application as socialFeed is passed on but,
                        // unlike the events in 34 to 36, not cleared.
                        feed.setSocialFeed(ObleliaApplication.getInstance().socialFeed);
                        startFragment(feed, true, false);
                        break;
                    default:
                        break;
                }
                break;

            case CHANGE_NAVIGATION_FROM_LOGIN:
                callResumeFragment();
                break;
            case COUPON_RESULT_WITH_ADD_MONEY:
                AddMoneyFragment addMoneyFragment = new AddMoneyFragment();
                startFragment(addMoneyFragment, false, true);
                break;
            case SHOW_LIVE_CHAT_BUTTON:
                // Each show message attaches a new click listener in place of the old one.
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing LiveChatView forward instead
                // of stacking a second one.
                isLiveChatHide = true;
                liveChatButton.setVisibility(View.VISIBLE);
                liveChatButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        Intent openLiveChat = new Intent(MainView.this, LiveChatView.class);
                        openLiveChat.putExtra(LiveChatView.PATH_FROM, true);
                        openLiveChat.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(openLiveChat);
                    }
                });
                break;
            case HIDE_LIVE_CHAT_BUTTON:
                isLiveChatHide = false;
                liveChatButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * slides out bottom tab bar with bounce animation to down
     */
    private void animateOutBottomBar() {
        // The flag flips before the animation starts, so repeated calls during the 200 ms slide do
        // nothing.
        if (bottomBarVisible) {
            bottomBarVisible = false;
            bounceAnim = AnimationHelper.createBottomButtonsAnimation(bounceAnim, bottomButtonsPanel);
            bounceAnim.setDuration(200);
            bounceAnim.start();
        }
    }

    /**
     * Changes tab button images so that the given tab is shown as selected.
     */
    public void changeTabBackgroundTo(int tabId) {
        // Sets all five icons on each call: the chosen tab gets its _p image and the rest get _n.
        // Example: 30003 selects Follow. An id outside 30000 to 30004 matches no case and leaves
        // the icons as they were.
        switch (tabId) {
            case 30000:
                tabButtonSocial.setImageResource(R.drawable.tab_icon_social_p);
                tabButtonFeed.setImageResource(R.drawable.tab_icon_feed_n);
                tabButtonCoupon.setImageResource(R.drawable.tab_icon_coupon_n);
                tabButtonFollow.setImageResource(R.drawable.tab_icon_follow_n);
                tabButtonProfile.setImageResource(R.drawable.tab_icon_profile_n);
                break;
            case 30001:
                tabButtonSocial.setImageResource(R.drawable.tab_icon_social_n);
                tabButtonFeed.setImageResource(R.drawable.tab_icon_feed_p);
                tabButtonCoupon.setImageResource(R.drawable.tab_icon_coupon_n);
                tabButtonFollow.setImageResource(R.drawable.tab_icon_follow_n);
                tabButtonProfile.setImageResource(R.drawable.tab_icon_profile_n);
                break;
            case 30002:
                tabButtonSocial.setImageResource(R.drawable.tab_icon_social_n);
                tabButtonFeed.setImageResource(R.drawable.tab_icon_feed_n);
                tabButtonCoupon.setImageResource(R.drawable.tab_icon_coupon_p);
                tabButtonFollow.setImageResource(R.drawable.tab_icon_follow_n);
                tabButtonProfile.setImageResource(R.drawable.tab_icon_profile_n);
                break;
            case 30003:
                tabButtonSocial.setImageResource(R.drawable.tab_icon_social_n);
                tabButtonFeed.setImageResource(R.drawable.tab_icon_feed_n);
                tabButtonCoupon.setImageResource(R.drawable.tab_icon_coupon_n);
                tabButtonFollow.setImageResource(R.drawable.tab_icon_follow_p);
                tabButtonProfile.setImageResource(R.drawable.tab_icon_profile_n);
                break;
            case 30004:
                tabButtonSocial.setImageResource(R.drawable.tab_icon_social_n);
                tabButtonFeed.setImageResource(R.drawable.tab_icon_feed_n);
                tabButtonCoupon.setImageResource(R.drawable.tab_icon_coupon_n);
                tabButtonFollow.setImageResource(R.drawable.tab_icon_follow_n);
                tabButtonProfile.setImageResource(R.drawable.tab_icon_profile_p);
                break;
        }
    }

    /**
     * Counts the selected matches in the coupon and updates the coupon badge.
     */
    @Override
    public void updateCouponMatchCountText() {
        // Does nothing while the screen is hidden; onResume calls it again, so the badge catches
        // up on return.
        if (isActivityVisible) {
            int matchCount = 0;
            for (Map.Entry<Integer, CouponItem> entry : ObleliaApplication.getInstance().getCouponList().entrySet()) {
                // A coupon entry with special odds counts once for each selected odd; any other
                // entry counts as one match. Example: one entry with 3 special odds and one with
                // none give 3 + 1 = 4.
                if (entry.getValue().getSpecialSelectedOdds().size() > 0) {
                    matchCount += entry.getValue().getSpecialSelectedOdds().size();
                } else {
                    ++matchCount;
                }
            }
            if (matchCount > 0) {
                couponCountPanel.setVisibility(View.VISIBLE);
                couponCountText.setText(String.valueOf(matchCount));
            } else {
                // At zero the badge is hidden, but its text is still set to "0".
                couponCountPanel.setVisibility(View.GONE);
                couponCountText.setText(String.valueOf(matchCount));
            }
        }
    }

    @Override
    public void updateNotificationTextCount() {
        // Skipped while hidden, like the coupon badge.
        if (isActivityVisible) {
            navigationBar.setNotificationCount();
        }
    }

    @Override
    public Class<?> setSlidingMenu() {
        return SlidingMenuBuilderConcrete.class;
    }

    @Override
    public boolean enableHomeIconActionSlidingMenu() {
        return true;
    }

    public void setBalanceState() {
        // Shows the balance only when every link from the application to the player is non-null
        // and the user is authenticated. A logged-out user hides it. An authenticated user with no
        // login response or player leaves the text as it was.
        if (navigationBar != null && ObleliaApplication.getInstance() != null
                && ObleliaApplication.getInstance().getUserState() != null && ObleliaApplication.getInstance().getUserState().getLoginResponse() != null
                && ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer() != null
                && ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
            navigationBar.setBalanceTextVisibility(View.VISIBLE);
            // The text form of the balance is split at the dot. If that text has no dot, values[1]
            // throws, and the catch shows the label without an amount.
            String balance = String.valueOf(ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getMoneyBalance());
            try {
                String[] values = balance.split(Pattern.quote("."));
                String decimal = values[1];
                // Pads the decimals to two digits: "0" becomes "00" and a single digit gets a
                // trailing zero, so "5" becomes "50". Longer decimal parts are kept whole.
                if (decimal != null && decimal.equals("0")) {
                    decimal = "00";
                }
                if (decimal != null && decimal.length() == 1) {
                    decimal += "0";
                }
                // Group the integer part by thousands with dots
                if (values[0].length() > 6) {
                    // Worked example: for 1234567.5 the integer part "1234567" is longer than 6,
                    // so it becomes "1" + "." + "234" + "." + "567" = "1.234.567". The final text
                    // is then "1.234.567,50".
                    String number = values[0];
                    number = number.substring(0, number.length() - 6) + "." + number.substring(number.length() - 6, number.length() - 3) + "." + number.substring(number.length() - 3, number.length());
                    values[0] = number;
                } else if (values[0].length() > 3) {
                    // Example: "12345" becomes "12" + "." + "345" = "12.345"; three digits or
                    // fewer are left as they are.
                    String number = values[0];
                    number = number.substring(0, number.length() - 3) + "." + number.substring(number.length() - 3, number.length());
                    values[0] = number;
                }
                // Dots group the thousands and a comma marks the decimals; the amount follows the
                // balance label and ends with " TL".
                balance = values[0] + "," + decimal;
                navigationBar.setBalanceText(getString(R.string.balance_capital) + " " + balance + " TL");
            } catch (Exception ex) {
                // Any failure while formatting still shows the balance label, only without the
                // amount.
                navigationBar.setBalanceText(getString(R.string.balance_capital));
            }
        } else if (navigationBar != null && ObleliaApplication.getInstance() != null
                && ObleliaApplication.getInstance().getUserState() != null && !ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
            navigationBar.setBalanceTextVisibility(View.GONE);
        }
    }

    /**
     * Reloads default left sliding menu with right items via the selected tab.
     *
     * @param selectedTab It indicates which tab has been pushed
     */
    public void setDefaultLeftMenu(Enums.Tabs selectedTab) {
        // Always turns the sliding menu back on, undoing disableSlidingMenu from the Profile tab.
        enableSlidingMenu();
        ArrayList<SlidingMenuListItem> leftSideItems;
        switch (selectedTab) {
            case tabSocial:
                leftSideItems = SlidingMenuHelper.createSocialLeftMenu();
                break;
            case tabFeed:
                leftSideItems = SlidingMenuHelper.createFeedLeftMenu();
                break;
            case tabFollow:
                leftSideItems = SlidingMenuHelper.createFollowLeftMenu();
                break;
            // Any other tab, including tabProfile, falls back to the social items.
            default:
                leftSideItems = SlidingMenuHelper.createSocialLeftMenu();
                break;
        }

        // If the builder is not set yet, the items are built but not shown.
        if (slidingMenuBuilderBase != null) {
            slidingMenuBuilderBase.prepareLeftSlidingMenu(leftSideItems);
        }
    }

    /**
     * Calls sliding menu item click, for navigating left menu
     */
    public SlidingMenuBuilderBase.ListItemClicked listItemClickListener = new SlidingMenuBuilderBase.ListItemClicked() {
        @Override
        public void callback(SlidingMenuListItem item) {
            // lastSelectedItemId changes only when a page actually opens. An item that sends a
            // logged-out user to log in keeps the previous highlight, and so does the landing page
            // item 70.
            switch (item.Id) {
                //Social left menu item click events
                case 2: // Takip ettiklerim
                    if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
                        SlidingMenuListItem.lastSelectedItemId = item.Id;
                        SocialFragment friends = new SocialFragment();
                        friends.setCurrentSocialFeedType(SocialFeedServiceHelper.SocialFeedType.friend);
                        startFragment(friends, true, false);
                    } else {
                        // PAGE_ID_AFTER_LOGIN is the item id itself, and handleMessage has a case
                        // for it.
                        Intent authenticationView = new Intent(MainView.this, AuthenticationView.class);
                        authenticationView.putExtra("liveChat", isLiveChatHide);
                        authenticationView.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
                        authenticationView.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 2);
                        MainView.this.startActivity(authenticationView);
                        MainView.this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    }
                    break;
                case 3: // Editör Oblelia'dan
                    SlidingMenuListItem.lastSelectedItemId = item.Id;
                    SocialFragment editor = new SocialFragment();
                    editor.setCurrentSocialFeedType(SocialFeedServiceHelper.SocialFeedType.editor);
                    startFragment(editor, true, false);
                    break;
                case 4: // Efsaneler
                    if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
                        SlidingMenuListItem.lastSelectedItemId = item.Id;
						SocialFragment heros = new SocialFragment();
						heros.setCurrentSocialFeedType(SocialFeedServiceHelper.SocialFeedType.hero);
						startFragment(heros, true, false);
                    } else {
                        Intent authenticationView = new Intent(MainView.this, AuthenticationView.class);
                        authenticationView.putExtra("liveChat", isLiveChatHide);
                        authenticationView.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
                        authenticationView.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 4);
                        MainView.this.startActivity(authenticationView);
                    }
                    break;
                case 5: // En Popüler
                    if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
                        SlidingMenuListItem.lastSelectedItemId = item.Id;
						SocialFragment popular = new SocialFragment();
						popular.setCurrentSocialFeedType(SocialFeedServiceHelper.SocialFeedType.popular);
						startFragment(popular, true, false);
                    } else {
                        Intent authenticationView = new Intent(MainView.this, AuthenticationView.class);
                        authenticationView.putExtra("liveChat", isLiveChatHide);
                        authenticationView.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
                        authenticationView.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 5);
                        MainView.this.startActivity(authenticationView);
                    }
                    break;
                case 7: // Başarılılar
                    if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
                        SlidingMenuListItem.lastSelectedItemId = item.Id;
                        SocialBestOfFragment achievementFragment = new SocialBestOfFragment();
                        achievementFragment.setFeedType(SocialFeedServiceHelper.SocialFeedType.achievement);
                        startFragment(achievementFragment, true, false);
                    } else {
                        Intent authenticationView = new Intent(MainView.this, AuthenticationView.class);
                        authenticationView.putExtra("liveChat", isLiveChatHide);
                        authenticationView.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
                        authenticationView.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 7);
                        MainView.this.startActivity(authenticationView);
                    }
                    break;
                case 8://Hero'ya Soran var mı?
                    if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
                        SlidingMenuListItem.lastSelectedItemId = item.Id;
                        SocialBestOfFragment heroFragment = new SocialBestOfFragment();
                        heroFragment.setFeedType(SocialFeedServiceHelper.SocialFeedType.hero2);
                        startFragment(heroFragment, true, false);
                    } else {
                        Intent authenticationView = new Intent(MainView.this, AuthenticationView.class);
                        authenticationView.putExtra("liveChat", isLiveChatHide);
                        authenticationView.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
                        authenticationView.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 8);
                        MainView.this.startActivity(authenticationView);
                    }
                    break;
                case 9://En yüksek oranlı kuponlar
                    SlidingMenuListItem.lastSelectedItemId = item.Id;
                    SocialBestOfFragment highestOddSumFragment = new SocialBestOfFragment();
                    highestOddSumFragment.setFeedType(SocialFeedServiceHelper.SocialFeedType.highestoddsum);
                    startFragment(highestOddSumFragment, true, false);
                    break;
                case 70:// landing page
                    ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(MainView.this, "Interaction",
                            "ShowLandingPage", "", null);
                    // The landing page opens as a separate activity and reuses
                    // LiveChatView.PATH_FROM as its extra key. REORDER_TO_FRONT brings an existing
                    // LandingView forward.
                    Intent landingPage = new Intent(MainView.this, LandingView.class);
					landingPage.putExtra(LiveChatView.PATH_FROM, true);
                    landingPage.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    landingPage.putExtra("liveChat", isLiveChatHide);
                    startActivity(landingPage);
                    break;
                case 10://En cok kupon yapılanlar
                    SlidingMenuListItem.lastSelectedItemId = item.Id;
                    SocialBestOfFragment bestCouponsFragment = new SocialBestOfFragment();
                    bestCouponsFragment.setFeedType(SocialFeedServiceHelper.SocialFeedType.bestcoupons);
                    startFragment(bestCouponsFragment, true, false);
                    break;
                case 11://En ciddi uzmanlar
                    SlidingMenuListItem.lastSelectedItemId = item.Id;
                    SocialBestOfFragment bestWinRatioFragment = new SocialBestOfFragment();
                    bestWinRatioFragment.setFeedType(SocialFeedServiceHelper.SocialFeedType.bestwinratio);
                    startFragment(bestWinRatioFragment, true, false);
                    break;
                case 12://En cok tercih edilenler
                    SlidingMenuListItem.lastSelectedItemId = item.Id;
                    SocialBestOfFragment mostPopularFragment = new SocialBestOfFragment();
                    mostPopularFragment.setFeedType(SocialFeedServiceHelper.SocialFeedType.mostpopular);
                    startFragment(mostPopularFragment, true, false);
                    break;

                //Bulletin left menu item click events
                case 15:
                    // Bulletin items 15 to 24 open no fragment. They switch the game type on the
                    // BulletinFragment returned by its static getInstance, so they need the Feed
                    // tab to have created one.
                    SlidingMenuListItem.lastSelectedItemId = item.Id;
					BulletinFragment.getInstance().changeGameType(Enums.BulletinType.Football_MR);
                    break;
                case 16:
                    SlidingMenuListItem.lastSelectedItemId = item.Id;
					BulletinFragment.getInstance().changeGameType(Enums.BulletinType.Basketball_MR);
                    break;
                case 17:
                    SlidingMenuListItem.lastSelectedItemId = item.Id;
					BulletinFragment.getInstance().changeGameType(Enums.BulletinType.Handball_MR);
                    break;
                case 18:
                    SlidingMenuListItem.lastSelectedItemId = item.Id;
					BulletinFragment.getInstance().changeGameType(Enums.BulletinType.Volleyball_MR);
                    break;
                case 19:
                    SlidingMenuListItem.lastSelectedItemId = item.Id;
					BulletinFragment.getInstance().changeGameType(Enums.BulletinType.MotorSports);
                    break;
                case 20:
                    SlidingMenuListItem.lastSelectedItemId = item.Id;
					BulletinFragment.getInstance().changeGameType(Enums.BulletinType.Tennis);
                    break;
                case 21:
                    SlidingMenuListItem.lastSelectedItemId = item.Id;
					BulletinFragment.getInstance().changeGameType(Enums.BulletinType.Athletics);
                    break;
                case 22:
                    SlidingMenuListItem.lastSelectedItemId = item.Id;
					BulletinFragment.getInstance().changeGameType(Enums.BulletinType.Billiard);
                    break;
                case 23:
                    SlidingMenuListItem.lastSelectedItemId = item.Id;
					BulletinFragment.getInstance().changeGameType(Enums.BulletinType.Boks);
                    break;
                case 24:
                    SlidingMenuListItem.lastSelectedItemId = item.Id;
					BulletinFragment.getInstance().changeGameType(Enums.BulletinType.Special);
                    break;

                //Follow left menu item click events
                case 26://Canlı sonuçlar
                    // Follow items open a new fragment on each pick. Items 29 to 33 share
                    // FollowFragment and differ only in the FollowType set.
                    SlidingMenuListItem.lastSelectedItemId = item.Id;
                    FollowLiveResultFragment followLiveResultFragment = new FollowLiveResultFragment();
                    startFragment(followLiveResultFragment, true, false);
                    break;
                case 27://Tamamlananlar
                    SlidingMenuListItem.lastSelectedItemId = item.Id;
                    FollowCompletedFragment followCompletedFragment = new FollowCompletedFragment();
                    startFragment(followCompletedFragment, true, false);
                    break;
                case 29://Tahminler
                    SlidingMenuListItem.lastSelectedItemId = item.Id;
                    FollowFragment followFragment_u = new FollowFragment();
                    followFragment_u.setFollowType(Enums.FollowType.Unsettled);
                    startFragment(followFragment_u, true, false);
                    break;
                case 30://Kazandıklarım
                    SlidingMenuListItem.lastSelectedItemId = item.Id;
                    FollowFragment followFragment_w = new FollowFragment();
                    followFragment_w.setFollowType(Enums.FollowType.Won);
                    startFragment(followFragment_w, true, false);
                    break;
                case 31://Kaybettiklerim
                    SlidingMenuListItem.lastSelectedItemId = item.Id;
                    FollowFragment followFragment_l = new FollowFragment();
                    followFragment_l.setFollowType(Enums.FollowType.Lost);
                    startFragment(followFragment_l, true, false);
                    break;
                case 32://Kaydedilenler
                    SlidingMenuListItem.lastSelectedItemId = item.Id;
                    FollowFragment followFragment_s = new FollowFragment();
                    followFragment_s.setFollowType(Enums.FollowType.Saved);
                    startFragment(followFragment_s, true, false);
                    break;
                case 33://İptal edilenler
                    SlidingMenuListItem.lastSelectedItemId = item.Id;
                    FollowFragment followFragment_c = new FollowFragment();
                    followFragment_c.setFollowType(Enums.FollowType.Canceled);
                    startFragment(followFragment_c, true, false);
                    break;
                default:
                    break;
            }
            //Refresh sliding menu state on selection event.
            SlidingMenuListFragment.adapter.notifyDataSetChanged();
        }
    };

	/**
	 * Starts a new NextBetTask on each call, since an AsyncTask instance can run only once.
	 */
	public void searchForNextBets(String signCode, String eventCode) {
		new NextBetTask(signCode, eventCode).execute();
	}

	/**
	 * Fetches similar bets off the UI thread. It returns either the response or the caught
	 * exception as one Object, and onPostExecute tells them apart by type.
	 */
	private class NextBetTask extends AsyncTask<Void, Void, Object> {
		private String signCode;
		private String eventCode;
		public NextBetTask(String signCode, String eventCode) {
			this.signCode = signCode;
			this.eventCode = eventCode;
		}

		@Override
		protected Object doInBackground(Void... params) {
			Object result = null;
			try {
				result = ServiceApi.getInstance().getNextBets(signCode, eventCode);
			} catch (Exception e) {
				result = e;
			}
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			// A null result is stored too, clearing any earlier response. An exception result
			// skips this block, so the panel keeps its current state.
			if (result == null || result instanceof NextBetsResponse) {
				ObleliaApplication.getInstance().setNextBetResponse((NextBetsResponse)result);
            // Null checks at each step make a missing response or event list count as 0, which
            // hides the panel.
            int eventSize = (
                    ObleliaApplication.getInstance().getNextBetResponse() != null
                            && ObleliaApplication.getInstance().getNextBetResponse().getEvents() != null) ?
                    ObleliaApplication.getInstance().getNextBetResponse().getEvents().size() :0;
			if (eventSize > 0) {
				similarBetsPanel.setVisibility(View.VISIBLE);
				similarBetsText.setText(String.valueOf(eventSize)+" Benzer bahis bulundu");
				// Replaces the placeholder listener from initializeScreen. A tap hides the panel
				// before NextBetsView opens.
				similarBetsPanel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						similarBetsPanel.setVisibility(View.GONE);
						Intent nextBetsView = new Intent(MainView.this, NextBetsView.class);
						startActivity(nextBetsView);
						MainView.this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.empty_anim);
					}
				});
			} else {
				similarBetsPanel.setVisibility(View.GONE);
			}
			}
		}
	}

	/**
	 * Runs one GetStatusTask, the same task the polling thread starts each minute.
	 */
	public void updatePlayerStatus() {
		new GetStatusTask().execute();
	}

	private class GetStatusTask extends AsyncTask<Void, Void, Object> {

		@Override
		protected Object doInBackground(Void... params) {
			Object result = null;
			try {
				result = ServiceApi.getInstance().getPlayerStatus();
			} catch (Exception e) {
				result = e;
			}
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			// Only a LoginResponse counts as success: it replaces the stored login response and
			// marks the user authenticated. An exception or any other result changes nothing. The
			// balance is refreshed only while visible, because onResume refreshes it on return.
			if (result instanceof LoginResponse) {
				ObleliaApplication.getInstance().getUserState().setLoginResponse((LoginResponse)result);
				ObleliaApplication.getInstance().getUserState().setAuthenticated(true);
				if (isActivityVisible) {
					setBalanceState();
				}
			}
		}
	}

	// Refreshes the player status every minute
	private void updateBalanceText() {
		// The thread only sleeps and posts. GetStatusTask is created and executed on the UI thread
		// through runOnUiThread, so the first refresh comes 60 s after the thread starts.
		Thread t=new Thread(new Runnable()
        {
            @Override
            public void run() {
                while (!Thread.interrupted()){
                    try {
                        Thread.sleep(60000);

                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                new GetStatusTask().execute();
                            }
                        });

                    }catch (InterruptedException e) {
						// Sets the interrupt flag again after the exception cleared it, so the
						// while test sees it and the loop ends.
						Thread.currentThread().interrupt();
                    }
                }
            }});
        balanceThread = t;
        t.start();
	}

	private String getProfileId() {
		// Prefers the "profileId" extra of the intent that started this activity. With no extras,
		// or no such key, it falls back to the application's profileId.
		Bundle bundle = getIntent().getExtras();
		String profileId = (bundle == null) ? null : bundle
				.getString("profileId");
		if (profileId == null) {
			profileId = ObleliaApplication.getInstance().profileId;
		}
		return profileId;
	}
}
