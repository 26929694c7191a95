/*
 * Lets the user add a new bank account or, when an account was handed in through setAccount before
 * the screen is built, edit or delete that account. designScreen picks the mode from getAccount
 * and wires live IBAN formatting through a TextWatcher and a key listener that share the
 * isUserInput flag. It also validates each field when the field loses focus. addOrUpdateAccount
 * sends an add or update request built from the two fields, and removeAccount sends a delete by id
 * after confirmation; a successful call in either case leaves the screen through onBackPressed.
 * checkCanSubmit keeps the add button enabled only while both fields are filled and free of
 * errors.
 */
package com.oblelia.oblelia_mobile_android.settings.fragments.bank;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomEditText;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextInputLayout;
import com.oblelia.oblelia_mobile_android.helpers.dialog.PopupDialog;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.settings.models.requests.BankAccount;
import com.oblelia.oblelia_mobile_android.settings.models.responses.SettingsResponse;

import retrofit2.Call;

public class AddBankAccountFragment extends BaseFragment<SettingsResponse> {
    private static AddBankAccountFragment instance;
    private CustomEditText nameField;
    private CustomEditText ibanField;
    private CustomTextInputLayout nameLayout;
    private CustomTextInputLayout ibanLayout;
    private CustomButton addAccountButton;
    private CustomButton removeAccountButton;
    private BankAccount account;

    /**
     * Set true at the start of every key event and cleared on key-down of delete, enter or a long
     * press; the IBAN watcher reformats only while it is true. It starts true, so text set in code
     * before any key press, such as a preloaded IBAN, is formatted as well.
     */
    private boolean isUserInput = true;

    public AddBankAccountFragment() {
        setScreenInfo(Fragments.addBankAccount);
        setLayoutId(R.layout.fragment_add_bank_account);
    }


    @Override
    protected void setAnalyticsParams() {
        setEventCategory4GA("Banking");
    }

    @Override
    protected void initializeScreenObjects() {
        nameField = (CustomEditText) getView().findViewById(R.id.name_add_bank_account);
        ibanField = (CustomEditText) getView().findViewById(R.id.iban_add_bank_account);
        nameLayout = (CustomTextInputLayout) getView().findViewById(R.id.name_layout_add_bank_account);
        ibanLayout = (CustomTextInputLayout) getView().findViewById(R.id.iban_layout_add_bank_account);
        addAccountButton = (CustomButton) getView().findViewById(R.id.add_account_button_bank_accounts);
        removeAccountButton = (CustomButton) getView().findViewById(R.id.remove_account_button_bank_accounts);
    }

    @Override
    protected void designScreen() {
        nameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the name error; the empty check runs again only when the field
                // loses focus.
                nameLayout.setErrorEnabled(false);
            }
        });
        nameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Acts only on losing focus. In edit mode the add button is hidden, so leaving a
                // field with both fields non-empty is what saves the changes.
                if (!hasFocus) {
                    validateAccountName();
                    if (getAccount() != null && !getEditTextString(nameField).isEmpty() && !getEditTextString(ibanField).isEmpty()) addOrUpdateAccount();
                }
            }
        });
        ibanField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same rule as the name field: validate, then save straight away in edit mode when
                // both fields hold text.
                if (!hasFocus) {
                    validateIban();
                    if (getAccount() != null && !getEditTextString(nameField).isEmpty() && !getEditTextString(ibanField).isEmpty()) addOrUpdateAccount();
                }
            }
        });
        ibanField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing is touched once the hosting activity is finishing.
                if (!getBaseActivity().isFinishing()) {
                    ibanLayout.setErrorEnabled(false);
                    if (isUserInput) {
                        // More than 26 non-space characters cuts the text to its first 32 raw
                        // characters, spaces included. For example, a 35-character string holding
                        // 28 non-space characters keeps its first 32 characters. That setText
                        // re-enters this watcher.
                        if (s.toString().replaceAll(" ", "").length() > 26) {
                            ibanField.setText(s.subSequence(0, Math.min(32, s.length())));
                        }
                        // Reads the field again because the truncation above may have replaced its
                        // text, then collapses double spaces before formatting.
                        String pureIban = ibanField.getText().toString().replaceAll("  ", " ");
                        designIban(pureIban);
                        checkCanSubmit();
                    }
                }
            }
        });
        // Returning false on key-down lets the field still handle the key after the flag has been
        // set.
        ibanField.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                isUserInput = true;
                // Key-up events other than back are consumed. Only key-down decides whether the
                // next text change is reformatted.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    return keyCode != KeyEvent.KEYCODE_BACK;
                }
                // Deleting, enter and long presses must not trigger IBAN reformatting
                if (event.isLongPress() || keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_ENTER) {
                    isUserInput = false;
                }
                return false;
            }
        });
        // The mode is chosen once here, so setAccount must be called before the screen is
        // designed. Edit mode hides the add button and preloads both fields, and the preloaded
        // IBAN passes through the formatting watcher because isUserInput starts true.
        if (getAccount() == null) {
            addAccountButton.setVisibility(View.VISIBLE);
            removeAccountButton.setVisibility(View.GONE);
        } else {
            addAccountButton.setVisibility(View.GONE);
            removeAccountButton.setVisibility(View.VISIBLE);
            nameField.setText(getAccount().getName());
            ibanField.setText(getAccount().getIban());
        }
        addAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In add mode getAccount is null, so this creates a new account rather than
                // updating one.
                addOrUpdateAccount();
            }
        });
        removeAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askAreYouSure();
            }
        });
    }

    /**
     * Edit mode changes the held account object in place before sending it. A successful call
     * closes the screen. A transport failure shows an error and restores the held account.
     */
    private void addOrUpdateAccount() {
        Call<DefaultResponse> callAction;
        final BankAccount heldAccount = getAccount();
        // The old values are captured before the held object is overwritten below, so a transport
        // failure can put them back.
        final String oldName = heldAccount != null ? heldAccount.getName() : null;
        final String oldIban = heldAccount != null ? heldAccount.getIban() : null;
        // Edit mode writes the field values into the same object the caller passed to setAccount
        // and builds the update request from it.
        if (getAccount() != null) {
            BankAccount request = getAccount();
            request.setName(getEditTextString(nameField));
            request.setIban(getEditTextString(ibanField));
            callAction = getRequest_Impl().updateAccount(request.getFieldMap());
        } else {
            // Add mode builds a fresh account from the two fields only.
            BankAccount request = new BankAccount();
            request.setName(getEditTextString(nameField));
            request.setIban(getEditTextString(ibanField));
            callAction = getRequest_Impl().addAccount(request.getFieldMap());
        }
        // Add and update send the same analytics event.
        sendRakamEvent("banking_add_account");
        doRequest(callAction, new ResponseListener<DefaultResponse>() {
            @Override
            public void onRetrofitSubmitted(DefaultResponse response) {
                onBackPressed();
            }

            @Override
            public void onRetrofitFailed(Throwable throwable) {
                // Transport failure restores the held object, so the list screen's copy is not
                // left showing unsaved values.
                if (heldAccount != null) {
                    heldAccount.setName(oldName);
                    heldAccount.setIban(oldIban);
                }
                activity.send2StatusView(-1, "Banka hesap bilgileri kaydedilirken bir hata oluştu.");
            }

            @Override
            public void onRetrofitSubmitError(ErrorResponse response) {
                // A server-reported error goes to the base handler and shows the server's own
                // message. The held account keeps the edited values here.
                AddBankAccountFragment.this.onRetrofitSubmitError(response);
                activity.send2StatusView(-1, response.getMessage());
            }
        });
    }

    /**
     * Deletes by getAccount().getId(), so an account must be held; it is reached only through the
     * remove button, which is visible only in edit mode. Success posts status 1 with a message and
     * leaves the screen, and both failure kinds post status -1 with the same error text.
     */
    private void removeAccount() {
        sendRakamEvent("banking_remove_account");
        doRequest(getRequest_Impl().removeAccount(getAccount().getId()), new ResponseListener<DefaultResponse>() {
            @Override
            public void onRetrofitSubmitted(DefaultResponse response) {
                activity.send2StatusView(1, "Banka hesap bilgileriniz başarıyla silindi.");
                onBackPressed();
            }

            @Override
            public void onRetrofitFailed(Throwable throwable) {
                activity.send2StatusView(-1, "Banka hesap bilgileri silinirken bir hata oluştu.");
            }

            @Override
            public void onRetrofitSubmitError(ErrorResponse response) {
                AddBankAccountFragment.this.onRetrofitSubmitError(response);
                activity.send2StatusView(-1, "Banka hesap bilgileri silinirken bir hata oluştu.");
            }
        });
    }

    /**
     * Clears any earlier error, then flags an empty name with its message and counts it through
     * eventCounter. It ends by refreshing the add button state.
     */
    private void validateAccountName() {
        nameLayout.setErrorEnabled(false);
        if (getEditTextString(nameField).isEmpty()) {
            eventCounter.pick_errorCount();
            nameLayout.setError(getString(R.string.error_empty_bank_account_name));
        }
        checkCanSubmit();
    }

    /**
     * Same pattern as the name check. Only emptiness is checked here, not the IBAN's format or
     * length.
     */
    private void validateIban() {
        ibanLayout.setErrorEnabled(false);
        if (getEditTextString(ibanField).isEmpty()) {
            eventCounter.pick_errorCount();
            ibanLayout.setError(getString(R.string.error_empty_bank_account_iban));
        }
        checkCanSubmit();
    }

    /**
     * The view tag guards against recursion, because the setText inside re-enters
     * afterTextChanged. For example, the user types a character with the tag null, so the text is
     * spaced by addSpacesForIban and the tag becomes true. The nested pass then sees true, only
     * resets the tag to false and sets no text, so the next keystroke formats again. Empty text is
     * never formatted and just clears the tag.
     */
    private void designIban(String pureIban) {
        Boolean isSetByMe = (Boolean) ibanField.getTag();
        if (pureIban.length() != 0 && (isSetByMe == null || !isSetByMe)) {
            pureIban = CommonFunctions.addSpacesForIban(pureIban);
            ibanField.setTag(true);
            ibanField.setText(pureIban);
            // Puts the cursor after the replaced text so typing continues at the end.
            ibanField.setSelection(ibanField.length());
        } else {
            ibanField.setTag(false);
        }
    }

    /**
     * Enabled only when neither field reports an error and both hold text; for example, a filled
     * name with an empty IBAN disables the button.
     */
    private void checkCanSubmit() {
        boolean hasError = nameField.getError() != null || ibanField.getError() != null;
        boolean hasEmpty = nameField.getText().toString().isEmpty() || ibanField.getText().toString().isEmpty();
        addAccountButton.setEnabled(!(hasError || hasEmpty));
    }

    @Override
    public void initializeTabBar() {
        // The support item is added only when a navigation bar exists; tapping it logs an event
        // and opens the live chat screen.
        if (navigationBar != null) {
            navigationBar.getRightNavigationBarItem().setText(getString(R.string.support_link_string)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendEvent("OpenSupport", "FromAddBankAccount");
                    getLiveChatScreen();
                }
            });
            navigationBar.create();
        }
    }

    @Override
    public void onResume() {
        // Rebuilds the navigation bar item and clears focus before the base resume runs.
        initializeTabBar();
        getRootView().clearFocus();
        super.onResume();
    }

    @Override
    public void onFragmentBeingClose() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onBackOnline() {

    }

    @Override
    protected void onAfterLogin() {

    }

    /**
     * Must be called before the view is built; a non-null account switches the screen into edit
     * mode.
     */
    public void setAccount(BankAccount account) {
        this.account = account;
    }

    public BankAccount getAccount() {
        return account;
    }

    /**
     * Builds the reversed-confirm popup. Cancel only dismisses it, while yes dismisses it and then
     * calls removeAccount.
     */
    public void askAreYouSure() {
        PopupDialog confirmationRemoveAccount = new PopupDialog(getContext(), PopupDialog.PopUpType.ReversedConfirm);
        confirmationRemoveAccount.setTitle(R.string.remove_account_title);
        confirmationRemoveAccount.setDescription(R.string.confirmation_remove_account);
        confirmationRemoveAccount.initNegativeButtonListener(R.string.cancel2, new PopupDialog.NegativeButtonClickListener() {
            @Override
            public void onClick(View view) {
                confirmationRemoveAccount.dismiss();
            }
        });
        confirmationRemoveAccount.initPositiveButtonListener(R.string.yes, new PopupDialog.PositiveButtonClickListener() {
            @Override
            public void onClick(View view) {
                confirmationRemoveAccount.dismiss();
                removeAccount();
            }
        });
    }
}
