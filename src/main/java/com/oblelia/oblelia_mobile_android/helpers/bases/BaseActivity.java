/*
 * Provides the common base for the app's screens, built on AppCompatActivity. It stacks fragments
 * by tag in one container, keeping tab items apart from pushed pages, and shows a dismissable,
 * colour-themed status bar for messages, including the no-internet, live-chat and next-bet
 * prompts. A screen can be opened either in the current activity or in another one through the
 * wake-up intent extras: `switchActivity` writes them, `onCreate`/`onNewIntent` parse them into
 * `wakeUpFragmentEnum`, and `onResume` opens that screen through `callFragments`. `onCreate` calls
 * the subclass hooks `initializeScreenObjects`, `bindScreen` and `setAnalyticsParams`, and the
 * rest of the analytics, API service and bet slip are shared through the application object.
 */
package com.oblelia.oblelia_mobile_android.helpers.bases;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Dimension;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.LayoutInflaterCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.gms.analytics.Tracker;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.oblelia.oblelia_mobile_android.MainActivity;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.BulletinFragment;
import com.oblelia.oblelia_mobile_android.bulletin.models.responses.NextBetsResponse;
import com.oblelia.oblelia_mobile_android.coupon.models.CouponBets;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.EventCounterHelper;
import com.oblelia.oblelia_mobile_android.helpers.RakamHelper;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomLayoutInflaterFactory;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomNavigationBar;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTypeFace;
import com.oblelia.oblelia_mobile_android.helpers.components.OddView;
import com.oblelia.oblelia_mobile_android.helpers.components.PlaceBet;
import com.oblelia.oblelia_mobile_android.helpers.dialog.PopupDialog;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.fragments.TabbedFragment;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.EventTrackerObject;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.services.ApiServiceInterfaces;
import com.oblelia.oblelia_mobile_android.helpers.models.Odd;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.views.TabPage;
import com.oblelia.oblelia_mobile_android.helpers.services.ApiService;
import com.oblelia.oblelia_mobile_android.helpers.settings.Constants;
import com.oblelia.oblelia_mobile_android.landingview.activities.LandingViewActivity;
import com.oblelia.oblelia_mobile_android.livechat.LiveChat;
import com.oblelia.oblelia_mobile_android.profile.fragments.ProfileFragment;
import com.oblelia.oblelia_mobile_android.settings.activities.SettingsActivity;
import com.oblelia.oblelia_mobile_android.settings.fragments.accountSettings.AccountSettingsFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.accountSettings.PasswordChangeFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.bank.BankAccountHistoryFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.bank.BankAccountsFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.bank.DepositFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.bank.MobilePaymentFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.bank.WithDrawFragment;
import com.oblelia.oblelia_mobile_android.social.fragments.PlayerListFragment;
import com.oblelia.oblelia_mobile_android.social.fragments.SocialFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.Stack;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity implements EventTrackerObject
{
    /**
     * Values for `mainViewHandlerMessage.what`; `handleMessage` has a case only for
     * SHOW_LIVE_CHAT_BUTTON, so HIDE_LIVE_CHAT_BUTTON falls to the default branch there.
     */
    public static final int HIDE_LIVE_CHAT_BUTTON = 998;
    public static final int SHOW_LIVE_CHAT_BUTTON = 999;
    private static final int DISMISS_VIEW = 0;
    /**
     * Passed as the status theme, so it is read as POSITIVE: ACTION_VIEW and POSITIVE are both 1,
     * and the live-chat bar gets the positive colours.
     */
    private static final int ACTION_VIEW = 1;
    /**
     * Status themes taken by `setStatusTheme` and `setStatusBarColor`. Any other value is drawn
     * neutral by the first and with the primary-dark colour by the second.
     */
    public static final int NEGATIVE = -1, NEUTR = 0, POSITIVE = 1;
    /**
     * Request code for starting the live chat screen; the same code is passed to `finishActivity`
     * to close it.
     */
    private static int LIVE_CHAT = 900;
    /**
     * Static, so it is shared by every activity. The next activity to run `onPostResume` handles
     * it once and then sets it to null.
     */
    public static Message mainViewHandlerMessage;
    /**
     * Request codes; when either screen returns RESULT_OK, `onActivityResult` recreates the
     * activity.
     */
    public static int NO_INTERNET = 400;
    public static int MAINTENANCE_BREAK = 999;
    /**
     * Tags of pushed, non-tab fragments. Each tag is the fragment's URL, and the top tag is the
     * visible page.
     */
    protected Stack<String> fragmentStack = new Stack<>();
    /**
     * The intent last handed to this activity, set in `onCreate` and `onNewIntent`; `clearIntent`
     * edits this one.
     */
    protected Intent intent;
    public CustomNavigationBar navigationBar;
    private RakamHelper rakamHelper;
    public EventCounterHelper eventCounter;
    private CustomTextView statusTextView, statusDismissView, statusActionView;
    private View statusView;
    /**
     * Kept as one instance so that `showStatusView` can cancel a pending auto-dismiss with
     * `removeCallbacks` before it schedules a new one.
     */
    private Runnable statusDismissRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            dismissStatusView();
        }
    };
    private View.OnClickListener dismissOnclickListener, actionOnClickListener;
    /**
     * Reference to this activity, set in `onCreate`. The anonymous listeners and `switchActivity`
     * use it, so it is null until `onCreate` has run.
     */
    private BaseActivity activity;
    /**
     * Layout that `onCreate` inflates. A subclass must set it before `onCreate` runs; if it is
     * left at 0, no content view is set here.
     */
    private int layoutId;
    /**
     * Screen chosen from the wake-up extras or by `switchActivity`. `callFragments` opens it on
     * resume and then clears it.
     */
    private Fragments wakeUpFragmentEnum;
    private Map wakeUpFragmentParams;
    /**
     * Tags of fragments opened as tab items. While `fragmentStack` is empty, the top of this stack
     * is the active fragment.
     */
    private Stack<String> tabStack = new Stack<>();
    private Toolbar toolbar;
    private int defaultFragmentLayoutId = R.id.fragmentContainer;
    /**
     * Analytics defaults for the activity. Subclasses fill them in `setAnalyticsParams`, and
     * `onResume` sends them.
     */
    private String eventCategory4GA = "", eventAction4GA = "", eventLabel4GA = "";
    private long eventValue4GA = 0;
    private boolean eventInterractionState4GA = true;
    private Tracker mTracker;
    /**
     * One-shot flags: `isAfterLogin` and `isBackOnline` return them and reset them to false.
     */
    private boolean afterLogin = false;
    private boolean backOnline = false;
    /**
     * 1 when the status bar shows an action button, 0 otherwise. `onCreate` reads it to decide
     * whether the action view starts visible.
     */
    private int statusViewType = 0;
    private ApiService apiService;
    /**
     * Overwritten by each tabbed-fragment builder below with the list it just built.
     */
    private ArrayList<TabPage> tabPages = new ArrayList<>();
    private PlaceBet placeBet;
    protected boolean mKeyboardVisible = false;
    private String TAG = this.getClass().getName();
    public ObleliaApplication obleliaApp;
    private SharedPreferences guideSettings;

    /**
     * Gets the application singleton at construction time, so `obleliaApp` can already be used in
     * `onCreate` before `super.onCreate`.
     */
    public BaseActivity()
    {
        TAG += "Fragment Issue";
        obleliaApp = ObleliaApplication.getInstance();
    }

    public CustomNavigationBar getNavigationBar()
    {
        return navigationBar;
    }

    public void setNavigationBar(CustomNavigationBar navigationView)
    {
        this.navigationBar = navigationView;
    }

    /**
     * `onPostResume` runs after the activity and its fragments have resumed. At that point any
     * pending static message is handled and then cleared, so it is shown once, in one activity.
     */
    @Override
    protected void onPostResume()
    {
        super.onPostResume();
        if (mainViewHandlerMessage != null)
        {
            handleMessage();
            mainViewHandlerMessage = null;
        }
    }

    /**
     * Precondition: `mainViewHandlerMessage` must be non-null, which `onPostResume` checks. For
     * the live-chat code it shows a status bar with interval -1, so the bar stays until it is
     * tapped or dismissed.
     */
    protected void handleMessage()
    {
        switch (mainViewHandlerMessage.what)
        {
            case SHOW_LIVE_CHAT_BUTTON:
                send2StatusView(ACTION_VIEW, "Canlı Yardıma geri dönmek için burayı tıklayınız.", -1, "", new View.OnClickListener()
                {
                    @Override
                    public void onClick(View arg0)
                    {
                        // Brings an existing live chat activity to the front (REORDER_TO_FRONT)
                        // and tells it which activity called it.
                        Intent openLiveChat = new Intent(activity, LiveChat.class);
                        openLiveChat.putExtra("CALLER", activity.getClass());
                        openLiveChat.putExtra(LiveChat.PATH_FROM, true);
                        openLiveChat.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        activity.startActivity(openLiveChat);
                    }
                }, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The dismiss action closes the live chat activity that was started for
                        // result with LIVE_CHAT, then hides the bar.
                        LiveChat.getInstance().finishActivity(LIVE_CHAT);
                        dismissStatusView();
                    }
                });
                break;

            default:
                break;
        }
    }

    /**
     * Each wake-up getter reads its extra and then removes it from the intent, so a second call
     * returns the default. Here the default is Fragments.DEFAULT, also used when there are no
     * extras.
     */
    protected String getWakeUpFragmentName()
    {
        String wakeUpFragmentName = Fragments.DEFAULT;
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            wakeUpFragmentName = extras.getString("WAKEUP_FRAGMENT_NAME", Fragments.DEFAULT);
            getIntent().removeExtra("WAKEUP_FRAGMENT_NAME");
        }
        return wakeUpFragmentName;
    }

    /**
     * Returns null when there are no extras or the content-id extra is missing.
     */
    protected String getWakeUpFragmentContentId()
    {
        String wakeUpFragmentContentId = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            wakeUpFragmentContentId = extras.getString("WAKEUP_FRAGMENT_CONTENT_ID");
            getIntent().removeExtra("WAKEUP_FRAGMENT_CONTENT_ID");
        }
        return wakeUpFragmentContentId;
    }

    /**
     * Reads the Bundle that `switchActivity` stores under PAGE-PARAMETERS; returns null if it is
     * absent.
     */
    protected Bundle getWakeUpFragmentParams()
    {
        Bundle wakeUpFragmentParams = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            wakeUpFragmentParams = extras.getBundle("PAGE-PARAMETERS");
            getIntent().removeExtra("PAGE-PARAMETERS");
        }
        return wakeUpFragmentParams;
    }

    /**
     * Works on the stored `intent` field, not on `getIntent()`, and sets it back as the activity's
     * intent. The parameters bundle is removed and the data URI replaced, so later reads do not
     * see the old page request.
     */
    public void clearIntent()
    {
        intent.removeExtra("PAGE-PARAMETERS");
        intent.setData(Uri.parse(""));
        setIntent(intent);
    }

    protected abstract void bindScreen();

    protected abstract void initializeScreenObjects();

    public void setWakeUpFragmentEnum(Fragments wakeUpFragmentEnum)
    {
        this.wakeUpFragmentEnum = wakeUpFragmentEnum;
    }

    /**
     * Looks up the enum constant whose fragment name equals the extra, then stores the content id
     * and params on that constant. If a non-empty name matches no constant, the previous
     * `wakeUpFragmentEnum` is kept; only an empty name clears it.
     */
    protected void checkWakeUpFragmentEnum()
    {
        String wakeUpFragmentName = getWakeUpFragmentName();
        String wakeUpFragmentContentId = getWakeUpFragmentContentId();
        Bundle wakeUpFragmentParams = getWakeUpFragmentParams();
        if (!wakeUpFragmentName.isEmpty())
        {
            for (Fragments f : Fragments.values())
            {
                if (f.getFragmentName().equals(wakeUpFragmentName))
                {
                    wakeUpFragmentEnum = f;
                    // Enum constants are singletons, so the content id and params set here stay on
                    // that constant until they are set again.
                    wakeUpFragmentEnum.setContentId(wakeUpFragmentContentId);
                    wakeUpFragmentEnum.setParams(wakeUpFragmentParams);
                    break;
                }
            }
        } else
        {
            wakeUpFragmentEnum = null;
        }
    }

    protected void setLayoutId(int layoutId)
    {
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        // Installs the custom inflater factory before `setContentView`, so the views inflated from
        // `layoutId` go through it. The check skips installing when a factory is already set,
        // because a second set would fail.
        if (LayoutInflaterCompat.getFactory(getLayoutInflater()) == null)
        {
            LayoutInflaterCompat.setFactory(getLayoutInflater(), new CustomLayoutInflaterFactory(this));
        }
        if (layoutId != 0)
        {
            setContentView(layoutId);
        }
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        intent = getIntent();

        guideSettings = obleliaApp.getSharedPreferences("GUIDES");

        // `super.onCreate` runs after the content view is set. The navigation bar and bet slip
        // lookups and the subclass hooks below run after it, so the hooks can use those views.
        super.onCreate(savedInstanceState);
        activity = this;
        setNavigationBar((CustomNavigationBar) findViewById(R.id.navigationbar));
        setPlaceBet((PlaceBet) findViewById(R.id.place_bet));
        initializeScreenObjects();
        bindScreen();
        // The tracker is set before `setAnalyticsParams`, and the wake-up screen is parsed here
        // but opened only in `onResume`.
        mTracker = obleliaApp.getDefaultTracker();
        rakamHelper = new RakamHelper(this);
        setAnalyticsParams();
        checkWakeUpFragmentEnum();

        statusView = findViewById(R.id.status_view);

        // Layouts without a status view skip all of this. Every later status-bar call goes through
        // `send2StatusView`, which returns early when `getStatusView()` is null.
        if (statusView != null)
        {
            statusTextView = (CustomTextView) statusView.findViewById(R.id.text_status_view);
            statusDismissView = (CustomTextView) statusView.findViewById(R.id.dismiss_status_icon_view);
            statusActionView = (CustomTextView) statusView.findViewById(R.id.dismiss_status_text_view);
            statusTextView.setOnClickListener(actionOnClickListener);

            statusActionView.setVisibility(View.GONE);
            if (statusViewType == 1)
            {
                statusActionView.setVisibility(View.VISIBLE);
            }

            statusDismissView.setVisibility(View.VISIBLE);
            statusDismissView.setOnClickListener(dismissOnclickListener);
            // The action button forwards to the text view's click, so both share the listener set
            // by `setActionOnClickListener`.
            statusActionView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    statusTextView.performClick();
                }
            });

            setStatusTheme(NEUTR);
        }
        initializeTabBar();
    }

    /**
     * Created lazily, so callers that run before `onCreate`, such as the close popup, still get a
     * helper.
     */
    public RakamHelper getRakamHelper()
    {
        if (rakamHelper == null)
        {
            rakamHelper = new RakamHelper(this);
        }
        return rakamHelper;
    }

    /**
     * Holds only category and action; label and value are not included. A JSONException is
     * printed, and the object built so far is returned.
     */
    public JSONObject getEventBundle4GA()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("category", eventCategory4GA);
            jsonObject.put("action", eventAction4GA);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public JSONObject toJson()
    {
        return getEventBundle4GA();
    }

    public CustomTextView getStatusTextView()
    {
        return statusTextView;
    }

    public View getStatusView()
    {
        return statusView;
    }

    public void showStatusView()
    {
        showStatusView(3);
    }

    /**
     * A non-negative interval, in seconds, schedules auto-dismiss; for example 3 gives a post
     * delay of 3000 ms. A negative interval keeps the bar up until it is dismissed. The pending
     * dismiss is always cancelled first, so a new message gets a fresh timer.
     */
    public void showStatusView(int interval) {
        statusView.setVisibility(View.VISIBLE);
        statusView.removeCallbacks(statusDismissRunnable);
        if (interval >= 0) {
            statusView.postDelayed(statusDismissRunnable, interval * 1000);
        }
    }

    /**
     * Clears the text and the text view's tap listener. On API 21+ it passes Integer.MIN_VALUE,
     * which matches no theme, so the status bar gets the default primary-dark colour.
     */
    public void dismissStatusView()
    {
        statusView.setVisibility(View.GONE);
        statusTextView.setText("");
        statusTextView.setOnClickListener(null);
        dismissOnclickListener = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            setStatusBarColor(Integer.MIN_VALUE);
        }
    }

    /**
     * Wraps the listener so that any tap dismisses the bar first; a null listener makes the tap
     * only dismiss.
     */
    public void setActionOnClickListener(@Nullable final View.OnClickListener onClickListener)
    {
        statusTextView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismissStatusView();
                if (onClickListener != null)
                {
                    onClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Same wrapping for the dismiss icon: it hides the bar first, then runs the optional listener.
     */
    public void setStatusDismisViewOnClickListener(@Nullable final View.OnClickListener onClickListener)
    {
        statusDismissView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismissStatusView();
                if (onClickListener != null)
                {
                    onClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Requires the status views to exist. The text colour is white for every theme; only the
     * background changes.
     */
    public void setStatusTheme(int statusViewTheme)
    {
        int backgroundColorId;
        int textColorId;

        switch (statusViewTheme)
        {
            case POSITIVE:
                backgroundColorId = R.color.positiveColor;
                textColorId = R.color.white;
                break;
            case NEGATIVE:
                backgroundColorId = R.color.negativeColor;
                textColorId = R.color.white;
                break;
            default:
                backgroundColorId = R.color.neutralColor;
                textColorId = R.color.white;
        }

        statusView.setBackgroundColor(ContextCompat.getColor(this, backgroundColorId));
        statusTextView.setTextColor(ContextCompat.getColor(this, textColorId));
        statusDismissView.setTextColor((ContextCompat.getColor(this, textColorId)));
    }

    /**
     * The overloads below fill in the defaults: interval 3 seconds, no action text, and no action
     * or dismiss listener.
     */
    public void send2StatusView(int status, int messageId)
    {
        send2StatusView(status, getString(messageId));
    }
    public void send2StatusView(int status, int messageId, View.OnClickListener onClickListener)
    {
        send2StatusView(status, getString(messageId), onClickListener);
    }

    public void send2StatusView(int status, String message)
    {
        send2StatusView(status, message, 3);
    }

    public void send2StatusView(int status, String message, int interval)
    {
        send2StatusView(status, message, interval, null);
    }

    public void send2StatusView(int status, String message, View.OnClickListener onClickListener)
    {
        send2StatusView(status, message, 3, onClickListener);
    }

    public void send2StatusView(int status, String message, int interval, @Nullable View.OnClickListener onClickListener) {
        send2StatusView(status, message, interval, null, onClickListener);
    }

    public void send2StatusView(int status, String message, int interval, String actionText, @Nullable View.OnClickListener onClickListener) {
        send2StatusView(status, message, interval, actionText, onClickListener, null);
    }

    /**
     * Does nothing when the layout has no status view. Setting the type before showing makes the
     * action button appear with the bar. Both listeners are replaced on every call, so a message
     * never keeps the callbacks of the one before it.
     */
    public void send2StatusView(final int status, final String message, final int interval, @Nullable final String actionText, @Nullable final View.OnClickListener actionClickListener, @Nullable final View.OnClickListener dismissClickListener)
    {
        if (getStatusView() != null)
        {
            getStatusTextView().setText(message);
            setStatusViewType(actionText);
            setStatusTheme(status);
            showStatusView(interval);
            setStatusDismisViewOnClickListener(dismissClickListener);
            setActionOnClickListener(actionClickListener);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                setStatusBarColor(status);
            }
        }
    }

    /**
     * Maps the status to a colour: for example NEGATIVE gives negativeColor, and any unknown value
     * gives colorPrimaryDark. The translucent flag is cleared and a flag added before coloring.
     */
    @TargetApi(21)
    private void setStatusBarColor(int status)
    {
        int statusBarColorId;
        switch (status)
        {
            case POSITIVE:
                statusBarColorId = R.color.positiveColor;
                break;
            case NEGATIVE:
                statusBarColorId = R.color.negativeColor;
                break;
            case NEUTR:
                statusBarColorId = R.color.neutralColor;
                break;
            default:
                statusBarColorId = R.color.colorPrimaryDark;
                break;
        }
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(ContextCompat.getColor(this, statusBarColorId));
    }

    /**
     * On ACTION_UP, when a focused EditText is touched outside its on-screen rectangle, focus
     * moves to the root view and the keyboard closes. For example, with a field at y 100–200, a
     * tap at y 500 closes it. The event is still passed on to super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            View v = getCurrentFocus();
            if (v instanceof EditText)
            {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY()))
                {
                    v.clearFocus();
                    View nextFocusView = v.getRootView();
                    nextFocusView.requestFocus();
                    closeKeyboard(v);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Adds to the default container, R.id.fragmentContainer.
     */
    public void startFragment(BaseFragment fragment)
    {
        startFragment(fragment, defaultFragmentLayoutId);
    }

    /**
     * The switch runs only after the connection check reports back. offLine opens the no-internet
     * screen; onLine performs the fragment switch.
     */
    public void startFragment(final BaseFragment fragment, final int fragmentLayoutId)
    {
        new CheckInternetConnection(this, new ConnectionListener()
        {
            @Override
            public void offLine(BaseActivity activity)
            {
                activity.noInternet();
            }

            @Override
            public void onLine(BaseActivity activity)
            {
                // A fragment made by reflection or by hand may not know its activity yet, so the
                // activity is attached before it is used.
                if (fragment.getActivity() == null)
                {
                    fragment.setActivity(activity);
                }

                BaseFragment<? extends AbstractResponse> currentFragment = null;
                String fragmentUrl = fragment.getFragmentUrl();
                FragmentTransaction transaction;

                FragmentManager manager = getSupportFragmentManager();
                // Tab items use `tabStack` and compare against the current tab. Opening a new tab
                // then pops every pushed page, so the tab appears on its own.
                if (fragment.isTabItem())
                {
                    if (tabStack.size() > 0) {
                        currentFragment = (BaseFragment<? extends AbstractResponse>) manager.findFragmentByTag(tabStack.peek());
                    }
                    transaction = startFragmentAndTab(manager, tabStack, fragmentUrl, currentFragment);
                    if (transaction != null) {
                        // Empties the whole fragment stack
                        while (fragmentStack.size() > 0) {
                            removeFragment(fragmentStack);
                        }
                    }
                } else {
                    // For a pushed page, the previous fragment is the top pushed page or, if there
                    // is none, the current tab. That fragment is the one hidden.
                    if (fragmentStack.size() > 0) {
                        currentFragment = (BaseFragment<? extends AbstractResponse>) manager.findFragmentByTag(fragmentStack.peek());
                    }
                    if (currentFragment == null) {
                        if (tabStack.size() > 0) {
                            currentFragment = (BaseFragment<? extends AbstractResponse>) manager.findFragmentByTag(tabStack.peek());
                        }
                    }
                    transaction = startFragmentAndTab(manager, fragmentStack, fragmentUrl, currentFragment);
                }

                // A null transaction means the requested fragment is already on top, so nothing
                // changes.
                if (transaction != null)
                {
                    // The first opening adds the fragment under its URL tag; later openings show
                    // the existing instance again.
                    boolean isFirstTime = !fragment.isAdded() ? true : false;

                    if (isFirstTime)
                    {
                        transaction.add(fragmentLayoutId, fragment, fragmentUrl);
                    } else
                    {
                        transaction.show(fragment);
                    }

                    if (fragment.isAnimated())
                    {
                        transaction.setCustomAnimations(fragment.getInAnimation(), fragment.getOutAnimation());
                    }

                    closeKeyboard(fragment.getRootView());

                    try
                    {
                        // `executePendingTransactions` runs the commit at once, so the fragment is
                        // attached before its guide step and the open-screen event. Any exception
                        // is printed and the steps after it are skipped.
                        transaction.commit();
                        manager.executePendingTransactions();

                        // The previous fragment's analytics category, lower-cased with the Turkish
                        // locale, is sent as the source of the open-screen event; it is empty when
                        // there was no previous fragment.
                        String s = currentFragment != null ? currentFragment.getEventCategory4GA().toLowerCase(Constants.LOCALE_TR) : "";
                        // Only a re-shown fragment rebuilds its tab bar and consumes the one-shot
                        // back-online and after-login flags; a newly added fragment does not.
                        if (!isFirstTime)
                        {
                            fragment.initializeTabBar();
                            if (isBackOnline())
                            {
                                onBackOnline();
                            }
                            if (isAfterLogin())
                            {
                                onAfterLogin();
                            }
                        }

                        fragment.tapTargetNextStep();
                        fragment.sendEventforOpenScreen(s);
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    protected abstract void onAfterLogin();

    public abstract void onBackOnline();

    @Override
    public void onPause()
    {
        super.onPause();
        obleliaApp.setVisibleActivity(null);
    }

    /**
     * Returns null when the target URL is the current fragment. Otherwise it pauses and hides the
     * current fragment and moves the URL to the top of the given stack. A URL that was already in
     * the stack is moved without a new back-stack entry; a new URL gets one. Example: with [a,b,c]
     * and b requested, c is hidden, the stack becomes [a,c,b], and no back-stack entry is added.
     */
    @Nullable
    public FragmentTransaction startFragmentAndTab(FragmentManager manager, Stack<String> fragmentStack, String fragmentUrl, BaseFragment<? extends AbstractResponse> currentFragment)
    {
        FragmentTransaction transaction = manager.beginTransaction();

        if (fragmentStack.size() > 0)
        {
            if (currentFragment != null)
            {
                if (fragmentUrl.equals(currentFragment.getFragmentUrl()))
                {
                    return null;
                } else
                {
                    currentFragment.onPause();
                    transaction.hide(currentFragment);
                }
            }
        }
        int index = fragmentStack.indexOf(fragmentUrl);
        if (index > -1)
        {
            fragmentStack.remove(index);
        } else
        {
            transaction.addToBackStack(fragmentUrl);
        }
        fragmentStack.push(fragmentUrl);
        return transaction;
    }

    /**
     * Uses blue as the link colour.
     */
    public void designLinkedText(CustomTextView customTextView, String selectedText, final View.OnClickListener onClickListener)
    {
        designLinkedText(customTextView, selectedText, R.color.blue, onClickListener);
    }

    /**
     * Styles only the first occurrence of `selectedText`; when it is absent, the text is left as
     * it was. Example: in "Read the terms", "terms" starts at 9, so the span covers 9 to 14.
     */
    private void designLinkedText(CustomTextView customTextView, String selectedText, final int linkColor, final View.OnClickListener onClickListener)
    {
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        SpannableString ss = new SpannableString(customTextView.getText());

        ClickableSpan clickableSpan = new ClickableSpan()
        {
            @Override
            public void onClick(View view)
            {
                if (onClickListener != null)
                {
                    onClickListener.onClick(view);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds)
            {
                // Drops the default link underline and uses the link colour instead of the theme's
                // link colour.
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(getBaseContext(), linkColor));
            }
        };

        int startOf = customTextView.getText().toString().indexOf(selectedText);
        int length = selectedText.length();

        if (startOf >= 0)
        {
            ForegroundColorSpan textColor = new ForegroundColorSpan(ContextCompat.getColor(getBaseContext(), linkColor));
            ss.setSpan(textColor, startOf, startOf + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(clickableSpan, startOf, startOf + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(boldSpan, startOf, startOf + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
            // highlight hides the press tint.
            customTextView.setText(TextUtils.concat(ss));
            customTextView.setHighlightColor(Color.TRANSPARENT);
            customTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void onBackPressed() {
        closeKeyboard(getCurrentFocus());
        if (tapTargetView != null && tapTargetView.isVisible()) {
            tapTargetView.dismiss(true);
        } else {
            int minBackCount = 1;
            if (this instanceof MainActivity) {
                minBackCount = 0;
            }
            if (fragmentStack != null && fragmentStack.size() > minBackCount) {
                popStack(fragmentStack);
            } else {
                if (obleliaApp.isConnected()) {
                    if (this instanceof MainActivity) {
                        MainActivity mainActivity = (MainActivity) this;

                        // In MainActivity the active fragment decides. In the bulletin it closes
                        // an open search and reloads events, otherwise it calls `getSocial()`. In
                        // social it asks to close the app when `getSocial()` returns false.
                        // Elsewhere it switches to social when `getSocial()` returns true.
                        Class<? extends BaseFragment> activeFragmentClass = getActiveFragment().getClass();
                        if (activeFragmentClass == BulletinFragment.class) {
                            CustomNavigationBar navigationBar = getActiveFragment().getNavigationBar();
                            if (navigationBar != null) {
                                MaterialSearchView searchView = navigationBar.getSearchView();
                                if (searchView.isSearchOpen()) {
                                    searchView.closeSearch();
                                    ((BulletinFragment) getActiveFragment()).getEventsData();
                                } else {
                                    mainActivity.getSocial();
                                }
                            }
                        } else if (activeFragmentClass == SocialFragment.class) {
                            if (!mainActivity.getSocial()) {
                                getClosePopup();
                            }
                        } else {
                            if (mainActivity.getSocial()) {
                                switchActivity(Fragments.social);
                            }
                        }
                    } else {
                        // Other activities finish; leaving the landing view also opens
                        // MainActivity.
                        finish();
                        if (this instanceof LandingViewActivity) {
                            startActivity(new Intent(this, MainActivity.class));
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancel dismisses the dialog. Yes sends an app_close event through the analytics helper and
     * then finishes the activity.
     */
    public void getClosePopup() {
        final PopupDialog confirmationDelete = new PopupDialog(this, PopupDialog.PopUpType.ReversedConfirm);
        confirmationDelete.setTitle(R.string.popup_info_title);
        confirmationDelete.setDescription(R.string.close_app_popup_desc);
        confirmationDelete.initNegativeButtonListener(R.string.cancel2, new PopupDialog.NegativeButtonClickListener() {
            @Override
            public void onClick(View v) {
                confirmationDelete.dismiss();
            }
        });
        confirmationDelete.initPositiveButtonListener(R.string.yes, new PopupDialog.PositiveButtonClickListener() {
            @Override
            public void onClick(View v) {
                getRakamHelper().sendEvent("App", new EventCounterHelper().getEventObject("app_close"));
                finish();
            }
        });
    }

    /**
     * Removes the top fragment, then calls `onResume` directly on the fragment now at the top,
     * since a hide/show switch does not resume it.
     */
    public void popStack(Stack<String> stack)
    {
        FragmentManager manager = getSupportFragmentManager();
        removeFragment(stack);

        if (stack.size() > 0)
        {
            BaseFragment fragment = (BaseFragment) manager.findFragmentByTag(stack.peek());
            if (fragment != null)
            {
                fragment.onResume();
            }
        }
    }

    /**
     * Precondition: the stack must not be empty, or `Stack.pop` throws EmptyStackException. It
     * pops the fragment manager's back stack, lets the fragment run its close hook, and removes it
     * in a committed, immediately executed transaction.
     */
    public void removeFragment(Stack<String> stack)
    {
        FragmentManager manager = getSupportFragmentManager();
        BaseFragment<? extends AbstractResponse> currentFragment = (BaseFragment<? extends AbstractResponse>) manager.findFragmentByTag(stack.pop());
        manager.popBackStackImmediate();
        FragmentTransaction transaction = manager.beginTransaction();
        if (transaction != null && currentFragment != null)
        {
            currentFragment.onFragmentBeingClose();
            transaction.remove(currentFragment);
            transaction.commit();
            manager.executePendingTransactions();
        }
    }

    /**
     * Replaces the stored intent so that the wake-up getters read the new extras. The screen is
     * parsed here and then opened in the `onResume` that follows; the AFTER LOGIN extra defaults
     * to false.
     */
    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        this.intent = intent;
        setIntent(intent);
        checkWakeUpFragmentEnum();

        setAfterLogin(intent.getBooleanExtra("AFTER LOGIN", false));
    }

    @Override
    protected void onResume()
    {
        // The visible activity is registered here and cleared in `onPause`. After that any wake-up
        // screen is opened, and the screen name and default event are sent.
        super.onResume();
        obleliaApp.setVisibleActivity(getClass());
        callFragments();
        obleliaApp.sendScreenName2GA(getTracker4GA(), getEventCategory4GA());
        sendEvent();
    }

    /**
     * The bank-settings group opens as the tabbed bank fragment, and the profile opens through
     * `openProfileFragment`. Any other screen is created by reflection with a no-argument
     * constructor and gets the content id and params from the enum. Names without a class are
     * matched against two fixed names. The wake-up state is cleared even when reflection fails.
     */
    private void callFragments()
    {
        if (wakeUpFragmentEnum != null)
        {
            try
            {
                if (wakeUpFragmentEnum.getFragmentClass() != null)
                {
                    if (wakeUpFragmentEnum.getOwnerFragmentName().equals(Fragments.bankSettings.getFragmentName()))
                    {
                        startFragment(activity.getBankFragment(wakeUpFragmentEnum));
                    }
                    else if (wakeUpFragmentEnum.getFragmentName().equals(Fragments.profile.getFragmentName()))
                    {
                        openProfileFragment(wakeUpFragmentEnum.getContentId());
                    } else
                    {
                        BaseFragment fragment = (BaseFragment) wakeUpFragmentEnum.getFragmentClass().newInstance();
                        fragment.setContentId(wakeUpFragmentEnum.getContentId());
                        fragment.setArguments(wakeUpFragmentEnum.getParams());
                        startFragment(fragment);
                    }
                } else
                {
                    if (wakeUpFragmentEnum.getFragmentName().equals("banka-islemleri"))
                    {
                        startFragment(activity.getBankFragment(Fragments.deposit));
                    }
                    if (wakeUpFragmentEnum.getFragmentName().equals("hesap-ayarlari-menu"))
                    {
                        startFragment(activity.getAccountSettingsFragment(Fragments.accountsSettings));
                    }
                }
            } catch (InstantiationException | IllegalAccessException e)
            {
                e.printStackTrace();
            }
            resetWakeUpFragment();
        }
    }

    private void resetWakeUpFragment()
    {
        wakeUpFragmentEnum = null;
        wakeUpFragmentParams = null;
    }

    public void closeKeyboard(View v)
    {
        if (v != null && v.getWindowToken() != null)
        {
            // Needs a view attached to a window; without a window token, nothing is done.
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void openKeyboard(View v)
    {
        if (v != null && v.getWindowToken() != null)
        {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public ApiServiceInterfaces getRequest_Impl()
    {
        return getApiService().getApiServiceInterfaces();
    }

    /**
     * The next `getApiService` call builds a new ApiService for this activity.
     */
    public void resetApiService()
    {
        apiService = null;
    }

    public ApiService getApiService()
    {
        if (apiService == null)
        {
            apiService = new ApiService(this);
        }
        return apiService;
    }

    public int getColorFix(int color)
    {
        // Context.getColor exists from API 23; earlier versions use Resources.getColor.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? getColor(color) : getResources().getColor(color);
    }

    protected void initializeTabBar()
    {
        if (navigationBar != null) {
            navigationBar.create();
        }
    }

    public void switchActivity(String enumFragment)
    {
        switchActivity(enumFragment,-1);
    }

    /**
     * Names that match no Fragments constant are ignored.
     */
    public void switchActivity(String enumFragment, int requestCode)
    {
        Fragments fragmentByName = Fragments.getFragmentByName(enumFragment);
        if (fragmentByName != null)
        {
            switchActivity(fragmentByName, requestCode);
        }
    }

    public void switchActivity(Fragments enumFragment)
    {
        switchActivity(enumFragment, null, -1);
    }

    public void switchActivity(Fragments enumFragment, int requestCode)
    {
        switchActivity(enumFragment, null, requestCode);
    }

    /**
     * When the target activity is a different class, the request is sent in intent extras that the
     * target parses in `onCreate`/`onNewIntent`. REORDER_TO_FRONT reuses a running instance, and
     * requestCode -1 means no result is expected. When the target is this activity, or has no
     * activity class, the screen opens here at once.
     */
    public void switchActivity(@Nullable Fragments enumFragment, @Nullable Map<String, String> parameters, int requestCode)
    {
        if (enumFragment != null)
        {
            Class<?> activityClass = enumFragment.getActivity();
            // If target activity class is not instance of current activity
            if (activityClass != null && !activityClass.isInstance(activity))
            {
                Intent intent = new Intent(activity, activityClass);
                intent.putExtra("WAKEUP_FRAGMENT_NAME", enumFragment.getFragmentName());
                intent.putExtra("WAKEUP_FRAGMENT_CONTENT_ID", enumFragment.getContentId());
                if (parameters != null)
                {
                    Bundle extras = new Bundle();
                    // The parameters go in twice: as a Serializable map and as a string Bundle
                    // under PAGE-PARAMETERS, which `getWakeUpFragmentParams` reads.
                    extras.putSerializable("FRAGMENT_PARAMS", (Serializable) parameters);
                    intent.putExtras(extras);
                    Bundle pageParameters = new Bundle();
                    for (Map.Entry<String, String> entry : parameters.entrySet())
                    {
                        pageParameters.putString(entry.getKey(), entry.getValue());
                    }
                    intent.putExtra("PAGE-PARAMETERS", pageParameters);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                if (requestCode == -1)
                {
                    startActivity(intent);
                } else
                {
                    startActivityForResult(intent, requestCode);
                }
            } else
            {
                // The current active activity is already the target activity
                // so just load the fragment
                activity.setWakeUpFragmentEnum(enumFragment);
                activity.setWakeUpFragmentParams(parameters);
                activity.callFragments();
            }
            Log.d("baseActivity frw", "switchActivity: Open action");
        }
    }

    public int getDefaultFragmentLayoutId() {
        return defaultFragmentLayoutId;
    }

    /**
     * Builds a new two-tab fragment each call. The tab whose fragment name matches `enumFragment`
     * is marked as selected.
     */
    private BaseFragment getAccountSettingsFragment(Fragments enumFragment) {
        TabbedFragment tabbedFragment = new TabbedFragment();
        if (tabbedFragment.getTabPages() == null || tabbedFragment.getTabPages().size() <= 0) {
            tabPages = new ArrayList<>();
            tabPages.add(new TabPage(new AccountSettingsFragment(), "Hesap", enumFragment.getFragmentName().equals(Fragments.accountsSettings.getFragmentName())));
            tabPages.add(new TabPage(new PasswordChangeFragment(), "Şifre Değiştir", enumFragment.getFragmentName().equals(Fragments.changePassword.getFragmentName())));

            tabbedFragment.setTabPages(tabPages);
        }
        return tabbedFragment;
    }

    /**
     * Five bank tabs; the selection is by enum identity. For example, passing Fragments.withDraw
     * marks the third tab.
     */
    public BaseFragment getBankFragment(Fragments enumFragment) {
        TabbedFragment tabbedFragment = new TabbedFragment();
        tabbedFragment.setScreenInfo(Fragments.bankSettings);
        if (tabbedFragment.getTabPages() == null || tabbedFragment.getTabPages().size() <= 0) {
            tabPages = new ArrayList<>();
            tabPages.add(new TabPage(new DepositFragment(), "Para Yatırma", enumFragment == Fragments.deposit));
            tabPages.add(new TabPage(new MobilePaymentFragment(), "Mobil Ödeme", enumFragment == Fragments.mobilePayment));
            tabPages.add(new TabPage(new WithDrawFragment(), "Para Çekme", enumFragment == Fragments.withDraw));
            tabPages.add(new TabPage(new BankAccountHistoryFragment(), "Hesap Hareketleri", enumFragment == Fragments.bankHistory));
            tabPages.add(new TabPage(new BankAccountsFragment(), "Hesaplarım", enumFragment == Fragments.bankAccounts));
            tabbedFragment.setTabPages(tabPages);
        }
        return tabbedFragment;
    }

    /**
     * A single likes tab for the given feed, with its own analytics category and action; the
     * toolbar is shown.
     */
    public TabbedFragment<? extends AbstractResponse> getLikesAndCommentsFragment(Fragments enumFragment, String feedId) {
        TabbedFragment tabbedFragment = new TabbedFragment();
        tabbedFragment.setShowToolbar(true);
        tabPages = new ArrayList<>();
        tabbedFragment.setTitle("Tuttum");
        if (tabbedFragment.getTabPages() == null || tabbedFragment.getTabPages().size() <= 0) {
            PlayerListFragment whoLikes = new PlayerListFragment().whoLikes(feedId);
            whoLikes.setEventCategory4GA("pageview");
            whoLikes.setEventAction4GA("social_like_list");
            whoLikes.setTitle("Likes");
            tabPages.add(new TabPage(whoLikes, "Tuttum", enumFragment.getFragmentName().equals(Fragments.whoLikes.getFragmentName())));
        }
        tabbedFragment.setTabPages(tabPages);
        return tabbedFragment;
    }

    public String getEventCategory4GA()
    {
        return eventCategory4GA;
    }

    public void setEventCategory4GA(String eventCategory4GA)
    {
        this.eventCategory4GA = eventCategory4GA;
    }

    public String getEventAction4GA()
    {
        return eventAction4GA;
    }

    public void setEventAction4GA(String eventAction4GA)
    {
        this.eventAction4GA = eventAction4GA;
    }

    public long getEventValue4GA()
    {
        return eventValue4GA;
    }

    public void setEventValue4GA(long eventValue4GA)
    {
        this.eventValue4GA = eventValue4GA;
    }

    public String getEventLabel4GA()
    {
        return eventLabel4GA;
    }

    public void setEventLabel4GA(String eventLabel4GA)
    {
        this.eventLabel4GA = eventLabel4GA;
    }

    public boolean getEventInterractionState4GA() {
        return eventInterractionState4GA;
    }

    public void setEventInterractionState4GA(boolean eventInterractionState4GA) {
        this.eventInterractionState4GA = eventInterractionState4GA;
    }

    public Tracker getTracker4GA()
    {
        return mTracker;
    }

    abstract protected void setAnalyticsParams();

    public void setWakeUpFragmentParams(Map wakeUpFragmentParams)
    {
        this.wakeUpFragmentParams = wakeUpFragmentParams;
    }

    /**
     * Converts using the display density and truncates toward zero. For example, 16 dp at density
     * 2.0 gives 32 px, and 10.5 px becomes 10.
     */
    public int getPXfromDP(@Dimension(unit = Dimension.DP) float dp)
    {
        return (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Sends the activity's stored category, action, label, value and interaction state.
     */
    public void sendEvent()
    {
        obleliaApp.sendEvent(getTracker4GA(), getEventCategory4GA(), getEventAction4GA(), getEventLabel4GA(), getEventValue4GA(), getEventInterractionState4GA());
    }

    public void sendEvent(BaseFragment<? extends AbstractResponse> fragment)
    {
        obleliaApp.sendEvent(fragment);
    }

    /**
     * The shorter overloads fill in an empty label, value -2147483648L and interaction true. A
     * null or empty category is replaced by the activity's category. For example, sendEvent("tap")
     * sends (category, "tap", "", -2147483648L, true).
     */
    public void sendEvent(String eventAction)
    {
        sendEvent(eventAction, "");
    }

    public void sendEvent(String eventAction, String eventLabel)
    {
        sendEvent(eventAction, eventLabel, -2147483648L);
    }

    public void sendEvent(String eventAction, String eventLabel, long eventValue)
    {
        sendEvent(eventAction, eventLabel, eventValue, true);
    }

    public void sendEvent(String eventAction, String eventLabel, long eventValue, boolean eventInterractionState) {
        sendEvent(getEventCategory4GA(), eventAction, eventLabel, eventValue, eventInterractionState);
    }

    public void sendEvent(String eventCategory, String eventAction, String eventLabel, long eventValue)
    {
        sendEvent(eventCategory, eventAction, eventLabel, eventValue, true);
    }

    public void sendEvent(String eventCategory, String eventAction, String eventLabel, long eventValue, boolean eventInterractionState)
    {
        if(eventCategory == null || eventCategory.isEmpty()){
            eventCategory = getEventCategory4GA();
        }
        sendEvent(getTracker4GA(), eventCategory, eventAction, eventLabel, eventValue, eventInterractionState);
    }

    public void sendEvent(Tracker eventTracker, String eventCategory, String eventAction, String eventLabel, long eventValue, boolean eventInterractionState)
    {
        obleliaApp.sendEvent(eventTracker, eventCategory, eventAction, eventLabel, eventValue, eventInterractionState);
    }

    public boolean getAfterLogin()
    {
        return afterLogin;
    }

    public void setAfterLogin(boolean afterLogin)
    {
        this.afterLogin = afterLogin;
    }

    /**
     * Null is ignored. Otherwise the bet slip is bound to this activity and stored on the
     * application, so all activities share it.
     */
    public void setPlaceBet(PlaceBet placeBet)
    {
        if (placeBet != null)
        {
            this.placeBet = placeBet;
            this.placeBet.setActivity(this);
            obleliaApp.setPlaceBet(placeBet);
        }
    }

    public CouponBets getCouponBets()
    {
        return getPlaceBet().getCouponBets();
    }

    /**
     * Creates the shared bet slip on first use when the layout did not provide one.
     */
    public PlaceBet getPlaceBet()
    {
        if (obleliaApp.getPlaceBet() == null)
        {
            obleliaApp.setPlaceBet(new PlaceBet(this));
        }
        return obleliaApp.getPlaceBet();
    }

    public void getLiveChatScreen()
    {
        getLiveChatScreen("");
    }

    /**
     * Opened for result with LIVE_CHAT so it can later be closed with `finishActivity`. The caller
     * class and source go in as extras, and the screen slides in from below.
     */
    public void getLiveChatScreen(String source)
    {
        Intent openLiveChat = new Intent(activity, LiveChat.class);
        openLiveChat.putExtra("CALLER", activity.getClass());
        openLiveChat.putExtra("SOURCE", source);
        openLiveChat.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(openLiveChat, LIVE_CHAT);
        activity.overridePendingTransition(R.anim.from_down, R.anim.empty_anim);
    }

    /**
     * Passes the logged-in player's id, or an empty id when no player is known.
     */
    public void openProfileFragment() {
        String playerId = "";
        if (obleliaApp != null && obleliaApp.getMyPlayer() != null) {
            playerId = obleliaApp.getMyPlayer().getId();
        }

        openProfileFragment(playerId);
    }

    /**
     * The player counts as "me" only if a player is logged in and the id is null or equal to
     * theirs. For example, with a logged-in id "42", `openProfileFragment("42")` opens the own
     * profile. Other players open in place in MainActivity, through request code 155 from
     * SettingsActivity, and otherwise through a switch to the profile screen.
     */
    public void openProfileFragment(String playerId) {
        boolean playerIsMe = false;
        if (obleliaApp != null && obleliaApp.getMyPlayer() != null) {
            if (playerId == null) {
                playerIsMe = true;
            } else {
                if (playerId.equals(obleliaApp.getMyPlayer().getId())) {
                    playerIsMe = true;
                } else {
                    playerIsMe = false;
                }
            }
        }
        if (playerIsMe) {
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).getMyProfile();
            } else {
                switchActivity(Fragments.profile);
            }
        } else {
            if (activity instanceof MainActivity) {
                ProfileFragment profileFragment = new ProfileFragment();
                profileFragment.setContentId(playerId);
                startFragment(profileFragment);
            } else if (activity instanceof SettingsActivity) {
                switchActivity(Fragments.otherProfile.setContentId(playerId), 155);
            } else {
                switchActivity(Fragments.profile.setContentId(playerId));
            }
        }
    }

    /**
     * The top pushed page wins over the current tab. If both stacks are empty, `peek` throws
     * EmptyStackException, and an unknown tag gives null.
     */
    public BaseFragment<? extends AbstractResponse> getActiveFragment() {
        Stack<String> activeStack = tabStack;
        if (fragmentStack.size() > 0) {
            activeStack = fragmentStack;
        }
        return getActiveFragment(getSupportFragmentManager(), activeStack);
    }

    private BaseFragment<? extends AbstractResponse> getActiveFragment(FragmentManager supportFragmentManager, Stack<String> activeStack) {
        return (BaseFragment<? extends AbstractResponse>) supportFragmentManager.findFragmentByTag(activeStack.peek());
    }

    /**
     * Returning OK from the maintenance or no-internet screen sets `backOnline` and recreates the
     * activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == MAINTENANCE_BREAK || requestCode == NO_INTERNET) {
                backOnline = true;
                recreate();
            }
        }
    }

    /**
     * Read-and-clear: only the first call after the flag is set returns true.
     */
    public boolean isBackOnline() {
        boolean tmpResult = backOnline;
        backOnline = false;
        return tmpResult;
    }

    public boolean isAfterLogin() {
        boolean tmpResult = afterLogin;
        afterLogin = false;
        return tmpResult;
    }

    public void noInternet() {
        startActivityForResult(new Intent(this, NoInternetActivity.class), NO_INTERNET);
    }

    /**
     * Goes back one step first, then shows a 5-second neutral bar with a retry button. On retry, a
     * connected device dismisses the bar and calls onLine; an offline one dismisses it and calls
     * offLine.
     */
    public void noInternet(@Nullable final ConnectionListener connectionListener) {
        onBackPressed();
        send2StatusView(NEUTR, "İnternete bağlı değilsiniz, uçak modunu kapatın veya Wi-Fi kullanın.", 5, "Tekrar Dene", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (obleliaApp.isConnected()) {
                    if (connectionListener != null) {
                        connectionListener.onLine(BaseActivity.this);
                    }
                    dismissStatusView();
                } else {
                    dismissStatusView();
                    if (connectionListener != null) {
                        connectionListener.offLine(BaseActivity.this);
                    }
                }
            }
        });
    }

    /**
     * A non-null text shows the action button with that text; null hides it. The type is
     * remembered for `onCreate`.
     */
    public void setStatusViewType(String actionButtonText) {
        if (actionButtonText != null) {
            statusViewType = 1;
            statusActionView.setVisibility(View.VISIBLE);
            statusActionView.setText(actionButtonText);
        } else {
            statusViewType = 0;
            statusActionView.setVisibility(View.GONE);
        }
    }

    /**
     * Copies every current extra, wake-up fields included, to the landing view so the requested
     * screen can be carried through login.
     */
    public void getLogin() {
        Intent newIntent = new Intent(this, LandingViewActivity.class);
        Intent sourceIntent = getIntent();
        if (sourceIntent != null && sourceIntent.getExtras() != null) {
            newIntent.putExtras(sourceIntent.getExtras());
        }
        startActivity(newIntent);
    }

    protected void genericErrorHandler(ErrorResponse response) {
        CommonFunctions.genericErrorHandler(this, response);
    }

    public void checkNextBet(Object object) {
        checkNextBet(object, true);
    }

    /**
     * Only odds in non-special football events make the request. A reply with a positive count and
     * a non-empty message shows a 5-second bar whose action opens the next-bets screen for the
     * clicked odd. Server errors go to the generic handler; transport failures are ignored.
     */
    public void checkNextBet(Object object, boolean summary) {
        if (object != null && object instanceof OddView) {
            OddView oddView = (OddView) object;
            if (oddView.getEvent().getEventType().equals("football")) {
                if (!oddView.getEvent().isSpecial()) {
                    Odd clickedOdd = oddView.getOdd();
                    final String clickedOddId = clickedOdd.getId();
                    getApiService().doRequest(getRequest_Impl().nextBets(clickedOddId, summary), new ResponseListener<NextBetsResponse>() {
                        @Override
                        public void onRetrofitSubmitError(ErrorResponse response) {
                            genericErrorHandler(response);
                        }

                        @Override
                        public void onRetrofitSubmitted(NextBetsResponse response) {
                            if (response.getCount() > 0 && response.getMessage() != null && !response.getMessage().isEmpty()) {
                                activity.send2StatusView(NEUTR, response.getMessage(), 5, "Göster", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Fragments nextBets = Fragments.nextBets;
                                        nextBets.setContentId(clickedOddId);
                                        switchActivity(nextBets);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onRetrofitFailed(Throwable call) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Works only in MainActivity and only when the visibility changes. Hiding slides the bar 200
     * px down, showing slides it back to 0, both over 300 ms. `enabled` changes at once, but the
     * visibility itself is applied when the animation ends.
     */
    public void setBottomNavigationBarVisibility(final int visibility)
    {
        if (this instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) this;
            final RelativeLayout bottomNavigationBar = mainActivity.getBottomNavigationBar();
            ViewPropertyAnimator animator = bottomNavigationBar.animate();
            if (bottomNavigationBar.getVisibility() != visibility) {
                if (visibility == View.GONE || visibility == View.INVISIBLE) {
                    animator.translationY(200).setInterpolator(new AccelerateInterpolator());
                }
                if (visibility == View.VISIBLE) {
                    animator.translationY(0).setInterpolator(new DecelerateInterpolator());
                }
                bottomNavigationBar.setEnabled(visibility == View.VISIBLE);
                animator.setDuration(300)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                bottomNavigationBar.setVisibility(visibility);
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        }).start();
            }
        }
    }

    public void getNeedLoginView(){

    }

    /**
     * Created lazily on first use.
     */
    public EventCounterHelper getEventCounter()
    {
        if (eventCounter == null)
        {
            eventCounter = new EventCounterHelper();
        }
        return eventCounter;
    }

    /**
     * The last guide shown, kept so that the back button can dismiss it while it is visible.
     */
    TapTargetView tapTargetView;
    public TapTargetView showTapTarget(View view, @StringRes int textId, TapTargetView.Listener listener)
    {
        return showTapTarget(getTapTarget(view, textId), listener);
    }

    public TapTargetView showTapTarget(TapTarget tapTarget, TapTargetView.Listener listener)
    {
        tapTargetView = TapTargetView.showFor(this, tapTarget, listener);
        return tapTargetView;
    }

    public TapTarget getTapTarget(View view, @StringRes int textId)
    {
        return getTapTarget(view, getString(textId));
    }

    protected TapTarget getTapTarget(View view, String text)
    {
        return getTapTarget(view, text, -1);
    }

    protected TapTarget getTapTarget(View view, @StringRes int textId, int radius)
    {
        return getTapTarget(view, getString(textId), radius);
    }

    /**
     * Returns null for a null view. A radius of -1 keeps the library's default target radius. The
     * target is not cancelable, so the user has to tap the target itself.
     */
    protected TapTarget getTapTarget(View view, String text, int radius)
    {
        if (view == null)
        {
            return null;
        }

        Typeface typeFace = CustomTypeFace.getTypeFace(this, Enums.FontType.regular);

        TapTarget tapTarget = TapTarget
                .forView(view, text, "")
                .drawShadow(true)
                .cancelable(false)
                .transparentTarget(true)
                .textTypeface(typeFace)
                .textColor(R.color.white)
                .descriptionTextAlpha(1)
                .dimColor(R.color.black)
                .targetCircleColor(R.color.orange)
                .outerCircleColor(R.color.black10T)
                .outerCircleAlpha(0.7f);

        if (radius != -1)
        {
            tapTarget.targetRadius(radius);
        }

        return tapTarget;
    }

    /**
     * Delegates to the application, which decides whether this guide step should be shown.
     */
    public boolean showTapTargetGuide(String guideName, String guideStepName, Boolean setShown)
    {
        return obleliaApp.showTapTargetGuide(guideName, guideStepName, setShown);
    }

    public boolean showTapTargetGuide(String guideName, String guideStepName)
    {
        return obleliaApp.showTapTargetGuide(guideName, guideStepName);
    }

    /**
     * Returns the live stack, not a copy, so changes made by the caller affect navigation.
     */
    public Stack<String> getFragmentStack()
    {
        return fragmentStack;
    }

    public Toolbar getToolbar()
    {
        return toolbar;
    }
}
