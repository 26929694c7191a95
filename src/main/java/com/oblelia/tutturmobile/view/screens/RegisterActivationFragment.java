/*
 * Runs the activation-code step of registration. It shows the ID number and starts a three-minute
 * countdown that blocks resending the code, and it sends the entered code to ServiceApi on a
 * background AsyncTask. WebServiceState is shared by the two click listeners and the three tasks:
 * each task marks it in onPreExecute and resets it to idle in onPostExecute, and the listeners
 * start a request only while it is idle. A successful activation stops the countdown and runs the
 * status task, which stores the login response, marks the user authenticated and opens MainView.
 * Failures fill the inline error box or a popup.
 */
package com.oblelia.tutturmobile.view.screens;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.LoadingProgress;
import com.oblelia.tutturmobile.service.OperationResultEnums;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.ActivateMobilePhoneResponse;
import com.oblelia.tutturmobile.service.call.LoginResponse;
import com.oblelia.tutturmobile.service.call.ResendActivationCodeResponse;
import com.oblelia.tutturmobile.service.exception.ServiceFailException;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomButton;
import com.oblelia.tutturmobile.view.component.CustomEditText;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog;
import com.oblelia.tutturmobile.view.component.CustomTextView;

public class RegisterActivationFragment extends BaseFragment {

	/**
	 * These four values are distinct markers for WebServiceState. Only WEB_SERVICE_IDLE is ever
	 * compared against; the others just record which task is running.
	 */
	private static int WEB_SERVICE_IDLE = 40000;
	private static int ACTIVATE_MOBILE_NUMBER_TASK = 40001;
	private static int RESEND_ACTIVATION_CODE_TASK = 40002;
	private static int GET_STATUS_TASK = 40003;

	/**
	 * Written only in onPreExecute and onPostExecute, which run on the UI thread, and read by
	 * click listeners on that same thread.
	 */
	private int WebServiceState;

	/**
	 * Length of the countdown in milliseconds. timeToFinish counts down from this value, and the
	 * resend link works only once it has reached 0.
	 */
	private static int COUNT_DOWN = 180000; // 3 min
	private static int PER_COUNT_DOWN = 1000; // 1 sec
	private int timeToFinish;
	private CountDownTimer timer;
	/**
	 * When true, onTick neither decrements timeToFinish nor rewrites errorText, so a validation or
	 * server message stays on screen. The underlying CountDownTimer keeps running, so onFinish
	 * still unlocks resend after three minutes.
	 */
	private boolean errorTextChangedByAnotherError = false;
	private Handler closeHandler = new Handler();
	/**
	 * Read from the hosting activity's intent. It picks which message MainView receives after a
	 * successful status check.
	 */
	private boolean openPageAfterLogin = false;

	private CustomEditText editTcNo;
	private CustomEditText editActivationNumber;
	private CustomButton buttonStartActivation;
	private CustomTextView textReSendActivation;
	private RelativeLayout errorBox;
	private CustomTextView errorText;

	/**
	 * Copied into editTcNo once, in initializeScreen, and sent with every resend request.
	 */
	private String tcNo;
	private String mobileNumber;

	public RegisterActivationFragment() {
		timeToFinish = COUNT_DOWN;
	}

	/**
	 * Must be called before the fragment is created, because the value is copied into the edit
	 * field only at creation.
	 */
	public void setTcNo(final String tcNo) {
		this.tcNo = tcNo;
	}

	public void setMobileNumber(final String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	@Override
	protected int setResourceID() {
		return R.layout.register_activation_view;
	}

	@Override
	protected void fragmentCreated(final Bundle savedInstanceState) {
		initializeScreen();
		// Defaults to false when the intent has no such extra.
		openPageAfterLogin = this.getBaseActivity().getIntent().getBooleanExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, false);
		this.WebServiceState = WEB_SERVICE_IDLE;
		// The countdown starts as soon as the screen is created, so resending is blocked for the
		// first three minutes.
		startTimer();

		ObleliaApplication.getInstance().callServicesNeedLogin();
	}

	private void initializeScreen() {
		initializeTabBar(true);

		editTcNo = (CustomEditText) this.getView().findViewById(R.id.editTcNo);
		editActivationNumber = (CustomEditText) this.getView().findViewById(R.id.editActivationNumber);
		buttonStartActivation = (CustomButton) this.getView().findViewById(R.id.buttonStartActivation);
		textReSendActivation = (CustomTextView) this.getView().findViewById(R.id.textReSendActivation);
		errorBox = (RelativeLayout) this.getView().findViewById(R.id.errorBox);
		errorText = (CustomTextView) this.getView().findViewById(R.id.errorText);

		editTcNo.setText(tcNo);

		buttonStartActivation.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				final String activationCode = editActivationNumber.getText().toString();
				if (activationCode == null || activationCode.length() <= 0) {
					// Raising the flag stops countdown ticks from overwriting this empty-input
					// message.
					errorTextChangedByAnotherError = true;
					errorText.setText(RegisterActivationFragment.this.getString(R.string.forgot_pass_activation_input_empty_error));
					errorBox.setVisibility(View.VISIBLE);
				} else {
					// A tap while any request is running is ignored without feedback.
					if (WebServiceState == WEB_SERVICE_IDLE) {
						final ActivateMobilePhoneTask activateMobilePhoneTask = new ActivateMobilePhoneTask();
						activateMobilePhoneTask.execute();
					}
				}
			}
		});

		textReSendActivation.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				// timeToFinish becomes 0 only in onFinish or after a successful activation, so
				// before then a tap only reports the remaining time.
				if (timeToFinish == 0) {
					if (WebServiceState == WEB_SERVICE_IDLE) {
						final ResendActivationCodeTask resendActivationCodeTask = new ResendActivationCodeTask();
						resendActivationCodeTask.execute();
					}
				} else {
					// Clearing the flag lets ticks resume updating the text. For example,
					// timeToFinish 95000 displays 95 seconds.
					errorTextChangedByAnotherError = false;
					errorText.setText(RegisterActivationFragment.this.getString(R.string.forgot_pass_activation_code_remaining_time, timeToFinish / 1000));
					errorBox.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	/**
	 * Reapplied from onResumeFragment because the navigation bar belongs to the activity, not this
	 * fragment. The left button acts as back; the right button's listener does nothing.
	 */
	private void initializeTabBar(final boolean animate) {
		((AuthenticationView) getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_close_button);
		((AuthenticationView) getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {

			@Override
			public void onLeftItemClick() {
				RegisterActivationFragment.this.getBaseActivity().onBackPressed();

			}
		});
		((AuthenticationView) getActivity()).getNavigationBarInstance().setNavigationBarRightImage(R.drawable.navigation_bar_login_button);
		((AuthenticationView) getActivity()).getNavigationBarInstance().setRightNavigationItemClickListener(new CustomNavigationBar.RightNavigationItemClickListener() {

			@Override
			public void onRightItemClick() {
			}
		});
		((AuthenticationView) getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getResources().getString(R.string.login));
	}

	private void startTimer() {
		// Each call restarts the full three minutes. An existing timer is cancelled and restarted
		// rather than recreated.
		timeToFinish = COUNT_DOWN;
		if (this.timer == null) {
			timer = new CountDownTimer(COUNT_DOWN, PER_COUNT_DOWN) {

				@Override
				public void onTick(final long millisUntilFinished) {
					// Ticks fire every 1000 ms and subtract 1000 regardless of
					// millisUntilFinished, e.g. 180000 to 179000, shown as 179. Frozen ticks make
					// the displayed value lag the real timer.
					if (timeToFinish > 0 && !errorTextChangedByAnotherError) {
						timeToFinish -= PER_COUNT_DOWN;
						errorText.setText(RegisterActivationFragment.this.getString(R.string.forgot_pass_activation_code_remaining_time, timeToFinish / 1000));
					}
				}

				@Override
				public void onFinish() {
					// Also hides the error box, which clears any error still shown, and relabels
					// the link as a resend prompt.
					timeToFinish = 0;
					errorBox.setVisibility(View.GONE);
					textReSendActivation.setText(RegisterActivationFragment.this.getString(R.string.forgot_pass_resend_activation_text));
				}
			};
			timer.start();
		} else {
			timer.cancel();
			timer.start();
		}
	}

	private class GetStatusTask extends AsyncTask<Void, Void, Object> {
		@Override
		protected void onPreExecute() {
			WebServiceState = GET_STATUS_TASK;
		}

		@Override
		protected Object doInBackground(final Void... params) {
			// The exception is returned instead of thrown, so onPostExecute on the UI thread can
			// branch on the result type.
			try {
				final LoginResponse loginResponse = ServiceApi.getInstance().getPlayerStatus();
				return loginResponse;
			} catch (final Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(final Object responseObject) {
			WebServiceState = WEB_SERVICE_IDLE;

			// Credentials are stored even if the fragment is no longer visible; only the
			// navigation depends on visibility.
			if (responseObject instanceof LoginResponse) {
				final LoginResponse loginResponse = (LoginResponse) responseObject;
				ObleliaApplication.getInstance().getUserState().setLoginResponse(loginResponse);
				ObleliaApplication.getInstance().getUserState().setAuthenticated(true);

				if (isFragmentVisible) {
					// Each branch leaves a different message in MainView's static field before
					// MainView is launched.
					if (openPageAfterLogin) {
						final Message message = Message.obtain();
						message.what = 500000;
						final Bundle bundle = new Bundle(1);
						bundle.putInt("500001", 5);
						message.setData(bundle);
						MainView.mainViewHandlerMessage = message;
					} else {
						final Message message = Message.obtain();
						message.what = 20002;
						MainView.mainViewHandlerMessage = message;
					}
					final Intent openMainActivity = new Intent(RegisterActivationFragment.this.getBaseActivity(), MainView.class);
					// REORDER_TO_FRONT brings an existing MainView instance forward instead of
					// stacking a new one. This activity is then finished.
					openMainActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(openMainActivity);
					RegisterActivationFragment.this.getBaseActivity().finish();
				}
			} else if (isFragmentVisible) {
				final LoginFragment loginFragment = new LoginFragment();
				RegisterActivationFragment.this.getBaseActivity().startFragment(loginFragment, true, true);
			}
		}
	}

	private class ActivateMobilePhoneTask extends AsyncTask<Void, Void, Object> {
		@Override
		protected void onPreExecute() {
			WebServiceState = ACTIVATE_MOBILE_NUMBER_TASK;
			// The loading dialog stays up until onPostExecute dismisses it.
			LoadingProgress.showDialog(getBaseActivity());
		}

		@Override
		protected Object doInBackground(final Void... params) {
			Object obj;
			try {
				final ActivateMobilePhoneResponse activateMobilePhoneResponse = ServiceApi.getInstance().activateMobilePhone(editActivationNumber.getText().toString());
				obj = activateMobilePhoneResponse;
			} catch (final Exception e) {
				obj = e;
			}
			return obj;
		}

		@Override
		protected void onPostExecute(final Object responseObject) {
			LoadingProgress.dismissDialog();
			WebServiceState = WEB_SERVICE_IDLE;
			if (isFragmentVisible) {
				// Server failures go to the inline error box. Other exception types are dropped
				// without any message.
				if (responseObject instanceof ServiceFailException) {
					showServerResponseError((ServiceFailException) responseObject);
				} else if (!(responseObject instanceof Exception) && responseObject instanceof ActivateMobilePhoneResponse) {
					final ActivateMobilePhoneResponse serviceResponse = (ActivateMobilePhoneResponse) responseObject;

					// isStatus is a nullable Boolean. True cancels the countdown, sets
					// timeToFinish to 0 so the resend link works, and then fetches the player
					// status.
					if (serviceResponse.isStatus() != null && serviceResponse.isStatus()) {
						if (timer != null) {
							timer.cancel();
							timeToFinish = 0;
						}
						new GetStatusTask().execute();
					} else if (serviceResponse.isStatus() == null || !serviceResponse.isStatus()) {
						// An explicit false is forced to code 1551, while a null status keeps
						// whatever error code the server sent.
						if (serviceResponse.isStatus() != null && !serviceResponse.isStatus()) {

							serviceResponse.setErrorCode("1551");
						}

						// The popup is built only when an error code exists. getErrorMessage
						// parses the code with Integer.parseInt, so a non-numeric code throws
						// NumberFormatException.
						if (serviceResponse.getErrorCode() != null) {

							final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(getBaseActivity(), CustomPopUpDialog.PopUpType.ErrorMessage);
							customPopUpDialog.initButton2ClickListener(new CustomPopUpDialog.PopUpButton2ClickListener() {
								@Override
								public void onClick() {
									customPopUpDialog.dismiss();
								}
							});
							customPopUpDialog.setDescription(getErrorMessage(serviceResponse.getErrorCode()));
						}
					}

				}
			}
		}
	}

	/**
	 * Unlike activation, this task shows no loading dialog.
	 */
	private class ResendActivationCodeTask extends AsyncTask<Void, Void, Object> {
		@Override
		protected void onPreExecute() {
			WebServiceState = RESEND_ACTIVATION_CODE_TASK;
		}

		@Override
		protected Object doInBackground(final Void... params) {
			Object obj;
			try {
				final ResendActivationCodeResponse resendActivationCodeResponse = ServiceApi.getInstance().resendActivationCode(tcNo);
				obj = resendActivationCodeResponse;
			} catch (final Exception e) {
				obj = e;
			}
			return obj;
		}

		@Override
		protected void onPostExecute(final Object responseObject) {
			WebServiceState = WEB_SERVICE_IDLE;
			if (isFragmentVisible) {
				if (responseObject instanceof ServiceFailException) {
					showServerResponseError((ServiceFailException) responseObject);
				} else if (!(responseObject instanceof Exception) && responseObject instanceof ResendActivationCodeResponse) {
					// A successful resend restarts the full countdown and relabels the link.
					// errorTextChangedByAnotherError is left as it was.
					startTimer();
					textReSendActivation.setText(RegisterActivationFragment.this.getString(R.string.forgot_pass_new_code_sent_text));
				}
			}
		}
	}

	/**
	 * Tests the error code against five known result codes in order, each mapped to a fixed
	 * string, and otherwise falls back to the server's own message. A null response, or one with
	 * neither a matching code nor a message, shows nothing. Every branch raises the flag so ticks
	 * don't overwrite the text.
	 */
	public void showServerResponseError(final ServiceFailException response) {
		if (response != null && response.getErrorCode() != null && response.getErrorCode().equals(OperationResultEnums.RESEND_ACTIVATION_CODE_IN_USE.getResultCode())) {
			errorTextChangedByAnotherError = true;
			errorText.setText(getResources().getString(R.string.error_code_1513));
			errorBox.setVisibility(View.VISIBLE);
		} else if (response != null && response.getErrorCode() != null && response.getErrorCode().equals(OperationResultEnums.RESEND_ACTIVATION_DUPLICATE_MOBILE_NUMBER.getResultCode())) {
			errorTextChangedByAnotherError = true;
			errorText.setText(getResources().getString(R.string.error_code_1505));
			errorBox.setVisibility(View.VISIBLE);
		} else if (response != null && response.getErrorCode() != null && response.getErrorCode().equals(OperationResultEnums.RESEND_ACTIVATION_INVALID_MOBILE_NUMBER.getResultCode())) {
			errorTextChangedByAnotherError = true;
			errorText.setText(getResources().getString(R.string.error_code_1522));
			errorBox.setVisibility(View.VISIBLE);
		} else if (response != null && response.getErrorCode() != null && response.getErrorCode().equals(OperationResultEnums.RESEND_ACTIVATION_SMS_NOT_SEND.getResultCode())) {
			errorTextChangedByAnotherError = true;
			errorText.setText(getResources().getString(R.string.error_code_1554));
			errorBox.setVisibility(View.VISIBLE);
		} else if (response != null && response.getErrorCode() != null && response.getErrorCode().equals(OperationResultEnums.WRONG_ACTIVATION_CODE.getResultCode())) {
			errorTextChangedByAnotherError = true;
			errorText.setText(getResources().getString(R.string.error_code_1511));
			errorBox.setVisibility(View.VISIBLE);
		} else if (response != null && response.getErrorMessage() != null) {
			errorTextChangedByAnotherError = true;
			errorText.setText(response.getErrorMessage());
			errorBox.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected void onFragmentBeingDestroed() {

	}

	@Override
	protected void onResumeFragment() {
		initializeTabBar(true);
	}

	@Override
	protected void onFragmentBeingClose() {
		super.onFragmentBeingClose();
		// Cancelling and nulling the timer means a later startTimer call builds a fresh one.
		if (timer != null) {
			timer.cancel();
		}
		timer = null;

		// Runs regardless of WebServiceState. Its result is still stored, but navigation happens
		// only if the fragment is still visible.
		new GetStatusTask().execute();

	}

	/**
	 * Maps a numeric code string to a localized message. Codes not listed return an empty string.
	 */
	private String getErrorMessage(final String errorCode) {

		String errorMessage = "";
		final int errorNo = Integer.parseInt(errorCode);
		switch (errorNo) {
			case 1001:
				errorMessage = getString(R.string.errorCode1001);
				break;
			// Activation Server Messages
			case 1501:
				errorMessage = getString(R.string.errorCode1501);
				break;
			case 1502:
				errorMessage = getString(R.string.errorCode1502);
				break;
			case 1503:
				errorMessage = getString(R.string.errorCode1503);
				break;
			case 1504:
				errorMessage = getString(R.string.errorCode1504);
				break;
			case 1505:
				errorMessage = getString(R.string.errorCode1505);
				break;
			case 1506:
				errorMessage = getString(R.string.errorCode1506);
				break;
			case 1507:
				errorMessage = getString(R.string.errorCode1507);
				break;
			case 1508:
				errorMessage = getString(R.string.errorCode1508);
				break;
			case 1509:
				errorMessage = getString(R.string.errorCode1509);
				break;
			case 1510:
				errorMessage = getString(R.string.errorCode1510);
				break;
			case 1511:
				errorMessage = getString(R.string.errorCode1511);
				break;
			case 1512:
				errorMessage = getString(R.string.errorCode1512);
				break;
			case 1513:
				errorMessage = getString(R.string.errorCode1513);
				break;
			// 1550 and 1551 both resolve to the errorCode1551 string.
			case 1550:
				errorMessage = getString(R.string.errorCode1551);
				break;
			case 1551:
				errorMessage = getString(R.string.errorCode1551);
				break;
			case 1552:
				errorMessage = getString(R.string.errorCode1552);
				break;
			case 1553:
				errorMessage = getString(R.string.errorCode1553);
				break;

			default:
				errorMessage = "";
				break;
		}
		return errorMessage;
	}
}
