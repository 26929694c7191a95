/*
 * Lets the user enter a masked security code sent by `sendMobileActivation` and submit it with
 * `mobileActivate`. `designScreen` wires the focus, keyboard, submit and resend handlers, disables
 * submit, then clicks resend so a code is requested as the screen opens. Leaving the field
 * validates the code and calls `checkCanSubmit`. That enables submit only when the input layout
 * has no error and the field holds text other than dashes and spaces. On success a ResultFragment
 * opens, and its button either goes to the social screen (register flow) or finishes the activity
 * and opens the profile. Each resend is counted in eventCounter, and the count is reported with
 * the submit event.
 */
package com.oblelia.oblelia_mobile_android.settings.fragments.activation;

import android.support.v7.widget.ButtonBarLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.github.pinball83.maskededittext.MaskedEditText;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.fragments.SettingsFragments;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextInputLayout;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.settings.fragments.ResultFragment;
import com.oblelia.oblelia_mobile_android.settings.models.requests.MobileActivationRequest;

/**
 * A simple {@link Fragment} subclass.
 */
public class MobileActivationFragment extends SettingsFragments<DefaultResponse> {

    private static MobileActivationFragment instance;

    private CustomTextInputLayout securityCodeLayout;

    private CustomButton button_NextStep, reSendLink;
    private MaskedEditText securityCodeField;
    private ButtonBarLayout reSendLinkLayout;

    public MobileActivationFragment() {
        setScreenInfo(Fragments.mobileActivation);
        setLayoutId(R.layout.fragment_mobile_activation);
    }

    @Override
    protected void setAnalyticsParams() {

    }

    @Override
    protected void initializeScreenObjects() {
        securityCodeLayout = (CustomTextInputLayout) getView().findViewById(R.id.security_code_layout_mobile_activation);
        // The code field is looked up inside the input layout, not the whole view.
        securityCodeField = (MaskedEditText) securityCodeLayout.findViewById(R.id.security_code_mobile_activation);
        reSendLinkLayout = (ButtonBarLayout) getView().findViewById(R.id.re_send_link_layout);
        reSendLink = (CustomButton) getView().findViewById(R.id.re_send_link);
        button_NextStep = (CustomButton) getView().findViewById(R.id.button_nextStep);
    }

    @Override
    protected void designScreen() {
        // Tapping the layout clears the code and calls the focus listener directly with true,
        // which hides the resend link without requesting real focus. The listener read here is the
        // one set just below, since the click only happens after `designScreen` has finished.
        securityCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                securityCodeField.setMaskedText("");
                securityCodeField.getOnFocusChangeListener().onFocusChange(securityCodeField, true);
            }
        });

        securityCodeField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // On focus loss the resend link shows again, the keyboard closes and the code is
                // validated. `!hasFocus` is always true in this branch.
                if (!hasFocus) {
                    reSendLinkLayout.setVisibility(View.VISIBLE);
                    getBaseActivity().closeKeyboard(securityCodeField);
                    validateSecurityCode(securityCodeField.getUnmaskedText(), !hasFocus);
                } else
                    reSendLinkLayout.setVisibility(View.GONE);
            }
        });

        securityCodeField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The button is focused before the click, so if it can take focus the field's
                // focus-loss handler validates first.
                if (i == EditorInfo.IME_ACTION_SEND) {
                    button_NextStep.requestFocus();
                    button_NextStep.performClick();
                    return true;
                }
                return false;
            }
        });

        button_NextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation runs only while the field still has focus. Otherwise the button keeps
                // the state set by the last validation. For example, "123" typed and submitted
                // with focus fails the length check, disabling the button, so no request is sent.
                validateSecurityCode(securityCodeField.getUnmaskedText(), securityCodeField.hasFocus());
                if (button_NextStep.isEnabled()) {
                    // Copies the "resend" counter into "resendCount" and removes "error_resend"
                    // before the analytics event.
                    eventCounter.setValues("resendCount", String.valueOf(eventCounter.getError_count("resend")));
                    eventCounter.removeValue("error_resend");
                    sendRakamEvent("profile_phone_activation"); //mobil aktivasyon

                    MobileActivationRequest request = new MobileActivationRequest();
                    request.setSecurityCode(securityCodeField.getUnmaskedText());

                    // The unmasked code is sent as a field map, and the result comes back through
                    // the overrides in this fragment.
                    doRequest(getRequest_Impl().mobileActivate(request.getFieldMap()), getResponseListener());
                }
            }
        });

        reSendLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every resend is counted, including the automatic one when the screen opens.
                eventCounter.pick_errorCount("resend");
                doRequest(getRequest_Impl().sendMobileActivation(), new ResponseListener() {
                    @Override
                    public void onRetrofitSubmitted(Object response) {
                        getBaseActivity().send2StatusView(1, "Yeni bir kod gönderildi.");
                    }

                    @Override
                    public void onRetrofitFailed(Throwable t) {

                    }

                    @Override
                    public void onRetrofitSubmitError(ErrorResponse error) {
                        // The server's error message is shown in the status view.
                        getBaseActivity().send2StatusView(-1, error.getMessage(), 180);
                    }
                });
            }
        });

        // Starts disabled. Only `checkCanSubmit` enables it.
        button_NextStep.setEnabled(false);

        // Request a code as soon as the screen opens
        reSendLink.performClick();
    }

    @Override
    public void initializeTabBar() {
        if (navigationBar != null) {
            // The register flow shows a light bar with a "Kapat" text button that goes to the
            // social screen. Otherwise a dark bar with a back icon is used.
            if (isRegisterFrom()) {
                navigationBar.setTheme(Enums.ThemeType.LIGHT);
                navigationBar.getLeftNavigationBarItem().setFontIcon("").setText("Kapat").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switchActivity(Fragments.social);
                    }
                });
            } else {
                navigationBar.setTheme(Enums.ThemeType.DARK);
                navigationBar.getLeftNavigationBarItem().setFontIcon("back").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
            }

            navigationBar.getRightNavigationBarItem().setText(getString(R.string.support_link_string))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sendEvent("OpenSupport", "FromMobileActivation");
                            getLiveChatScreen();
                        }
                    });
            navigationBar.getCenterNavigationBarItem().setText("Telefon Aktivasyonu");
            navigationBar.create();
        }
    }

    @Override
    public void onResume() {
        // Unlike the other activation screens, super runs first here. `checkCanSubmit` then
        // recomputes the button from the current error and text.
        super.onResume();

        checkCanSubmit();
        getRootView().clearFocus();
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
        resultFragment.setResultScreenType(Enums.ScreenType.mobile_activation);
        // In the register flow the screen type set just above is overwritten.
        if (isRegisterFrom()) {
            resultFragment.setResultScreenType(Enums.ScreenType.mobile_activation_after_register);
            resultFragment.setButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switchActivity(Fragments.social);
                }
            });
        } else
            resultFragment.setButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current activity is finished before the profile is opened.
                    getBaseActivity().finish();
                    switchActivity(Fragments.profile);
                }
            });

        startFragment(resultFragment);
    }

    /**
     * Does nothing but clear the error when `focusOut` is false. Dashes are stripped, and fewer
     * than 6 characters leaves an error. For example, "12-34" becomes "1234", length 4, so it is
     * an error. "123456" passes.
     */
    public void validateSecurityCode(String activationCode, boolean focusOut) {
        // Resets the error first, so a code that now passes is not held back by an earlier
        // failure.
        securityCodeLayout.setErrorEnabled(false);

        if (focusOut) {
            activationCode = activationCode.replaceAll("-", "");
            if (activationCode == null || activationCode.isEmpty() || activationCode.length() < 6) {
                // A single space is used because `checkCanSubmit` treats any non-null error as a
                // failure.
                securityCodeLayout.setError(" ");
            }

            checkCanSubmit();
        }
    }

    private void checkCanSubmit() {
        boolean isError;

        isError = securityCodeLayout.getError() != null;

        // Reads the raw text and drops dashes and spaces, so a field holding only mask characters
        // counts as empty. Length is checked only in `validateSecurityCode`.
        String test = securityCodeField.getText().toString().replaceAll("-", "").replaceAll(" ", "");

        boolean isEmpty = test.isEmpty();

        button_NextStep.setEnabled(!isError && !isEmpty);
    }

    @Override
    public void setPlayerId(String playerId) {
        // Stores into the `playerId` field declared outside this file.
        this.playerId = playerId;
    }
}
