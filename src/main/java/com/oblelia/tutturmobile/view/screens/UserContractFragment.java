/*
 * Shows the user contract text within AuthenticationView, which every cast here assumes is the
 * host activity. On creation it sets up the navigation bar with a title, a back button and no
 * right item. It then runs an AsyncTask that fetches the contract and converts its HTML to plain
 * text off the main thread. onResumeFragment reapplies the bar, because other screens in the same
 * activity can change it.
 */
package com.oblelia.tutturmobile.view.screens;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.UserContractResponse;
import com.oblelia.tutturmobile.service.exception.ServiceFailException;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomTextView;

public class UserContractFragment extends BaseFragment {

	private CustomTextView userContractText;

	@Override
	protected int setResourceID() {
		return R.layout.user_contract_view;
	}

	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {
		initializeScreen();
	}

	private void initializeScreen() {
		initializeTabBar();

		userContractText = (CustomTextView) getView().findViewById(R.id.userContractText);

		GetUserContractTask getUserContractTask = new GetUserContractTask();
		getUserContractTask.execute();
	}

	private void initializeTabBar() {
		((AuthenticationView)this.getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getString(R.string.user_contract_header));
		((AuthenticationView)this.getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
		((AuthenticationView)this.getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {

			@Override
			public void onLeftItemClick() {
				getBaseActivity().onBackPressed();
			}
		});

		((AuthenticationView)this.getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
		((AuthenticationView)this.getActivity()).getNavigationBarInstance().setRightNavigationItemClickListener(null);
	}

	@Override
	protected void onFragmentBeingDestroed() {

	}

	@Override
	protected void onResumeFragment() {
		initializeTabBar();
	}

	public class GetUserContractTask extends AsyncTask<Void, Void, Object> {

		private String contract;

		@Override
		protected Object doInBackground(Void... arg0) {
			Object response;

			// Any failure, including a response of another type failing the cast, is returned as
			// the result instead of thrown. onPostExecute then tells success from error on the
			// main thread.
			try {
				response = ServiceApi.getInstance().userContractRequest();
				contract = Html.fromHtml(((UserContractResponse)response).getDetail()).toString();
			} catch (Exception e) {
				response = e;
			}

			return response;
		}

		@Override
		protected void onPostExecute(Object result) {
			// The text is set only for a contract response. On any exception it keeps whatever it
			// held before, and the error is shown to the user.
			if (!(result instanceof ServiceFailException) && !(result instanceof Exception)) {
				if (result instanceof UserContractResponse) {
					userContractText.setText(contract);
				}
			} else {
				handleError((Exception) result);
			}
		}

	}
}
