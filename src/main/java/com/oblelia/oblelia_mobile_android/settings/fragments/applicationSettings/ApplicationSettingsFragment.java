/*
 * Shows three privacy switches and a button leading to notification settings. Each time the screen
 * resumes it loads the switches' saved states from the server, and it saves every switch click
 * right away. initializeScreenObjects finds the switches and tags each with a type key.
 * designScreen then attaches one shared ChangeToggleButtonState listener to all three, so it must
 * run after initializeScreenObjects. A save posts the switch's tag and new state, and on failure
 * the switch is flipped back so it matches what the server holds.
 */
package com.oblelia.oblelia_mobile_android.settings.fragments.applicationSettings;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractRequest;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.MenuClickListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.OnBackActionListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.helpers.services.ApiService;
import com.oblelia.oblelia_mobile_android.settings.models.responses.PrivacySettingsResponse;

import java.util.HashMap;
import java.util.Map;

public class ApplicationSettingsFragment extends BaseFragment<PrivacySettingsResponse> {
    /**
     * Relative endpoint paths: the change path is handed to the click listener, and the fetch path
     * is used in onResume.
     */
    private final String changeToggleStateRequest = "profile/change-privacy-setting";
    private final String getToggleStatesRequests = "profile/privacy-settings";

    private View notificationSettingsButton;

    /**
     * Each fetch result overwrites these switches' checked states, and each switch carries the
     * type tag set in initializeScreenObjects.
     */
    private SwitchCompat commentAccepted;
    private SwitchCompat showInSearch;
    private SwitchCompat privacy;
    private static ApplicationSettingsFragment instance;

    public ApplicationSettingsFragment() {
        setScreenInfo(Fragments.applicationSettings);
        setLayoutId(R.layout.fragment_application_settings);
        setInAnimation(R.anim.from_left);
        setOutAnimation(R.anim.to_left);
    }

    @Override
    protected void setAnalyticsParams() {

    }

    @Override
    protected void initializeScreenObjects() {
        notificationSettingsButton = getView().findViewById(R.id.notification_settings_button);

        commentAccepted = (SwitchCompat) getView().findViewById(R.id.comment_accept_privacy_settings);
        showInSearch = (SwitchCompat) getView().findViewById(R.id.search_privacy_settings);
        privacy = (SwitchCompat) getView().findViewById(R.id.privacy_privacy_settings);

        // These tag strings become the type field of every change request; clicking the privacy
        // switch, for example, sends type "privacy".
        commentAccepted.setTag(R.id.typeTag,"commentAccepted");
        showInSearch.setTag(R.id.typeTag,"search");
        privacy.setTag(R.id.typeTag,"privacy");
    }

    @Override
    protected void designScreen() {
        // Opening notification settings goes through MenuClickListener, whose back action shows
        // the toolbar again; NotificationSettingsFragment hides that toolbar while it is on top in
        // SettingsActivity.
        notificationSettingsButton.setOnClickListener(new MenuClickListener(getBaseActivity(), new OnBackActionListener() {
            @Override
            public void onBackPage() {
                getBaseActivity().getToolbar().setVisibility(View.VISIBLE);
            }
        }));

        // One listener instance serves all three switches and tells them apart only by the clicked
        // view and its tag.
        ChangeToggleButtonState changeToggleButtonState = new ChangeToggleButtonState(getBaseActivity(), changeToggleStateRequest);
        commentAccepted.setOnClickListener(changeToggleButtonState);
        showInSearch.setOnClickListener(changeToggleButtonState);
        privacy.setOnClickListener(changeToggleButtonState);
    }

    @Override
    public void initializeTabBar() {
        if(navigationBar!=null){
            navigationBar.setTheme(Enums.ThemeType.DARK);
            navigationBar.getLeftNavigationBarItem()
                    .setFontIcon("back")
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
            navigationBar.getCenterNavigationBarItem().setText("Uygulama Ayarları");
            navigationBar.getRightNavigationBarItem().setText(getString(R.string.support_link_string)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendEvent("OpenSupport", "FromApplicationSettings");
                    getLiveChatScreen();
                }
            });

            navigationBar.create();
        }
    }

    @Override
    public void onResume() {
        initializeTabBar();
        getRootView().clearFocus();
        super.onResume();
        // The fetch runs on every resume, so the switches are reloaded each time, and its result
        // arrives in onRetrofitSubmitted.
        doRequest(getRequest_Impl().getPrivacyToggles(getToggleStatesRequests), getResponseListener());
    }

    @Override
    public void onFragmentBeingClose() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRetrofitSubmitted(PrivacySettingsResponse response) {
        // A null response leaves the switches as they were. setChecked does not fire click
        // listeners, so filling in the server values sends no change requests.
        if (response != null) {
            commentAccepted.setChecked(response.isCommentAccepted());
            showInSearch.setChecked(response.isSearch());
            privacy.setChecked(response.isPrivacy());
        }

    }

    @Override
    protected void onBackOnline() {

    }

    @Override
    protected void onAfterLogin() {

    }

    /**
     * Click handler that saves one switch's new state, using the activity's ApiService taken once
     * at construction and the endpoint path it was given.
     */
    private class ChangeToggleButtonState implements View.OnClickListener {
        private final String url;
        private final BaseActivity context;
        private final ApiService apiService;
        private CompoundButton toggle;

        ChangeToggleButtonState(BaseActivity context, String url) {
            this.url = url;
            this.context = context;
            this.apiService = context.getApiService();
        }

        @Override
        public void onClick(View view) {
            // A CompoundButton toggles itself before calling its click listener, so isChecked here
            // is already the state the user just chose.
            final CompoundButton toggle = (CompoundButton) view;

            ToggleRequest toggleRequest = new ToggleRequest();

            toggleRequest.setType((String) toggle.getTag(R.id.typeTag));
            toggleRequest.setValue(toggle.isChecked());

            // The request runs asynchronously, and success needs no action because the switch
            // already shows the new state.
            apiService.doRequest(apiService.getApiServiceInterfaces().changePrivacySettings(url, toggleRequest.getFieldMap()), new ResponseListener<DefaultResponse>() {
                @Override
                public void onRetrofitSubmitted(DefaultResponse response) {

                }

                // Revert the switch when the change could not be saved
                @Override
                public void onRetrofitFailed(Throwable throwable) {
                    // A switch the user turned on is set off again, and the error then goes to the
                    // base-class handler of the fragment, bypassing this class's overrides.
                    toggle.setChecked(!toggle.isChecked());
                    ApplicationSettingsFragment.super.onRetrofitFailed(throwable);
                }

                @Override
                public void onRetrofitSubmitError(ErrorResponse response) {
                    // A server-side rejection is handled like a transport failure: the state is
                    // reverted and the error is passed to the base handler.
                    toggle.setChecked(!toggle.isChecked());
                    ApplicationSettingsFragment.super.onRetrofitSubmitError(response);
                }
            });
        }

        /**
         * Form body for the change request; getFieldMap turns both fields into strings.
         */
        public class ToggleRequest extends AbstractRequest {
            private String type;
            private boolean value;

            public void setType(String type) {
                this.type = type;
            }

            public void setValue(boolean value) {
                this.value = value;
            }

            @Override
            public Map<String, String> getFieldMap() {
                Map<String, String> fieldMap = new HashMap<>();

                fieldMap.put("type", type);
                // The boolean is sent as "1" or "0", so unchecking the search switch yields
                // type=search, value=0.
                fieldMap.put("value", value ? "1" : "0");

                return fieldMap;
            }
        }
    }
}
