/*
 * Runs a two-step password recovery screen: first the user gives an e-mail or mobile number plus a
 * birthdate, then, for mobile, an activation code and a new password. The first step is shown at
 * start. A successful mobile request swaps it for the second step, and every other result opens a
 * ResultFragment. Both steps post through doRequest with the same response listener, so
 * onRetrofitSubmitted tells them apart only by which layout is visible. Focus and text listeners
 * write errors into the input layouts and then call checkCanSubmit or
 * checkCanSubmit4ResetPassword, which enable each step's submit button from those errors and empty
 * checks.
 */
package com.oblelia.oblelia_mobile_android.registration.fragments;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.PasswordHelper;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomEditText;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextInputLayout;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ServiceListener;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.helpers.settings.Constants;
import com.oblelia.oblelia_mobile_android.registration.models.requests.ForgotPasswordRequest;
import com.oblelia.oblelia_mobile_android.settings.fragments.ResultFragment;

public class ForgotPasswordFragment extends BaseFragment<DefaultResponse> {

    /**
     * Container for the first step (contact and birthdate). Its visibility, together with
     * resetPasswordLayout's, is the state that routes server responses in onRetrofitSubmitted.
     */
    private LinearLayout forgotPasswordLayout;
    /**
     * Container for the second step (activation code and new password). It is hidden until a
     * mobile request succeeds.
     */
    private LinearLayout resetPasswordLayout;

    private CustomEditText emailPhoneField, passwordField, passwordAgainField;
    private CustomEditText birthdateField;
    private CustomTextInputLayout emailPhoneLayout, birthdateLayout;
    private CustomEditText activationField;
    private CustomTextInputLayout activationLayout, passwordLayout, passwordAgainLayout;

    private Button sendResetPassword;
    private Button buttonResetPassword;
    private LinearLayout passwordStrengthLayout;

    @Override
    public void initializeTabBar() {
        super.initializeTabBar();

        // The bar may be absent, in which case no title, back action or support link is set up.
        if (navigationBar != null) {
            navigationBar.getCenterNavigationBarItem().setText("Şifremi Unuttum");
            navigationBar.getLeftNavigationBarItem().setFontIcon("back").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            navigationBar.getRightNavigationBarItem().setText(getString(R.string.support_link_string)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    sendEvent("OpenSupport","FromForgotPassword");
                    getLiveChatScreen();
                }
            });
            navigationBar.create();
        }
    }

    /**
     * Registers the screen identity and the layout resource that the base fragment works with.
     */
    public ForgotPasswordFragment() {
        super();
        setScreenInfo(Fragments.forgotPassword);
        setLayoutId(R.layout.fragment_forgot_password);
    }

    @Override
    protected void setAnalyticsParams() {
        setEventCategory4GA("ForgotPassword");
        setEventAction4GA("Open");
    }

    @Override
    protected void initializeScreenObjects() {
        // Views are looked up only once the fragment has a view; otherwise none of the fields are
        // assigned.
        if (getView() != null) {

            forgotPasswordLayout = (LinearLayout) getView().findViewById(R.id.forgot_password_layout);
            resetPasswordLayout = (LinearLayout) getView().findViewById(R.id.reset_password_layout);
            passwordStrengthLayout = (LinearLayout) getView().findViewById(R.id.password_strength);

            emailPhoneLayout = (CustomTextInputLayout) getView().findViewById(R.id.email_phone_layout_reset_password);
            emailPhoneField = (CustomEditText) emailPhoneLayout.findViewById(R.id.email_phone_reset_password);

            birthdateLayout = (CustomTextInputLayout) getView().findViewById(R.id.birthdate_layout_reset_password);
            birthdateField = (CustomEditText) birthdateLayout.findViewById(R.id.birthdate_reset_password);

            buttonResetPassword = (Button) getView().findViewById(R.id.button_reset_password);

            activationLayout = (CustomTextInputLayout) getView().findViewById(R.id.activation_code_layout_reset_password);
            activationField = (CustomEditText) activationLayout.findViewById(R.id.activation_code_reset_password);

            passwordLayout = (CustomTextInputLayout) getView().findViewById(R.id.password_layout_reset_password);
            passwordField = (CustomEditText) passwordLayout.findViewById(R.id.password_reset_password);

            passwordAgainLayout = (CustomTextInputLayout) getView().findViewById(R.id.again_password_layout_reset_password);
            passwordAgainField = (CustomEditText) passwordAgainLayout.findViewById(R.id.again_password_reset_password);

            sendResetPassword = (Button) getView().findViewById(R.id.send_reset_password);

            // Starts on the first step. onRetrofitSubmitted relies on exactly one of the two
            // containers being visible.
            forgotPasswordLayout.setVisibility(View.VISIBLE);
            resetPasswordLayout.setVisibility(View.GONE);

            // The helper is given the password layout and the strength indicator; its only
            // callback here is onError, which increments the error counter.
            new PasswordHelper(getBaseActivity(), passwordLayout, passwordStrengthLayout, new ServiceListener<Void>() {
                @Override
                public void onFinish(Void response) {

                }

                @Override
                public void onError() {
                    eventCounter.pick_errorCount();
                }
            });
        }
    }

    @Override
    protected void designScreen() {
        buttonResetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onForgotPasswordButtonClicked();
            }
        });

        sendResetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onResetPasswordButtonClicked();
            }
        });

        birthdateField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Focusing the birthdate field forwards to the layout's click handler, so the
                // calendar dialog opens without a separate tap.
                if (hasFocus) {
                    birthdateLayout.callOnClick();
                }
            }
        });

        birthdateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonFunctions.getCalendarDialog(getBaseActivity(), ForgotPasswordFragment.this, birthdateField);
            }
        });

        emailPhoneField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Nothing is classified or validated while the field is empty, so the tag keeps
                // its previous value (possibly none).
                if (!emailPhoneField.getText().toString().isEmpty())
                    if (!emailPhoneField.getText().toString().contains("@")) {
                        emailPhoneField.setTag("mobile");

                        String tempText = emailPhoneField.getText().toString().replaceAll(" ", "");
                        if (!tempText.isEmpty()) {
                            tempText = tempText.replace(" ", "");

                            // Group the number as "XXX XXX XX XX..." once the field loses focus
                            if (!hasFocus && tempText.length() >= 10)
                                tempText = tempText.substring(0, 3) + " " + tempText.substring(3, 6) + " " + tempText.substring(6, 8) + " " + tempText.substring(8);

                            emailPhoneField.setText(tempText);
                        }

                        // Validation only reports errors on focus loss (the second argument). On
                        // focus gain the field is only reformatted.
                        validateMobileNumber(emailPhoneField.getText().toString(), !hasFocus);
                    } else {
                        emailPhoneField.setTag("email");
                        validateEmail(emailPhoneField.getText().toString(), !hasFocus);
                    }
            }
        });

        activationField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The tag is set to false before each edit and to true after it, so the check in
                // onTextChanged runs in the middle of every edit.
                activationField.setTag(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                activationLayout.setErrorEnabled(false);

                if ((boolean) activationField.getTag() == false){
                    // The button stays disabled until the code reaches
                    // Constants.MIN_ACTIVATION_CODE_CHARACTER_COUNT characters, even when no error
                    // is shown.
                    checkCanSubmit4ResetPassword(activationField.getText().toString().length() >= Constants.MIN_ACTIVATION_CODE_CHARACTER_COUNT);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                activationField.setTag(true);
            }
        });

        activationField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The missing-code error is written only when focus leaves the field. Gaining
                // focus does nothing.
                validateActivationCode(!hasFocus);
            }
        });

        passwordField.addTextChangedListener(new PasswordHelper.PasswordFieldWatcher(new PasswordHelper.PasswordFieldWatcher.OnAfterChangedListener() {
            @Override
            public void onAfterChanged(CustomEditText passwordField) {
                // Six characters is the length these watchers require before the reset button can
                // be enabled.
                checkCanSubmit4ResetPassword(passwordField.getText().toString().length() >= 6);
            }
        }));

        passwordAgainField.addTextChangedListener(new PasswordHelper.PasswordFieldWatcher(passwordAgainField, new PasswordHelper.PasswordFieldWatcher.OnAfterChangedListener() {
            @Override
            public void onAfterChanged(CustomEditText passwordAgainField) {
                // Typing in the repeat field clears its mismatch error. The comparison is made
                // again only when focus changes.
                passwordAgainLayout.setErrorEnabled(false);

                checkCanSubmit4ResetPassword(passwordAgainField.getText().toString().length() >= 6);
            }
        }));

        passwordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Re-evaluates the button with the default true, so the result depends only on
                // layout errors and empty fields.
                PasswordHelper.validatePassword(!hasFocus);
                checkCanSubmit4ResetPassword();
            }
        });

        passwordAgainField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Compares the two password entries and reports into passwordAgainLayout, then
                // re-evaluates the reset button.
                PasswordHelper.isEqualPasswords(passwordAgainLayout);
                checkCanSubmit4ResetPassword();
            }
        });

    }

    private void validateActivationCode(boolean focusOut) {
        if (focusOut) {
            // Shorter than the minimum sets the Turkish "enter the full code" message. Otherwise
            // the error is cleared with null, which checkCanSubmit4ResetPassword counts as no
            // error.
            if (activationField.getText().toString().length() < Constants.MIN_ACTIVATION_CODE_CHARACTER_COUNT)
                activationLayout.setError("Telefonunuza gönderilen aktivasyon kodunu eksiksiz giriniz.");
            else
                activationLayout.setError(null);

            checkCanSubmit4ResetPassword(activationField.getText().toString().length() >= Constants.MIN_ACTIVATION_CODE_CHARACTER_COUNT);
        }
    }

    public void validateEmail(String email, boolean focusOut) {
        if (focusOut) {
            // The error state is reset first, so the layout shows only this check's result.
            emailPhoneLayout.setErrorEnabled(false);

            // A null, empty or badly formatted address records an error event and shows the
            // enter_email message.
            if (email == null || email.isEmpty() || !CommonFunctions.isValidEmail(email)) {
                eventCounter.pick_errorCount("error_email_phone");
                emailPhoneLayout.setError(getResources().getString(R.string.enter_email));
            }

            checkCanSubmit();
        }
    }

    public void validateMobileNumber(String mobile, boolean focusOut) {
        if (focusOut) {
            emailPhoneLayout.setErrorEnabled(false);

            // An empty number shows enter_mobile, while a non-empty one that fails the later
            // checks shows invalid_mobile_email, and both record the same error event.
            if (mobile == null || mobile.isEmpty()) {
                eventCounter.pick_errorCount("error_email_phone");
                emailPhoneLayout.setError(getResources().getString(R.string.enter_mobile));
            } else if (mobile.replaceAll(" ", "").length() < 10 || !CommonFunctions.isValidMobile(mobile.replaceAll(" ", ""))) {
                eventCounter.pick_errorCount("error_email_phone");
                emailPhoneLayout.setError(getResources().getString(R.string.invalid_mobile_email));
            }

            checkCanSubmit();
        }
    }

    @Override
    public void onFragmentBeingClose() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void onForgotPasswordButtonClicked() {
        ForgotPasswordRequest forgotPasswordRequest = new ForgotPasswordRequest();
        // The type comes from the tag set by the contact field's focus listener ("mobile" or
        // "email"), and spaces are removed from the number before sending.
        forgotPasswordRequest.setType((String) emailPhoneField.getTag());
        forgotPasswordRequest.setTo(emailPhoneField.getText().toString().replaceAll(" ", ""));
        // The birthdate is read from the field's tag, not its displayed text.
        forgotPasswordRequest.setBirthdate((String) birthdateField.getTag());
        doRequest(getRequest_Impl().ForgotPassword(forgotPasswordRequest.getFieldMap()), getResponseListener());
    }

    private void onResetPasswordButtonClicked() {
        ForgotPasswordRequest forgotPasswordRequest = new ForgotPasswordRequest();
        forgotPasswordRequest.setCode(activationField.getText().toString());
        // The new password is taken from the repeat field.
        forgotPasswordRequest.setPassword(passwordAgainField.getText().toString());
        doRequest(getRequest_Impl().ResetPassword(forgotPasswordRequest.getFieldMap()), getResponseListener());
    }

    @Override
    public void onRetrofitSubmitted(DefaultResponse response) {
        // Both requests share one listener, so the visible step identifies which call answered. If
        // neither container is visible, the response is ignored.
        if (forgotPasswordLayout.getVisibility() == View.VISIBLE) {
            forgotPasswordSubmitted(response);
        } else if (resetPasswordLayout.getVisibility() == View.VISIBLE) {
            resetPasswordSubmitted(response);
        }
    }

    private void resetPasswordSubmitted(DefaultResponse response) {
        ResultFragment resultFragment = new ResultFragment();
        resultFragment.setResultType(Enums.Result.SUCCESS);
        resultFragment.setResultScreenType(Enums.ScreenType.custom);
        resultFragment.setTitle("Şifreniz başarılı bir şekilde değiştirildi");
        resultFragment.setSubText("Uygulamaya yeni şifrenizle giriş yapabilirsiniz.");
        resultFragment.setButton("Giriş Yap");
        resultFragment.setNavigationTheme(Enums.ThemeType.LIGHT);
        resultFragment.setButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchActivity(Fragments.login);
            }
        });
        startFragment(resultFragment);
    }

    public void forgotPasswordSubmitted(DefaultResponse response) {
        // Only a successful response for a "mobile" contact moves on to the code-and-password
        // step. Because of that switch, the next response is routed to resetPasswordSubmitted.
        if (response.isStatus() && emailPhoneField.getTag() != null && emailPhoneField.getTag().toString().equals("mobile")) {
            sendRakamEvent("forgotpassword");
            forgotPasswordLayout.setVisibility(View.GONE);
            resetPasswordLayout.setVisibility(View.VISIBLE);
        } else {
            // Every other case, whether an e-mail contact or a response whose status is false,
            // opens the forgot_password result screen with a login button.
            ResultFragment resultFragment = new ResultFragment();
            resultFragment.setResultType(Enums.Result.SUCCESS);
            resultFragment.setResultScreenType(Enums.ScreenType.forgot_password);
            resultFragment.setButton("Giriş Yap");
            resultFragment.setButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switchActivity(Fragments.login);
                }
            });

            // The address line is added only for the "email" tag and shows the field text as
            // entered.
            if ("email".equals(emailPhoneField.getTag()))
                resultFragment.setToText("Şifre sıfırlama linki e-posta(" + emailPhoneField.getText() + ") adresinize gönderilmiştir.");

            startFragment(resultFragment);
        }
    }

    @Override
    public void onRetrofitFailed(Throwable t) {
        super.onRetrofitFailed(t);
    }

    @Override
    public void onRetrofitSubmitError(ErrorResponse response) {
        // Server-reported errors are only counted. The screen, button state and visible step stay
        // unchanged.
        eventCounter.pick_errorCount();
    }

    @Override
    protected void onBackOnline() {

    }

    @Override
    protected void onAfterLogin() {

    }

    private void checkCanSubmit() {
        checkCanSubmit(true);
    }

    private void checkCanSubmit4ResetPassword() {
        checkCanSubmit4ResetPassword(true);
    }

    /**
     * Enables the first-step button only when defaultValue is true, neither layout reports an
     * error, and both contact and birthdate fields have text. An empty birthdate therefore keeps
     * it disabled even if the contact is valid.
     */
    private void checkCanSubmit(boolean defaultValue) {
        boolean hasError = emailPhoneLayout.getError() != null || birthdateLayout.getError() != null;
        boolean hasEmpty = emailPhoneField.getText().toString().isEmpty() || birthdateField.getText().toString().isEmpty();

        buttonResetPassword.setEnabled(defaultValue && !hasError && !hasEmpty);
    }

    /**
     * Same rule for the second step across the code, password and repeat fields. For example, a
     * code one character short is passed as false and keeps the button disabled even when no error
     * is shown.
     */
    private void checkCanSubmit4ResetPassword(boolean defaultValue) {
        boolean hasError = activationLayout.getError() != null || passwordLayout.getError() != null || passwordAgainLayout.getError() != null;
        boolean hasEmpty = activationField.getText().toString().isEmpty() || passwordField.getText().toString().isEmpty() || passwordAgainField.getText().toString().isEmpty();

        sendResetPassword.setEnabled(defaultValue && !hasError && !hasEmpty);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results other than RESULT_OK are ignored entirely, including the button re-check.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Results with request code 1000 are handed to the date-picker helper, which
                // writes into the birthdate field.
                case 1000:
                    CommonFunctions.resultOfDatePicker(intent, birthdateField);
                    break;
            }
            // Runs after any OK result, so a newly filled birthdate can enable the first-step
            // button.
            checkCanSubmit();
        }
    }
}
