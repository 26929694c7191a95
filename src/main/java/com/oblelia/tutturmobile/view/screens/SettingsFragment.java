/*
 * Shows and edits the player's three notification settings (coupon won, coupon lost, SMS), each as
 * an open/close pair of text views, and offers a logout button. The settings object comes from the
 * stored login response when the fragment is constructed. initializeScreen binds the views and
 * listeners on creation and again on every resume, and reArrangeSwitches paints each pair from
 * playerSettings. A tap on a switch starts ChangeNotificationSettingsTask only while
 * currentActiveService is idle, and a successful reply updates the settings and repaints.
 * LogoutTask calls the logout service and, on success, clears the remember-me preferences, user
 * state and friend lists, navigating away only when the fragment is visible.
 */
package com.oblelia.tutturmobile.view.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.helpers.SocialFeedServiceHelper;
import com.oblelia.tutturmobile.helpers.slidingmenu.SlidingMenuListItem;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.LogoutResponse;
import com.oblelia.tutturmobile.service.call.PlayerSettingsResponse;
import com.oblelia.tutturmobile.service.call.Settings;
import com.oblelia.tutturmobile.service.exception.ServiceFailException;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomButton;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomTextView;

public class SettingsFragment extends BaseFragment{

	private CustomTextView couponWonNotificationOpen;
	private CustomTextView couponWonNotificationClose;
	private CustomTextView couponLostNotificationOpen;
	private CustomTextView couponLostNotificationClose;
	private CustomTextView smsNotificationOpen;
	private CustomTextView smsNotificationClose;
	private CustomButton logoutButton;
	/**
	 * Busy flag for the background tasks. SERVICE_IDLE means no task is running; the other two
	 * values mark which task owns the screen. Only the switch listener reads it, so switch taps
	 * are ignored while either task runs.
	 */
	private static final int SERVICE_IDLE = -1;
	private static final int CHANGE_NOTIFICATION_SETTINGS_SERVICE_ACTIVE = 10000;
	private static final int LOGOUT_SERVICE_ACTIVE = 10001;
	private int currentActiveService = SERVICE_IDLE;
	/**
	 * After initializeScreen this is the same object as settings, so the setters in
	 * ChangeNotificationSettingsTask also change the object held inside the login response.
	 */
	private Settings playerSettings;
	Settings settings;
	
	/**
	 * Each step of the chain is dereferenced, so the fragment may only be built while a login
	 * response with a player is held.
	 */
	public SettingsFragment() {
		settings = ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getSettings();
	}

	@Override
	protected int setResourceID() {
		return R.layout.settings_view;
	}

	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {
		initializeScreen();
	}

	@Override
	protected void onFragmentBeingDestroed() {
	}
	
	/**
	 * Runs on creation and on every resume. It looks the views up again through getView(), so the
	 * layout must already be inflated, and it attaches a fresh shared listener to all six switch
	 * views each time.
	 */
	private void initializeScreen() {
		playerSettings = settings;
		initializeTabBar();
		couponWonNotificationOpen = (CustomTextView)getView().findViewById(R.id.couponWonNotificationOpen);
		couponWonNotificationClose = (CustomTextView)getView().findViewById(R.id.couponWonNotificationClose);
		couponLostNotificationOpen= (CustomTextView)getView().findViewById(R.id.couponLostNotificationOpen);
		couponLostNotificationClose = (CustomTextView)getView().findViewById(R.id.couponLostNotificationClose);
		smsNotificationOpen = (CustomTextView)getView().findViewById(R.id.smsNotificationOpen);
		smsNotificationClose = (CustomTextView)getView().findViewById(R.id.smsNotificationClose);
		logoutButton = (CustomButton)getView().findViewById(R.id.logoutButton);
		
		
		SwitchesOnclickListener switchesOnclickListener = new SwitchesOnclickListener();
		
		couponWonNotificationOpen.setOnClickListener(switchesOnclickListener);
		couponWonNotificationClose.setOnClickListener(switchesOnclickListener);
		couponLostNotificationOpen.setOnClickListener(switchesOnclickListener);
		couponLostNotificationClose.setOnClickListener(switchesOnclickListener);
		smsNotificationOpen.setOnClickListener(switchesOnclickListener);
		smsNotificationClose.setOnClickListener(switchesOnclickListener);
		
		reArrangeSwitches();
		logoutButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				new LogoutTask().execute();
			}
		});
	}
	
	/**
	 * For each pair, the side matching the current value gets the settings_button background, and
	 * the other side's background is cleared with resource 0. For example, couponWon true gives
	 * Open the drawable and blue text, and Close plain profile text. When it is false, Close gets
	 * the drawable and gray text, and Open gets plain text.
	 */
	private void reArrangeSwitches() {
		int blueColor = getResources().getColor(R.color.user_name_light_blue);
		int grayColor = getResources().getColor(R.color.settings_dark_gray);
		int textColor = getResources().getColor(R.color.profile_info_text_color);
		// Nothing is painted while the fragment is hidden. A result that arrives then stays
		// unpainted until onResumeFragment rebuilds the screen.
		if (isFragmentVisible) {
			if (playerSettings.isCouponWon()) {
				couponWonNotificationOpen.setBackgroundResource(R.drawable.settings_button);
				couponWonNotificationClose.setBackgroundResource(0);
				couponWonNotificationOpen.setTextColor(blueColor);
				couponWonNotificationClose.setTextColor(textColor);
			} else {
				couponWonNotificationOpen.setBackgroundResource(0);
				couponWonNotificationClose.setBackgroundResource(R.drawable.settings_button);
				couponWonNotificationOpen.setTextColor(textColor);
				couponWonNotificationClose.setTextColor(grayColor);
			}
			
			if (playerSettings.isCouponLost()) {
				couponLostNotificationOpen.setBackgroundResource(R.drawable.settings_button);
				couponLostNotificationClose.setBackgroundResource(0);
				couponLostNotificationOpen.setTextColor(blueColor);
				couponLostNotificationClose.setTextColor(textColor);
			} else {
				couponLostNotificationOpen.setBackgroundResource(0);
				couponLostNotificationClose.setBackgroundResource(R.drawable.settings_button);
				couponLostNotificationOpen.setTextColor(textColor);
				couponLostNotificationClose.setTextColor(grayColor);
			}
			
			if (playerSettings.isSms()) {
				smsNotificationOpen.setBackgroundResource(R.drawable.settings_button);
				smsNotificationClose.setBackgroundResource(0);
				smsNotificationOpen.setTextColor(blueColor);
				smsNotificationClose.setTextColor(textColor);
			} else {
				smsNotificationOpen.setBackgroundResource(0);
				smsNotificationClose.setBackgroundResource(R.drawable.settings_button);
				smsNotificationOpen.setTextColor(textColor);
				smsNotificationClose.setTextColor(grayColor);
			}
			playerSettings = settings;
		}
		
		
	}
	
	
	/**
	 * Assumes the host activity is a MainView. It shows the back image on the left, removes the
	 * right image with 0, and titles the bar with the settings header. A left tap goes back
	 * through the activity.
	 */
	private void initializeTabBar() {
		((MainView)getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
		((MainView)getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {
			
			public void onLeftItemClick() {
				SettingsFragment.this.getBaseActivity().onBackPressed();	
			}
		});
		((MainView)getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
		((MainView)getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getResources().getString(R.string.settings_header));
	}
	

	/**
	 * Each request carries all three values, with only the tapped one changed. Tapping the side
	 * that is already selected sends nothing. Example: sms=true, won=false, lost=true; tapping
	 * couponWonNotificationOpen starts a task with (true, true, true).
	 */
	private class SwitchesOnclickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			if (currentActiveService == SERVICE_IDLE) {
				switch (v.getId()) {
					case R.id.couponWonNotificationOpen:
						if (!playerSettings.isCouponWon()) { 
							new ChangeNotificationSettingsTask(playerSettings.isSms(), true, playerSettings.isCouponLost()).execute();
						}
						break;
					case R.id.couponWonNotificationClose:
						if (playerSettings.isCouponWon()) {
							new ChangeNotificationSettingsTask(playerSettings.isSms(), false, playerSettings.isCouponLost()).execute();
						}
						break;
					case R.id.couponLostNotificationOpen:
						if (!playerSettings.isCouponLost()) { 
							new ChangeNotificationSettingsTask(playerSettings.isSms(), playerSettings.isCouponWon(), true).execute();
						}
						break;
					case R.id.couponLostNotificationClose:
						if (playerSettings.isCouponLost()) {
							new ChangeNotificationSettingsTask(playerSettings.isSms(), playerSettings.isCouponWon(), false).execute();
						}
						break;
					case R.id.smsNotificationOpen:
						if (!playerSettings.isSms()) { 
							new ChangeNotificationSettingsTask(true, playerSettings.isCouponWon(), playerSettings.isCouponLost()).execute();
						}
						break;
					case R.id.smsNotificationClose:
						if (playerSettings.isSms()) {
							new ChangeNotificationSettingsTask(false, playerSettings.isCouponWon(), playerSettings.isCouponLost()).execute();
						}
						break;
					default: 
						break;
				}
				
			} 
		}
	}
	
	/**
	 * The fields hold the requested values. They are applied to playerSettings only after the
	 * service confirms them.
	 */
	private class ChangeNotificationSettingsTask extends AsyncTask<Void, Void, Object> {
		
		private boolean sms;
		private boolean couponWon;
		private boolean couponLost;
		
		
		public ChangeNotificationSettingsTask(boolean sms, boolean couponWon, boolean couponLost) {
			super();
			this.sms = sms;
			this.couponWon = couponWon;
			this.couponLost = couponLost;
		}

		/**
		 * Runs on the UI thread before doInBackground, so further switch taps are dropped until
		 * onPostExecute clears the flag.
		 */
		@Override
		protected void onPreExecute() {
			currentActiveService = CHANGE_NOTIFICATION_SETTINGS_SERVICE_ACTIVE;
		}

		/**
		 * Any exception is returned as the result instead of thrown, so onPostExecute can branch
		 * on its type on the UI thread.
		 */
		@Override
		protected Object doInBackground(Void... params) {
			Object object = null;
			try {
				object = ServiceApi.getInstance().playerSettings(sms, couponWon, couponLost);
			} catch (Exception e) {
				object = e;
			}
			return object;
		}

		@Override
		protected void onPostExecute(Object result) {
			// Reset before the branches, so every outcome, including an unknown result type,
			// unlocks the switches.
			currentActiveService = SERVICE_IDLE;
			// Both exception branches keep the current values and redraw them. A response whose
			// status is false changes nothing.
			if (result instanceof ServiceFailException) {
				reArrangeSwitches();
			} else if (result instanceof Exception) {
				reArrangeSwitches();
			} else if (result instanceof PlayerSettingsResponse) {
				PlayerSettingsResponse response = (PlayerSettingsResponse)result;
				// On success the requested values are copied into the shared settings object,
				// which is stored back on the player before repainting.
				if (response.isStatus()) {
					playerSettings.setSms(sms);
					playerSettings.setCouponLost(couponLost);
					playerSettings.setCouponWon(couponWon);
					ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().setSettings(playerSettings);
					reArrangeSwitches();
				}
			}
		}
		
	}
	
	private class LogoutTask extends AsyncTask<Void, Void, Object> {

		/**
		 * Captured in onPreExecute so the branch for a hidden fragment can reach the preferences
		 * without calling getBaseActivity().
		 */
		private Context appContext;

		@Override
		protected void onPreExecute() {
			currentActiveService = LOGOUT_SERVICE_ACTIVE;
			appContext = getBaseActivity().getApplicationContext();
		}

		@Override
		protected Object doInBackground(Void... params) {
			Object object = null;
			try {
				object = ServiceApi.getInstance().playerLogout();
			} catch (Exception e) {
				object = e;
			}
			return object;
		}

		/**
		 * Failed calls and a false status change nothing in either branch. When visible, a
		 * successful logout also resets the menu, navigation bar and tab. When hidden, it only
		 * clears the stored session data.
		 */
		@Override
		protected void onPostExecute(Object result) {
			currentActiveService = SERVICE_IDLE;
			if (isFragmentVisible) {
				if (result instanceof ServiceFailException) {
					
				} else if (result instanceof Exception) {
					
				} else if (result instanceof LogoutResponse) {
					
					LogoutResponse response = (LogoutResponse)result;
					if (response.isStatus()) {
						SlidingMenuListItem.lastSelectedItemId = 3;
						((MainView)getBaseActivity()).setDefaultLeftMenu(Enums.Tabs.tabSocial);
						// Every entry in the remember-me preferences file is removed, and commit
						// writes the change synchronously.
						SharedPreferences settings = getBaseActivity().getApplicationContext().getSharedPreferences("com.oblelia.tutturmobile.rememberme", Context.MODE_PRIVATE);
						settings.edit().clear().commit();
						((MainView)getBaseActivity()).getNavigationBarInstance().setBalanceTextVisibility(View.GONE);
						((MainView)getBaseActivity()).changeTabBackgroundTo(30000);
						((MainView)getBaseActivity()).setCurrentTab(Enums.Tabs.tabSocial);
						// From here the login response is null, so the constructor's chain can no
						// longer be followed until a new login is stored.
						ObleliaApplication.getInstance().getUserState().setLoginResponse(null);
						ObleliaApplication.getInstance().getUserState().setAuthenticated(false);
						ObleliaApplication.getInstance().getFriendsCommentList().clear();
						ObleliaApplication.getInstance().getFriendsCouponList().clear();
						ObleliaApplication.getInstance().stopServicesNeedLogin();
						// Visibility is checked again after the session is cleared. The social
						// screen is then started with the editor feed type.
						if (isFragmentVisible) {
							SocialFragment socialFragment = new SocialFragment();
							socialFragment.setCurrentSocialFeedType(SocialFeedServiceHelper.SocialFeedType.editor);
							getBaseActivity().startFragment(socialFragment, true, true);
						}
						
					}
				}
			} else if (result instanceof LogoutResponse && ((LogoutResponse)result).isStatus()) {
				// Uses the context captured in onPreExecute to clear the same remember-me
				// preferences as the visible branch.
				SharedPreferences settings = appContext.getSharedPreferences("com.oblelia.tutturmobile.rememberme", Context.MODE_PRIVATE);
				settings.edit().clear().commit();
				ObleliaApplication.getInstance().getUserState().setLoginResponse(null);
				ObleliaApplication.getInstance().getUserState().setAuthenticated(false);
				ObleliaApplication.getInstance().getFriendsCommentList().clear();
				ObleliaApplication.getInstance().getFriendsCouponList().clear();
				ObleliaApplication.getInstance().stopServicesNeedLogin();
			}
		}
		
	}

	/**
	 * Rebuilding here repaints the switches from the current settings, including changes whose
	 * results arrived while the fragment was hidden.
	 */
	@Override
	protected void onResumeFragment() {
		initializeScreen();
	}
	
}
