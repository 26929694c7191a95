/*
 * Runs the mobile payment form. The user picks an operator from a spinner and enters a phone
 * number and an amount. Each amount edit or operator change checks the amount against that
 * operator's limit and hides the submit button when the limit is exceeded. Submit checks the phone
 * number's length and that the amount is nonzero, then runs MobilePaymentTask, which calls the
 * payment service on a background thread. On success it opens MobilePaymentSubmitFragment with the
 * same values. The currentActiveService flag keeps a second request from starting while one is
 * running. Two tab buttons switch between the mobile and SMS payment panels.
 */
package com.oblelia.tutturmobile.view.screens;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.Constants;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.MobilePaymentResponse;
import com.oblelia.tutturmobile.service.exception.ServiceFailException;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomButton;
import com.oblelia.tutturmobile.view.component.CustomEditText;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class MobilePaymentFragment extends BaseFragment {

    /**
     * The submit listener only starts a request when the flag equals SERVICE_IDLE. The task sets
     * it to this value in onPreExecute and back to idle in onPostExecute, both on the UI thread.
     */
    private static final int MOBILE_PAYMENT_SERVICE_ACTIVE = 10000;
    private static final int SERVICE_IDLE = -1;

	private CustomTextView mobilePaymentButton, smsPaymentButton,
			amountExtraText;
	private LinearLayout mobilePaymentPanel, smsPaymentPanel;
	// Edit Texts
	private Spinner gsmSpinner;
	private CustomEditText phoneNumberEdit, amountEdit;
	// Buttons
	private CustomButton mobilePaymentSubmit;
	private int currentActiveService = SERVICE_IDLE;

	@Override
	protected int setResourceID() {
		return R.layout.mobile_payment_view;
	}

	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {
		initializeScreen();
	}

	@Override
	protected void onFragmentBeingDestroed() {
	}

	@Override
	protected void onResumeFragment() {
		initializeTabBar();
	}

	private void initializeScreen() {
		gsmSpinner = (Spinner) getView().findViewById(R.id.gsmSpinner);
		mobilePaymentButton = (CustomTextView) getView().findViewById(
				R.id.mobilePaymentButton);
		smsPaymentButton = (CustomTextView) getView().findViewById(
				R.id.smsPaymentButton);
		mobilePaymentPanel = (LinearLayout) getView().findViewById(
				R.id.mobilePaymentPanel);
		smsPaymentPanel = (LinearLayout) getView().findViewById(
				R.id.smsPaymentPanel);

		amountExtraText = (CustomTextView) getView().findViewById(
				R.id.amountExtraText);
		// Edit Texts
		phoneNumberEdit = (CustomEditText) getView().findViewById(
				R.id.phoneNumberEdit);
		amountEdit = (CustomEditText) getView().findViewById(R.id.amountEdit);
		// Buttons
		mobilePaymentSubmit = (CustomButton) getView().findViewById(
				R.id.mobilePaymentSubmit);

		amountEdit.setHintTextColor(getResources().getColor(
				R.color.profile_info_text_color));
		phoneNumberEdit.setHintTextColor(getResources().getColor(
				R.color.profile_info_text_color));

		TabButtonOnclickListener tabButtonOnclickListener = new TabButtonOnclickListener();
		smsPaymentButton.setOnClickListener(tabButtonOnclickListener);
		mobilePaymentButton.setOnClickListener(tabButtonOnclickListener);

		// The saved mobile number fills the field only when present. Prefixing "" turns the
		// returned value into text whatever its type.
		if (ObleliaApplication.getInstance().getUserState().getLoginResponse()
				.getPlayer().getMobileNumber() != null) {
			phoneNumberEdit.setText("" + ObleliaApplication.getInstance()
					.getUserState().getLoginResponse().getPlayer()
					.getMobileNumber());
		} else {
			phoneNumberEdit.setText("");
		}

		amountEdit.addTextChangedListener(mTextEditorWatcher);

		SubmitButtonClickListener submitButtonClickListener = new SubmitButtonClickListener();
		mobilePaymentSubmit.setOnClickListener(submitButtonClickListener);

		initSpinner();
        gsmSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing the operator changes the limit, so a non-empty amount is checked again
                // against the newly selected position. The submit button's visibility then matches
                // the new operator.
                amountExtraText.setText("     TL + 2 TL");

                if(!amountEdit.getText().toString().equals("")){
                    checkAmountLimit(parseAmount(), position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
	}

	private void initSpinner() {
		// Spinner Drop down elements
		List<String> categories = new ArrayList<String>();
		// The position of each entry is the index into Constants.PAYMENTLIMIT and
		// R.array.mobile_max_payment_error. The entry's text is also sent to the service and
		// matched by name in onPostExecute, so order and spelling must stay in step.
		categories.add("Avea");
		categories.add("Turkcell");
		categories.add("Vodafone");

		// Creating adapter for spinner
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
				getBaseActivity(), R.layout.mobile_payment_spinner_item,
				categories);

		// Drop down layout style
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		gsmSpinner.setAdapter(dataAdapter);

	}

	private class TabButtonOnclickListener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.mobilePaymentButton:
				// Restyling only happens when the panel is hidden, so tapping the active tab again
				// does nothing.
				if (mobilePaymentPanel.getVisibility() != View.VISIBLE) {
					mobilePaymentButton
							.setBackgroundResource(R.drawable.activation_tap_buton);
					mobilePaymentButton.setTextColor(getResources().getColor(
							R.color.settings_dark_gray));
					// A resource id of 0 clears the other tab's background.
					smsPaymentButton.setBackgroundResource(0);
					smsPaymentButton.setTextColor(getResources().getColor(
							R.color.profile_info_text_color));

					mobilePaymentPanel.setVisibility(View.VISIBLE);
					smsPaymentPanel.setVisibility(View.GONE);
				}
				break;
			case R.id.smsPaymentButton:
				if (smsPaymentPanel.getVisibility() != View.VISIBLE) {
					smsPaymentButton
							.setBackgroundResource(R.drawable.activation_tap_buton);
					smsPaymentButton.setTextColor(getResources().getColor(
							R.color.settings_dark_gray));
					mobilePaymentButton.setBackgroundResource(0);
					mobilePaymentButton.setTextColor(getResources().getColor(
							R.color.profile_info_text_color));
					mobilePaymentPanel.setVisibility(View.GONE);
					smsPaymentPanel.setVisibility(View.VISIBLE);
				}
				break;
			default:
				break;
			}
		}
	}

	private class SubmitButtonClickListener implements View.OnClickListener {

		@Override
		public void onClick(View view) {

            // Taps while a request is running are ignored rather than queued.
            if(currentActiveService == SERVICE_IDLE) {
                // Only the length is checked: any text of ten or more characters passes, for
                // example "5551234567".
                if (phoneNumberEdit.getText().toString().length() < 10) {
                    phoneNumberEdit
                            .setError(ObleliaApplication
                                    .getInstance()
                                    .getString(
                                            R.string.mobile_payment_invalid_phone_number));
                } else {
                    phoneNumberEdit.setError(null);
                    // When parsing fails, price stays 0. Empty, non-numeric and too-long amounts
                    // therefore all reach the invalid amount error below.
                    Integer price = 0;
                    try {
                        price = Integer.parseInt(amountEdit.getText().toString());
                    } catch (Exception e) {

                    }

                    if (price == 0) {
                        amountEdit.setError(ObleliaApplication
                                .getInstance()
                                .getString(
                                        R.string.mobile_payment_invalid_amount));
                    } else {
                        phoneNumberEdit.setError(null);
                        new MobilePaymentTask().execute();
                    }

                }
            }
		}
	}

	private final TextWatcher mTextEditorWatcher = new TextWatcher() {

		// Holds the operator position captured before each edit, for use in afterTextChanged.
		int selectedGSMOperator = 0;

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			selectedGSMOperator = gsmSpinner.getSelectedItemPosition();
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// The hint is shown on every change and hidden again in afterTextChanged if the field
			// ended up empty.
			amountExtraText.setVisibility(View.VISIBLE);
		}

		@Override
		public void afterTextChanged(Editable s) {
			amountExtraText.setText("     TL + 2 TL");
			if (amountEdit.getText().toString().equals("")) {
				amountExtraText.setVisibility(View.GONE);
			} else {
				checkAmountLimit(parseAmount(), selectedGSMOperator);
			}
		}
	};

	/**
	 * An amount too long for an int is above every operator's limit.
	 */
	private int parseAmount() {
		try {
			return Integer.parseInt(amountEdit.getText().toString());
		} catch (NumberFormatException e) {
			// For example, "99999999999" or "abc" returns Integer.MAX_VALUE, so checkAmountLimit
			// shows the limit error. Empty text also lands here, but both callers skip the check
			// when the field is empty.
			return Integer.MAX_VALUE;
		}
	}

	/**
	 * selectedGSMOperator must be a valid index into both the limit array and the error-message
	 * array. INVISIBLE hides the submit button while keeping its place in the layout.
	 */
	protected void checkAmountLimit(int currentAmount, int selectedGSMOperator) {
		if (currentAmount > Constants.PAYMENTLIMIT[selectedGSMOperator]) {
			amountEdit.requestFocus();
			amountEdit.setError(getResources().getStringArray(
					R.array.mobile_max_payment_error)[selectedGSMOperator]);
			mobilePaymentSubmit.setVisibility(View.INVISIBLE);
		} else {
			amountEdit.setError(null);
			mobilePaymentSubmit.setVisibility(View.VISIBLE);
		}
	}

    private class MobilePaymentTask extends AsyncTask<Void, Void, Object> {

        @Override
        protected void onPreExecute() {
            currentActiveService = MOBILE_PAYMENT_SERVICE_ACTIVE;
        }

        @Override
        protected Object doInBackground(Void... params) {
            Object response = null;
            try {
                // Sends the operator name as shown in the spinner, plus the phone and amount text
                // as typed. Any exception is returned as the result rather than thrown, so
                // onPostExecute can report it on the UI thread.
                response = ServiceApi.getInstance().mobilePayment(gsmSpinner.getSelectedItem().toString(), phoneNumberEdit.getText().toString(),amountEdit.getText().toString());
                return response;
            }
            catch(Exception e)
            {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {

            // Resetting happens before the activity check, so a detached screen never stays
            // blocked in the active state.
            currentActiveService = SERVICE_IDLE;

            // The user may have left the screen while the request ran; nothing is shown then.
            if (getBaseActivity() == null) {
                return;
            }

            // A service failure and any other exception both show the same short error toast.
            if(result instanceof ServiceFailException) {
                Toast.makeText(getBaseActivity(), getString(R.string.mobile_payment_error), Toast.LENGTH_SHORT).show();

            }
            else if (result instanceof Exception)
            {
                Toast.makeText(getBaseActivity(), getString(R.string.mobile_payment_error), Toast.LENGTH_SHORT).show();
            }
            else if (result instanceof  MobilePaymentResponse)
            {
                MobilePaymentResponse response = (MobilePaymentResponse) result;

                // A true status moves to the confirmation screen, passing the current operator,
                // phone and amount text.
                if(response.isStatus()){
                    MobilePaymentSubmitFragment mobilePaymentSubmitFragment = new MobilePaymentSubmitFragment();
                    mobilePaymentSubmitFragment.setServiceData(gsmSpinner.getSelectedItem()
                                    .toString(), phoneNumberEdit.getText().toString(), amountEdit.getText().toString());
                    getBaseActivity().startFragment(mobilePaymentSubmitFragment, false, true);
                }
                else {
                    // A false status shows an operator-specific message, chosen by substring of
                    // the selected name. Vodafone, and any other name, falls back to the generic
                    // message.
                    if (gsmSpinner.getSelectedItem().toString().contains("Turkcell")){
                        Toast.makeText(getBaseActivity(), getString(R.string.mobile_payment_turkcell_error), Toast.LENGTH_SHORT).show();
                    }
                    else if (gsmSpinner.getSelectedItem().toString().contains("Avea")){
                        Toast.makeText(getBaseActivity(), getString(R.string.mobile_payment_avea_error), Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Toast.makeText(getBaseActivity(), getString(R.string.mobile_payment_generic_error), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
	
	/**
	 * This runs on every resume, so the shared navigation bar is set back to this screen's back
	 * button and header after another screen has changed it. The host activity must be a MainView
	 * or the cast fails.
	 */
	private void initializeTabBar() {
		((MainView) getActivity()).getNavigationBarInstance()
				.setNavigationBarLeftImage(
						R.drawable.navigation_bar_back_button);
		((MainView) getActivity())
				.getNavigationBarInstance()
				.setLeftNavigationItemClickListener(
						new CustomNavigationBar.LeftNavigationItemClickListener() {
							@Override
							public void onLeftItemClick() {
								getBaseActivity().onBackPressed();
							}
						});
		((MainView) getActivity()).getNavigationBarInstance()
				.setNavigationBarRightImage(0);
		((MainView) getActivity())
				.getNavigationBarInstance()
				.switchToDefaultNavigationBar(
						getResources().getString(
								R.string.mobile_payment_header));
	}
}
