/*
 * Provides an abstract base for the app's screens. It binds a fragment to its BaseActivity,
 * inflates the layout given by layoutId, and in onActivityCreated reads deep-link arguments, finds
 * the shared toolbar, app bar, navigation bar, no-data and progress views, then calls the subclass
 * hooks initializeScreenObjects and designScreen. API calls, tap-target guides, trackers and
 * screen switching are reached through the activity stored in onAttach, so those helpers need an
 * attached fragment. Analytics state (category, action, label) lives in fields fed by
 * setScreenInfo and the setters, and is sent both to the GA tracker and to RakamHelper. Subclasses
 * receive API results by overriding the ResponseListener callbacks, which are empty here.
 */
package com.oblelia.oblelia_mobile_android.helpers.bases;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.oblelia.oblelia_mobile_android.MainActivity;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.EventCounterHelper;
import com.oblelia.oblelia_mobile_android.helpers.RakamHelper;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomEditText;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomNavigationBar;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.fragments.TabbedFragment;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.EventTrackerObject;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.OnBackActionListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.services.ApiServiceInterfaces;
import com.oblelia.oblelia_mobile_android.helpers.models.NoDataContent;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.viewholders.NoDataItem_VH;
import com.oblelia.oblelia_mobile_android.helpers.models.views.TabPage;
import com.oblelia.oblelia_mobile_android.helpers.services.ApiService;
import com.oblelia.oblelia_mobile_android.profile.models.responses.ProfileResponse;
import com.oblelia.oblelia_mobile_android.registration.activities.RegistrationActivity;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * T is the response type passed to the ResponseListener callbacks and shared with an attached
 * TabbedFragment; subclasses override the callbacks they need.
 */
public abstract class BaseFragment<T extends AbstractResponse> extends android.support.v4.app.Fragment implements ResponseListener<T>, EventTrackerObject
{
    protected View viewGuidenceBase;
    protected boolean showsOnResume = false;
    public boolean inProgress = false;
    public boolean tabItem = false;

    public boolean argumentsRead;
    protected boolean animated = false;
    protected int inAnimation = 0;
    protected int outAnimation = 0;
    /**
     * Must be set through setLayoutId before onCreateView runs, because that method inflates this
     * resource id directly.
     */
    public int layoutId;

    private String fragmentEventName;
    private Fragments screenInfo;
    public FragmentManager fragmentManager;
    public Fragments fragmentInfo;

    private TabbedFragment<T> tabbedFragment;

    protected boolean isRegister = false;


    /**
     * Filled from the screen's event name by setScreenInfo; it is the category for every GA event
     * and Rakam event this class sends.
     */
    private String eventCategory4GA = "";
    private String eventAction4GA = "";
    private String eventLabel4GA = "";
    private long eventValue4GA = 0;
    private boolean eventInterractionState4GA = true;

    public String eventCode;
    public String contentId;
    public String eventDate;
    public String actionType;
    public String customFilterUrl;
    public String eventTypeUrl;
    public String oddTypeUrl;
    protected String playerId;

    public String extraContentId;

    private String fragmentUrl;
    private CollapsingToolbarLayout collapsingToolbar;
    private String title = "";
    private String collapsedTitle = "";
    private TabPage currentContent;

    protected LinearLayout noDataView;
    protected NoDataContent noDataContent;
    /**
     * Only resetResumeState touches this here, setting it back to 0; its other values are left to
     * subclasses.
     */
    protected int state = 0;
    public Toolbar toolbar;
    protected AppBarLayout appBar;
    protected BaseActivity activity;
    public CustomNavigationBar navigationBar;
    public ProfileResponse player;

    private View infiniteScrollProgress;
    private OnBackActionListener onBackActionListener;
    public Bundle deepLinkBundle;
    protected boolean isActionDeepLink;
    protected String requestURL;

    private Enums.ScreenType screenType;
    /**
     * Created in onFragmentCreated, so it is null until the view has been set up.
     */
    protected SmoothScroller smoothScroller;
    protected String tapTargetName;

    protected TapTarget tapTarget = null;



    /**
     * getClass() resolves to the runtime subclass, so each screen logs under its own class name.
     */
    public String TAG = getClass().getName();


    public NoDataContent getNoDataContent()
    {
        return noDataContent;
    }

    public Enums.ScreenType getScreenType() { return screenType; }

    /**
     * Only a RegistrationActivity changes the screen type, to register; any other activity leaves
     * the current value unchanged.
     */
    public void setScreenType(BaseActivity activity)
    {
        if(activity instanceof RegistrationActivity)
        {
            screenType = Enums.ScreenType.register;
        }
    }

    public void setScreenType(Enums.ScreenType screenType) { this.screenType = screenType; }

    public Fragments getScreenInfo()
    {
        return screenInfo;
    }

    /**
     * screenInfo must be non-null. This also resets fragmentUrl to the bare fragment name, which
     * createFragmentUrl relies on to know whether ids were already appended.
     */
    public void setScreenInfo(Fragments screenInfo)
    {
        this.screenInfo = screenInfo;
        this.fragmentUrl = screenInfo.getFragmentName();
        this.eventCategory4GA = screenInfo.getFragmentEventName();
    }

    @Override
    public void onRetrofitSubmitted(T response)
    {

    }

    @Override
    public void onRetrofitFailed(Throwable error)
    {

    }

    @Override
    public void onRetrofitSubmitError(ErrorResponse errResponse)
    {

    }

    private View mRootView;

    /**
     * Returns its argument so a subclass can store and return the root view in one expression from
     * onCreateView.
     */
    public View setMRootView(View mRootView) {
        this.mRootView = mRootView;
        return mRootView;
    }

    public void clearDeepLink()
    {
        actionType = "";
        eventTypeUrl = "";
        oddTypeUrl = "";
        customFilterUrl = "";
        eventCode = "";
        eventDate = "";
        contentId = "";
        extraContentId = "";
        // Empty strings plus an empty Bundle, and the deep-link keys are removed from the
        // arguments: the next onFragmentCreated finds none to apply, unless new arguments were set.
        deepLinkBundle = new Bundle();
        Bundle arguments = getArguments();
        if (arguments != null)
        {
            for (String key : new String[]{"eventTypeUrl", "oddTypeUrl", "customFilterUrl", "actionType", "eventCode", "eventDate", "contentId", "extraContentId"})
            {
                arguments.remove(key);
            }
        }
    }

    /**
     * Precondition: deepLinkBundle is non-null. Absent keys become empty strings, not null, so
     * later checks can use isEmpty without a null test.
     */
    protected void parseDeepLink()
    {
        eventTypeUrl = deepLinkBundle.getString("eventTypeUrl", "");
        oddTypeUrl = deepLinkBundle.getString("oddTypeUrl", "");
        customFilterUrl = deepLinkBundle.getString("customFilterUrl", "");
        actionType = deepLinkBundle.getString("actionType", "");
        eventCode = deepLinkBundle.getString("eventCode", "");
        eventDate = deepLinkBundle.getString("eventDate", "");
        contentId = deepLinkBundle.getString("contentId", "");
        extraContentId = deepLinkBundle.getString("extraContentId", "");

        Set<String> keys = deepLinkBundle.keySet();
        for (String key: keys)
        {
            Log.i("DeepLink Bundle ", key + " = " + deepLinkBundle.get(key));
        }

    }

    public void closeKeyboard(View view)
    {
        getBaseActivity().closeKeyboard(view);
    }

    public boolean isRegisterFrom()
    {
        return screenType == Enums.ScreenType.register;
    }

    public void setPlayerId(String playerId)
    {
        this.playerId = playerId;
    }

    /**
     * Prefers the id of the application's current player; the value from setPlayerId is returned
     * only while the application has no player.
     */
    public String getPlayerId()
    {
        if(getPlayer() != null)
        {
            playerId = getPlayer().getId();
        }
        return playerId;
    }

    /**
     * Caches the application's player in the field, so a player seen once is still returned after
     * the application's value becomes null.
     */
    public ProfileResponse getPlayer()
    {
        if(obleliaApp.getMyPlayer() != null)
        {
            player = obleliaApp.getMyPlayer();
        }

        return player;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public ResponseListener getResponseListener() {
        return this;
    }

    public ApiServiceInterfaces getRequest_Impl()
    {
        return getApiService().getApiServiceInterfaces();
    }

    // abstracts
    protected abstract void initializeScreenObjects();
    /**
     * Called from the BaseFragment constructor, which runs before the subclass's own field
     * initializers and constructor body, so an override must not rely on those fields.
     */
    protected abstract void setAnalyticsParams();
    protected abstract void designScreen();

    public abstract void onFragmentBeingClose();
    protected abstract void onAfterLogin();
    protected abstract void onBackOnline();

    //helpers

    protected ObleliaApplication obleliaApp = ObleliaApplication.getInstance();
    /**
     * Created in onFragmentCreated just before initializeScreenObjects, so it is null until then
     * and is passed as null to Rakam events sent earlier.
     */
    protected EventCounterHelper eventCounter;
    public View getRootView()
    {
        return mRootView;
    }

    public BaseFragment() {
        setAnalyticsParams();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This replaces the ObleliaApplication.getInstance() value from the field initializer with
        // the attached activity's application.
        obleliaApp = (ObleliaApplication) getBaseActivity().getApplication();
        Bundle params = getArguments();
        if (params != null) {
            // The argument key is "requestUrl", and requestURL stays null when there are no
            // arguments or the key is absent.
            requestURL = params.getString("requestUrl");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden fragments (for example inactive tabs kept by show/hide transactions) skip the
        // focus reset and the tab bar hook.
        if(!isHidden())
        {
            if(getRootView() != null)
            {
                getRootView().clearFocus();
            }

            // Empty by default; subclasses that own a tab bar override it and have it rerun on
            // each visible resume.
            initializeTabBar();
        }

    }

    protected void getContentDetailFragment(){}

    /**
     * The activity decides, from the screen name, the key and whether the previous target was
     * accomplished, whether the guide goes on; if it does, the next step shows tapTarget, and
     * nothing happens while tapTarget is null.
     */
    public void showTapTargetGuide(String key, Boolean preTargetAccomplished)
    {
            if(getBaseActivity().showTapTargetGuide(getScreenInfo().getFragmentName(), key, preTargetAccomplished))
            {
                tapTargetNextStep();
            }
    }

    /**
     * An empty name returns false and leaves tapTargetName unchanged; otherwise the name is stored
     * so the default dismiss listener in tapTargetNextStep can query the activity again with it.
     */
    public boolean showTapTargetGuide(String targetName)
    {
        boolean result = false;
        if(targetName.isEmpty())
        {
            result = false;
        } else
        {
            tapTargetName = targetName;
            result = getBaseActivity().showTapTargetGuide(getScreenInfo().getFragmentName(), targetName);
        }

        return result;
    }

    protected void tapTargetNextStep()
    {
        if(tapTarget != null)
        {
            tapTargetNextStep(null);
        }
    }

    /**
     * With no listener given, a default one is built. When the target is dismissed it calls
     * showTapTargetGuide(tapTargetName, userInitiated), so the guide keeps stepping for as long as
     * the activity answers true. An outer-circle click is handled as a target click.
     */
    protected void tapTargetNextStep(@Nullable TapTargetView.Listener tapTargetListener)
    {
        if(tapTargetListener == null)
        {
            tapTargetListener = new TapTargetView.Listener() {
                @Override
                public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                    boolean hasTapTargetAccomplished = userInitiated;
                    showTapTargetGuide(tapTargetName, hasTapTargetAccomplished);
                }

                @Override
                public void onOuterCircleClick(TapTargetView view) {
                    onTargetClick(view);
                }
            };
        }
        showTapTarget(tapTarget, tapTargetListener);
    }

    /**
     * Returns null without asking the activity when no target is set, so callers must allow a null
     * view.
     */
    protected TapTargetView showTapTarget(TapTarget tapTarget, TapTargetView.Listener listener)
    {
        return tapTarget == null ? null : getBaseActivity().showTapTarget(tapTarget, listener);
    }

    protected TapTarget getTapTarget(View activeView, @StringRes int title)
    {
        return getBaseActivity().getTapTarget(activeView, title);
    }

    protected TapTarget getTapTarget(View activeView, String title)
    {
        return getBaseActivity().getTapTarget(activeView, title);
    }

    protected TapTarget getTapTarget(View activeView, @StringRes int title, int targetViewID)
    {
        return getBaseActivity().getTapTarget(activeView, title, targetViewID);
    }

    protected TapTarget getTapTarget(View activeView, String title, int targetViewID)
    {
        return getBaseActivity().getTapTarget(activeView, title, targetViewID);
    }


    /**
     * Holds only the category and action; label, value and interaction flag are not part of this
     * bundle.
     */
    public JSONObject getEventBundle4GA()
    {
        JSONObject eventBundle = new JSONObject();
        try
        {
            eventBundle.put("category", eventCategory4GA);
            eventBundle.put("action", eventAction4GA);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return eventBundle;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Uses layoutId as set; the view is never attached to the container here because the
        // fragment manager does that.
        mRootView = inflater.inflate(layoutId, container, false);
        return mRootView;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public JSONObject toJson()
    {
        // EventTrackerObject serialises this screen with the same category/action bundle used for
        // GA.
        return getEventBundle4GA();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        // The setup runs before super.onActivityCreated, and it needs getView() to be non-null,
        // which holds once onCreateView has returned the inflated root.
        onFragmentCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated() called with: " + "savedInstanceState = [" + savedInstanceState + "]");
        super.onActivityCreated(savedInstanceState);
    }

    protected void onFragmentCreated(Bundle savedInstanceState)
    {
        // The fragment's arguments double as the deep-link bundle, so every argument (including
        // "requestUrl") shows up in the parseDeepLink log.
        deepLinkBundle = getArguments();
        if(deepLinkBundle != null && !deepLinkBundle.isEmpty())
        {
            parseDeepLink();
        }

        Log.d(getClass().getName(), "onFragmentCreated() called with: " + "savedInstanceState = [" + savedInstanceState + "]");

        collapsingToolbar = getView().findViewById(R.id.collapsing_toolbar);
        appBar =  getView().findViewById(R.id.app_bar_layout);
        toolbar =  getView().findViewById(R.id.toolbar);
        navigationBar = getView().findViewById(R.id.navigationbar);
        noDataView = getView().findViewById(R.id.no_data_view);

        // Screens whose layout has no navigationbar view fall back to the activity's shared bar,
        // so that bar is also given this screen's collapsing toolbar and app bar.
        if(navigationBar == null)
        {
            navigationBar = getBaseActivity().getNavigationBar();
        }

        if(navigationBar != null)
        {
            navigationBar.setCollapsingToolbar(collapsingToolbar);
            navigationBar.setAppBar(appBar);
        }

        infiniteScrollProgress = getView().findViewById(R.id.infinite_scroll_progress);
        // The progress footer starts hidden; showing it is left to doRequest with infiniteScroll
        // true.
        showInfiniteScrollProgress(false);

        eventCounter = new EventCounterHelper();
        // Subclass setup runs after the shared views and eventCounter exist, but before
        // smoothScroller and the no-data view are created, so initializeScreenObjects must not use
        // those two.
        initializeScreenObjects();

        smoothScroller = new SmoothScroller(getBaseActivity());

        initializeNoDataView();

        // designScreen runs last, when every shared view and helper in this method is ready.
        designScreen();
    }

    public void setCollapsingToolbar(CollapsingToolbarLayout collapsingToolbar) {
        this.collapsingToolbar = collapsingToolbar;
    }

    public CollapsingToolbarLayout getCollapsingToolbar()
    {
        return collapsingToolbar;
    }

    /**
     * Replaces whatever the no-data container held with a login prompt whose two buttons target
     * the login and register screens, then shows it; nothing happens when the layout has no
     * no_data_view.
     */
    public void getNeedLoginView()
    {
        if(noDataView != null)
        {
            if(noDataView.getChildCount() > 0)
            {
            noDataView.removeAllViews();
            }
            noDataContent =  new NoDataContent("no_account");
            // getNoDataContent returns the field just assigned, so the content edited below is the
            // new "no_account" object.
            noDataContent = getNoDataContent();
            noDataContent.setTitle("İçeriği görüntüleyebilmek için\n Üye Olun veya Giriş Yapın");
            noDataContent.setImageResId(R.drawable.no_data_login);
            noDataContent.setButtonText("Giriş Yap");
            noDataContent.setTargetFragmentInfo(Fragments.login);
            noDataContent.setButton2Text("Üye Ol");
            noDataContent.setTarget2FragmentInfo(Fragments.register);
            NoDataItem_VH noDatacontent_VH = new NoDataItem_VH(getContext());
            noDatacontent_VH.bind(noDataContent);
            noDataView.addView(noDatacontent_VH.getView());
            showNoDataView(true);
        }

    }

    /**
     * Shows a "no following" prompt in the no-data container; unlike initializeNoDataView it makes
     * the container visible at once and does not update its tag.
     */
    public void getNeedFollowingView()
    {
        if(noDataView != null)
        {
            if(noDataView.getChildCount() > 0)
            {
                noDataView.removeAllViews();
            }
            noDataContent =  new NoDataContent("no_following");
            noDataContent = getNoDataContent();
            noDataContent.setTitle("Kimseyi takip etmiyorsun");
            noDataContent.setDescription2("Henüz hiç takipçin yok, ama senin için bazı önerilerimiz var.");
            noDataContent.setImageResId(R.drawable.no_data_face);
            noDataContent.setButtonText("En iyiler");
            noDataContent.setButtonOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The button only navigates when the host is a MainActivity, switching it to
                    // the leaderboard tab; in any other activity the click does nothing.
                    if(getBaseActivity() instanceof MainActivity)
                    {
                        MainActivity activity  = (MainActivity) getBaseActivity();
                        activity.swipeToTab(Fragments.leaderboard);
                    }
                }
            });

            NoDataItem_VH noDatacontent_VH = new NoDataItem_VH(getContext());
            noDatacontent_VH.bind(noDataContent);
            noDataView.addView(noDatacontent_VH.getView());
            showNoDataView(true);
        }
    }

    /**
     * Builds the default "no_data_content" item, lets the designNoDataView hook change it before
     * binding, and stores it as the container's tag; the container's visibility is not changed
     * here.
     */
    protected void initializeNoDataView()
    {
        if(noDataView != null)
        {
            if(noDataView.getChildCount() > 0)
            {
                noDataView.removeAllViews();
            }
            noDataContent =  new NoDataContent("no_data_content");
            designNoDataView();

            NoDataItem_VH noDatacontent_VH = new NoDataItem_VH(getContext());
            noDatacontent_VH.bind(noDataContent);
            noDataView.addView(noDatacontent_VH.getView());
            noDataView.setTag(noDataContent);

        }
    }

    /**
     * Each visibility change is followed by checkCollapsing so the toolbar's scroll behaviour
     * follows whether the empty state is showing.
     */
    public void showNoDataView(boolean show)
    {
        if(noDataView != null)
        {
            noDataView.setVisibility(show ? View.VISIBLE : View.GONE);
            checkCollapsing();
        }
    }

    /**
     * Precondition: noDataView is non-null; showNoDataView checks that before calling. The layout
     * params are rebuilt each time at MATCH_PARENT width and WRAP_CONTENT height, replacing those
     * from the layout file.
     */
    public void checkCollapsing()
    {

        boolean showNoDataView = noDataView.getVisibility() == View.VISIBLE ? true : false;

        if(collapsingToolbar != null)
        {
            AppBarLayout.LayoutParams params =
                    new AppBarLayout.LayoutParams(
                            AppBarLayout.LayoutParams.MATCH_PARENT,
                            AppBarLayout.LayoutParams.WRAP_CONTENT);

            if(showNoDataView)
            {
                // Flags 0 pin the collapsing toolbar while the empty state shows, so it does not
                // scroll away over a screen with no list.
                params.setScrollFlags(0);
            } else
            {
                // With content showing, the toolbar scrolls off, stops at its collapsed height,
                // and comes back as soon as the user scrolls up.
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            }

            collapsingToolbar.setLayoutParams(params);


        }
    }

    public void designNoDataView(){}
    public void designNeedLoginView(){}

    public CustomNavigationBar getNavigationBar()
    {
        return navigationBar;
    }

    public void initializeTabBar(){
    }

    /**
     * Returns the stored activity instead of the fragment's host context, so it is null before
     * onAttach, and everything here that needs a context (animations, no-data view holders) needs
     * an attached fragment.
     */
    @Override
    public Context getContext()
    {
        return activity;
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);

        // When a BaseFragment child attaches, this fragment's activity field is set to that
        // child's activity.
        if (childFragment instanceof BaseFragment) {
            setActivity((BaseActivity) childFragment.getActivity());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other context makes this cast throw
        // ClassCastException.
        setActivity((BaseActivity) context);
    }

    public void startFragment(BaseFragment baseFragment)
    {
        activity.startFragment(baseFragment);
    }

    public void startFragment(BaseFragment baseFragment, int layoutId)
    {
        activity.startFragment(baseFragment, layoutId);
    }

    /**
     * The activity handles the back press first; the listener from onAfterBackScreen is told
     * afterwards.
     */
    public void onBackPressed()
    {
        activity.onBackPressed();
        if(onBackActionListener != null){onBackActionListener.onBackPage();}
    }

    public BaseActivity getBaseActivity()
    {
        return activity;
    }

    public ApiService getApiService()
    {
        return getBaseActivity().getApiService();
    }

    /**
     * All doRequest overloads end in the four-argument one, defaulting to no progress dialog and
     * infiniteScroll false.
     */
    public void doRequest(Call call, ResponseListener responseListener)
    {
        doRequest(call, responseListener, null, false);
    }

    public void doRequest(Call call, ResponseListener responseListener, Boolean infiniteScroll)
    {
        doRequest(call, responseListener, null, infiniteScroll);
    }

    public void doRequest(Call call, ResponseListener responseListener, @Nullable Dialog progress)
    {
        doRequest(call, responseListener, progress, false);
    }

    /**
     * infiniteScroll is unboxed, so it must not be null. The footer is shown or hidden before the
     * call is sent; this method does not hide it when the response arrives.
     */
    public void doRequest(Call call, ResponseListener responseListener, @Nullable Dialog progress, Boolean infiniteScroll)
    {
        showInfiniteScrollProgress(infiniteScroll);
        getApiService().doRequest(call, responseListener, progress);
    }

    public void setFragmentUrl(String fragmentUrl)
    {
        this.fragmentUrl = fragmentUrl;
    }
    /**
     * Falls back to the runtime class name, and stores it, when neither setScreenInfo nor
     * setFragmentUrl has given a URL.
     */
    public String getFragmentUrl()
    {
        if(fragmentUrl == null)
        {
            setFragmentUrl(getClass().getName());
        }
        return fragmentUrl;
    }


    protected void switchActivity(Fragments enumFragment)
    {
        // Passes -1 as the intent flag, the same value the Map overload uses.
        switchActivity(enumFragment, -1);
    }

    protected void switchActivity(Fragments enumFragment, int intentFlag)
    {
        getBaseActivity().switchActivity(enumFragment, intentFlag);
    }
    protected void switchActivity(Fragments enumFragment, Map<String, String> params)
    {
        getBaseActivity().switchActivity(enumFragment, params, -1);
    }

    public boolean isAnimated()
    {
        boolean executeAnimation = false;

        return executeAnimation;
    }

    public void setAnimated(boolean animated)
    {
        this.animated = animated;
    }

    public int getInAnimation()
    {
        int executeInAnimation = 0;

        return executeInAnimation;
    }

    /**
     * A nonzero resource id also marks the fragment as animated; setOutAnimation does not touch
     * that flag.
     */
    public void setInAnimation(int animated)
    {
        if(animated != 0)
        {
            setAnimated(true);
        }
        this.inAnimation = animated;
    }

    public int getOutAnimation()
    {
        int executeOutAnimation = 0;
        return executeOutAnimation;
    }

    public void setOutAnimation(int animated)
    {
        this.outAnimation = animated;
    }

    public boolean isTabItem() {
        return tabItem;
    }

    public void setTabItem(boolean tabItem) {
        this.tabItem = tabItem;
    }

    public String getEditTextString(CustomEditText stringField)
    {
        return stringField.getText().toString();
    }

    /**
     * Any parse failure gives 0: "12a", "" and an overflowing "99999999999" all return 0, while
     * "42" returns 42.
     */
    public int getEditTextInt(CustomEditText stringField)
    {
        int resultInt = 0;
        try {
            resultInt = Integer.parseInt(getEditTextString(stringField));
        } catch (Exception ignored){}
        return resultInt;
    }

    public void setTextViewString(TextView textView, String text)
    {
        textView.setText(text);
    }

    /**
     * A null category is replaced with "" and kept, so later reads through this getter never see
     * null.
     */
    public String getEventCategory4GA() {
        if(eventCategory4GA==null)
        {
            eventCategory4GA="";
        }

        return eventCategory4GA;
    }

    public void setEventCategory4GA(String eventCategory4GA) {
        this.eventCategory4GA = eventCategory4GA;
    }

    public String getEventAction4GA() {
        return eventAction4GA;
    }

    public void setEventAction4GA(String eventAction4GA) {
        this.eventAction4GA = eventAction4GA;
    }

    public void setEventLabel4GA(String eventLabel4GA) {
        this.eventLabel4GA = eventLabel4GA;
    }

    /**
     * Reports the screen name to GA under the current category, then opens the screen in Rakam
     * with this fragment as its tracker object; a null eventType is sent as "".
     */
    public void sendEventforOpenScreen(String eventType)
    {
        obleliaApp.sendScreenName2GA(getEventCategory4GA());

        if(eventType == null)
        {
            eventType = "";
        }

        getRakamHelper().openScreen(this, eventType);

    }

    public void sendEvent(String eventAction)
    {
        sendEvent(eventAction, "");
    }

    public void sendEvent(String eventAction, String eventLabel)
    {
        // With no value given, Integer.MIN_VALUE widened to long is passed on as the event value.
        sendEvent(eventAction, eventLabel, Integer.MIN_VALUE);
    }

    public void sendEvent(String eventAction, String eventLabel, long eventValue)
    {
        // Events sent without an explicit flag are marked as non-interaction (false).
        sendEvent(eventAction, eventLabel, eventValue, false);
    }

    public void sendEvent(String eventAction, String eventLabel, long eventValue, boolean eventInteraction)
    {
        obleliaApp.sendEvent(getBaseActivity().getTracker4GA(), getEventCategory4GA(), eventAction, eventLabel, eventValue, eventInteraction);
    }


    /**
     * Returns this so title setters can be chained.
     */
    public BaseFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public BaseFragment setCollapsedTitle(String collapsedTitle) {
        this.collapsedTitle = collapsedTitle;
        return this;
    }

    public String getCollapsedTitle() {
        return collapsedTitle;
    }

    /**
     * Both animations are loaded on every call, even when the layout has no progress view, so the
     * fragment must be attached for getContext to return the activity.
     */
    public void showInfiniteScrollProgress(Boolean show)
    {
        Animation animFadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.from_down);
        Animation animFadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.to_down);

        if(infiniteScrollProgress != null)
        {
            infiniteScrollProgress.setVisibility(show ? View.VISIBLE : View.GONE);
            infiniteScrollProgress.startAnimation(show ? animFadeIn : animFadeOut);
        }
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        // Passing null as the extra id also clears any extraContentId set earlier.
        setContentId(contentId, null);
    }

    public void setContentId(String contentId, @Nullable String extraContentId) {
        this.contentId = contentId;
        this.extraContentId = extraContentId;
        createFragmentUrl(contentId, extraContentId);

    }
    /**
     * Ids are appended only while fragmentUrl still equals the bare fragment name, so a second
     * call leaves it unchanged: with name "list", contentId "42" and extra "7" the URL becomes
     * "list/42/7", and a later call sees that this differs from "list". Needs setScreenInfo first,
     * since both fragmentUrl and screenInfo are dereferenced.
     */
    public void createFragmentUrl(String contentId, @Nullable String extraContentId)
    {
        if(fragmentUrl.equals(screenInfo.getFragmentName()))
        {
            if(contentId != null && !contentId.isEmpty())
            {
                fragmentUrl = fragmentUrl + "/" + contentId;
            }

            if(extraContentId != null && !extraContentId.isEmpty())
            {
                fragmentUrl = fragmentUrl + "/" + extraContentId;
            }
        }
    }

    public void getLiveChatScreen()
    {
        getBaseActivity().getLiveChatScreen(screenInfo.getFragmentName());
    }

    public void onAfterBackScreen(OnBackActionListener onBackActionListener)
    {
        this.onBackActionListener = onBackActionListener;
    }

    public void setTabbedFragment(TabbedFragment<T> tabbedFragment)
    {
        this.tabbedFragment = tabbedFragment;
    }

    public TabbedFragment<T> getTabbedFragment()
    {
        return tabbedFragment;
    }

    public void getData()
    {

    }

    public void resetResumeState()
    {
        state = 0;
    }

    public RakamHelper getRakamHelper()
    {
        return getBaseActivity().getRakamHelper();
    }

    public void sendRakamEvent()
    {
        String action = getEventAction4GA();
        sendRakamEvent(action);
    }

    public void sendRakamEvent(String action)
    {
        // Reads the field directly instead of getEventCategory4GA, so a category set to null is
        // passed on as null.
        String category = eventCategory4GA;
        sendRakamEvent(category, action);
    }

    /**
     * The per-screen eventCounter goes with every Rakam event, and it is null until
     * onFragmentCreated has run.
     */
    private void sendRakamEvent(String screenEventName, String action)
    {

        getRakamHelper().sendEvent(screenEventName, eventCounter, action);
    }

    public interface SmoothScrollListener
    {
        public void onStart();

        public void onStop();
    }

    /**
     * An inner class, so each scroller keeps a reference to its fragment; the optional listener is
     * notified only after the library's own onStart and onStop have run.
     */
    public final class SmoothScroller extends LinearSmoothScroller {

        private SmoothScrollListener listener;

        public SmoothScroller(Context context) {
            super(context);
        }

        public void setListener(SmoothScrollListener listener) {
            this.listener = listener;
        }

        @Override
        protected void onStop() {
            super.onStop();
            if (listener != null)
                listener.onStop();
        }

        @Override
        protected void onStart() {
            super.onStart();
            if (listener != null)
                listener.onStart();
        }

        @Override
        protected int getVerticalSnapPreference() {
            // SNAP_TO_START scrolls so the target item lines up with the start (top) of the list.
            return SNAP_TO_START;
        }


    }
}
