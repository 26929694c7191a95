/*
 * Builds a tabbed coupon list whose tabs come from betting filters fetched from the server.
 * initializeScreenObjects sends the request with this fragment as listener; when the reply
 * arrives, one coupon-state tab is made per filter, the tab whose URL equals contentId is marked
 * selected, and the screen is designed. designScreen does nothing until tabs exist, so an early
 * call before the reply is harmless. A single static instance is handed out by getInstance and
 * cleared when that instance is destroyed. The top bar refreshes the balance and, for a logged-in
 * player, shows a notification icon whose badge reflects unread count. Resuming resets the
 * selected tab's fragment state.
 */
package com.oblelia.oblelia_mobile_android.coupons.fragments;

import android.view.View;

import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.model.CustomFilter;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.model.responses.CustomFilterResponse;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.fragments.TabbedFragment;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.SimpleResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.CheckNotificationResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.views.TabPage;
import com.oblelia.oblelia_mobile_android.notifications.fragments.NotificationsFragment;
import com.oblelia.oblelia_mobile_android.social.fragments.CouponsStateFragment;

import java.util.ArrayList;

public class CouponsFragment extends TabbedFragment<CustomFilterResponse> {

	/**
	 * Shared instance returned by getInstance; a fresh one is created after the cached one is
	 * destroyed.
	 */
	private static BaseFragment instance;

	public static BaseFragment getInstance() {
		if (instance == null) {
			instance = new CouponsFragment();
		}
		return instance;
	}

	public CouponsFragment() {
		setScreenInfo(Fragments.coupons);
		setShowToolbar(true);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleared only when the destroyed fragment is the cached one, so destroying another
		// instance keeps the cache.
		if (instance == this) {
			instance = null;
		}
	}

	@Override
	protected void setAnalyticsParams() {
	}

	@Override
	protected void initializeScreenObjects() {
		super.initializeScreenObjects();

		// The reply arrives in onRetrofitSubmitted, which builds the tabs.
		doRequest(getRequest_Impl().getCustomFilter4Betting(), this);
	}

	@Override
	protected void designScreen() {

		if (getTabPages() != null) {
			super.designScreen();
		}

	}

	@Override
	public void onRetrofitSubmitted(CustomFilterResponse response) {
		if (response != null) {
			tabPages = new ArrayList<>();
			// Turning null into an empty string lets the equals check run without a null check;
			// then a tab is preselected only if its URL is empty.
			if (contentId == null) {
				contentId = "";
			}
			for (CustomFilter customFilter : response.getCustomFilters()) {
				// Each tab page gets a coupon-state fragment filtered by that filter's id.
				CouponsStateFragment couponsStateFragment = new CouponsStateFragment().BettingList(customFilter.getId());
				TabPage tabPage = new TabPage(couponsStateFragment, customFilter.getTitle(), customFilter.getUrl(), contentId.equals(customFilter.getUrl()));
				tabPage.setId(customFilter.getId());
				tabPages.add(tabPage);
			}
			setTabPages(tabPages);
			designScreen();

		}
	}

	@Override
	public void initializeTabBar() {
		// Skipped while not visible, so a hidden tab host does not rebuild the shared bar.
		if (navigationBar != null && isVisible()) {
			navigationBar.reset();

			ObleliaApplication.updateBalance(getBaseActivity());

			// Only logged-in players get the notification icon and its badge check.
			if (getPlayer() != null) {
				//Kullanıcı giriş yaptıysa
				navigationBar.getRightNavigationBarItem()
						.setFontIcon("notification", getBaseActivity(), getRequest_Impl().checkNotification(), new SimpleResponseListener<CheckNotificationResponse>() {
							@Override
							public void onRetrofitSubmitted(CheckNotificationResponse response) {
								// Any count above zero shows the badge; zero hides it.
								navigationBar.showRightButtonBadge(response.getCount() > 0);
							}

							@Override
							public void onRetrofitSubmitError(ErrorResponse response) {

							}
						})

						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								startFragment(new NotificationsFragment());
							}
						});
			}

			navigationBar.create();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (tabLayout != null) {
			int selectedTabPosition = tabLayout.getSelectedTabPosition();
			// With no selection the position is -1 and passes the first check, is turned into 0,
			// and the size check keeps get(0) off an empty list; with three tabs and none
			// selected, tab 0 is reset.
			if (tabPages != null && tabPages.size() > selectedTabPosition) {
				if (selectedTabPosition == -1) {
					selectedTabPosition = 0;
				}
				if (tabPages.size() > 0) {
					TabPage tabPage = tabPages.get(selectedTabPosition);
					tabPage.getFragment().resetResumeState();
				}
			}
		}
	}
}
