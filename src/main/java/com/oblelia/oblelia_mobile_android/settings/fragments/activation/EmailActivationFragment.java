/*
 * Shows the user's email address and sends an activation email when the button is pressed. Sending
 * goes through `getResponseListener()`, and this fragment overrides `onRetrofitSubmitted` and
 * `onRetrofitSubmitError` to handle the outcome. Both outcomes open a ResultFragment. On success
 * it has a custom title, text and a button back to the profile. On error it is set up only by
 * result type and the email_activation screen type. The navigation bar is rebuilt on each resume.
 */
package com.oblelia.oblelia_mobile_android.settings.fragments.activation;

import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.fragments.SettingsFragments;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton_new;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.settings.fragments.ResultFragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class EmailActivationFragment extends SettingsFragments<DefaultResponse> {

    private static EmailActivationFragment instance;

    private CustomTextView activationMessage;
    private CustomButton_new button_NextStep;

    /**
     * Only configures the base class with the screen id and layout. No animations are set here.
     */
    public EmailActivationFragment() {
        setScreenInfo(Fragments.emailActivation);
        setLayoutId(R.layout.fragment_email_activation);
    }

    @Override
    protected void setAnalyticsParams() {

    }

    @Override
    protected void initializeScreenObjects() {
        activationMessage = (CustomTextView) getView().findViewById(R.id.activation_message_email_activation);
        button_NextStep = (CustomButton_new) getView().findViewById(R.id.button_nextStep);
    }

    @Override
    protected void designScreen() {
        button_NextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event and the request go out on every click, so repeated taps send repeated
                // emails and events.
                sendRakamEvent("profile_mail_activation"); //mail aktivasyon
                // Closes the keyboard before the request so it does not stay over the result
                // screen.
                getBaseActivity().closeKeyboard(getRootView());
                doRequest(getRequest_Impl().sendEmailActivation(), getResponseListener());
            }
        });
        // The message is filled only when both a player and its profile detail exist. Otherwise
        // the layout's own text stays. The email replaces the placeholder in the
        // email_activation_string resource.
        if (getPlayer() != null && getPlayer().getProfileDetail() != null) {
            activationMessage.setText(String.format(getString(R.string.email_activation_string), getPlayer().getProfileDetail().getEmail()));
        }
    }

    @Override
    public void initializeTabBar() {
        // Without a navigation bar the whole setup is skipped.
        if (navigationBar != null) {
            navigationBar.setTheme(Enums.ThemeType.DARK);
            navigationBar.getLeftNavigationBarItem().setFontIcon("back").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            navigationBar.getCenterNavigationBarItem().setText("E-Posta Aktivasyonu");
            navigationBar.getRightNavigationBarItem().setText(getString(R.string.support_link_string))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sendEvent("OpenSupport", "FromEmailActivation");
                            getLiveChatScreen();
                        }
                    });
            // Called last, after the theme and all three items are set.
            navigationBar.create();
        }
    }

    @Override
    public void onResume() {
        initializeTabBar();
        getRootView().clearFocus();

        super.onResume();
    }

    @Override
    protected void onAfterLogin() {

    }

    @Override
    public void onFragmentBeingClose() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRetrofitSubmitted(DefaultResponse response) {
        ResultFragment resultFragment = new ResultFragment();

        resultFragment.setResultType(Enums.Result.SUCCESS);
        // The custom screen type is why title, sub-text and button are set explicitly here. The
        // error path uses a preset type and sets no texts.
        resultFragment.setResultScreenType(Enums.ScreenType.custom);
        resultFragment.setTitle("Aktivasyon E-Postası Gönderildi");
        resultFragment.setSubText("E-Posta hesabınıza aktivasyon e-postası gönderildi. Gelen kutusunda göremiyorsanız lütfen spam / gereksiz klasörüne bakınız.");
        resultFragment.setButton("Profilime Geri Dön");
        resultFragment.setButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves this flow for the profile activity rather than going back.
                switchActivity(Fragments.profile);
            }
        });

        startFragment(resultFragment);
    }

    @Override
    public void onRetrofitSubmitError(ErrorResponse errorResponse) {
        // Only result type and screen type are set, so any text shown comes from the
        // email_activation screen type.
        ResultFragment resultFragment = new ResultFragment();

        resultFragment.setResultType(Enums.Result.ERROR);
        resultFragment.setResultScreenType(Enums.ScreenType.email_activation);

        startFragment(resultFragment);
    }
}
