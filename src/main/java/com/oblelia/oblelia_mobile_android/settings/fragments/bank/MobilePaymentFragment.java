/*
 * Runs the mobile payment screen: on resume it loads the operator list and a stored number, fills
 * the spinner and preselects the operator named by the screen's content id. Operator choice, price
 * edits and mobile-field focus changes all feed checkCanSubmit, which enables the submit button
 * only when every input is present and free of errors. The mobile field shows bare digits while
 * focused and 3-3-2-rest groups once focus leaves, and a tag flag tells the text watcher to skip
 * changes the code makes itself. Submitting sends the number without spaces, the price and the
 * operator id, and the reply opens a success or error result screen.
 */
package com.oblelia.oblelia_mobile_android.settings.fragments.bank;

import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.adapters.CustomSpinnerAdapter;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomEditText;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextInputLayout;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ServiceListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ValidatationListener;
import com.oblelia.oblelia_mobile_android.helpers.models.NoDataContent;
import com.oblelia.oblelia_mobile_android.helpers.models.requests.ValidateRequest;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.settings.fragments.ResultFragment;
import com.oblelia.oblelia_mobile_android.settings.models.MobileOperator;
import com.oblelia.oblelia_mobile_android.settings.models.responses.MobilePaymentDetailResponse;

public class MobilePaymentFragment extends BaseFragment<DefaultResponse> {

    private AppCompatSpinner operatorSpinner;
    /**
     * Holds the operators from getOperatorList, is told the selected position in onItemSelected,
     * and maps a content id back to a position in onResume.
     */
    private CustomSpinnerAdapter<MobileOperator> spinnerAdapter;
    private CustomTextInputLayout mobileLayout;
    private CustomEditText mobileField;
    private CustomTextView commissionField;
    /**
     * Amount text, sent as typed; both its error state and its emptiness gate the submit button.
     */
    private CustomEditText price;
    private CustomButton submitButton;

    /**
     * The screen info and layout id set here are used by BaseFragment before any view exists.
     */
    public MobilePaymentFragment() {
        setScreenInfo(Fragments.mobilePayment);
        setLayoutId(R.layout.fragment_mobile_payment);
    }

    @Override
    protected void setAnalyticsParams() {
        setEventCategory4GA("Banking");
    }

    @Override
    protected void initializeScreenObjects() {
        // Without a view the fields stay null, and designScreen and the listeners dereference
        // them, so this has to run after the layout is inflated.
        if (getView() != null) {
            operatorSpinner = getView().findViewById(R.id.operator_list_mobile_payment);
            mobileLayout = getView().findViewById(R.id.mobile_layout_mobile_payment);
            mobileField = getView().findViewById(R.id.mobile_mobile_payment);
            commissionField = getView().findViewById(R.id.comission_mobile_payment);
            price = getView().findViewById(R.id.price_mobile_payment);
            submitButton = getView().findViewById(R.id.send_button_mobile_payment);
        }
    }

    @Override
    public void initializeTabBar() {
        if (navigationBar != null) {
            navigationBar.getRightNavigationBarItem()
                    .setText(getString(R.string.support_link_string))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Records a support-opening analytics event, then opens the live chat
                            // screen.
                            sendEvent("OpenSupport", "FromAccountHistory");
                            getLiveChatScreen();
                        }
                    });
            navigationBar.create();
        }
    }

    @Override
    protected void designScreen() {
        // The adapter starts empty; initSpinner fills it once the operator list arrives in
        // onResume.
        spinnerAdapter = new CustomSpinnerAdapter<>(getBaseActivity());
        operatorSpinner.setAdapter(spinnerAdapter);
        operatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MobileOperator mobileOperator = (MobileOperator) parent.getSelectedItem();
                // A null selection is ignored, leaving the commission text and the submit state
                // unchanged.
                if (mobileOperator != null) {
                    eventCounter.setValues("operator", mobileOperator.getName());
                    commissionField.setText(CommonFunctions.StringFormat(getContext(), R.string.mobile_payment_comission, mobileOperator.getCommission()));
                    spinnerAdapter.setSelectedItemId(position);
                    checkCanSubmit();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                checkCanSubmit();
            }
        });
        price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rechecks the submit state on every edit, then keeps the cursor at the end;
                // setting the selection does not change the text, so this watcher is not
                // re-entered.
                checkCanSubmit();
                price.setSelection(price.getText().toString().length());
            }
        });
        // The watcher trims raw input while the focus listener regroups and validates; both rely
        // on the shared tag flag.
        mobileField.addTextChangedListener(new MobileFieldWatcher());
        mobileField.setOnFocusChangeListener(new MobileFieldFocusListener());
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces from the grouped display are removed before sending. The operator id
                // comes from the adapter's selected item, set in onItemSelected, and is read with
                // no null check, relying on checkCanSubmit having required a spinner selection.
                // This fragment's DefaultResponse handlers are onRetrofitSubmitted and
                // onRetrofitFailed below.
                doRequest(getRequest_Impl().payMobilePayment(mobileField.getText().toString().replaceAll(" ",""), price.getText().toString(),
                        spinnerAdapter.getSelectedItem().getId()), getResponseListener());
            }
        });
    }

    /**
     * Does nothing unless focusOut is true. Checks stop at the first failure, each counting an
     * error: empty input, fewer than 10 digits once spaces are removed, then
     * CommonFunctions.isValidMobile. For example "532 123 4" has 7 digits, so it gets
     * invalid_mobile with no server call. Only input passing all three goes to getFieldValidate.
     */
    public void validateMobileNumber(String mobile, boolean focusOut) {
        if (focusOut) {
            if (mobile == null || (mobile.isEmpty())) {
                eventCounter.pick_errorCount();
                mobileLayout.setError(getResources().getString(R.string.enter_mobile));
            } else if (mobile.replaceAll(" ","").length() < 10) {
                eventCounter.pick_errorCount();
                mobileLayout.setError(getResources().getString(R.string.invalid_mobile));
            } else if (!CommonFunctions.isValidMobile(mobile.replaceAll(" ",""))) {
                eventCounter.pick_errorCount();
                mobileLayout.setError(getResources().getString(R.string.invalid_mobile));
            } else {
                if (getBaseActivity() != null) {
                    // The request carries the number with all whitespace removed and the listener
                    // is given mobileLayout; success and failure both recheck the submit state
                    // when the reply arrives, and failure also counts an error.
                    getApiService().getFieldValidate(new ValidateRequest("mobile", mobile.replaceAll("\\s",""), false), new ValidatationListener<Void>(getContext(), mobileLayout,
                            new ServiceListener<Void>() {
                                @Override
                                public void onFinish(Void response) {
                                    checkCanSubmit();
                                }

                                @Override
                                public void onError() {
                                    eventCounter.pick_errorCount();
                                    checkCanSubmit();
                                }
                            }));
                }
                checkCanSubmit();
            }
            // Runs after every branch, so an error set above disables the button at once instead
            // of waiting for the server.
            checkCanSubmit();
        }
    }

    /**
     * With focus, spaces are stripped so the raw digits can be edited; without focus, the digits
     * are regrouped, e.g. "5321234567" becomes "532 123 45 67" and "5321234" becomes "532 123 4".
     * An empty field is left untouched.
     */
    private void designMobile(boolean hasFocus){
        String tempText = "";
        String mobile = mobileField.getText().toString().replaceAll(" ","");
        if (!mobile.isEmpty()) {
            if (hasFocus) {
                tempText = mobile.replace(" ","");
            }else{
                // Each full group is added once enough digits exist, and a partial group is kept
                // as it is. The tail after the eighth digit is appended only when more than eight
                // are present.
                if (mobile.length() > 2) {
                    tempText = tempText + mobile.substring(0, 3) + " ";
                } else {
                    tempText = mobile;
                }
                if (mobile.length() > 5) {
                    tempText = tempText + mobile.substring(3, 6) + " ";
                } else if (mobile.length() > 3) {
                    tempText = tempText + mobile.substring(3);
                }
                if (mobile.length() > 7)
                    tempText = tempText + mobile.substring(6, 8) + " " + mobile.substring(8);
                else if (mobile.length() > 6)
                    tempText = tempText + mobile.substring(6);
            }

            // Without this flag the watcher would see 10 digits in "532 123 45 67" and cut the raw
            // text to its first 10 characters, "532 123 45".
            mobileField.setTag(true);
            mobileField.setText(tempText);
        }
    }

    /**
     * Submit needs no error on the price field or the mobile layout, a spinner selection, and
     * non-empty price and mobile text; any one failing disables the button.
     */
    private void checkCanSubmit() {
        boolean enabled = !(price.getError() != null
                || operatorSpinner.getSelectedItem() == null
                || mobileLayout.getError() != null);
        boolean disabled = getEditTextString(price).isEmpty() || getEditTextString(mobileField).isEmpty();
        submitButton.setEnabled(enabled && !disabled);
    }

    /**
     * A stored number is written in and then grouped as if the field had lost focus. An operator
     * list with at least one entry replaces the adapter's list and hides the no-data view; an
     * empty list shows it instead.
     */
    private void initSpinner(MobilePaymentDetailResponse response) {
        if (response != null) {
            if(response.getNumber() != null && !response.getNumber().isEmpty()){
                mobileField.setText(response.getNumber());
                designMobile(false);
            }
            if (response.getOperatorList().size() > 0) {
                spinnerAdapter.setList(response.getOperatorList());
                showNoDataView(false);
            } else {
                showNoDataView(true);
            }
        }
    }

    @Override
    public void designNoDataView(){
        NoDataContent noDataContent = getNoDataContent();
        noDataContent.setTitle("Mobil Ödeme");
        noDataContent.setDescription("Mobil Ödeme işlemi şu anda yapılamamaktadır.\nPara yatırma sekmesinden diğer para yatırma kanallarımızı görebilirsiniz.");
        noDataContent.setImageResId(R.drawable.no_data_login);
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the mobile field held focus, clearing it fires its focus listener with hasFocus
        // false, which regroups and validates the number.
        getRootView().clearFocus();
        // getContentId clears the id once read, so it is read once here and applied to the
        // loaded list.
        Fragments screenInfo = getScreenInfo();
        final String selectedOperator = screenInfo != null ? screenInfo.getContentId() : "";
        doRequest(getRequest_Impl().getOperatorList(), new ResponseListener<MobilePaymentDetailResponse>() {
            @Override
            public void onRetrofitSubmitted(MobilePaymentDetailResponse response) {
                if (response != null) {
                    initSpinner(response);
                    if (operatorSpinner != null && selectedOperator != null) {
                        // getItemWithId maps the operator id to a spinner position; when the
                        // position changes, onItemSelected runs and updates the commission and
                        // submit state.
                        operatorSpinner.setSelection(spinnerAdapter.getItemWithId(selectedOperator));
                    }
                }
            }

            // A failed list load is ignored here, unlike a failed payment, which opens the error
            // result screen.
            @Override
            public void onRetrofitFailed(Throwable throwable) {
            }

            @Override
            public void onRetrofitSubmitError(ErrorResponse response) {
                MobilePaymentFragment.this.onRetrofitSubmitError(response);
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

    @Override
    public void onRetrofitSubmitted(DefaultResponse response) {
        if (response != null) {
            eventCounter.setValues("amount", price.getText().toString());
            sendRakamEvent("banking_mobile_payment");
            ResultFragment resultFragment = new ResultFragment();
            resultFragment.setResultType(Enums.Result.SUCCESS);
            resultFragment.setButtonVisibility(true);
            resultFragment.setButton("Yeniden Gönder");
            resultFragment.setButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            resultFragment.setResultScreenType(Enums.ScreenType.custom);
            resultFragment.setTitle(getContext(), R.string.mobile_payment_success_title);
            resultFragment.setSubText(getContext(), R.string.mobile_payment_success_subtext);
            startFragment(resultFragment);
        }
    }

    @Override
    public void onRetrofitFailed(Throwable throwable) {
        // Any payment failure opens the error result screen with the withdraw screen type; no
        // button or texts are set here.
        ResultFragment resultFragment = new ResultFragment();
        resultFragment.setResultType(Enums.Result.ERROR);
        resultFragment.setResultScreenType(Enums.ScreenType.withdraw);
        startFragment(resultFragment);
    }

    @Override
    protected void onBackOnline() {

    }

    @Override
    protected void onAfterLogin() {

    }

    /**
     * Trims only when the tag is false: a leading 0 is cut off, so typing 0 as the first digit
     * empties the field, or once there are 10 or more digits the text is cut to its first 10
     * characters and focus moves to the view named by nextFocusForwardId, which fires the focus
     * listener. Each rewrite sets the tag to true first, so the nested afterTextChanged it
     * triggers only resets the tag to false. A change that finds a null tag sets it to false and
     * is not trimmed.
     */
    private class MobileFieldWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            // A true tag marks a programmatic change that must not be reformatted again
            if (mobileField.getTag() != null && !(boolean) mobileField.getTag()) {
                String tempText = mobileField.getText().toString();
                if (mobileField.getText().toString().startsWith("0")) {
                    mobileField.setTag(true);
                    mobileField.setText(tempText.substring(1));
                }else if(mobileField.getText().toString().replaceAll(" ","").length() >= 10){
                    mobileField.setTag(true);
                    mobileField.setText(tempText.substring(0, 10));
                    View nextView = getRootView()
                            .findViewById(mobileField.getNextFocusForwardId());
                    nextView.requestFocus();
                }
            } else {
                mobileField.setTag(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    /**
     * Losing focus groups the digits first and then validates the grouped text, whose spaces the
     * checks strip; gaining focus strips the spaces and skips validation.
     */
    private class MobileFieldFocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            designMobile(hasFocus);
            validateMobileNumber(MobilePaymentFragment.this.mobileField.getText().toString(), !hasFocus);
        }
    }
}
