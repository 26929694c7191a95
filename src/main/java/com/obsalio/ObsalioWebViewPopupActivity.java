/*
 * Shows a popup-sized activity whose WebView renders the popup currently held by StateManager.
 * onCreate reads optional settings from the popup's action JSON, wires the close button, registers
 * on the SDK event bus, hands the WebView to ActionManager and records itself in StateManager.
 * onDestroy undoes the bus registration and the StateManager reference. The activity can finish
 * through a "close" web action, a CLOSE string posted on the event bus, or the back key once the
 * WebView has no history left.
 */
package com.obsalio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tasks.BulletinSortDialogFactory;

public class ObsalioWebViewPopupActivity extends Activity {

    /**
     * Key in the popup action JSON holding a delay in whole seconds, read in onCreate.
     */
    private static final String WEB_VIEW_DISMISS_TIME = "ptl";

    /**
     * These collaborators are fetched from NMSDKModule when the instance is constructed, before
     * onCreate runs.
     */
    final StateManager stateManager = NMSDKModule.getStateManager();
    final ObsalioLogger logger = NMSDKModule.getLogger();
    private final ActionManager actionManager = NMSDKModule.getActionManager();
    private final RequestSender requestSender = NMSDKModule.getRequestSender();

    /**
     * Assigned in onCreate; onBackPressed and onDestroy dereference it.
     */
    private WebView obsalioWebView;

    /**
     * May be null when StateManager holds no popup; property handling and the dismiss event are
     * then skipped.
     */
    private Popup popup;

    // Forwards an action triggered in the web content to the given activity.
    public static void dispatchWebAction(ObsalioWebViewPopupActivity activity, String triggerAction) {
        activity.handleWebAction(triggerAction);
    }

    /**
     * Only the exact string "close" is recognised; any other value, null included, is just logged.
     */
    private void handleWebAction(String triggerAction) {
        if ("close".equals(triggerAction)) {
            finish();
        } else {
            logger.e("Unknown action was triggered by WebActionListener");
        }
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ObsalioWebViewPopupActivity.class);
        return intent;
    }

    /**
     * WRAP_CONTENT on both axes sizes the window to its content instead of the full screen.
     */
    private void setPopupWindowStyle() {

        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        this.getWindow().setAttributes(params);
    }

    /**
     * Called on the main thread for every String posted on the SDK event bus; only the CLOSE
     * action string finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeBroadcastReceiver(String action) {
        if (action.equals("com.obsalio.web.content.CLOSE")) {
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first steps through the WebView's history; the dismiss event is sent only when no
        // history is left.
        if (obsalioWebView.canGoBack()) {
            obsalioWebView.goBack();
        } else {
            // A dismiss event is sent only for a popup with a non-empty id.
            if(popup != null && !TextUtils.isEmpty(popup.getId())) {
                requestSender.sendEvent(new EventPopupDismiss(popup.getId(), popup.getInstanceId()));
            }
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.obsalio_layout_activity_web_view);

        // With FLAG_NOT_TOUCH_MODAL touches outside the popup window pass to the windows behind it;
        // touches inside still reach the close button and the web content.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        popup = stateManager.getPopup();

        if(popup != null) {
            JsonObject adetProperties = popup.getAction().getAsJsonObject("tprms");
            if (adetProperties != null) {
                JsonElement coc = adetProperties.get("COC");
                if (coc != null) {
                    // Only the exact string "true" attaches the container listener; "TRUE" or "1"
                    // do not.
                    if (coc.getAsString().equals("true")) {
                        findViewById(R.id.obsalio_web_view_container).setOnClickListener(new WithdrawFragment(this, 0));
                    }
                }
                // A missing "ptl" key makes get return null, and a non-numeric value fails
                // getAsInt; both land in the catch and are only logged.
                try {
                    int timeToClose = popup.getAction().get(WEB_VIEW_DISMISS_TIME).getAsInt();
                    if (timeToClose > 0) {
                        Handler handler = new Handler();
                        // Seconds are turned into milliseconds, so a "ptl" of 5 posts the runnable
                        // after 5000 ms.
                        handler.postDelayed(new BulletinSortDialogFactory(this, 26), timeToClose * 1000);
                    }
                } catch (Exception e) {
                    logger.e(e, "Error occucred on display dialog. Dis");
                }
            }
        }

        View close = findViewById(R.id.obsalio_web_view_toolbar_cancel);
        close.setOnClickListener(new WithdrawFragment(this, 1));

        obsalioWebView = findViewById(R.id.obsalio_web_view);
        // This registration has to be matched by the unregister in onDestroy.
        stateManager.getObsalioEventBus().register(this);
        actionManager.handleWebContent(obsalioWebView, true, new FragmentTwoFaBinding(this), new BottomSheetFilterClick(this, 4));

        // Cleared again in onDestroy so StateManager does not keep a destroyed activity.
        stateManager.setObsalioWebViewPopupActivity(this);
        setPopupWindowStyle();

        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // the flag is added first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public final void onDestroy() {
        // Any failure here is swallowed so the unregister and state clearing below still run.
        try {
            obsalioWebView.clearCache(true);
        } catch (Exception e) {
            // Ignored.
        }

        stateManager.getObsalioEventBus().unregister(this);

        stateManager.setObsalioWebViewPopupActivity(null);
        super.onDestroy();
    }
}
