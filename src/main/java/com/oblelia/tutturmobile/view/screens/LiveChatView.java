/*
 * Runs a live support chat inside a WebView and drives the page by loading javascript: URLs that
 * call tm.requestChat, tm.sendChat and tm.endChat. onCreate configures the WebView, shows a
 * loading dialog, loads the chat page and schedules a task. Eight seconds later that task
 * dismisses the dialog and requests a chat on the WebView's thread. The hide button keeps the chat
 * open (isChatEnd false), while the close button asks for confirmation and ends it (isChatEnd
 * true). Both store a message in MainView.mainViewHandlerMessage and return to MainView or
 * AuthenticationView, as chosen by the PATH_FROM extra. When the screen is brought back through
 * onNewIntent, a new chat is requested only if the last one was ended.
 */
package com.oblelia.tutturmobile.view.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.helpers.LoadingProgress;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomButton;
import com.oblelia.tutturmobile.view.component.CustomEditText;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class LiveChatView extends BaseFragmentActivity{
    /**
     * Intent extra key: true, or no extra at all, means the user came from MainView and is
     * returned there.
     */
    public static String PATH_FROM = "path_from";
    /**
     * Static, so one scheduler thread is shared by every instance of this screen.
     */
    private static final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor();
    private CustomNavigationBar navigationBar;
    private WebView webView;
    private CustomEditText editText;
    private CustomButton sendButton;
    /**
     * Starts true; the hide button sets it to false so onNewIntent does not request a second chat
     * while one is still open.
     */
    private boolean isChatEnd = true;
    private boolean isFromMainView = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_chat_view);
        isFromMainView = getIntent().getBooleanExtra(PATH_FROM, true);
        initializeScreen();
        try {
            // The keyboard is hidden at start, and any exception from doing so is ignored.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    private void initializeScreen() {
        editText = (CustomEditText) findViewById(R.id.editText);
        sendButton = (CustomButton) findViewById(R.id.sendButton);
        navigationBar = (CustomNavigationBar) findViewById(R.id.navigationBar);
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript must stay enabled because every chat action is a javascript: URL calling
        // functions on the page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setVerticalScrollBarEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is not sent, but text made only of spaces still is.
                if (!editText.getText().toString().equals("")) {
                    sendChat(editText.getText().toString());
                }
            }
        });
        // The dialog stays up until the scheduled task dismisses it 8 seconds later, however fast
        // the page loads.
        LoadingProgress.showDialog(this);
        loadWebView();
        startChat();
    }

    /**
     * Called from onResume, so the bar's buttons and listeners are set again each time the screen
     * returns.
     */
    private void initializeTabbar() {
        navigationBar.setNavigationBarLeftImage(R.drawable.navigation_bar_hide_button);
        navigationBar.setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {
            @Override
            public void onLeftItemClick() {
                Message message = Message.obtain();
                // Hiding stores what 20004; closing below stores 20005.
                message.what = 20004;
                MainView.mainViewHandlerMessage = message;
                isChatEnd = false;
                if (isFromMainView) {
                    Intent openMainActivity = new Intent(LiveChatView.this,
                            MainView.class);
                    openMainActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(openMainActivity);
                    overridePendingTransition(R.anim.empty_anim,
                            R.anim.slide_out_bottom);
                } else {
                    Intent openAuthActivity = new Intent(LiveChatView.this,
                            AuthenticationView.class);
                    openAuthActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(openAuthActivity);
                    overridePendingTransition(R.anim.empty_anim,
                            R.anim.slide_out_bottom);
                }
            }
        });
        navigationBar.setNavigationBarRightImage(R.drawable.navigation_bar_close_button);
        navigationBar.setRightNavigationItemClickListener(new CustomNavigationBar.RightNavigationItemClickListener() {
            @Override
            public void onRightItemClick() {
                final CustomPopUpDialog cancelLiveChat = new CustomPopUpDialog(LiveChatView.this, CustomPopUpDialog.PopUpType.CancelLiveChat);
                cancelLiveChat.initButton1ClickListener(new CustomPopUpDialog.PopUpButton1ClickListener() {
                    @Override
                    public void onClick() {
                        cancelLiveChat.dismiss();
                    }
                });
                cancelLiveChat.initButton2ClickListener(new CustomPopUpDialog.PopUpButton2ClickListener() {
                    @Override
                    public void onClick() {
                        Message message = Message.obtain();
                        message.what = 20005;
                        MainView.mainViewHandlerMessage = message;
                        // endChat runs before leaving, so the page is told to close the chat while
                        // this activity is still shown.
                        isChatEnd = true;
                        cancelLiveChat.dismiss();
                        endChat();
                        if (isFromMainView) {
                            Intent openMainActivity = new Intent(LiveChatView.this,
                                    MainView.class);
                            openMainActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(openMainActivity);
                            overridePendingTransition(R.anim.empty_anim,
                                    R.anim.slide_out_bottom);
                        } else {
                            Intent openAuthActivity = new Intent(LiveChatView.this,
                                    AuthenticationView.class);
                            openAuthActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(openAuthActivity);
                            overridePendingTransition(R.anim.empty_anim,
                                    R.anim.slide_out_bottom);
                        }
                    }
                });
            }
        });
        navigationBar.switchToDefaultNavigationBar(getResources().getString(R.string.title_live_chat));
    }

    private void loadWebView() {
        webView.loadUrl("https://chat.example/");
    }

    private void startChat() {
        worker.schedule(task, 8, TimeUnit.SECONDS);
    }

    private void endChat() {
        webView.loadUrl("javascript:tm.endChat()");
    }

    /**
     * Backslashes are doubled first so the backslashes added for quotes and line breaks are not
     * doubled again. Example: a'b\c becomes a\'b\\c and loads javascript:tm.sendChat('a\'b\\c'),
     * after which the input field is cleared.
     */
    private void sendChat(String data) {
        // Escape the text so it stays inside the single-quoted JavaScript string
        String escaped = data.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
        webView.loadUrl("javascript:tm.sendChat('" + escaped + "')");
        editText.setText("");
    }

    /**
     * Runs on the worker thread, so the loadUrl call is posted to the WebView, which may only be
     * used on the UI thread.
     */
    Runnable task = new Runnable() {
        public void run() {
            LoadingProgress.dismissDialog();
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:tm.requestChat()");
                }
            });
        }
    };

    @Override
    public void updateNotificationTextCount() {
    }

    @Override
    public void updateCouponMatchCountText() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (navigationBar != null) {
            // Stops the bar's clock updates while the screen is hidden; onResume starts them
            // again.
            navigationBar.unRegisterReceivers(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initializeTabbar();
        if (navigationBar != null) {
            navigationBar.startTimeListener(this);
        }
    }

    @Override
    protected void onBackStackEmpty() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Read again because getIntent() still returns the first intent of a reused instance.
        isFromMainView = intent.getBooleanExtra(PATH_FROM, true);
        // Only an ended chat is requested again; a hidden one is still open in the page.
        if (isChatEnd) {
            webView.loadUrl("javascript:tm.requestChat()");
        }
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.empty_anim);
    }
}
