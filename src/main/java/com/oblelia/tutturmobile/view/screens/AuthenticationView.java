/*
 * Hosts the login or register fragment in an activity with its own navigation bar, and the
 * "isRegister" intent extra picks which one. The live chat button is first shown or hidden from
 * the "liveChat" extra. On every resume it is updated again from the last message MainView stored
 * in its static mainViewHandlerMessage. The bar's time listener starts in onResume and its
 * receivers are unregistered in onPause, so the two stay paired across the lifecycle. When the
 * fragment back stack empties, the activity finishes with a slide-down animation.
 */
package com.oblelia.tutturmobile.view.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;

/**
 * Authentication View
 * 
 */
public class AuthenticationView extends BaseFragmentActivity {

	private CustomNavigationBar navigationBar;
	private RelativeLayout fragmentConteiner;
	
	private LinearLayout liveChatButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.authentication_view);
		initializeScreen();
		
	}
	
	/**
	 * Initialize UI components
	 */
	private void initializeScreen() {
		navigationBar = (CustomNavigationBar) findViewById(R.id.navigationBar);
		fragmentConteiner = (RelativeLayout) findViewById(R.id.fragmentContainer);
		
		liveChatButton = (LinearLayout) findViewById(R.id.liveChatButton);
		
		// If the extra is missing it defaults to false, which hides the button.
		if (!getIntent().getBooleanExtra("liveChat", false)) {
			
			liveChatButton.setVisibility(View.GONE);
			
		} else {
			
			liveChatButton.setVisibility(View.VISIBLE);
			liveChatButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					Intent openLiveChat = new Intent(AuthenticationView.this, LiveChatView.class);
					openLiveChat.putExtra(LiveChatView.PATH_FROM, false);
					// FLAG_ACTIVITY_SINGLE_TOP reuses a live chat activity already at the top of
					// the task instead of stacking a second one.
					openLiveChat.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(openLiveChat);
				}
			});
			
		}
		
		if (isRegister()) {
			RegisterFragment registerFragment = new RegisterFragment();
			startFragment(registerFragment, true, false);
		} else {
			LoginFragment loginFragment = new LoginFragment();
			startFragment(loginFragment, true, false);
		}

	}
	
	/**
	 * Edit isRegister From Previous Activity
	 */
	private boolean isRegister() {
		Bundle extras = getIntent().getExtras();
		// getBoolean returns false for a missing key, and a null bundle also gives false, so an
		// intent with no extras opens the login fragment.
		return extras == null ? false : extras.getBoolean("isRegister");
	}
	
	public CustomNavigationBar getNavigationBarInstance() {
		return navigationBar;
	}
	
	private void handleLiveChatButtonState() {
		
		// Uses whatever message MainView last stored. A null message leaves the button as the
		// intent extra set it, and codes other than the two handled below change nothing.
		if (MainView.mainViewHandlerMessage != null) {
			switch (MainView.mainViewHandlerMessage.what) {

				// Live chat disabled
				case 20005: {
					liveChatButton.setVisibility(View.GONE);
					break;
				}
				// Live chat enabled
				case 20004: {
					liveChatButton.setVisibility(View.VISIBLE);
					liveChatButton.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							Intent openLiveChat = new Intent(AuthenticationView.this, LiveChatView.class);
							openLiveChat.putExtra(LiveChatView.PATH_FROM, false);
							openLiveChat.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
							startActivity(openLiveChat);
						}
					});
					break;
				}
				
			}
		}
		
	}
	
	@Override
	protected void onBackStackEmpty() {
		// overridePendingTransition has to come right after finish() to replace the default
		// closing animation.
		finish();
		overridePendingTransition(R.anim.slide_in_bottom,R.anim.slide_out_bottom);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Left empty, so calls to this from shared code have no effect on this screen; the same is
	 * true of updateCouponMatchCountText.
	 */
	@Override
	public void updateNotificationTextCount() {
		
	}

	@Override
	public void updateCouponMatchCountText() {
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// The null check guards against navigationBar not having been set, since it is only
		// assigned in initializeScreen during onCreate.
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
		// Runs on every resume, so a live chat state that changed while this activity was in the
		// background is applied on return.
		handleLiveChatButtonState();
	}
	
}
