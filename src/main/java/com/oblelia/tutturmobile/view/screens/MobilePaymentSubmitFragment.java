/*
 * Shows the confirmation screen opened after a successful mobile payment request. It keeps the
 * operator, phone number and amount handed over by setServiceData and displays two fixed texts. It
 * also offers a button that navigates back. Its MobilePaymentTask sends the stored values to the
 * payment service and reports the outcome with toasts, guarded by the same active/idle flag pair
 * as the form screen.
 */
package com.oblelia.tutturmobile.view.screens;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.MobilePaymentResponse;
import com.oblelia.tutturmobile.service.exception.ServiceFailException;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomButton;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomTextView;

public class MobilePaymentSubmitFragment extends BaseFragment {

    private static final int MOBILE_PAYMENT_SERVICE_ACTIVE = 10000;
    private static final int SERVICE_IDLE = -1;

	private CustomTextView topText;
	private CustomTextView bottomText;

	private CustomButton reSendButton;

    private String amount;
    private String operator;
    private String phoneNumber;

    private int currentActiveService = SERVICE_IDLE;

    /**
     * Must be called before the fragment is shown; until then all three fields are null. The
     * values are stored exactly as passed, as text.
     */
    public void setServiceData(String operator, String phoneNumber, String amount){
        this.amount = amount;
        this.operator = operator;
        this.phoneNumber = phoneNumber;
    }

	@Override
	protected int setResourceID() {
		return R.layout.mobile_payment_submit_view;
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
		// Reapplied on each resume because other screens reconfigure the shared navigation bar.
		initializeTabBar();
	}

	private void initializeScreen() {
		reSendButton = (CustomButton) getView()
				.findViewById(R.id.reSendButton);
		topText = (CustomTextView) getView().findViewById(R.id.topText);
		bottomText = (CustomTextView) getView().findViewById(R.id.bottomText);

		topText.setText(getString(R.string.mobile_payment_top_text));
		bottomText.setText(getString(R.string.mobile_payment_submit_text));

        reSendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The resend button goes back to the previous screen instead of sending a request
                // from here.
                getBaseActivity().onBackPressed();
            }
        });
	}
	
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


    private class MobilePaymentTask extends AsyncTask<Void, Void, Object> {

        @Override
        protected void onPreExecute() {
            currentActiveService = MOBILE_PAYMENT_SERVICE_ACTIVE;
        }

        @Override
        protected Object doInBackground(Void... params) {
            Object response = null;
            try {

                // Uses the values stored by setServiceData rather than reading any widgets.
                response = ServiceApi.getInstance().mobilePayment(operator, phoneNumber, amount);
                return response;
            }
            catch(Exception e)
            {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {

            // The flag returns to idle before any result handling, so one failed call leaves no
            // lasting active state.
            currentActiveService = SERVICE_IDLE;
            // Every failure path shows the same short literal message; only the success path uses
            // a string resource.
            if(result instanceof ServiceFailException) {
                Toast.makeText(getBaseActivity(), "Hata", Toast.LENGTH_SHORT).show();

            }
            else if (result instanceof Exception)
            {
                Toast.makeText(getBaseActivity(), "Hata", Toast.LENGTH_SHORT).show();
            }
            else if (result instanceof  MobilePaymentResponse)
            {
                MobilePaymentResponse response = (MobilePaymentResponse) result;

                if(response.isStatus()){
                    Toast.makeText(getBaseActivity(), ObleliaApplication.getInstance().getString(
                            R.string.get_money_submit), Toast.LENGTH_SHORT).show();
                }
                else{
                    Toast.makeText(getBaseActivity(), "Hata", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
