/*
 * Shows the installed app's version name on the about layout and sets up the host MainView's
 * navigation bar with a back button and the about title. The bar is set up again on every resume.
 * The version comes from the package manager's info for this app's own package; if that lookup
 * fails, the text view keeps whatever the layout gives it.
 */
package com.oblelia.tutturmobile.view.screens;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomTextView;

/**
 * About Page
 * 
 */
public class AboutFragment extends BaseFragment {
	
	private CustomTextView versionInfo;
	
	@Override
	protected int setResourceID() {
		return R.layout.about_view;
	}

	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {
		
		// Stays null when the lookup throws NameNotFoundException, and the null check below then
		// skips setting the text.
		PackageInfo pInfo = null;
		try {
			pInfo = getBaseActivity().getPackageManager().getPackageInfo(getBaseActivity().getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		
		versionInfo = (CustomTextView) getView().findViewById(R.id.versionInfo);
		
		if (pInfo != null) {
			// A versionName of "2.1" is shown as "v2.1".
			versionInfo.setText("v" + pInfo.versionName);
		}
		
	}
	
	/**
	 * Initialize Top Navigation Bar
	 */
	private void initializeTabBar() {
		
		// Back Button
		((MainView) getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
		((MainView) getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {
			
			@Override
			public void onLeftItemClick() {
				// Back goes through the activity's own back handling, so the activity's fragment
				// stack decides what shows next.
				getBaseActivity().onBackPressed();
			}
		});

		//Right Button
		((MainView) getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
		((MainView) getActivity()).getNavigationBarInstance().setRightNavigationItemClickListener(null);
				
		//Title
		((MainView) getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getResources().getString(R.string.about_header));
		
	}

	@Override
	protected void onFragmentBeingDestroed() {
		
	}

	@Override
	protected void onResumeFragment() {
		// Other screens that share the same MainView bar replace its images, listeners and title,
		// so the bar is set up again on each resume.
		initializeTabBar();
	}
	
}
