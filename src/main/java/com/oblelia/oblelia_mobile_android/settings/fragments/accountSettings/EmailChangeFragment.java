/*
 * Lets the user change the account email by entering a new address and the password. Moving focus
 * away from the email field checks its format and then asks the server to validate it. Typing in
 * the password field and each email check call checkCanSubmit, which enables the button only when
 * both fields are filled and neither layout shows an error. The button sends changeEmail. A true
 * status then sends the email activation request with getResponseListener(), and a true-status
 * reply in onRetrofitSubmitted opens the success screen.
 */
package com.oblelia.oblelia_mobile_android.settings.fragments.accountSettings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.fragments.SettingsFragments;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomEditText;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextInputLayout;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ServiceListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ValidatationListener;
import com.oblelia.oblelia_mobile_android.helpers.models.requests.ValidateRequest;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.settings.fragments.ResultFragment;
import com.oblelia.oblelia_mobile_android.settings.models.requests.EmailChangeRequest;

public class EmailChangeFragment extends SettingsFragments<DefaultResponse> {

    private static EmailChangeFragment instance;
    private CustomTextInputLayout emailLayout, passwordLayout;
    private CustomEditText emailField, passwordField;
    private CustomButton changeEmail_button;

    public EmailChangeFragment() {
        setScreenInfo(Fragments.emailChange);
        setLayoutId(R.layout.fragment_email_change);
    }

    @Override
    protected void setAnalyticsParams() {

    }

    @Override
    protected void initializeScreenObjects() {
        emailLayout = (CustomTextInputLayout) getView().findViewById(R.id.email_layout_emailchange);
        passwordLayout = (CustomTextInputLayout) getView().findViewById(R.id.password_layout_emailchange);
        emailField = (CustomEditText) getView().findViewById(R.id.email_emailchange);
        passwordField = (CustomEditText) getView().findViewById(R.id.password_emailchange);
        changeEmail_button = (CustomButton) getView().findViewById(R.id.changeemail_button);
    }

    @Override
    protected void designScreen() {
        emailField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Passes !hasFocus, so the check runs only when the field loses focus; gaining
                // focus does nothing, and the button state is not recalculated in that case.
                validateEmail(emailField.getText().toString(), !hasFocus);
            }
        });

        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The password has no check of its own; each edit only re-evaluates whether the
                // button may be enabled.
                checkCanSubmit();
            }
        });

        changeEmail_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmailChangeRequest emailChangeRequest = new EmailChangeRequest();
                // The new email is put into the request through setNumber and sent with the
                // password as a field map.
                emailChangeRequest.setNumber(emailField.getText().toString());
                emailChangeRequest.setPassword(passwordField.getText().toString());
                doRequest(getRequest_Impl().changeEmail(emailChangeRequest.getFieldMap()), new ResponseListener<DefaultResponse>() {
                    @Override
                    public void onRetrofitSubmitted(DefaultResponse response) {
                        // The activation request is sent only after a successful change; a reply
                        // with a false status produces no further request from here.
                        if (response != null && response.isStatus()) {
                            doRequest(getRequest_Impl().sendEmailActivation(), getResponseListener());
                        }
                    }

                    @Override
                    public void onRetrofitFailed(Throwable t) {
                    }

                    @Override
                    public void onRetrofitSubmitError(ErrorResponse response) {
                        // Errors from the change request go to the standard response listener's
                        // error handler.
                        getResponseListener().onRetrofitSubmitError(response);
                    }
                });
            }
        });

    }

    /**
     * When checkForErrors is false nothing happens. A null, empty or malformed email puts the
     * enter_email message on emailLayout. A well-formed one is sent for server validation with
     * emailLayout handed to ValidatationListener. checkCanSubmit runs straight after the call is
     * started, so it sees the layout's error state as it is at that moment, before the server
     * answers.
     */
    public void validateEmail(String email, boolean checkForErrors) {
        if (checkForErrors) {
            if (email == null || email.isEmpty() || !CommonFunctions.isValidEmail(email)) {
                emailLayout.setError(getResources().getString(R.string.enter_email));
            } else {
                // Without an attached base activity the server check is skipped entirely.
                if (getBaseActivity() != null)
                    getApiService().getFieldValidate(new ValidateRequest("email", email), new ValidatationListener<Void>(getContext(), emailLayout, new ServiceListener<Void>() {
                        @Override
                        public void onFinish(Void response) {

                        }

                        @Override
                        public void onError() {
                            // A server-side rejection increments the error counter under the
                            // "email" key.
                            eventCounter.pick_errorCount("email");
                        }
                    }));
            }
            checkCanSubmit();
        }
    }

    @Override
    public void initializeTabBar() {
        // Dark theme with a back icon that calls onBackPressed, a title and a support link on the
        // right; nothing is built while navigationBar is null.
        if (navigationBar != null) {
            navigationBar.setTheme(Enums.ThemeType.DARK);
            navigationBar.getLeftNavigationBarItem().setFontIcon("back").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            navigationBar.getCenterNavigationBarItem().setText("E-Posta Değiştirme");
            navigationBar.getRightNavigationBarItem().setText(getString(R.string.support_link_string)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendEvent("OpenSupport", "FromEmailChange");
                    getLiveChatScreen();
                }
            });
            navigationBar.create();
        }
    }

    @Override
    public void onResume() {
        // Rebuilds the bar, clears focus and recalculates the button state each time the screen
        // resumes, so with empty fields the button starts out disabled.
        initializeTabBar();
        getRootView().clearFocus();
        checkCanSubmit();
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
        // A response with a true status opens the success screen. The typed email is passed to it as var1.
        if (response != null && response.isStatus()) {
            ResultFragment resultFragment = new ResultFragment();
            resultFragment.setResultType(Enums.Result.SUCCESS);
            resultFragment.setResultScreenType(Enums.ScreenType.email_change);
            resultFragment.setVar1(getEditTextString(emailField));
            resultFragment.setButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes this activity along with the ones below it in the task, then asks
                    // the base activity to open the profile screen.
                    getBaseActivity().finishAffinity();
                    getBaseActivity().openProfileFragment();
                }
            });
            startFragment(resultFragment);
        }
    }

    /**
     * Enables the button only when there is no error and nothing is missing. For example, a valid
     * email with an empty password gives hasMissing true, so the button stays disabled. An error
     * on either layout disables it even when both fields are filled.
     */
    private void checkCanSubmit() {
        boolean hasCurrentError, hasMissing;
        hasCurrentError = (emailLayout.getError() != null || passwordLayout.getError() != null);
        hasMissing = (emailField.getText().toString().isEmpty() || passwordField.getText().toString().isEmpty());
        changeEmail_button.setEnabled(!hasCurrentError && !hasMissing);
    }

}
