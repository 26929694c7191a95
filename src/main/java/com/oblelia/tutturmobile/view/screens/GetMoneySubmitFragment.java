/*
 * Confirmation screen opened after a successful request. It reuses the mobile payment submit
 * layout, hides that layout's resend button, and on every resume resets the shared navigation bar
 * to a back button and the get-money title.
 */
package com.oblelia.tutturmobile.view.screens;

import android.os.Bundle;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomButton;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;

public class GetMoneySubmitFragment extends BaseFragment{
	
	private CustomButton reSendButton;
	
	@Override
	protected int setResourceID() {
		return R.layout.mobile_payment_submit_view;
	}

	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {
		// No listener is attached to the resend button here, so it is hidden to keep it from
		// showing on this screen.
		reSendButton = (CustomButton) getView().findViewById(R.id.reSendButton);
		reSendButton.setVisibility(View.GONE);
	}
	
	@Override
	protected void onFragmentBeingDestroed() {
	}

	@Override
	protected void onResumeFragment() {
		initializeTabBar();
	}
	
	private void initializeTabBar(){
		((MainView)getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
		((MainView)getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {
			
			@Override
			public void onLeftItemClick() {
				getBaseActivity().onBackPressed();
			}
		});
		((MainView)getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
		((MainView)getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getResources().getString(R.string.get_money_header));
	}

}
