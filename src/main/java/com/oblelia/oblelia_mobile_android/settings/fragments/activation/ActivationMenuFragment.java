/*
 * Shows the activation settings menu with three rows (ID, mobile, email), each opening its screen
 * through a MenuClickListener. The constructor sets the screen id, layout and slide animations,
 * and `initializeScreenObjects` finds the rows and their icons. `designScreen` and the profile
 * callback both use those views. On every resume the fragment rebuilds the navigation bar, fetches
 * the profile detail and stores it on the player. It then marks each activation that is already
 * done with a green icon and a click handler that does nothing.
 */
package com.oblelia.oblelia_mobile_android.settings.fragments.activation;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.fragments.SettingsFragments;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.MenuClickListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.profile.models.responses.ProfileDetailResponse;
import com.oblelia.oblelia_mobile_android.settings.models.responses.SettingsResponse;

/**
 * A simple {@link Fragment} subclass.
 */
public class ActivationMenuFragment extends SettingsFragments<SettingsResponse> {

    private static ActivationMenuFragment instance;

    private LinearLayout idActivationMenuItem, eDorroMexMenuItem, mobileActivationMenuItem;

    private CustomTextView eDorroMexMenuIcon, mobileActivationMenuIcon, idActivationMenuIcon;

    /**
     * Only configures the base class. The screen id, layout and animations are values handed to
     * SettingsFragments.
     */
    public ActivationMenuFragment() {
        setScreenInfo(Fragments.activationMenu);
        setLayoutId(R.layout.fragment_activation_settings);
        setInAnimation(R.anim.from_left);
        setOutAnimation(R.anim.to_left);
    }

    @Override
    protected void setAnalyticsParams() {

    }

    @Override
    protected void initializeScreenObjects() {
        // The email row and icon are found by the email_activation ids but kept in the eDorroMex
        // fields, so the email check in `onResume` uses those two fields.
        idActivationMenuItem = (LinearLayout) getView().findViewById(R.id.id_activation_menu_item);
        idActivationMenuIcon = (CustomTextView) getView().findViewById(R.id.id_activation_menu_icon);
        mobileActivationMenuItem = (LinearLayout) getView().findViewById(R.id.mobile_activation_menu_item);
        mobileActivationMenuIcon = (CustomTextView) getView().findViewById(R.id.mobile_activation_menu_icon);
        eDorroMexMenuItem = (LinearLayout) getView().findViewById(R.id.email_activation_menu_item);
        eDorroMexMenuIcon = (CustomTextView) getView().findViewById(R.id.email_activation_menu_icon);
    }

    @Override
    protected void designScreen() {
        // Each row gets its own listener bound to the base activity. `changeMenuIcon` later
        // replaces it for completed rows.
        idActivationMenuItem.setOnClickListener(new MenuClickListener(getBaseActivity()));
        mobileActivationMenuItem.setOnClickListener(new MenuClickListener(getBaseActivity()));
        eDorroMexMenuItem.setOnClickListener(new MenuClickListener(getBaseActivity()));
    }

    @Override
    public void initializeTabBar() {
        navigationBar.getLeftNavigationBarItem().setFontIcon("back").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        navigationBar.getCenterNavigationBarItem().setText("Aktivasyon");
        navigationBar.getRightNavigationBarItem().setText(getString(R.string.support_link_string))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendEvent("OpenSupport", "FromActivationMenu");
                        getLiveChatScreen();
                    }
                });

        // Called after all three bar items are set, so the base class works on the configured
        // items.
        super.initializeTabBar();
    }

    @Override
    public void onResume() {
        initializeTabBar();
        getRootView().clearFocus();

        // The profile is requested on each resume, so an activation finished on a sub-screen shows
        // as done when the user comes back here.
        doRequest(getRequest_Impl().getProfileDetail(), new ResponseListener<ProfileDetailResponse>() {
            @Override
            public void onRetrofitSubmitted(ProfileDetailResponse response) {
                // With no player, nothing is stored and no row changes.
                if (getPlayer() != null) {
                    getPlayer().setProfileDetail(response);
                    // Reads the profile back from the player, so the checks use whatever
                    // `setProfileDetail` kept.
                    ProfileDetailResponse profile = getPlayer().getProfileDetail();

                    if (profile != null) {
                        // The three checks are independent. For example, email verified, mobile
                        // not verified and state 2 marks only the email row.
                        if (profile.getIsEmailVerified())
                            changeMenuIcon(eDorroMexMenuIcon, eDorroMexMenuItem);
                        if (profile.getIsMobileVerified())
                            changeMenuIcon(mobileActivationMenuIcon, mobileActivationMenuItem);
                        // The ID row depends on the player's state being 1, not on a profile flag.
                        if (getPlayer().getState() == 1)
                            changeMenuIcon(idActivationMenuIcon, idActivationMenuItem);
                    }
                }
            }

            @Override
            public void onRetrofitFailed(Throwable t) {
                // Errors are handed to the fragment's own handlers so they are handled the same
                // way as its other requests.
                ActivationMenuFragment.this.onRetrofitFailed(t);
            }

            @Override
            public void onRetrofitSubmitError(ErrorResponse error) {
                ActivationMenuFragment.this.onRetrofitSubmitError(error);
            }
        });

        super.onResume();
    }

    @Override
    protected void onAfterLogin() {

    }

    /**
     * Sets the icon to the "fullok" font icon at size 20 in lightGreen. Nothing here reverts it,
     * so a marked row stays marked for the life of the view, even if a later response reports it
     * unverified.
     */
    public void changeMenuIcon(CustomTextView icon, LinearLayout menuItem) {
        icon.setFontIcon("fullok");
        icon.setTextSize(20);
        icon.setTextColor(ContextCompat.getColor(getContext(), R.color.lightGreen));
        // Completed activations no longer open their screen
        menuItem.setOnClickListener(new MenuClickListener(getBaseActivity()) {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public void onFragmentBeingClose() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
