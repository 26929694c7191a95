/*
 * Shows a support chat page in a WebView, optionally filled in with the signed-in player's name,
 * email and id. onCreate sets the layout, configures the WebView and calls checkNecessary. That
 * method fetches the player's profile detail if it is not already loaded. Success, failure and
 * server error all end in startChat, which schedules task to run four seconds later on a static
 * single-thread executor. The task posts back to the WebView and loads the page URL with its query
 * string. onResume reads the calling activity class and a source tag from the intent, and the
 * navigation bar either returns to that caller or, after confirmation, closes the chat.
 */
package com.oblelia.oblelia_mobile_android.livechat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.oblelia.oblelia_mobile_android.MainActivity;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.dialog.PopupDialog;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.profile.models.responses.ProfileDetailResponse;
import com.oblelia.oblelia_mobile_android.profile.models.responses.ProfileResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class LiveChat extends BaseActivity {
    private WebView webView;

    /**
     * Set in the constructor, so it refers to the most recently constructed LiveChat.
     */
    private static BaseActivity instance;
    /**
     * Shared by every LiveChat; scheduled tasks run on this background thread, not the UI thread.
     */
    private static final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor();
    /**
     * Set to -1 in onResume when the caller is MainActivity, otherwise it keeps 0.
     */
    private int requestCode = 0;
    public static String PATH_FROM = "path_from";
    /**
     * The activity class that backToActivity reopens, taken from the "CALLER" extra or defaulting
     * to MainActivity.
     */
    private Class<?> callingActivityClass;

    /**
     * Taken from the "SOURCE" extra and sent with the support analytics event.
     */
    private String source = "";

    public LiveChat() {
        instance = this;
    }


    public static BaseActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle arg0) {

        // The layout id is set before super.onCreate so the base activity already has it when it
        // runs.
        setLayoutId(R.layout.fragment_web_view);
        super.onCreate(arg0);

        // Runs after super.onCreate so the WebView can be found in the view hierarchy.
        initializeScreen();
    }

    @Override
    protected void initializeScreenObjects() {
    }

    @Override
    protected void bindScreen() {
    }

    @Override
    protected void onAfterLogin() {

    }

    @Override
    public void onBackOnline() {
    }

    @Override
    protected void setAnalyticsParams() {
        setEventCategory4GA("Live Chat Screen");
        setEventAction4GA("Open");
        setEventLabel4GA(String.valueOf(0));
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
    }

    @Override
    protected void onResume() {
        // Extras are re-read on every resume, so a new intent with other values updates the caller
        // and source.
        if (getIntent() != null && getIntent().getExtras() != null) {
            callingActivityClass = (Class) getIntent().getExtras().get("CALLER");
            source = getIntent().getExtras().getString("SOURCE");
        }

        // fall back to the main screen when no caller was passed
        if (callingActivityClass == null) {
            callingActivityClass = MainActivity.class;
        }

        // Class objects are compared by reference here, which is exact because each class has a
        // single Class object.
        if (callingActivityClass== MainActivity.class)
            requestCode = -1;

        // The event is sent on every resume, not only when the screen first opens.
        final JSONObject eventExtras = CommonFunctions.createEventBundle("action", "help_liveagent", "source", source);
        this.getRakamHelper().sendEvent("support", eventExtras);

        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void initializeScreen() {

        findViewById(R.id.webViewRoot);

        webView = (WebView) findViewById(R.id.webView);

        webView.requestFocus(View.FOCUS_DOWN);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        webView.setVerticalScrollBarEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setLoadsImagesAutomatically(true);

        // JavaScript, DOM storage and script-opened windows are turned on here for the loaded chat
        // page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // This call comes last so the WebView is fully configured before any page load can be
        // scheduled.
        checkNecessary();
    }


    private void checkNecessary() {
        // The player and details are kept in fields because the delayed task reads them when it
        // builds the URL.
        player = ObleliaApplication.getInstance().getMyPlayer();
        if (player != null) {
            playerdetail = player.getProfileDetail();
            if (playerdetail == null) {
                // Profile detail is fetched only when missing; every callback below still starts
                // the chat, so a failed fetch just means the URL carries no personal parameters.
                getApiService().doRequest(getRequest_Impl().getProfileDetail(),new ResponseListener<ProfileDetailResponse>() {
                    @Override
                    public void onRetrofitSubmitted(ProfileDetailResponse content) {
                        playerdetail = content;
                        startChat();
                    }

                    @Override
                    public void onRetrofitFailed(Throwable error) {
                        startChat();
                    }

                    @Override
                    public void onRetrofitSubmitError(ErrorResponse error) {
                        startChat();
                    }

                });

            } else
                startChat();
        } else
            startChat();

    }

    // loads the chat page after a short delay
    private void startChat() {
        // Each call schedules another load on the shared worker, four seconds from now.
        worker.schedule(task, 4, TimeUnit.SECONDS);
    }

    private ProfileResponse player;
    private ProfileDetailResponse playerdetail;

    /**
     * Runs on the worker thread, so loadUrl is posted to the WebView, whose methods must be called
     * on the UI thread.
     */
    Runnable task = new Runnable() {
        public void run() {
            webView.post(new Runnable() {
                public void run() {

                    final String startURL = "https://cdn.support-host.example/web/content/chat-page.html";
                    String startURL2 = "";
                    String strParameter = getParameterUrl(player, playerdetail);

                    // For example, with no player signed in, the loaded URL is the start URL
                    // followed by "?ref=android".
                    startURL2 = startURL + "?" + strParameter;
                    Log.d("CHATURL:", startURL2);

                    webView.loadUrl(startURL2);
                }

                // The query string always starts with "ref=android". If both objects are present,
                // it adds the URL-encoded firstName (name and surname joined by a space), email
                // and uyeId. URLEncoder turns the space into '+', so "A B" becomes "A+B".
                private String getParameterUrl(ProfileResponse player, ProfileDetailResponse playerdetail) {

                    String strParameter = "";
                    strParameter += "ref=android";
                    if (player == null || playerdetail == null)
                        return strParameter;

                    try {

                        String name = URLEncoder.encode(playerdetail.getName() + " " + playerdetail.getSurname(), "UTF-8");
                        strParameter += "&firstName=" + name;

                        String email = URLEncoder.encode(playerdetail.getEmail(), "UTF-8");
                        strParameter += "&email=" + email;

                        String userId = URLEncoder.encode(player.getId(), "UTF-8");
                        strParameter += "&uyeId=" + userId;
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    return strParameter;
                }
            });
        }
    };


    @Override
    protected void initializeTabBar() {
        // The left button stores a Message with what = 999 in MainActivity's static field, then
        // brings the caller forward without finishing this activity, so the chat stays alive
        // behind it.
        this.navigationBar.getLeftNavigationBarItem().setText("Gizle").setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Message message = Message.obtain();
                        message.what = 999;
                        MainActivity.mainViewHandlerMessage = message;
                        backToActivity();
                    }

                }
        );
        // The right button goes through a confirmation step before anything closes.
        this.navigationBar.getRightNavigationBarItem().setText("Kapat").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeChat();
                    }
                }
        );
        this.navigationBar.getCenterNavigationBarItem().setText("Canlı Yardım");

        navigationBar.setTheme(Enums.ThemeType.DARK);
        // The base class is called after the three items are configured.
        super.initializeTabBar();
    }

    private void backToActivity() {

        Intent openActivity = new Intent(this, callingActivityClass);
        // REORDER_TO_FRONT brings an existing instance of the caller to the front instead of
        // stacking a new copy.
        openActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        startActivity(openActivity);
        overridePendingTransition(R.anim.empty_anim, R.anim.to_down);
    }

    /**
     * Builds a confirmation dialog. Cancel only dismisses it, while Yes dismisses it, returns to
     * the caller and finishes this activity.
     */
    public void askAreYouSure() {
        final PopupDialog confirmationCloseLiveChat = new PopupDialog(this, PopupDialog.PopUpType.ReversedConfirm);
        confirmationCloseLiveChat.setTitle(R.string.live_chat);
        confirmationCloseLiveChat.setDescription(R.string.confirmation_close_live_chat);
        confirmationCloseLiveChat.initNegativeButtonListener(R.string.cancel2, new PopupDialog.NegativeButtonClickListener() {
            @Override
            public void onClick(View vi) {
                confirmationCloseLiveChat.dismiss();
            }
        });
        confirmationCloseLiveChat.initPositiveButtonListener(R.string.yes, new PopupDialog.PositiveButtonClickListener() {
            @Override
            public void onClick(View vi) {
                confirmationCloseLiveChat.dismiss();
                backToActivity();
                finish();
            }
        });

    }

    private void closeChat() {
        askAreYouSure();
    }
}
