/*
 * Hosts NotificationFragment under a custom navigation bar, starting it in onCreate and finishing
 * with a slide-down animation once the fragment back stack is empty. The bar's time listener is
 * started on resume and its receivers are unregistered on pause, so they are active only while the
 * activity is in the foreground. NotificationFragment casts its activity to this class to reach
 * the bar.
 */
package com.oblelia.tutturmobile.view.screens;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;

public class NotificationView extends BaseFragmentActivity {
	
	private CustomNavigationBar navigationBar;
	private RelativeLayout fragmentConteiner;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notification_view);
		initializeScreen();
	}

	private void initializeScreen() {
		navigationBar = (CustomNavigationBar) findViewById(R.id.navigationBar);
		fragmentConteiner = (RelativeLayout)findViewById(R.id.fragmentContainer);
		NotificationFragment notificationFragment = new NotificationFragment();
		startFragment(notificationFragment, true, false);
	}

	/**
	 * Used by NotificationFragment to set its close button and title; it is null until onCreate
	 * has run initializeScreen.
	 */
	public CustomNavigationBar getNavigationBarInstance() {
		return navigationBar;
	}

	@Override
	protected void onBackStackEmpty() {
		finish();
		overridePendingTransition(R.anim.empty_anim, R.anim.slide_out_bottom);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if (navigationBar != null) {
			navigationBar.unRegisterReceivers(this);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (navigationBar != null) {
			navigationBar.startTimeListener(this);
		}
	}

	@Override
	public void updateNotificationTextCount() {
		
	}

	@Override
	public void updateCouponMatchCountText() {
		
	}
}
