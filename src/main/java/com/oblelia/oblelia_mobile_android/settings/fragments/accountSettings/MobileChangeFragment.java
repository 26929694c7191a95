/*
 * Lets the user replace the account's mobile number after entering the new number and the account
 * password. Focus and text listeners on the number field keep its text in shape: spaces are
 * stripped while editing, digits are grouped on focus loss, a leading zero is dropped and input
 * stops at ten characters. Validation runs on focus loss, first locally and then on the server,
 * and checkCanSubmit recomputes the button after each step. The field's tag, shared by the focus
 * listener and the watcher, marks text the code sets itself. Submitting sends the change, then the
 * activation send, whose success opens the activation screen.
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
import com.oblelia.oblelia_mobile_android.settings.fragments.activation.MobileActivationFragment;
import com.oblelia.oblelia_mobile_android.settings.models.requests.MobileChangeRequest;

public class MobileChangeFragment extends SettingsFragments<DefaultResponse> {
    private CustomTextInputLayout mobileLayout;
    private CustomEditText mobileField;
    private CustomTextInputLayout passwordLayout;
    private CustomEditText passwordField;
    private CustomButton changeMobile_button;

    public MobileChangeFragment() {
        setScreenInfo(Fragments.mobileChange);
        setLayoutId(R.layout.fragment_mobile_change);
    }

    @Override
    protected void setAnalyticsParams() {
    }

    @Override
    protected void initializeScreenObjects() {
        mobileLayout = (CustomTextInputLayout) getView().findViewById(R.id.mobile_layout_mobilechange);
        passwordLayout = (CustomTextInputLayout) getView().findViewById(R.id.password_layout_mobilechange);
        mobileField = (CustomEditText) getView().findViewById(R.id.mobile_mobilechange);
        passwordField = (CustomEditText) getView().findViewById(R.id.password_mobilechange);
        changeMobile_button = (CustomButton) getView().findViewById(R.id.changemobile_button);
    }

    @Override
    protected void designScreen() {
        // Formatting and validation of the number happen on focus change, not on every keystroke,
        // while the password field only triggers a recheck of the button when it loses focus.
        mobileField.setOnFocusChangeListener(new MobileFieldFocusListener());
        passwordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus)
                    checkCanSubmit();
            }
        });

        mobileField.addTextChangedListener(new MobileFieldWatcher());

        changeMobile_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces from the grouped display are removed before sending, so "532 123 45 67"
                // goes out as "5321234567"; the password is sent exactly as typed.
                MobileChangeRequest mobileChangeRequest = new MobileChangeRequest();
                mobileChangeRequest.setNumber(mobileField.getText().toString().replaceAll(" ", ""));
                mobileChangeRequest.setPassword(passwordField.getText().toString());

                // A failed status from the first call does nothing visible. Submit errors and
                // transport failures reach the fragment's listener.
                doRequest(getRequest_Impl().changeMobile(mobileChangeRequest.getFieldMap()), new ResponseListener<DefaultResponse>() {
                    @Override
                    public void onRetrofitSubmitted(DefaultResponse response) {
                        // A null response is handled like a false status, so the activation send
                        // is skipped.
                        if (response != null && response.isStatus()) {
                            doRequest(getRequest_Impl().sendMobileActivation(), getResponseListener());
                        }
                    }

                    @Override
                    public void onRetrofitSubmitError(ErrorResponse response) {
                        getResponseListener().onRetrofitSubmitError(response);
                    }

                    @Override
                    public void onRetrofitFailed(Throwable throwable) {
                        getResponseListener().onRetrofitFailed(throwable);
                    }
                });
            }
        });
    }

    /**
     * Runs its checks only when focusOut is false, which is what the focus listener passes on
     * focus loss; a true value makes the call do nothing. Each local rejection sets an error on
     * the number layout, which keeps the button disabled through checkCanSubmit.
     */
    public void validateMobileNumber(String mobile, boolean focusOut) {
        if (!focusOut) {
            if (mobile != null && !mobile.isEmpty()) {
                // Spaces are removed before counting, so "532 12" counts as five digits and fails
                // here; ten digits are needed before the pattern check and the server check run.
                if (mobile.replaceAll(" ", "").length() < 10)
                    mobileLayout.setError(getResources().getString(R.string.invalid_mobile));
                else if (!CommonFunctions.isValidMobile(mobile.replaceAll(" ", "")))
                    mobileLayout.setError(getResources().getString(R.string.invalid_mobile));
                else if (getBaseActivity() != null) {
                    // The server check is asynchronous, so the checkCanSubmit below runs before
                    // the answer arrives. The button state is recomputed when the answer arrives.
                    getApiService().getFieldValidate(new ValidateRequest("mobile", mobile.replaceAll("\\s", "")), new ValidatationListener<Void>(getContext(), mobileLayout, new ServiceListener<Void>() {
                        @Override
                        public void onFinish(Void done) {
                            checkCanSubmit();
                        }

                        @Override
                        public void onError() {
                            // Server rejections are counted under "phone_number" before the button
                            // is rechecked.
                            MobileChangeFragment.this.eventCounter.pick_errorCount("phone_number");
                            checkCanSubmit();
                        }
                    }));
                }
            } else
                mobileLayout.setError(getResources().getString(R.string.enter_mobile));
            // Runs in every branch, including the empty and locally invalid cases, so a fresh
            // local error disables the button at once.
            checkCanSubmit();
        }
    }

    @Override
    public void initializeTabBar() {
        // Only configures the bar when one is attached; create() is called last, after all three
        // items are set.
        if (navigationBar != null) {
            navigationBar.setTheme(Enums.ThemeType.DARK);
            navigationBar.getLeftNavigationBarItem().setFontIcon("back")
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });

            navigationBar.getCenterNavigationBarItem().setText("Telefon Değiştirme");

            navigationBar.getRightNavigationBarItem().setText(getString(R.string.support_link_string)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendEvent("OpenSupport", "FromMobileChange");
                    getLiveChatScreen();
                }
            });

            navigationBar.create();
        }
    }

    @Override
    public void onResume() {
        // The bar is rebuilt on each resume. Clearing focus from the root takes it off any focused
        // field, which runs that field's focus-loss handling, and the check that follows disables
        // the button while either field is empty.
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

    /**
     * A response with a true status opens activation. This listener also receives the activation
     * send, not the change call.
     */
    @Override
    public void onRetrofitSubmitted(DefaultResponse response) {
        if (response != null && response.isStatus())
            startFragment(new MobileActivationFragment());
    }

    private void checkCanSubmit() {
        // The button needs no error on either layout and text in both fields; no length or format
        // check is made here, so those only count once they show up as layout errors.
        boolean anyErrors = mobileLayout.getError() != null || passwordLayout.getError() != null;
        boolean anyEmpty = mobileField.getText().toString().isEmpty() || passwordField.getText().toString().isEmpty();
        changeMobile_button.setEnabled(!anyErrors && !anyEmpty);
    }

    /**
     * Switches the number between its unspaced form while focused and its grouped form while not,
     * and validates it on focus loss.
     */
    private class MobileFieldFocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            String tempText = "";
            // An empty field is left untouched but is still validated on focus loss, which reports
            // the missing number.
            String tempText2 = mobileField.getText().toString().replaceAll(" ", "");

            if (!tempText2.isEmpty()) {
                if (hasFocus) {
                    tempText = tempText2.replace(" ", "");
                } else {
                    // Group the digits as "XXX XXX XX XX" while the field is not being edited
                    int grouped = 0;
                    // Each group is added only when more digits follow it, so no trailing space
                    // appears: "5321234567" becomes "532 123 45 67", "53212" becomes "532 12" and
                    // "532" stays as it is; grouped marks where the remaining tail starts.
                    if (tempText2.length() > 3) {
                        tempText = tempText + tempText2.substring(0, 3) + " ";
                        grouped = 3;
                    }
                    if (tempText2.length() > 6) {
                        tempText = tempText + tempText2.substring(3, 6) + " ";
                        grouped = 6;
                    }
                    if (tempText2.length() > 8) {
                        tempText = tempText + tempText2.substring(6, 8) + " ";
                        grouped = 8;
                    }
                    tempText = tempText + tempText2.substring(grouped);
                }
                // Tag marks the next text change as programmatic so the watcher skips it
                mobileField.setTag(true);
                mobileField.setText(tempText);
            }
            if (!hasFocus)
                validateMobileNumber(mobileField.getText().toString(), false);
            else
                mobileField.setSelection(mobileField.length());
        }
    }

    /**
     * Only afterTextChanged does any work; the other two callbacks are empty.
     */
    private class MobileFieldWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A null tag and a true tag both skip this pass and reset the tag to false, so the
            // first text change and every change set by this code are ignored.
            if (mobileField.getTag() == null || (Boolean) mobileField.getTag()) {
                mobileField.setTag(false);
                return;
            }

            String tempText = mobileField.getText().toString();

            // A leading zero is cut off, so typing "0532" leaves "532"; the replacement is flagged
            // so it is not processed again.
            if (mobileField.getText().toString().startsWith("0")) {
                mobileField.setTag(true);
                mobileField.setText(tempText.substring(1));
            } else if (mobileField.getText().toString().replaceAll(" ", "").length() >= 10) {
                mobileField.setTag(true);
                mobileField.setText(tempText.substring(0, 10));

                View nextView = getRootView().findViewById(mobileField.getNextFocusForwardId());
                nextView.requestFocus();
            }
        }
    }
}
