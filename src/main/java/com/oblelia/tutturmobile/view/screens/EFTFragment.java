/*
 * Shows EFT instructions built from the logged-in player's number, which is printed in brackets
 * and formatted into the eft_text2 string. It expects a login response with a player to be present
 * when the fragment is created. Each resume resets the shared navigation bar to a back button and
 * the EFT title.
 */
package com.oblelia.tutturmobile.view.screens;

import android.os.Bundle;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomTextView;

public class EFTFragment extends BaseFragment {

	private CustomTextView text1, text2, userNo;
	
	@Override
	protected int setResourceID() {
		return R.layout.eft_view;
	}

	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {

		text1 = (CustomTextView) getView().findViewById(R.id.text1);
		text2 = (CustomTextView) getView().findViewById(R.id.text2);
		userNo = (CustomTextView) getView().findViewById(R.id.userNo);
		
		String playeNumber = ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerNumber();
		
		userNo.setText("["+playeNumber+"]");
		
		// The player number fills the placeholder in the eft_text2 resource.
		String bottomText = getString(R.string.eft_text2, playeNumber);
		
		text2.setText(bottomText);
	}

	private void initializeTabBar()
	{
		((MainView)getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
		
		((MainView)getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() 
		{
			
			@Override
			public void onLeftItemClick() 
			{ 
				getBaseActivity().onBackPressed();
			}
		});
		
		((MainView)getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
		
	    ((MainView)getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getResources().getString(R.string.eft_header));
		
	}
	
	@Override
	protected void onFragmentBeingDestroed() {

	}

	@Override
	protected void onResumeFragment() {
		// Run on every resume because the navigation bar belongs to MainView and other screens
		// change it.
		initializeTabBar();
	}
}
