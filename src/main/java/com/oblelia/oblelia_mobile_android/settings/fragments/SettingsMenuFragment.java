/*
 * Builds the settings menu. Four items each hand clicks to a MenuClickListener built with the host
 * activity; help and the support link open live chat, about switches to its screen, and exit logs
 * the user out. Logout clears the stored player and token preferences, refreshes the push token on
 * a background thread, finishes the activity stack and starts the landing screen in a new task.
 * Each resume rebuilds the navigation bar and fetches the profile detail. A fully verified player
 * in state 1 gets a check icon on the activation item, and tapping it then does nothing.
 */
package com.oblelia.oblelia_mobile_android.settings.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import com.google.firebase.iid.FirebaseInstanceId;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.fragments.SettingsFragments;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.MenuClickListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.landingview.activities.LandingViewActivity;
import com.oblelia.oblelia_mobile_android.profile.models.responses.ProfileDetailResponse;
import com.oblelia.oblelia_mobile_android.settings.models.responses.SettingsResponse;

import java.io.IOException;

public class SettingsMenuFragment extends SettingsFragments<SettingsResponse> {

    private static SettingsMenuFragment instance;

    private LinearLayout activationMenuItem;
    private CustomTextView activationMenuIcon;
    private LinearLayout accountSettingsMenuItem;
    private LinearLayout applicationSettingsMenuItem;
    private LinearLayout bankSettingsMenuItem;
    private LinearLayout helpMenuItem;
    private LinearLayout aboutUsMenuItem;
    private LinearLayout exitMenuItem;

    private CustomTextView versionInfo;

    //region Constructors
    public SettingsMenuFragment() {
        setScreenInfo(Fragments.settingsMenu);
        setLayoutId(R.layout.fragment_settings_menu);
    }
    //endregion

    @Override
    protected void setAnalyticsParams() {

    }

    @Override
    protected void initializeScreenObjects() {
        // getView() is non-null only once the fragment's view exists, and every lookup here
        // depends on that.
        activationMenuItem = (LinearLayout) getView().findViewById(R.id.activation_settings_menu_item);
        activationMenuIcon = (CustomTextView) getView().findViewById(R.id.activation_settings_menu_icon);
        accountSettingsMenuItem = (LinearLayout) getView().findViewById(R.id.account_settings_menu_item);
        applicationSettingsMenuItem = (LinearLayout) getView().findViewById(R.id.application_settings_menu_item);
        bankSettingsMenuItem = (LinearLayout) getView().findViewById(R.id.bank_settings_menu_item);
        helpMenuItem = (LinearLayout) getView().findViewById(R.id.help_settings_menu_item);
        aboutUsMenuItem = (LinearLayout) getView().findViewById(R.id.about_us_settings_menu_item);
        exitMenuItem = (LinearLayout) getView().findViewById(R.id.exit_settings_menu_item);

        versionInfo = (CustomTextView) getView().findViewById(R.id.version_info);
    }

    @Override
    protected void designScreen() {
        // Each of these four items gets its own MenuClickListener instance built with the host
        // activity.
        activationMenuItem.setOnClickListener(new MenuClickListener(getBaseActivity()));
        accountSettingsMenuItem.setOnClickListener(new MenuClickListener(getBaseActivity()));
        applicationSettingsMenuItem.setOnClickListener(new MenuClickListener(getBaseActivity()));
        bankSettingsMenuItem.setOnClickListener(new MenuClickListener(getBaseActivity()));
        helpMenuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getLiveChatScreen();
            }
        });
        aboutUsMenuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchActivity(Fragments.aboutUs);
            }
        });
        exitMenuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The in-memory player and every stored token entry are cleared first. apply()
                // writes the preferences in the background, but the in-memory copy is empty
                // immediately.
                ObleliaApplication.setMyPlayer(null);
                final ObleliaApplication obleliaApplication = ObleliaApplication.getInstance();
                SharedPreferences tokenPreferences = obleliaApplication.getTokenPreferences();
                tokenPreferences.edit().clear().apply();



                // deleteInstanceId performs blocking network I/O, so it runs off the main thread.
                // The token read afterwards is stored as the new device token. An IOException is
                // only printed, and logout continues anyway because the UI does not wait for this
                // thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            FirebaseInstanceId.getInstance().deleteInstanceId();
                            obleliaApplication.setDeviceToken(FirebaseInstanceId.getInstance().getToken());

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();


                // finishAffinity closes this activity and those below it in its task.
                // FLAG_ACTIVITY_NEW_TASK then lets the landing screen start as a new task from the
                // fragment's context.
                getBaseActivity().finishAffinity();
                Intent i = new Intent(getContext(), LandingViewActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        // The label is the app name, a space, and the fixed text 3.07; for an app name Foo this
        // shows Foo 3.07.
        versionInfo.setText(CommonFunctions.StringFormat("%s %s",getString(R.string.app_name), "3.07"));
    }

    @Override
    public void initializeTabBar() {
        // Nothing is configured when the layout has no navigation bar.
        if (navigationBar != null) {
            navigationBar.getLeftNavigationBarItem()
                    .setFontIcon("back")
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
            navigationBar.getCenterNavigationBarItem()
                    .setText("Ayarlar");
            // The right item shows the support link text. Tapping it logs an OpenSupport event
            // from settings, then opens the same live chat as the help item.
            navigationBar.getRightNavigationBarItem()
                    .setText(getString(R.string.support_link_string))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sendEvent("OpenSupport","FromSettings");
                            getLiveChatScreen();
                        }
                    });
            navigationBar.create();
        }
    }

    @Override
    public void onResume() {
        // Bar setup and focus clearing happen before the profile request is issued, so they do not
        // wait on the response.
        initializeTabBar();

        getRootView().clearFocus();

        // Profile detail is fetched on every resume, so verification completed on another screen
        // is reflected when the user returns.
        doRequest(getRequest_Impl().getProfileDetail(), new ResponseListener<ProfileDetailResponse>() {


            @Override
            public void onRetrofitSubmitted(ProfileDetailResponse response) {

                // Without a current player, the response is dropped and the activation item keeps
                // its default icon and listener.
                if(getPlayer()!=null) {
                    getPlayer().setProfileDetail(response);

                    // Reads the detail back through the player instead of using the response
                    // directly, and skips the update if the player holds no detail.
                    ProfileDetailResponse prfl = getPlayer().getProfileDetail();
                    if (prfl != null) {

                        // All three conditions must hold. For example, a verified email and phone
                        // with state 0 leaves the item as it was.
                        if(prfl.getIsEmailVerified() && prfl.getIsMobileVerified() && getPlayer().getState() == 1) {
                            activationMenuIcon.setFontIcon("fullok");
                            activationMenuIcon.setTextSize(20);
                            activationMenuIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.lightGreen));
                            // Replaces the listener set in designScreen with one that ignores
                            // taps, so a fully activated user stays on the menu.
                            activationMenuItem.setOnClickListener(new MenuClickListener(getBaseActivity()) {
                                @Override
                                public void onClick(View view) {
                                    //Stay same, there is no need to do anything!
                                }
                            });
                        }

                    }
                }
            }

            @Override
            public void onRetrofitFailed(Throwable throwable) {
                // Errors are routed to the fragment's own handlers, the same ones its other
                // requests use.
                SettingsMenuFragment.this.onRetrofitFailed(throwable);
            }

            @Override
            public void onRetrofitSubmitError(ErrorResponse errorResponse) {
                SettingsMenuFragment.this.onRetrofitSubmitError(errorResponse);
            }
        });


        super.onResume();
    }


    @Override
    protected void onAfterLogin() {

    }

    @Override
    public void onFragmentBeingClose() {

    }

    /**
     * Delegates to the base class; the navigation bar's back item also routes here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
