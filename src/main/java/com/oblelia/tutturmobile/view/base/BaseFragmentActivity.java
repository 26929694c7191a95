/*
 * Base activity that keeps its own stack of fragment tags alongside the support FragmentManager
 * back stack. startFragment pushes a random UUID tag and adds or replaces the fragment under that
 * tag; onBackPressed pops the tag, animates the top fragment out and removes it. The back key and
 * the Home icon go through onCustomBackPressed, which closes an open sliding menu before
 * navigating back. Subclasses name a sliding menu builder class through setSlidingMenu, which
 * onCreate instantiates by reflection into a static field shared by all instances. Once started, a
 * connectivity receiver opens a network-lost screen on disconnection and finishes it on
 * reconnection, while analytics and Capptain are told of each start, stop, resume and pause.
 */
package com.oblelia.tutturmobile.view.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.AnalyticsTool;
import com.oblelia.tutturmobile.helpers.slidingmenu.SlidingMenuBuilderBase;
import com.oblelia.tutturmobile.view.screens.BulletinBasketballDetailFragment;
import com.oblelia.tutturmobile.view.screens.BulletinFootballDetailFragment;
import com.oblelia.tutturmobile.view.screens.ForgotPasswordSubmitEmailFragment;
import com.oblelia.tutturmobile.view.screens.LoginFragment;
import com.oblelia.tutturmobile.view.screens.NetworkConnectionLostActivity;
import com.oblelia.tutturmobile.view.screens.RegisterActivationFragment;
import com.ubikod.capptain.android.sdk.CapptainAgent;
import com.ubikod.capptain.android.sdk.CapptainAgentUtils;

import java.util.Stack;
import java.util.UUID;

public abstract class BaseFragmentActivity extends FragmentActivity {
	/**
	 * Shared by startActivityForResult and finishActivity, so the reconnect branch closes exactly
	 * the screen the disconnect branch opened.
	 */
	private static final int NETWORK_CONNECTION_LOST_ACTIIVITY_REQUEST_CODE = 999;

	/**
	 * UUID tags of fragments added by startFragment, with the visible one on top; each tag is also
	 * the fragment's FragmentManager tag and its back stack entry name.
	 */
	private Stack<String> fragmentStack = new Stack<String>();
	/**
	 * Fragment last started or revealed from the stack; startFragment reads its view to hide the
	 * keyboard before switching.
	 */
	private Fragment mFragment;
	/**
	 * Called by onBackPressed when only one tag remains, instead of popping that last fragment.
	 */
	protected abstract void onBackStackEmpty();
	/**
	 * Static, so every activity sees the builder from the latest successful createSlidingMenu.
	 */
	public static SlidingMenuBuilderBase slidingMenuBuilderBase;
	private BaseFragmentActivity mActivity;

	public BroadcastReceiver networkStateReceiver;
	public BroadcastReceiver timeUpdater;

	public Stack<String> getStack() {
		return fragmentStack;
	}

	public Fragment getActiveFragment() {
		return mFragment;
	}

	/**
	 * Set in onResume and not cleared in onPause, so it keeps pointing at the last resumed
	 * activity.
	 */
	public static FragmentActivity currentVisibleActivity;
	public boolean isActivityVisible = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;
		ObleliaApplication app = ObleliaApplication.getInstance();
		AnalyticsTool analyticsTool = app.getAnalyticsTool();
		analyticsTool.getTracker(AnalyticsTool.TrackerName.APP_TRACKER);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		createSlidingMenu();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			// Toggles only when the subclass enables it and names a builder class; otherwise it
			// falls back to back navigation if that is enabled, and Home is consumed either way.
			if (enableHomeIconActionSlidingMenu() && setSlidingMenu() != null) {
				slidingMenuBuilderBase.getSlidingMenu().toggle();
			} else if (enableHomeIconActionBack()) {
				onCustomBackPressed();
			}
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	private void clearBackStack() {
		FragmentManager fm = getSupportFragmentManager();
		// popBackStack only enqueues the pop, so the count stays fixed during the loop and one pop
		// is requested per entry.
		for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
			fm.popBackStack();
		}
	}

	public void startFragment(BaseFragment fragment, boolean isTabItem,
			boolean animate) {
		// Ordinary navigation, not a deep link.
		startFragment(fragment, isTabItem, animate, false);
	}

	public void startFragment(BaseFragment fragment, boolean isTabItem,
			boolean animate, boolean isDeepLinkDetail) {

		boolean eventDeepLinking = isDeepLinkDetail;

		// Outside deep links, a bulletin detail fragment is dropped when the top of the stack
		// already shows one, so detail screens do not pile up on each other.
		if (!eventDeepLinking
				&& (fragment instanceof BulletinFootballDetailFragment || fragment instanceof BulletinBasketballDetailFragment)) {
			if (!fragmentStack.isEmpty()) {
				String fragmentClassName = fragmentStack.peek();
				BaseFragment fragmentBase = (BaseFragment) getSupportFragmentManager()
						.findFragmentByTag(fragmentClassName);
				if (fragmentBase instanceof BulletinFootballDetailFragment
						|| fragmentBase instanceof BulletinBasketballDetailFragment) {
					return;
				}
			}
		}
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();

		// A tab item resets navigation: both stacks are emptied and the fragment replaces rather
		// than overlays the container.
		if (isTabItem) {
			fragmentStack.clear();
			clearBackStack();
		}
		// A fresh UUID per call gives every entry a distinct tag even for repeated instances of
		// one class, so findFragmentByTag resolves this exact instance.
		UUID uniqueKey = UUID.randomUUID();
		fragmentStack.push(uniqueKey.toString());
		if (animate) {
			transaction.setCustomAnimations(R.anim.slide_in_right,
					R.anim.slide_out_right);
		}
		if (isTabItem) {
			transaction.replace(R.id.fragmentContainer, fragment,
					uniqueKey.toString());
		} else {
			transaction.add(R.id.fragmentContainer, fragment,
					uniqueKey.toString());
		}
		transaction.addToBackStack(uniqueKey.toString());
		// Any failure here, such as having no earlier fragment on the first call, is caught and
		// ignored so the transaction still commits.
		try {
			InputMethodManager imm = (InputMethodManager) mActivity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(mFragment.getView().getWindowToken(),
					0);
		} catch (Exception e) {
		}
		mFragment = fragment;
		transaction.commit();

	}

	/**
	 * Does not call super, so nothing is written into outState.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	}

	@Override
	public void onBackPressed() {
		// Pressing back with nothing started does nothing.
		if (fragmentStack == null || fragmentStack.isEmpty()) {
			return;
		}
		BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager()
				.findFragmentByTag(fragmentStack.peek());
		// From the forgot-password screen, back starts a fresh LoginFragment as a tab item, which
		// clears both stacks instead of popping.
		if (currentFragment instanceof ForgotPasswordSubmitEmailFragment) {
			currentFragment.onFragmentBeingClose();
			LoginFragment loginFragment = new LoginFragment();
			startFragment(loginFragment, true, true);
		} else if (currentFragment instanceof RegisterActivationFragment) {
			// The activation screen is only notified; the stack is left unchanged.
			currentFragment.onFragmentBeingClose();
		} else if (fragmentStack.size() == 1) {
			onBackStackEmpty();
		} else if (fragmentStack == null || fragmentStack.isEmpty()) {
			return;
		} else {
			// Pops the tag before removing the fragment, then makes the revealed top fragment
			// current and calls its onResume directly to refresh it.
			currentFragment.onFragmentBeingClose();
			String popedClass = fragmentStack.pop();
			superBackPressed(popedClass);
			if (fragmentStack.size() > 0) {
				String fragmentClassName = fragmentStack.peek();
				BaseFragment fragmentBase = (BaseFragment) getSupportFragmentManager()
						.findFragmentByTag(fragmentClassName);
				mFragment = fragmentBase;
				fragmentBase.onResume();
			}
		}
	}

	/**
	 * Slides the tagged fragment out and removes it together with one back stack entry once the
	 * animation ends; with no view it is removed at once, and a missing fragment means nothing
	 * happens.
	 */
	private void superBackPressed(final String className) {
		final BaseFragment myFragC1 = (BaseFragment) getSupportFragmentManager()
				.findFragmentByTag(className);

		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.slide_out_right);
		// 300 ms overrides whatever duration the animation resource declares.
		animation.setDuration(300);
		animation.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				try {
					InputMethodManager imm = (InputMethodManager) mActivity
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(myFragC1.getView()
							.getWindowToken(), 0);
				} catch (Exception e) {
				}
				FragmentTransaction transaction = getSupportFragmentManager()
						.beginTransaction();
				transaction.remove(myFragC1);
				getSupportFragmentManager().popBackStack();
				transaction.commit();
			}

		});
		if (myFragC1 != null && myFragC1.getView() != null) {
			myFragC1.getView().startAnimation(animation);
		} else if (myFragC1 != null) {
			FragmentTransaction transaction = getSupportFragmentManager()
					.beginTransaction();
			transaction.remove(myFragC1);
			getSupportFragmentManager().popBackStack();
			transaction.commit();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Consuming the key means onBackPressed is reached only through onCustomBackPressed.
		case KeyEvent.KEYCODE_BACK:
			onCustomBackPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * An open sliding menu absorbs one back press by closing; navigation happens only when it is
	 * closed or absent.
	 */
	private void onCustomBackPressed() {
		if (setSlidingMenu() != null
				&& slidingMenuBuilderBase.getSlidingMenu().isMenuShowing()) {
			slidingMenuBuilderBase.getSlidingMenu().toggle();
		} else {
			onBackPressed();
		}
	}

	// -----------------------------------------------------------------
	// Sliding Menu Implementation -->

	private void createSlidingMenu() {
		// The base setSlidingMenu returns null, so no menu is built; newInstance needs an
		// accessible no-argument constructor, and on failure the static builder is left unchanged.
		if (setSlidingMenu() != null) {
			Class<?> builder = setSlidingMenu();
			try {
				slidingMenuBuilderBase = (SlidingMenuBuilderBase) builder
						.newInstance();
				slidingMenuBuilderBase.createSlidingMenu(this);
			} catch (InstantiationException e) {
			} catch (IllegalAccessException e) {
			}
		}
	}

	/**
	 * Requires a builder to exist, since slidingMenuBuilderBase is dereferenced without a check.
	 */
	public void setListItemClickListener(
			SlidingMenuBuilderBase.ListItemClicked listItemClickedContainerActivity) {
		slidingMenuBuilderBase.setListItemClickListener(listItemClickedContainerActivity);
	}

	public SlidingMenuBuilderBase getSlidingMenuBuilderBase() {
		return slidingMenuBuilderBase;
	}

	public static void enableSlidingMenu() {
		if (slidingMenuBuilderBase != null) {
			// touch mode margin
			slidingMenuBuilderBase.getSlidingMenu().setTouchModeAbove(0);
		}
	}

	public void disableSlidingMenu() {
		if (slidingMenuBuilderBase != null) {
			// touch mode none
			slidingMenuBuilderBase.getSlidingMenu().setTouchModeAbove(2);
		}
	}

	/**
	 * Hook returning the SlidingMenuBuilderBase subclass to instantiate; it is called several
	 * times, so it should return the same class on each call.
	 */
	public Class<?> setSlidingMenu() {
		return null;
	}

	/**
	 * With both Home hooks false by default, the Home icon is consumed without any action.
	 */
	public boolean enableHomeIconActionBack() {
		return false;
	}

	public boolean enableHomeIconActionSlidingMenu() {
		return false;
	}

	@Override
	protected void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	// --------------------------------------------------------------
	// Network Connection Implementation -->
	public void startNetworkConnectionListener() {
		networkStateReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Broadcasts without extras are ignored, and a state that is neither connected nor
				// flagged as lost changes nothing.
				if (intent.getExtras() != null) {
					ConnectivityManager connectivityManager = (ConnectivityManager) context
							.getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo ni = connectivityManager
							.getActiveNetworkInfo();
					if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {
						finishActivity(NETWORK_CONNECTION_LOST_ACTIIVITY_REQUEST_CODE);
					} else if (intent.getBooleanExtra(
							ConnectivityManager.EXTRA_NO_CONNECTIVITY,
							Boolean.FALSE)) {
						Intent i = new Intent(BaseFragmentActivity.this,
								NetworkConnectionLostActivity.class);
						startActivityForResult(i, NETWORK_CONNECTION_LOST_ACTIIVITY_REQUEST_CODE);
					}
				}
			}
		};
		IntentFilter filters = new IntentFilter();
		// Same action string as ConnectivityManager.CONNECTIVITY_ACTION.
		filters.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		registerReceiver(networkStateReceiver, filters);
	}

	public void unRegisterNetworkReceivers() {
		// Unregistering a receiver that was never registered throws, which is swallowed; the field
		// is nulled only on success.
		try {
			unregisterReceiver(networkStateReceiver);
			networkStateReceiver = null;
		} catch (Exception e) {
		}
	}

	/**
	 * Abstract hooks that each subclass implements; this class never calls them.
	 */
	public abstract void updateCouponMatchCountText();

	public abstract void updateNotificationTextCount();

	/**
	 * Repeats the tail of onBackPressed: the top fragment becomes current and is resumed directly.
	 */
	public void callResumeFragment() {
		if (fragmentStack.size() > 0) {
			String fragmentClassName = fragmentStack.peek();
			BaseFragment fragmentBase = (BaseFragment) getSupportFragmentManager()
					.findFragmentByTag(fragmentClassName);
			mFragment = fragmentBase;
			fragmentBase.onResume();
		}

	};

	@Override
	protected void onResume() {
		super.onResume();

		// The name comes from the runtime subclass, so each screen reports to Capptain under its
		// own name.
		String activityNameOnCapptain = CapptainAgentUtils
				.buildCapptainActivityName(getClass());

		CapptainAgent capptain = CapptainAgent
				.getInstance(this);
		capptain.startActivity(this, activityNameOnCapptain, null);
		currentVisibleActivity = this;
		isActivityVisible = true;
	}
	
	@Override
    protected void onPause() {
	    super.onPause();
	    // Ends the Capptain activity started in onResume; each pause pairs with the preceding
	    // resume.
	    isActivityVisible = false;
	    CapptainAgent capptain = CapptainAgent.getInstance(this);
	    capptain.endActivity();
    }
}
