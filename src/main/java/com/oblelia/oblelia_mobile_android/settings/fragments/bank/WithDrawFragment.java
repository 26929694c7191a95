/*
 * Lets the user withdraw money to one of their saved bank accounts. The constructor fixes the
 * screen and layout, initializeScreenObjects finds the views, and designScreen wires listeners and
 * shows the cached balance; designScreen relies on those views already being found. onResume
 * fetches the account list into the spinner on every resume. Spinner selection and every edit of
 * either amount field run checkCanSubmit, which decides whether the send button is enabled. The
 * overrides typed on DefaultResponse react to a withdraw response by opening a success or error
 * result screen, or by showing the error message.
 */
package com.oblelia.oblelia_mobile_android.settings.fragments.bank;

import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.coupon.helpers.NumberFormatHelper;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.adapters.CustomSpinnerAdapter;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomEditText;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.profile.models.responses.AccountListResponse;
import com.oblelia.oblelia_mobile_android.profile.models.responses.ProfileResponse;
import com.oblelia.oblelia_mobile_android.settings.fragments.ResultFragment;
import com.oblelia.oblelia_mobile_android.settings.models.requests.BankAccount;
import com.oblelia.oblelia_mobile_android.settings.models.requests.WithDrawRequest;

/**
 * Class for making withdraw requests
 */

public class WithDrawFragment extends BaseFragment<DefaultResponse> {

    /**
     * Shown only while real money is below 10; its add-money button switches to the deposit tab.
     */
    private LinearLayout noMoneyLayout;
    /**
     * Made visible when the fetched account list is empty; initSpinner never hides it again after
     * that.
     */
    private LinearLayout noAccountLayout;
    private View addMoneyButton;
    /**
     * The integer part of the amount; afterDecimal holds the fractional digits, and the two are
     * sent as separate fields.
     */
    private CustomEditText beforeDecimal;
    private CustomEditText afterDecimal;
    private AppCompatSpinner accountSpinner;
    private CustomButton withDraw_button;
    private CustomButton addAccountFragment_button;
    /**
     * Created in designScreen and filled by initSpinner once the account list arrives, so it
     * starts empty.
     */
    private CustomSpinnerAdapter<BankAccount> spinnerAdapter;
    private CustomTextView totalMoney;
    private CustomTextView realMoney;
    private CustomTextView bonusMoney;

    /**
     * Default constructor
     */
    public WithDrawFragment(){
        // Set in the constructor so the screen info and layout id exist before any view is
        // created.
        setScreenInfo(Fragments.withDraw);
        setLayoutId(R.layout.fragment_withdraw);
    }

    @Override
    protected void setAnalyticsParams() {
        setEventCategory4GA("Banking");
    }

    @Override
    protected void initializeScreenObjects() {
        // Needs getView() to be non-null, so this must run after the layout is inflated.
        noMoneyLayout = (LinearLayout) getView().findViewById(R.id.no_money_layout);
        noAccountLayout = (LinearLayout) getView().findViewById(R.id.no_account_layout);
        // Found inside noMoneyLayout rather than the root view, so noMoneyLayout must be looked up
        // first.
        addMoneyButton = noMoneyLayout.findViewById(R.id.add_money_button);

        realMoney = (CustomTextView) getView().findViewById(R.id.real_money_withdraw);
        bonusMoney = (CustomTextView) getView().findViewById(R.id.bonus_money_withdraw);
        totalMoney = (CustomTextView) getView().findViewById(R.id.total_money_withdraw);

        beforeDecimal = (CustomEditText) getView().findViewById(R.id.before_decimal_withdraw);
        afterDecimal = (CustomEditText) getView().findViewById(R.id.after_decimal_withdraw);
        accountSpinner = (AppCompatSpinner) getView().findViewById(R.id.account_spinner_withdraw);
        withDraw_button = (CustomButton) getView().findViewById(R.id.send_button_withdraw);
        addAccountFragment_button = (CustomButton) getView().findViewById(R.id.add_account_fragment_button);
    }

    @Override
    public void initializeTabBar() {
        // Without a navigation bar none of the items or the balance refresh below are set up.
        if (navigationBar != null) {
            navigationBar.getLeftNavigationBarItem()
                    .setFontIcon("back")
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onBackPressed();
                        }
                    });

            ObleliaApplication.updateBalance(getBaseActivity());
            navigationBar.getRightNavigationBarItem()
                    .setText(getString(R.string.support_link_string))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sendEvent("OpenSupport", "FromWithDraw");
                            getLiveChatScreen();
                        }
                    });
            navigationBar.create();
        }
    }

    @Override
    protected void designScreen() {
        // The two layouts are the closed spinner view and the dropdown rows.
        spinnerAdapter = new CustomSpinnerAdapter<>(getBaseActivity(),
                R.layout.account_spinner_item_withdraw,
                R.layout.account_dropdown_item_bank_accounts,
                "bankAccounts");
        accountSpinner.setAdapter(spinnerAdapter);

        accountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The adapter is checked for null because the listener is a separate object that
                // can fire later than this setup.
                if (spinnerAdapter != null) {
                    // Records the chosen position in the adapter so its views can track the
                    // current selection.
                    spinnerAdapter.setSelectedItemId(position);
                }
                checkCanSubmit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                checkCanSubmit();
            }
        });

        beforeDecimal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkCanSubmit();
                // Keeps the cursor at the end of the text after every edit; afterDecimal does the
                // same.
                beforeDecimal.setSelection(beforeDecimal.getText().toString().length());
            }
        });
        afterDecimal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkCanSubmit();
                afterDecimal.setSelection(afterDecimal.getText().toString().length());
            }
        });
        withDraw_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WithDrawRequest withDrawRequest = new WithDrawRequest();
                // The cast assumes a selected item exists, which checkCanSubmit requires before it
                // enables this button.
                withDrawRequest.setPbaId(((BankAccount) accountSpinner.getSelectedItem()).getId());
                // Both parts are sent as raw strings, for example "150" as the amount and "25" as
                // amountRp.
                withDrawRequest.setAmount(getEditTextString(beforeDecimal));
                withDrawRequest.setAmountRp(getEditTextString(afterDecimal));
                doRequest(getRequest_Impl().withDraw(withDrawRequest.getFieldMap()), getResponseListener(),
                        CommonFunctions.createSpinnerProgress(view.getContext(),"İşleminiz yapılıyor"));
            }
        });
        addAccountFragment_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startFragment(new AddBankAccountFragment());
            }
        });
        addMoneyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTabbedFragment().swipeToTab(Fragments.deposit);
            }
        });

        // With no cached player, the balance texts, the dropdown width and the vertical offset are
        // all left unset.
        ProfileResponse playerResponse = ObleliaApplication.getInstance().getMyPlayer();
        if (playerResponse != null) {
            ProfileResponse.Balance playerBalance = playerResponse.getBalance();
            double realAmount = playerBalance.getRealMoney();
            // The threshold matches the minimum amount in checkCanSubmit: 9.99 shows the no-money
            // layout, 10 hides it.
            if (realAmount >= 10) {
                noMoneyLayout.setVisibility(View.GONE);
            } else {
                noMoneyLayout.setVisibility(View.VISIBLE);
            }
            realMoney.setText(NumberFormatHelper.formatAmount(realAmount));
            bonusMoney.setText(NumberFormatHelper.formatAmount(playerBalance.getBonusMoney()));
            totalMoney.setText(NumberFormatHelper.formatAmount(playerBalance.getAllMoney()));

            DisplayMetrics displaymetrics = new DisplayMetrics();
            getBaseActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // Makes the dropdown as wide as the whole screen, in pixels.
            accountSpinner.setDropDownWidth(displaymetrics.widthPixels);

            calculateDropDownVerticalOffset();
        }
    }

    /**
     * The offset is the height of the filter line plus the spinner, each measured with an
     * unspecified spec, so the dropdown opens below both; for example 48 + 56 gives 104 pixels.
     */
    private void calculateDropDownVerticalOffset() {
        if (getView() != null) {
            LinearLayout filterLine = (LinearLayout) getView().findViewById(R.id.spinner_line_mobile_payment);
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            filterLine.measure(unspecified, unspecified);
            accountSpinner.measure(unspecified, unspecified);
            int combinedHeight = filterLine.getMeasuredHeight() + accountSpinner.getMeasuredHeight();
            accountSpinner.setDropDownVerticalOffset(combinedHeight);
        }
    }

    private void validateAccountSpinner() {
        checkCanSubmit();
    }

    private void validateBeforeDecimal() {
        checkCanSubmit();
    }

    /**
     * The button is enabled only when beforeDecimal has no error, an account is selected and the
     * integer part is non-empty and at least 10, so "9" disables it and "10" enables it.
     * afterDecimal is never checked.
     */
    private void checkCanSubmit() {
        boolean invisibleError = (beforeDecimal.getError() != null) || (accountSpinner.getSelectedItem() == null);
        boolean emptyBeforeDecimal = ((getEditTextString(beforeDecimal).isEmpty())) || (getEditTextInt(beforeDecimal) < 10);
        withDraw_button.setEnabled(!(invisibleError || emptyBeforeDecimal));
    }

    /**
     * A null response is ignored. An empty list shows the no-account layout and leaves the
     * adapter's previous list in place, while a non-empty list hides that layout and replaces the
     * adapter's list.
     */
    private void initSpinner(AccountListResponse accountListResponse) {
        if (accountListResponse != null) {
            if (accountListResponse.getAccountList().size() > 0) {
                noAccountLayout.setVisibility(View.GONE);
                spinnerAdapter.setList(accountListResponse.getAccountList());
            } else {
                noAccountLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears focus on the root view each time the screen resumes.
        getRootView().clearFocus();
        // Fetched on every resume, so an account added on another screen appears when this one
        // comes back.
        doRequest(getRequest_Impl().getAccountList(), new ResponseListener<AccountListResponse>() {
            @Override
            public void onRetrofitSubmitted(AccountListResponse accountListResponse) {
                if (accountListResponse != null) {
                    initSpinner(accountListResponse);
                }
            }

            // Network failures while loading accounts are ignored, so the spinner simply keeps its
            // current list.
            @Override
            public void onRetrofitFailed(Throwable t) {

            }

            @Override
            public void onRetrofitSubmitError(ErrorResponse errorResponse) {
                // Sent to the fragment's own error handler, which shows the message and also
                // disables the withdraw button.
                WithDrawFragment.this.onRetrofitSubmitError(errorResponse);
            }
        });
        ProfileResponse playerResponse = ObleliaApplication.getInstance().getMyPlayer();
        if (playerResponse != null) {
            ProfileResponse.Balance playerBalance = playerResponse.getBalance();
            double realAmount = playerBalance.getRealMoney();
            // Only hides the no-money layout; showing it happens only in designScreen, so a
            // balance that drops below 10 while paused is not reflected here.
            if (realAmount >= 10) {
                noMoneyLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Closing the fragment, coming back online and logging in need no work on this screen.
     */
    @Override
    public void onFragmentBeingClose() {}

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRetrofitSubmitted(DefaultResponse response) {
        // A null response does nothing, so the user stays on the form.
        if (response != null) {
            // The event amount joins the two parts with a dot, for example "150" and "25" become
            // "150.25".
            eventCounter.setValues("amount", getEditTextString(beforeDecimal) + "." + getEditTextString(afterDecimal));
            sendRakamEvent("banking_withdraw");

            // The success screen has no action button but does show a back button.
            ResultFragment resultFragment = new ResultFragment();
            resultFragment.setResultType(Enums.Result.SUCCESS);
            resultFragment.setButtonVisibility(false);
            resultFragment.showBackButton(true);
            resultFragment.setResultScreenType(Enums.ScreenType.custom);
            resultFragment.setTitle(getContext(), R.string.withdraw_success_title);
            resultFragment.setSubText(getContext(), R.string.withdraw_success_subtext);
            startFragment(resultFragment);
        }
    }

    @Override
    public void onRetrofitSubmitError(ErrorResponse errorResponse) {
        // The send button stays disabled until a later edit or spinner selection runs
        // checkCanSubmit again.
        getBaseActivity().send2StatusView(-1, errorResponse.getMessage());
        withDraw_button.setEnabled(false);
    }

    @Override
    public void onRetrofitFailed(Throwable t) {
        // A transport failure of the withdraw request opens the error result screen in its
        // withdraw variant, unlike a server error, which stays on this form.
        ResultFragment resultFragment = new ResultFragment();
        resultFragment.setResultType(Enums.Result.ERROR);
        resultFragment.setResultScreenType(Enums.ScreenType.withdraw);
        startFragment(resultFragment);
    }

    @Override
    protected void onBackOnline() {}

    @Override
    protected void onAfterLogin() {}
}
