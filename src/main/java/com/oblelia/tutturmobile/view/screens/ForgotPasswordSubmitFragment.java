/*
 * Second step of a password reset: the fragment reads type, recipient and birth date from its
 * arguments, collects an activation code plus a new password entered twice, checks them locally
 * and sends them to the service on a background task. A three-minute countdown, started on
 * creation, gates the resend link, and a successful resend restarts it. Both tasks return either
 * the service result or the caught exception, and onPostExecute picks the handling by runtime
 * type. A successful reset cancels the timer and opens ForgotPasswordSubmitEmailFragment.
 */
package com.oblelia.tutturmobile.view.screens;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.service.OperationResultEnums;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.ForgotPasswordResponse;
import com.oblelia.tutturmobile.service.call.ResetPasswordResponse;
import com.oblelia.tutturmobile.service.exception.ServiceFailException;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomButton;
import com.oblelia.tutturmobile.view.component.CustomEditText;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog;
import com.oblelia.tutturmobile.view.component.CustomTextView;

public class ForgotPasswordSubmitFragment extends BaseFragment
{
	private CustomEditText activationCodeInput, newPasswordInput, newPassword2Input;
	private CustomTextView errorText, resendActivationCodeText;
	private CustomButton forgotPassSubmitButton;
	private RelativeLayout errorBox;

	private CountDownTimer timer;

	/**
	 * The countdown lasts 180 * 1000 = 180000 ms (three minutes) and ticks every 1000 ms.
	 */
	private static int COUNT_DOWN = 180 * 1000;
	private static int PER_COUNT_DOWN = 1 * 1000;

	/**
	 * These defaults are replaced in fragmentCreated by the argument values, which are null for
	 * any key the Bundle lacks.
	 */
	private String type = "", to = "", birthDate = "";

	// in milliseconds
	private int timeToFinish = COUNT_DOWN;

	@Override
	protected int setResourceID()
	{
		return R.layout.forgot_password_submit;
	}

	@Override
	protected void fragmentCreated(Bundle savedInstanceState)
	{
		initializeScreen();
		// The views are looked up before the arguments are read, and startTimer runs last so the
		// first ticks can write into errorText.
		type = getArguments().getString("type");
		to = getArguments().getString("to");
		birthDate = getArguments().getString("birthDate");
		startTimer();
	}

	@Override
	protected void onFragmentBeingDestroed()
	{
	}

	@Override
	protected void onResumeFragment()
	{
		initializeTabBar();
	}

	private void initializeScreen()
	{
		initializeTabBar();

		activationCodeInput = (CustomEditText) getView().findViewById(R.id.activationCodeInput);
		newPasswordInput = (CustomEditText) getView().findViewById(R.id.newPasswordInput);
		newPassword2Input = (CustomEditText) getView().findViewById(R.id.newPassword2Input);
		resendActivationCodeText = (CustomTextView) getView().findViewById(R.id.resendActivationCodeText);
		forgotPassSubmitButton = (CustomButton) getView().findViewById(R.id.forgotPassSubmitButton);
		errorBox = (RelativeLayout) getView().findViewById(R.id.errorBox);
		errorText = (CustomTextView) getView().findViewById(R.id.errorText);

		// Returning true consumes Enter, so pressing it in the first password field does nothing;
		// the second field also closes the keyboard.
		newPasswordInput.setOnKeyListener(new View.OnKeyListener()
		{

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event)
			{
				if ((keyCode == KeyEvent.KEYCODE_ENTER))
				{
					return true;
				} else
					return false;
			}
		});

		newPassword2Input.setOnKeyListener(new View.OnKeyListener()
		{

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event)
			{
				if ((keyCode == KeyEvent.KEYCODE_ENTER))
				{
					closeKeyboard(v);
					return true;
				} else
					return false;
			}
		});

		forgotPassSubmitButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				startResetPasswordTask();
			}
		});

		resendActivationCodeText.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				closeKeyboard(v);
				// Resend is allowed only once timeToFinish is 0, set by onFinish; otherwise the
				// remaining seconds are shown, e.g. 95000 ms gives 95.
				if (timeToFinish == 0)
				{
					new SendActivationTask().execute();
				} else
				{

					errorText.setText(getString(R.string.forgot_pass_activation_code_remaining_time, timeToFinish / 1000));
					errorBox.setVisibility(View.VISIBLE);
				}

			}
		});

	}

	/**
	 * Tab barı ayarlar
	 */
	private void initializeTabBar()
	{
		((AuthenticationView) getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
		((AuthenticationView) getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener()
		{
			@Override
			public void onLeftItemClick()
			{
				getBaseActivity().onBackPressed();
			}
		});

		((AuthenticationView) getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
		((AuthenticationView) getActivity()).getNavigationBarInstance().setRightNavigationItemClickListener(null);
	}

	private void startResetPasswordTask()
	{
		String activationCode = activationCodeInput.getText().toString();
		String password = newPasswordInput.getText().toString();
		String password2 = newPassword2Input.getText().toString();

		// Checks run in order (code present, password at least 6 characters, confirmation equal)
		// and only the first failing field gets an error. For example, password "abc" has length
		// 3, so its field is marked and the confirmation is not checked.
		if (TextUtils.isEmpty(activationCode))
		{
			activationCodeInput.setError(getString(R.string.forgot_pass_activation_input_empty_error));
		} else
		{
			activationCodeInput.setError(null);

			if (!TextUtils.isEmpty(password) && password.length() >= 6)
			{
				newPasswordInput.setError(null);

				if (!TextUtils.isEmpty(password2) && password2.equals(password))
				{
					newPassword2Input.setError(null);

					// The argument order type, code, password matches params[0], params[1] and
					// params[2] in ResetPasswordTask.
					new ResetPasswordTask().execute(type, activationCode, password);
				} else
				{
					newPassword2Input.setError(getString(R.string.forgot_pass_input_again_error));
				}
			} else
			{
				newPasswordInput.setError(getString(R.string.forgot_pass_input_empty_error));

			}

		}

	}

	public void showServerResponseError2(ServiceFailException response)
	{
		Toast.makeText(getActivity(), "Hata", Toast.LENGTH_SHORT).show();
	}

	public void showServerResponseError(ServiceFailException response)
	{
		// The first branch compares the response code, the others the error code. Every matching
		// branch focuses the activation code field, and codes that match none show nothing.
		if (response.getResponseCode().equals(OperationResultEnums.HTTP_INVALID_VALUES.getResultCode()))
		{
			activationCodeInput.requestFocus();
			activationCodeInput.setError(getString(R.string.forgot_pass_invalid_activation_code_error));
		} else if (response.getErrorCode().equals(OperationResultEnums.INVALID_PASSWORD.getResultCode()))
		{
			activationCodeInput.requestFocus();
			activationCodeInput.setError(getString(R.string.forgot_pass_invalid_activation_code_error));
		} else if (response.getErrorCode().equals(OperationResultEnums.RESET_CODE_EXPIRED.getResultCode()))
		{
			activationCodeInput.requestFocus();
			activationCodeInput.setError(getString(R.string.forgot_pass_activation_expired));
		} else if (response.getErrorCode().equals(OperationResultEnums.WRONG_ACTIVATION_CODE_ENTERED.getResultCode()))
		{
			activationCodeInput.requestFocus();
			activationCodeInput.setError(getString(R.string.forgot_pass_invalid_activation_code_error));
		}
	}

	private void startTimer()
	{

		// The counter is reset on every call. An existing timer is cancelled and restarted rather
		// than rebuilt, so its callbacks stay the same.
		timeToFinish = COUNT_DOWN;

		if( timer == null )
		{
			timer = new CountDownTimer(COUNT_DOWN, PER_COUNT_DOWN)
			{
				@Override
				public void onTick(long millisUntilFinished)
				{
					// The guard keeps the counter from going below zero: from 1000 a tick lowers
					// it to 0, and later ticks change nothing.
					if( timeToFinish > 0 )
					{
						timeToFinish -= PER_COUNT_DOWN;
						errorText.setText(getString(R.string.forgot_pass_activation_code_remaining_time, timeToFinish / 1000));
					}
				}

				@Override
				public void onFinish()
				{
					// Forcing zero here enables resend even if fewer ticks fired than the counter
					// needed to reach zero.
					timeToFinish = 0;
					errorBox.setVisibility(View.GONE);
					resendActivationCodeText.setText(getString(R.string.forgot_pass_resend_activation_text));
				}
			};
			timer.start();
		} else
		{
			timer.cancel();
			timer.start();
		}

	}

	@Override
	protected void onFragmentBeingClose()
	{
		super.onFragmentBeingClose();
		// Clearing the reference makes a later startTimer build a new timer. This is also called
		// before leaving the screen after a successful reset.
		timer.cancel();
		timer = null;
	}

	private class ResetPasswordTask extends AsyncTask<String, Void, Object>
	{
		@Override
		protected Object doInBackground(String... params)
		{
			try
			{
				// Exceptions are returned rather than thrown so onPostExecute can handle them on
				// the UI thread.
				Object result = ServiceApi.getInstance().resetPasswordRequest(params[0], params[1], params[2]);
				return result;
			} catch (Exception e)
			{
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result)
		{
			// ServiceFailException is tested before the general Exception branch so it receives
			// field-level handling instead of the generic toast.
			if (result instanceof ServiceFailException)
			{
				showServerResponseError((ServiceFailException) result);
			} else if (result instanceof Exception)
			{
				Toast.makeText(getActivity(), "Hata", Toast.LENGTH_SHORT).show();
			} else if (result instanceof ResetPasswordResponse)
			{
				ResetPasswordResponse resetPasswordResponse = (ResetPasswordResponse) result;

				// The status is compared as the text "true"; any other value leads to the error
				// dialog.
				if (resetPasswordResponse.getStatus().equals("true"))
				{
					onFragmentBeingClose();
					ForgotPasswordSubmitEmailFragment forgotPasswordSubmitEmailFragment = new ForgotPasswordSubmitEmailFragment();
					forgotPasswordSubmitEmailFragment.setIsMobilePhone(true);
					getBaseActivity().startFragment(forgotPasswordSubmitEmailFragment, false, true);
				} else
				{
					// Button 2 of the dialog only dismisses it.
					final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(getBaseActivity(), CustomPopUpDialog.PopUpType.ErrorMessage);
					customPopUpDialog.initButton2ClickListener(new CustomPopUpDialog.PopUpButton2ClickListener()
					{
						@Override
						public void onClick()
						{
							customPopUpDialog.dismiss();
						}
					});
					customPopUpDialog.setDescription(getString(R.string.forgot_pass_invalid_activation_code_error));
				}

			}
		}
	}

	private class SendActivationTask extends AsyncTask<String, Void, Object>
	{
		@Override
		protected Object doInBackground(String... params)
		{
			try
			{
				// The request takes type, to and birthDate from the fragment's fields, not from
				// params, because execute() is called with no arguments.
				Object result = ServiceApi.getInstance().forgotPasswordRequest(type, to, birthDate);
				System.out.println(result.toString());
				return result;
			} catch (Exception e)
			{
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result)
		{
			if (result instanceof ServiceFailException)
			{
				showServerResponseError2((ServiceFailException) result);
			} else if (result instanceof Exception)
			{
				Toast.makeText(getActivity(), "Hata", Toast.LENGTH_SHORT).show();
			} else if (result instanceof ForgotPasswordResponse)
			{
				// A successful resend resets the countdown to three minutes, blocking another
				// resend until onFinish runs again and restores the resend text.
				startTimer();
				resendActivationCodeText.setText(getString(R.string.forgot_pass_new_code_sent_text));
			}
		}
	}
}
