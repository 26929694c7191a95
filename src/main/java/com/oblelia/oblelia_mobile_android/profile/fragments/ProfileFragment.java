/*
 * Shows a player profile: it loads the profile for contentId, or for the signed-in player when
 * contentId is empty, fills the header views, then loads that player's posts into a sticky-header
 * feed with pull-to-refresh and endless paging. The usual path is onResume to getScreenData, then
 * PlayerInfoStateListener, then fillScreenAfterResponse, whose feed request ends in
 * PlayerFeedResponseListener; that listener chooses between the feed and a no-data view. The
 * fields player, isFeedViewable, feedList, summary and profileType carry state between these
 * steps. Follow and subscribe actions set summary, so the next fill redraws the header without
 * reloading the feed. Avatar changes arrive through the inherited hooks onChooseBuiltIn and
 * onCustomImage.
 */
package com.oblelia.oblelia_mobile_android.profile.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.bulletin.adapters.BulletinAdapter;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.bases.UpLoadFragment;
import com.oblelia.oblelia_mobile_android.helpers.builders.BlurBuilder;
import com.oblelia.oblelia_mobile_android.helpers.components.CheckedLinearLayout;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.fragments.TabbedFragment;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.EndlessRVScrollListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.OnBackActionListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.SimpleResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.views.TabPage;
import com.oblelia.oblelia_mobile_android.helpers.utils.NavigationBarItem;
import com.oblelia.oblelia_mobile_android.profile.models.responses.ProfileResponse;
import com.oblelia.oblelia_mobile_android.registration.models.Avatar;
import com.oblelia.oblelia_mobile_android.registration.models.responses.AvatarUploadResponse;
import com.oblelia.oblelia_mobile_android.social.adapters.FeedData;
import com.oblelia.oblelia_mobile_android.social.adapters.SocialAdapter;
import com.oblelia.oblelia_mobile_android.social.fragments.PlayerListFragment;
import com.oblelia.oblelia_mobile_android.social.interfaces.ListItemRefreshListener;
import com.oblelia.oblelia_mobile_android.social.models.responses.SocialResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import org.json.JSONObject;
import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

import retrofit2.Call;

/**
 * Typed on ProfileResponse for the inherited upload base. It listens to feed item refresh requests
 * so a single section can be redrawn, and one onClick handles every header button by switching on
 * the view id.
 */
public class ProfileFragment extends UpLoadFragment<ProfileResponse> implements ListItemRefreshListener, View.OnClickListener {

    /**
     * Cache for getInstance; once created, the same fragment, with its contentId and player, is
     * handed to every later caller.
     */
    private static BaseFragment instance;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private RecyclerView playerFeedRecyclerView;

    /**
     * Posts shown in the feed; replaced by each first-page response and appended to by
     * getOldItems, which uses its getLast() as the cursor for the next page.
     */
    private FeedData feedList = new FeedData();

    private SocialAdapter playerFeedListAdapter;

    private EndlessRVScrollListener endlessRVScrollListener;

    private CustomTextView username, rank_info, followers, following, requested, requested_lbl;

    private CircleImageView avatarView;

    private LinearLayout ownButtonsLayout, otherButtonsLayout, depositButton, withDrawButton;

    private CheckedLinearLayout followButton, subscribeButton;

    private View seperator_requested;

    private CustomTextView followButtonText, subscribeButtonText;

    private CheckedTextView followButtonIcon, subscribeButtonIcon;

    private ConstraintLayout profile_background;

    /**
     * Profile currently on screen, either the application's own player or the response of
     * getPlayer; follow, subscribe and the button state methods read it without a null check, so
     * they expect a profile to be loaded.
     */
    private ProfileResponse player;

    /**
     * Set by PlayerInfoStateListener: true when the subscription code is 0 or at least 3, or when
     * the profile is the player's own; paging, refresh and the first feed request all check it.
     */
    private boolean isFeedViewable;

    /**
     * Values compared with player.getSubscription(); PlayerFeedResponseListener treats
     * PRIVATE_PROFILE (1) and WAITING_APPROVAL (2) on someone else's profile as a hidden feed.
     */
    private int NONE = 0, PRIVATE_PROFILE = 1, WAITING_APPROVAL = 2, FOLLOWING = 3, SUBSCRIBED = 4;

    /**
     * Key read by designNoDataView to pick the empty-state content; it is set to "private"
     * whenever the feed turns out to be hidden.
     */
    private String profileType = "profile";

    private ObleliaApplication obleliaApp;

    /**
     * When true, fillScreenAfterResponse updates only the header and buttons, then resets the
     * flag; it is set after follow or subscribe, and cleared by onResume and onAfterLogin so those
     * always reload the feed.
     */
    private boolean summary = false;

    /**
     * Picasso holds its targets only weakly, so keeping the built-in avatar target in a field
     * keeps it alive until its load finishes.
     */
    private Target builtInTarget;

    /**
     * Layout, enter and exit animations, and screen info are set here, before any view exists; the
     * application instance is captured once for later lookups of the signed-in player.
     */
    public ProfileFragment() {
        super();
        setLayoutId(R.layout.fragment_profile_view);
        setInAnimation(R.anim.from_left);
        setOutAnimation(R.anim.to_left);
        obleliaApp = ObleliaApplication.getInstance();
        setScreenInfo(Fragments.profile);
    }

    /**
     * Created lazily on the first call; later calls return that same object rather than a fresh
     * screen.
     */
    public static BaseFragment getInstance() {
        if (instance == null)
            instance = new ProfileFragment();
        return instance;
    }

    @Override
    public void setScreenInfo(Fragments screenInfo) {
        super.setScreenInfo(screenInfo);
        BulletinAdapter.setScreenInfo(screenInfo);
    }

    @Override
    protected void setAnalyticsParams() {
        setEventAction4GA("Profile");
    }

    @Override
    protected void initializeScreenObjects() {
        // Tags events from this screen with "profile" as their source.
        eventCounter.setValues("source", "profile");
        if (getView() != null) {
            username = getView().findViewById(R.id.username_profile_view);
            profile_background = getView().findViewById(R.id.profile_background_profile_view);
            avatarView = getView().findViewById(R.id.avatar_profile_view);
            rank_info = getView().findViewById(R.id.rank_info_profile_view);
            followers = getView().findViewById(R.id.followers_count_profile_view);
            following = getView().findViewById(R.id.following_count_profile_view);
            requested = getView().findViewById(R.id.requested_count_profile_view);
            requested_lbl = getView().findViewById(R.id.requested_lbl_profile_view);
            seperator_requested = getView().findViewById(R.id.seperator_requested);
            ownButtonsLayout = getView().findViewById(R.id.buttons_own_layout);
            depositButton = ownButtonsLayout.findViewById(R.id.button_deposit_profile_view);
            withDrawButton = ownButtonsLayout.findViewById(R.id.button_withdraw_profile_view);
            otherButtonsLayout = getView().findViewById(R.id.buttons_other_layout);
            followButton = otherButtonsLayout.findViewById(R.id.button_follow_profile_view);
            followButtonText = otherButtonsLayout.findViewById(R.id.button_follow_text);
            followButtonIcon = otherButtonsLayout.findViewById(R.id.button_follow_icon);
            subscribeButton = otherButtonsLayout.findViewById(R.id.button_subscribe_profile_view);
            subscribeButtonText = otherButtonsLayout.findViewById(R.id.button_subscribe_text);
            subscribeButtonIcon = otherButtonsLayout.findViewById(R.id.button_subscribe_icon);
            mSwipeRefreshLayout =(SwipeRefreshLayout) getView().findViewById(R.id.swipeRefreshLayout);
            playerFeedRecyclerView = mSwipeRefreshLayout.findViewById(R.id.feed_list_profile);
            SnapHelper gravitySnapToTop = new GravitySnapHelper(Gravity.TOP);
            gravitySnapToTop.attachToRecyclerView(playerFeedRecyclerView);
            StickyHeaderLayoutManager stickyHeaderLayoutManager = new StickyHeaderLayoutManager();
            playerFeedRecyclerView.setLayoutManager(stickyHeaderLayoutManager);
            // The listener is kept in a field because PlayerFeedResponseListener removes and
            // re-adds it as the feed becomes empty or filled.
            endlessRVScrollListener = new EndlessRVScrollListener(stickyHeaderLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // Page 1 is skipped because the first page is already loaded by
                    // fillScreenAfterResponse or by refresh; only later pages go through
                    // getOldItems.
                    if (page != 1)
                        getOldItems();
                }
            };
            playerFeedRecyclerView.addOnScrollListener(endlessRVScrollListener);
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getNewItems();
                }
            });
            initAdapters();
        }
    }

    /**
     * Fetches the next page after feedList.getLast(), appends it to feedList and hands the whole
     * list back to the adapter. Nothing is requested while the feed is hidden.
     */
    public void getOldItems() {
        if (isFeedViewable) {
            // Refreshes the adapter's event bundle before the request so events from the new items
            // carry the current profile parameters.
            playerFeedListAdapter.setEventBundle(this.toJson(), getEventAction4GA());
            doRequest(getRequest_Impl().getPlayerFeeds(contentId, feedList.getLast()), new SimpleResponseListener<SocialResponse>(this) {
                @Override
                public void onRetrofitSubmitted(SocialResponse response) {
                    // A null response appends nothing, but the base handler still runs.
                    if (response != null) {
                        feedList.addAll(response.getAdapterData());
                        playerFeedListAdapter.setFeedData(feedList);
                    }
                    super.onRetrofitSubmitted(response);
                }
            }, true);
        }
    }

    /**
     * Pull-to-refresh reloads the first page with a null cursor; PlayerFeedResponseListener stops
     * the spinner. When the feed is hidden, the spinner is stopped here instead, since no request
     * is made.
     */
    private void getNewItems() {
        if (player != null) {
            if (isFeedViewable)
                getApiService().getPlayerFeeds(contentId, null, new PlayerFeedResponseListener(this));
            else
                mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Attaches a fresh SocialAdapter and registers the feed for context menus, so long-presses on
     * feed items can open one.
     */
    private void initAdapters() {
        playerFeedListAdapter = new SocialAdapter(getBaseActivity());
        playerFeedRecyclerView.setAdapter(playerFeedListAdapter);
        registerForContextMenu(playerFeedRecyclerView);
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = getEventBundle4GA();
        return jsonObject;
    }

    @Override
    protected void designScreen() {
        followers.setOnClickListener(this);
        following.setOnClickListener(this);
        requested.setOnClickListener(this);
        followButton.setOnClickListener(this);
        subscribeButton.setOnClickListener(this);
        depositButton.setOnClickListener(this);
        withDrawButton.setOnClickListener(this);
        avatarView.setOnClickListener(this);
    }

    @Override
    public void designNoDataView() {
        noDataContent = getNoDataContent();
        int imgResId;
        String title;
        switch (profileType) {
            case "private":
                imgResId = R.drawable.private_profile;
                title = "Bu profili kullanıcı izni olmadan göremezsin.";
                break;
            case "profile":
                imgResId = R.drawable.no_data_clock;
                title = "İçerik Yok";
                noDataContent.setDescription("Henüz hiç kupon paylaşılmadı.");
                noDataContent.setButtonText("Bültene git");
                noDataContent.setTargetFragmentInfo(Fragments.bulletin);
                break;
            default:
                imgResId = R.drawable.no_data_clock;
                title = "Seçtiğiniz filtreye uygun paylaşım bulunmamaktadır!";
                break;
        }
        noDataContent.setTitle(title);
        noDataContent.setImageResId(imgResId);
    }

    /**
     * Loads the profile with no follow-up callback.
     */
    private void getScreenData() {
        getScreenData(null);
    }

    /**
     * An empty or null contentId means the player's own profile: the id comes from the
     * application's stored player. If no player is stored, checkNecessary runs and no request is
     * sent. Otherwise the profile request goes to PlayerInfoStateListener, which calls
     * onSuccessListener only after the screen has been filled.
     */
    private void getScreenData(SimpleResponseListener onSuccessListener) {
        if (contentId == null || contentId.isEmpty()) {
            player = obleliaApp.getMyPlayer();
            if (player == null) {
                obleliaApp.checkNecessary(getBaseActivity());
                return;
            }
            contentId = player.getId();
        }
        PlayerInfoStateListener playerInfoStateListener = new PlayerInfoStateListener(this, onSuccessListener);
        getApiService().getPlayer(contentId, playerInfoStateListener);
    }

    @Override
    protected void tapTargetNextStep() {
        tapTarget = null;
        if (obleliaApp.getMyPlayer().getId().equals(contentId)) {
            if(showTapTargetGuide("setting")){
                // Without a navigation bar button there is nothing to highlight, so the step ends
                // without calling the base method.
                if (navigationBar == null || navigationBar.getRightButton() == null) return;
                tapTarget = getTapTarget(navigationBar.getRightButton(), R.string.guidence_profile_settings_text, 20);
            } else if(showTapTargetGuide("amount")) {
                // Expands the app bar first so the own-profile buttons are on screen before they
                // are highlighted.
                appBar.setExpanded(true);
                if(ownButtonsLayout == null) return;
                tapTarget = getTapTarget(ownButtonsLayout, R.string.guidence_buttons_text);
            } else if(showTapTargetGuide("profileOdd")) {
                // The odd view can only be found once the feed is back at the top, so the stop
                // callback sets the target and calls the base step itself.
                smoothScroller.setTargetPosition(0);
                smoothScroller.setListener(new SmoothScrollListener() {
                    @Override
                    public void onStart() {}

                    @Override
                    public void onStop() {
                        View viewById = playerFeedRecyclerView.findViewById(R.id.outcome_odd_event);
                        if(viewById == null) return;
                        tapTarget = getTapTarget(viewById, R.string.guidence_profile_odd_text, 20);
                        ProfileFragment.super.tapTargetNextStep();
                    }
                });
                playerFeedRecyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
            }
            super.tapTargetNextStep();
        }
    }

    @Override
    public void initializeTabBar() {
        super.initializeTabBar();
        if (navigationBar == null || isHidden())
            return;
        navigationBar.reset();
        // With no profile loaded, the bar is reset and created with no items.
        if (player != null) {
            if (player.isSelf()) {
                navigationBar.getRightNavigationBarItem().setFontIcon("settings").setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        switchActivity(Fragments.settingsMenu, 0);
                    }
                });
                ObleliaApplication.updateBalance(getBaseActivity());
            } else {
                navigationBar.getLeftNavigationBarItem().setFontIcon("back").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
                NavigationBarItem centerNavigationBarItem = navigationBar.getCenterNavigationBarItem();
                centerNavigationBarItem.setCollapsedFontIcon("");
                centerNavigationBarItem.setCollapsedText(player.getUsername());
                centerNavigationBarItem.setCollapsedOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playerFeedRecyclerView.smoothScrollToPosition(0);
                    }
                });
            }
        }
        navigationBar.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player == null) {
            player = obleliaApp.getMyPlayer();
        }
        getRootView().clearFocus();
        summary = false;
        getScreenData(new SimpleResponseListener(this, null){
            @Override
            public void onRetrofitSubmitted(Object response) {
                getContentDetailFragment();
            }
        });
    }

    @Override
    protected void getContentDetailFragment(){
        if (actionType!= null) {
            Fragments who = null;
            switch (actionType) {
                case "takipci":
                    who = Fragments.whoFollowers;
                    break;
                case "takip-istekleri":
                    who = Fragments.whoWaits;
                    break;
                case "takip-edilen":
                    who = Fragments.whoFollowings;
                    break;
            }
            if (who != null) {
                TabbedFragment followTabsFragment = getFollowerListFragment(who, player);
                getBaseActivity().startFragment(followTabsFragment);
            }
            clearDeepLink();
        }
    }

    @Override
    protected void onAfterLogin() {
        summary = false;
        getScreenData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onFragmentBeingClose() {}

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void fillScreenAfterResponse() {
        // Without a profile, only the navigation bar is rebuilt.
        if (player == null) {
            initializeTabBar();
            return;
        }
        String username = player.getUsername();
        // Uses the shared target, so a loaded bitmap updates both the round avatar and the blurred
        // header background.
        loadAvatar(player.getAvatar(), target);
        followers.setText(String.valueOf(player.getFollowers()));
        following.setText(String.valueOf(player.getFollowing()));
        requested.setText(String.valueOf(player.getWaiting()));
        // Rank text is hidden when the rank is null or empty, and shown otherwise.
        if (player.getRank() == null || player.getRank().isEmpty())
            rank_info.setVisibility(View.GONE);
        else {
            rank_info.setVisibility(View.VISIBLE);
            rank_info.setText(String.valueOf(player.getRank()));
        }
        // Own profile: the name is shown as name plus " / " plus id. The requested count, its
        // label and separator appear only when getWaiting() is above 0; for example, 3 waiting
        // shows "3", while 0 hides all three. Another player's profile always hides them and
        // redraws the follow and subscribe buttons from the response.
        if (player.isSelf()) {
            username = username + " / " + player.getId();
            if (player.getWaiting() > 0) {
                requested.setVisibility(View.VISIBLE);
                requested_lbl.setVisibility(View.VISIBLE);
                seperator_requested.setVisibility(View.VISIBLE);
            } else {
                requested.setVisibility(View.GONE);
                requested_lbl.setVisibility(View.GONE);
                seperator_requested.setVisibility(View.GONE);
            }
            ownButtonsLayout.setVisibility(View.VISIBLE);
        } else {
            otherButtonsLayout.setVisibility(View.VISIBLE);
            requested.setVisibility(View.GONE);
            requested_lbl.setVisibility(View.GONE);
            seperator_requested.setVisibility(View.GONE);
            getFollowButtonState();
            getSubscribeButtonState();
        }
        this.username.setText(username);
        // After a follow or subscribe action, only the header is refreshed. Returning here skips
        // the feed request and the tab bar rebuild, and the flag is cleared so the next fill is a
        // full one.
        if (summary) {
            summary = false;
            return;
        }
        playerFeedListAdapter.setEventBundle(this.toJson(), getEventAction4GA());
        // Hidden feed: the adapter is cleared and the private empty state is shown. This return
        // also skips the initializeTabBar call at the end.
        if (!isFeedViewable) {
            playerFeedListAdapter.setFeedData(null);
            setProfileType("private");
            initializeNoDataView();
            showNoDataView(true);
            return;
        }
        // First page of the feed (null cursor), shown with a spinner while it loads.
        doRequest(
                getRequest_Impl().getPlayerFeeds(contentId, null),
                new PlayerFeedResponseListener(this),
                CommonFunctions.createSpinnerProgress(getContext())
        );
        initializeTabBar();
    }

    /**
     * Starts from the not-subscribed look: blue background and white icon. getSubscribed()
     * switches it to a transparent background, a green icon and the "Markajda" text. The star icon
     * is the same in both states.
     */
    private void getSubscribeButtonState() {
        int subscribeButtonBackgroundResId = R.drawable.button_follow_blue_bg_selector;
        int subscribeButtonIconColorResId = R.color.white;
        String subscribeButtonIcon = getBaseActivity().getString(R.string.ic_fullstar);
        this.subscribeButtonText.setText("Markaja Al");
        if (player.getSubscribed()) {
            subscribeButtonBackgroundResId = R.drawable.button_transparent;
            subscribeButtonIconColorResId = R.color.lightGreen;
            subscribeButtonText.setText("Markajda");
        }
        this.subscribeButtonIcon.setText(subscribeButtonIcon);
        subscribeButton.setBackground(ContextCompat.getDrawable(getContext(), subscribeButtonBackgroundResId));
        this.subscribeButtonIcon.setTextColor(ContextCompat.getColor(getContext(), subscribeButtonIconColorResId));
    }

    /**
     * Chooses the follow button look from getFollowed(). 0 keeps the blue "Takip Et" look, with a
     * lock icon instead of a plus when the subscription code is 1. 1 gives a transparent
     * background with the icon hidden. 2 gives a transparent background with a green tick. Any
     * other value keeps the defaults.
     */
    private void getFollowButtonState() {
        int followed = player.getFollowed();
        int backgroundResId, iconColorResId, iconResId, iconVisibility, textVisibility;
        String followButtonTextString = "Takip Et";
        backgroundResId = R.drawable.button_follow_blue_bg_selector;
        iconColorResId = R.color.white;
        iconResId = R.string.ic_plus;
        textVisibility = View.VISIBLE;
        iconVisibility = View.VISIBLE;
        switch (followed) {
            case 0:
                if (player.getSubscription() == 1)
                    iconResId = R.string.ic_lock;
                break;
            case 1:
                backgroundResId = R.drawable.button_transparent;
                followButtonTextString = "İstek Gönderildi";
                iconVisibility = View.GONE;
                break;
            case 2:
                backgroundResId = R.drawable.button_transparent;
                iconColorResId = R.color.lightGreen;
                iconResId = R.string.ic_tick;
                followButtonTextString = "Takiptesin";
                break;
        }
        followButton.setBackground(ContextCompat.getDrawable(getContext(), backgroundResId));
        followButtonText.setVisibility(textVisibility);
        followButtonText.setText(followButtonTextString);
        followButtonIcon.setText(getBaseActivity().getString(iconResId));
        followButtonIcon.setTextColor(ContextCompat.getColor(getContext(), iconColorResId));
        followButtonIcon.setVisibility(iconVisibility);
    }

    /**
     * Picasso first passes the placeholder to target.onPrepareLoad, then either the bitmap or the
     * error drawable.
     */
    private void loadAvatar(String url, Target target) {
        Picasso.with(activity)
                .load(url)
                .placeholder(R.drawable.random_profile)
                .into(target);
    }

    /**
     * Only the bitmap callback blurs the header background; the placeholder and error drawables
     * replace just the round avatar.
     */
    Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            setAvatarView(bitmap);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            setAvatarView(errorDrawable);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            setAvatarView(placeHolderDrawable);
        }
    };

    @Override
    protected void onBackOnline() {}

    @Override
    protected void onChooseBuiltIn(Intent avatarIntent) {
        Avatar avatar = getAvatarFromIntent(avatarIntent);
        if(avatar != null && avatar.getUrl() != null){
            eventCounter.setValues("user_photo", "avatars");
            sendRakamEvent("profile_avatarchanged");
            playerFeedListAdapter.setEventBundle(this.toJson(), getEventAction4GA());
            // Assigning to the field keeps this target reachable while Picasso holds it weakly.
            loadAvatar(avatar.getUrl(), builtInTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    avatar.setBitmapAvatar(bitmap);
                    changeAvatar(avatar);
                    setAvatarView(avatar.getBitmapAvatar());
                    getApiService().getPlayerFeeds(getContext(), contentId, null, new PlayerFeedResponseListener(ProfileFragment.this));
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    Toast.makeText(activity, "Profil fotoğrafınız yükleme işlemi başarısız!", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {}
            });
        }
    }

    @Override
    protected void onCustomImage(Avatar avatar) {
        if(avatar != null){
            eventCounter.setValues("user_photo", "photo");
            sendRakamEvent("profile_avatarchanged");
            uploadAvatar(avatar);
        }
    }

    /**
     * Shows the bitmap and also sets a blurred, darkened copy as the header background; DARKEN
     * with the black40T color dims the blur.
     */
    private void setAvatarView(Bitmap bitmap){
        avatarView.setImageBitmap(bitmap);
        Bitmap bluredImage = BlurBuilder.blur(activity, bitmap);
        BitmapDrawable bd = new BitmapDrawable(activity.getResources(), bluredImage);
        bd.setColorFilter(ContextCompat.getColor(getContext(), R.color.black40T), PorterDuff.Mode.DARKEN);
        profile_background.setBackground(bd);
    }

    /**
     * Drawables (placeholder or error) replace only the avatar, so the header keeps its last
     * blurred image.
     */
    private void setAvatarView(Drawable drawable){
        avatarView.setImageDrawable(drawable);
    }

    /**
     * Reuses the bitmap already inside a BitmapDrawable. Any other drawable is drawn into a new
     * ARGB_8888 bitmap at its intrinsic size; drawables reporting no size, such as a ColorDrawable
     * with -1, get a 1x1 bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable)
    {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable)
        {
            BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
            if (bitmapDrawable.getBitmap() != null)
            {
                return bitmapDrawable.getBitmap();
            }
        }
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0)
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // Single color bitmap will be created of 1x1 pixel
        else
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The new image is shown right away from the local bitmap. Without a file part only this
     * preview happens; with one, the feed is reloaded after the upload succeeds.
     */
    private void uploadAvatar(Avatar avatar) {
        setAvatarView(avatar.getBitmapAvatar());
        MultipartBody.Part filePart = avatar.getFile();
        playerFeedListAdapter.setEventBundle(this.toJson(), getEventAction4GA());
        if(filePart != null) {
            doRequest(getRequest_Impl().uploadAvatar(filePart), new SimpleResponseListener<AvatarUploadResponse>(this) {
                @Override
                public void onRetrofitSubmitted(AvatarUploadResponse response) {
                    getApiService().getPlayerFeeds(getContext(), ProfileFragment.this.contentId,null, new PlayerFeedResponseListener(ProfileFragment.this));
                    super.onRetrofitSubmitted(response);
                }
            });
        }
    }

    /**
     * Sends only the id of the built-in avatar, with no response listener.
     */
    private void changeAvatar(Avatar avatar) {
        doRequest(getRequest_Impl().uploadAvatar(avatar.getId()), null);
    }

    @Override
    public void onClick(View v) {
        Fragments which;
        switch (v.getId()) {
            case R.id.button_follow_profile_view:
                followUnfollow();
                break;
            case R.id.button_subscribe_profile_view:
                subscribeUnsubscribe();
                break;
            case R.id.button_deposit_profile_view:
                activity.switchActivity(Fragments.deposit);
                break;
            case R.id.button_withdraw_profile_view:
                activity.switchActivity(Fragments.withDraw);
                break;
            case R.id.followers_count_profile_view:
                which = Fragments.whoFollowers;
                getSubscriptionList(which);
                break;
            case R.id.following_count_profile_view:
                which = Fragments.whoFollowings;
                getSubscriptionList(which);
                break;
            case R.id.requested_count_profile_view:
                which = Fragments.whoWaits;
                getSubscriptionList(which);
                break;
            case R.id.avatar_profile_view:
                if(player == null || !player.isSelf())
                    break;
                showPopup(v);
                break;
        }
    }

    /**
     * Opens the tabbed list; coming back from it calls onResume, so the counts and feed reload.
     */
    private void getSubscriptionList(Fragments which) {
        TabbedFragment followerListFragment = getFollowerListFragment(which, player);
        followerListFragment.onAfterBackScreen(new OnBackActionListener() {
            @Override
            public void onBackPage() {
                onResume();
            }
        });
        startFragment(followerListFragment);
    }

    /**
     * Subscribes or unsubscribes based on getSubscribed(). On success, summary is set before
     * getScreenData, so only the header and buttons refresh.
     */
    private void subscribeUnsubscribe() {
        Call<DefaultResponse> call = null;
        if (player.getSubscribed()) {
            sendRakamEvent("profile_unsubscribe");
            call = getRequest_Impl().unSubscribe(player.getId());
        }else {
            sendRakamEvent("profile_subscribe");
            call = getRequest_Impl().subscribe(player.getId());
        }
        if (call != null) {
            doRequest(call, new SimpleResponseListener<DefaultResponse>(this) {
                @Override
                public void onRetrofitSubmitted(DefaultResponse response) {
                    summary = true;
                    getScreenData();
                    super.onRetrofitSubmitted(response);
                }
            });
        }
    }

    /**
     * getFollowed() above 0 (states 1 and 2) sends unfollow, 0 sends follow, and a negative value
     * sends nothing. On success, the header is refreshed without reloading the feed.
     */
    private void followUnfollow() {
        Call<DefaultResponse> call = null;
        if (player.getFollowed() > 0) {
            sendRakamEvent("profile_unfollow");
            call = getRequest_Impl().unFollow(player.getId());
        }else if (player.getFollowed() == 0) {
            sendRakamEvent("profile_follow");
            call = getRequest_Impl().follow(player.getId());
        }
        if (call != null) {
            doRequest(call, new SimpleResponseListener<DefaultResponse>(this){
                @Override
                public void onRetrofitSubmitted(DefaultResponse response) {
                    summary = true;
                    getScreenData();
                    super.onRetrofitSubmitted(response);
                }
            });
        }
    }

    private void setProfileType(String type) {
        profileType = type;
    }

    @Override
    public void onFeedItemRefresh(int position) {
        playerFeedListAdapter.notifySectionDataSetChanged(position);
    }

    /**
     * Receives the profile response. The player's own profile is stored in the application and
     * read back, so player refers to the stored copy. isFeedViewable is then derived and the
     * screen filled. Every callback clears inProgress.
     */
    private class PlayerInfoStateListener extends SimpleResponseListener<ProfileResponse> {

        private final SimpleResponseListener onSuccessListener;

        PlayerInfoStateListener(BaseFragment fragment, SimpleResponseListener onSuccessListener) {
            super(fragment);
            this.onSuccessListener = onSuccessListener;
        }

        @Override
        public void onRetrofitSubmitted(ProfileResponse response) {
            inProgress = false;
            if (response != null) {
                if (response.isSelf()) {
                    ObleliaApplication.setMyPlayer(response);
                    player = obleliaApp.getMyPlayer();
                } else
                    player = response;
                // For example, another player's profile with code 2 gives false and code 3 gives
                // true; the player's own profile is always true.
                isFeedViewable = player.getSubscription() == 0 || player.getSubscription() >= 3 || player.isSelf();
                fillScreenAfterResponse();
                // The follow-up runs only after a non-null response, and only once the screen has
                // been filled.
                if (onSuccessListener != null)
                    onSuccessListener.onRetrofitSubmitted(null);
            }
            super.onRetrofitSubmitted(response);
        }

        @Override
        public void onRetrofitFailed(Throwable throwable) {
            inProgress = false;
            super.onRetrofitFailed(throwable);
        }

        @Override
        public void onRetrofitSubmitError(ErrorResponse response) {
            inProgress = false;
            super.onRetrofitSubmitError(response);
            // If the request fails before any own player is stored, checkNecessary runs just as in
            // getScreenData.
            if(obleliaApp.getMyPlayer() == null)
                ObleliaApplication.getInstance().checkNecessary(getBaseActivity());
        }
    }

    /**
     * Handles first-page feed responses from the initial load, pull-to-refresh and avatar changes:
     * it stops the refresh spinner, replaces feedList and picks the feed or an empty state.
     */
    private class PlayerFeedResponseListener extends SimpleResponseListener<SocialResponse> {

        PlayerFeedResponseListener(BaseFragment fragment){
            super(fragment);
        }

        @Override
        public void onRetrofitSubmitted(SocialResponse response) {
            if (response != null) {
                mSwipeRefreshLayout.setRefreshing(false);
                // On another player's profile, codes 1 and 2 show the private empty state even
                // when a response arrives.
                if (!player.isSelf() && (player.getSubscription() == PRIVATE_PROFILE || player.getSubscription() == WAITING_APPROVAL)) {
                    setProfileType("private");
                    initializeNoDataView();
                    showNoDataView(true);
                    return;
                }
                feedList = response.getAdapterData();
                if(feedList.getFeeds().size() < 1) {
                    playerFeedListAdapter.setFeedData(null);
                    initializeNoDataView();
                    // This removes the endless scroll listener, so an empty feed never triggers
                    // further page requests. It is added back when posts arrive.
                    playerFeedRecyclerView.removeOnScrollListener(endlessRVScrollListener);
                    showNoDataView(true);
                }else {
                    // Removing first keeps the listener from being registered twice when the feed
                    // reloads.
                    playerFeedRecyclerView.removeOnScrollListener(endlessRVScrollListener);
                    playerFeedRecyclerView.addOnScrollListener(endlessRVScrollListener);
                    playerFeedListAdapter.setFeedData(feedList);
                    showNoDataView(false);
                }
            }
            super.onRetrofitSubmitted(response);
        }

        @Override
        public void onRetrofitFailed(Throwable throwable) {
            mSwipeRefreshLayout.setRefreshing(false);
            super.onRetrofitFailed(throwable);
        }

        @Override
        public void onRetrofitSubmitError(ErrorResponse response) {
            mSwipeRefreshLayout.setRefreshing(false);
            // Error code 90003 gets the same private empty state as a hidden profile; every other
            // error goes only to the base handling.
            if (response.getCode() == 90003) {
                playerFeedListAdapter.setFeedData(null);
                setProfileType("private");
                initializeNoDataView();
                showNoDataView(true);
            }
            super.onRetrofitSubmitError(response);
        }
    }

    /**
     * Builds a new tabbed screen with followings and followers tabs for the given player, and a
     * waiting tab only on the player's own profile with waiting above 0. Each tab is marked
     * selected when it matches enumFragment. setPlayerId stores the id that the list fragments are
     * built with.
     */
    public TabbedFragment getFollowerListFragment(Fragments enumFragment, ProfileResponse player) {
        TabbedFragment fragment = new TabbedFragment();
        if (fragment.getTabPages() == null || fragment.getTabPages().size() <= 0) {
            fragment.setShowToolbar(true);
            fragment.setTitle("Çevrem");
            ArrayList<TabPage> tabPages = new ArrayList<>();
            setPlayerId(player.getId());
            PlayerListFragment followingsFragment = new PlayerListFragment().whoFollowings(playerId);
            followingsFragment.setScreenInfo(Fragments.whoFollowings);
            followingsFragment.setEventCategory4GA("pageview");
            followingsFragment.setEventAction4GA("profile_followings");
            followingsFragment.setTitle("followings");
            tabPages.add(new TabPage(followingsFragment, CommonFunctions.StringFormat(getContext(), R.string.followed_tab_string), (enumFragment == Fragments.whoFollowings)));

            PlayerListFragment followersFragment = new PlayerListFragment().whoFollowers(playerId);
            followersFragment.setScreenInfo(Fragments.whoFollowers);
            followersFragment.setEventCategory4GA("pageview");
            followersFragment.setEventAction4GA("profile_followers");
            followersFragment.setTitle("followers");
            tabPages.add(new TabPage(followersFragment, CommonFunctions.StringFormat(getContext(), R.string.follower_tab_string), (enumFragment == Fragments.whoFollowers)));

            /* My waiting players only displayed on own profiles*/
            if (player.isSelf() && player.getWaiting() > 0) {
                PlayerListFragment waitsFragment = new PlayerListFragment().whoWaits(playerId);
                waitsFragment.setScreenInfo(Fragments.whoWaits);
                waitsFragment.setEventCategory4GA("profile");
                waitsFragment.setTitle("waiting");
                tabPages.add(new TabPage(waitsFragment, CommonFunctions.StringFormat(getContext(), R.string.waiting_tab_string), (enumFragment == Fragments.whoWaits)));
            }
            fragment.setTabPages(tabPages);
        }
        return fragment;
    }
}
