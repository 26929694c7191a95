/*
 * Lets the user change the account password through an old-password field, a new-password field
 * and a repeat field. A PasswordHelper is built around the new-password layout and the strength
 * panel, and its static checks are called on focus and text changes; every such listener then
 * calls checkCanSubmit to recompute the button. Submitting sends the old and new passwords. A
 * submitted response swaps the form for a success view whose button returns to the profile, while
 * a submit error shows the server message and disables the button.
 */
package com.oblelia.oblelia_mobile_android.settings.fragments.accountSettings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.PasswordHelper;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.fragments.SettingsFragments;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomEditText;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextInputLayout;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ServiceListener;
import com.oblelia.oblelia_mobile_android.helpers.models.NoDataContent;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;

public class PasswordChangeFragment extends SettingsFragments<DefaultResponse> {

    private static PasswordChangeFragment instance;

    private CustomTextInputLayout oldPasswordLayout;
    private CustomTextInputLayout newPasswordLayout;
    private CustomTextInputLayout newPasswordAgainLayout;

    private LinearLayout passwordStrengthLayout;

    private CustomEditText oldPasswordField;
    private CustomEditText newPasswordField;
    private CustomEditText newPasswordAgainField;

    private CustomButton changePassword_button;

    public PasswordChangeFragment() {
        setScreenInfo(Fragments.changePassword);
        setLayoutId(R.layout.fragment_password_change);
    }

    @Override
    protected void setAnalyticsParams() {
    }

    @Override
    protected void initializeScreenObjects() {
        passwordStrengthLayout = (LinearLayout) getView().findViewById(R.id.password_strength);

        oldPasswordLayout = (CustomTextInputLayout) getView().findViewById(R.id.oldpassword_layout_passwordchange);
        newPasswordLayout = (CustomTextInputLayout) getView().findViewById(R.id.password_layout_passwordchange);
        newPasswordAgainLayout = (CustomTextInputLayout) getView().findViewById(R.id.newpassword2_layout_passwordchange);

        oldPasswordField = (CustomEditText) getView().findViewById(R.id.oldpassword_passwordchange);
        newPasswordField = (CustomEditText) getView().findViewById(R.id.password_passwordchange);
        newPasswordAgainField = (CustomEditText) getView().findViewById(R.id.newpassword2_passwordchange);

        changePassword_button = (CustomButton) getView().findViewById(R.id.changepassword_button);

        // The helper is not kept in a field; its onError callback counts an error event and its
        // onFinish does nothing.
        new PasswordHelper(getBaseActivity(), newPasswordLayout, passwordStrengthLayout, new ServiceListener<Void>() {
            @Override
            public void onFinish(Void object) {

            }

            @Override
            public void onError() {
                eventCounter.pick_errorCount();
            }
        });
    }

    @Override
    protected void designScreen() {
        // The strength panel starts hidden.
        passwordStrengthLayout.setVisibility(View.GONE);

        oldPasswordField.addTextChangedListener(new PasswordHelper.PasswordFieldWatcher(new PasswordHelper.PasswordFieldWatcher.OnAfterChangedListener() {
            @Override
            public void onAfterChanged(CustomEditText passwordEditText) {
                // The edited field must have at least six characters for this call to allow the
                // button, so an old password of five characters keeps it off; listeners that call
                // checkCanSubmit() without an argument pass true, so this length rule holds only
                // until the next such call.
                checkCanSubmit(passwordEditText.getText().toString().length() >= 6);
            }
        }));

        newPasswordField.addTextChangedListener(new PasswordHelper.PasswordFieldWatcher(new PasswordHelper.PasswordFieldWatcher.OnAfterChangedListener() {
            @Override
            public void onAfterChanged(CustomEditText passwordEditText) {
                checkCanSubmit(passwordEditText.getText().toString().length() >= 6);
            }
        }));

        newPasswordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The helper is told whether focus was just lost, then the button is rechecked.
                PasswordHelper.validatePassword(!hasFocus);
                checkCanSubmit();
            }
        });

        newPasswordAgainField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The repeat field is compared with the new password both on focus change and
                // after each edit, so a mismatch is checked while typing.
                PasswordHelper.isEqualPasswords(newPasswordAgainLayout);
                checkCanSubmit();
            }
        });

        newPasswordAgainField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                PasswordHelper.isEqualPasswords(newPasswordAgainLayout);
                checkCanSubmit();
            }
        });

        changePassword_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed before the request; both passwords are sent as typed and
                // the response goes to the fragment's listener.
                getBaseActivity().closeKeyboard(getRootView());

                doRequest(getRequest_Impl().changePassword(oldPasswordField.getText().toString(), newPasswordField.getText().toString()), getResponseListener());
            }
        });
    }

    @Override
    public void initializeTabBar() {
        if (navigationBar != null) {
            navigationBar.getCenterNavigationBarItem().setText("Hesap Ayarları");

            navigationBar.getRightNavigationBarItem().setText(getString(R.string.support_link_string)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendEvent("OpenSupport", "FromPasswordChange");
                    getLiveChatScreen();
                }
            });
            navigationBar.create();
        }
    }

    /**
     * Describes the success content shown by onRetrofitSubmitted. Its button opens the profile and
     * then calls finishAffinity, which finishes this activity and those below it in the same task.
     */
    @Override
    public void designNoDataView() {
        NoDataContent noDataContent = getNoDataContent();
        noDataContent.setTitle("Şifre Değiştirme Başarılı");
        noDataContent.setDescription("Şifre değiştirme isteğiniz başarıyla gerçekleştirilmiştir.");
        noDataContent.setImageResId(R.drawable.success);
        noDataContent.setButtonText("Profilime Geri Dön");
        noDataContent.setButtonTextColor(R.color.blue);
        noDataContent.setButtonBackground(R.drawable.button_transparent_bg_border);
        noDataContent.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBaseActivity().openProfileFragment();
                getBaseActivity().finishAffinity();
            }
        });
    }

    @Override
    public void onResume() {
        // The parent runs first, then focus is cleared and the button state set, so the button
        // starts disabled while any field is empty.
        super.onResume();
        getRootView().clearFocus();
        checkCanSubmit();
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
        // The response is not inspected: any submitted response builds the success content first
        // and then shows it in place of the form.
        initializeNoDataView();
        showNoDataView(true);
    }

    @Override
    public void onRetrofitSubmitError(ErrorResponse response) {
        // The server message goes to the activity's status view, and the button stays disabled
        // until an edit or focus change calls checkCanSubmit again.
        activity.send2StatusView(-1, response.getMessage());

        changePassword_button.setEnabled(false);
    }

    private void checkCanSubmit() {
        checkCanSubmit(true);
    }

    /**
     * Enables the button only when defaultState is true, no layout has an error, all three fields
     * have text and the repeat matches the new password exactly; with "secret1" and "secret2"
     * isEqualPass is false and the button stays off.
     */
    private void checkCanSubmit(boolean defaultState) {
        boolean anyErrors = oldPasswordLayout.getError() != null || newPasswordLayout.getError() != null || newPasswordAgainLayout.getError() != null;

        boolean anyEmpty = oldPasswordField.getText().toString().isEmpty() || newPasswordField.getText().toString().isEmpty() || newPasswordAgainField.getText().toString().isEmpty();

        boolean isEqualPass = newPasswordField.getText().toString().equals(newPasswordAgainField.getText().toString());

        changePassword_button.setEnabled(defaultState && !anyErrors && !anyEmpty && isEqualPass);
    }
}
