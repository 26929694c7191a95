/*
 * Hosts the app's five-tab bottom navigation. onCreate builds one TabPage per fragment and then
 * inflates a custom tab view for each. Every onResume selects a start tab, which deep-link extras
 * can override. The order of tabPages also serves as the tab position, which the public tab
 * constants and the select and swipe helpers rely on. A global-layout listener, attached in
 * onResume and detached in onPause, hides the bottom bar while the soft keyboard is up.
 */
package com.oblelia.oblelia_mobile_android;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.oblelia.oblelia_mobile_android.bulletin.fragments.BulletinFragment;
import com.oblelia.oblelia_mobile_android.coupons.fragments.CouponsFragment;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomNavigationBar;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.components.drawable.FontIconDrawable;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.fragments.TabbedFragment;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.TabSelectedListener;
import com.oblelia.oblelia_mobile_android.helpers.models.views.TabPage;
import com.oblelia.oblelia_mobile_android.landingview.activities.LandingViewActivity;
import com.oblelia.oblelia_mobile_android.leaderboard.fragments.LeaderBoardFragment;
import com.oblelia.oblelia_mobile_android.profile.fragments.ProfileFragment;
import com.oblelia.oblelia_mobile_android.social.fragments.SocialFragment;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

	private ArrayList<TabPage> tabPages = new ArrayList<>();

	/**
	 * These positions match the order in which createTabPages adds pages; changing one without the
	 * other makes the get and swipe helpers pick the wrong tab.
	 */
	public static int SOCIAL_TAB = 0;
	public static int LEADERBOARD_TAB = 1;
	public static int BULLETIN_TAB = 2;
	public static int COUPONS_TAB = 3;
	private static int MY_PROFILE_TAB = 4;

	private RelativeLayout bottomNavigationBar;
	private TabLayout bottomNavigationBarTabLayout;
	private TabSelectedListener tabSelectedListener;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {

		setLayoutId(R.layout.activity_main);
		super.onCreate(savedInstanceState);
		// createTabPages must run before initTabLayout because setupTabIcons and
		// TabSelectedListener both read the filled tabPages list.
		createTabPages();

		initTabLayout();

	}

	/**
	 * Returns the tab index named by deep-link extras. It returns the given position unchanged
	 * when the intent is not a deep link, has no "tab" extra, matches no page, or targets a
	 * profile the logged-in player does not own. On a match, the whole extras bundle is merged
	 * into that fragment's arguments and clearIntent is called before returning.
	 */
	private int checkDeepLink(int selectedTabPosition) {
		int returnedSelectedTabPosition = selectedTabPosition;
		boolean isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false);
		if (isDeepLink) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				String screen = bundle.getString("tab");
				String page = bundle.getString("page");

				String id = bundle.getString("contentId");
				if (screen != null) {
					if (id == null) {
						id = "";
					}
					// A profile link needs a loaded player; without one, checkNecessary is called
					// and the current tab is kept. A contentId other than the player's own id also
					// keeps the current tab, and a missing id is compared as "".
					if (Fragments.profile.getFragmentName().equals(page)) {
						if (obleliaApp == null) {
							obleliaApp = ObleliaApplication.getInstance();
						}
						if (obleliaApp.getMyPlayer() == null) {
							obleliaApp.checkNecessary(this);
							return returnedSelectedTabPosition;
						}
						boolean isOwner = id.equals(obleliaApp.getMyPlayer().getId());
						if (!isOwner) {
							screen = Fragments.DEFAULT;
							return returnedSelectedTabPosition;
						}
					}

					// Search all pages for the tab named by the deep link
					for (int i = 0; i < tabPages.size(); i++) {
						TabPage tabPage = tabPages.get(i);
						BaseFragment tabFragment = tabPage.getFragment();
						// Example: if the fragment at page index 2 reports a name equal to the
						// "tab" extra, 2 is returned and selectStartTabPage selects that tab.
						if (tabFragment.getScreenInfo().getFragmentName().equals(screen)) {
							if (tabFragment.getArguments() == null) {
								// Existing arguments are kept and extended; putAll overwrites only
								// the keys that also appear in the link bundle.
								tabFragment.setArguments(bundle);
							} else {
								tabFragment.getArguments().putAll(bundle);
							}
							clearIntent();
							return i;
						}
					}
				}
			}
		}
		return returnedSelectedTabPosition;
	}


	@Override
	protected void setAnalyticsParams() {

	}

	@Override
	protected void onNewIntent(Intent newIntent) {
		super.onNewIntent(newIntent);
		// Copies the current extras onto the incoming intent. putExtras replaces keys already
		// present, so for a shared key the older value is the one kept.
		if (newIntent != null && getIntent() != null && getIntent().getExtras() != null) {
			newIntent.putExtras(getIntent().getExtras());
		}
	}

	/**
	 * Pages are added in the order that fixes their positions: social 0, leaderboard 1, bulletin
	 * 2, coupons 3, profile 4. Each fragment receives this activity before it is wrapped with its
	 * title and icon.
	 */
	private void createTabPages() {

		SocialFragment socialFragment = new SocialFragment();
		socialFragment.setActivity(this);

		tabPages.add(new TabPage(socialFragment, "Sosyal", R.string.ic_social));

		LeaderBoardFragment leaderBoardFragment = new LeaderBoardFragment();
		leaderBoardFragment.setActivity(this);
		tabPages.add(new TabPage(leaderBoardFragment, "En İyiler", R.string.ic_bestof));

		BulletinFragment bulletinFragment = new BulletinFragment();
		bulletinFragment.setActivity(this);

		tabPages.add(new TabPage(bulletinFragment, "Bülten", R.string.ic_draw));

		CouponsFragment couponsFragment = new CouponsFragment();
		couponsFragment.setActivity(this);

		tabPages.add(new TabPage(couponsFragment, "Kuponlarım", R.string.ic_coupons));

		ProfileFragment profileFragment = new ProfileFragment();
		profileFragment.setActivity(this);

		tabPages.add(new TabPage(profileFragment, "Profilim", R.string.ic_profile));

	}

	@Override
	protected void initializeScreenObjects() {
		setNavigationBar((CustomNavigationBar) findViewById(R.id.navigationbar));
	}

	@Override
	protected void bindScreen() {

	}

	@Override
	protected void onAfterLogin() {

	}

	@Override
	public void onBackOnline() {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result for this request code re-runs the bet calculation, whatever the resultCode
		// is.
		if (requestCode == 7000) {
			getPlaceBet().calculate();
		}
	}

	@Override
	protected void onResume() {

		// onPause removes this same final listener instance, so the add and remove calls stay
		// paired.
		getContentView().getViewTreeObserver().addOnGlobalLayoutListener(mLayoutKeyboardVisibilityListener);
		selectStartTabPage();
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutKeyboardVisibilityListener);
	}

	private View getContentView() {
		return getWindow().getDecorView();
	}

	private final ViewTreeObserver.OnGlobalLayoutListener mLayoutKeyboardVisibilityListener =
			new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					Rect r = new Rect();
					View contentView = getContentView();
					contentView.getWindowVisibleDisplayFrame(r);
					int screenHeight = contentView.getRootView().getHeight();

					// r.bottom is the position above soft keypad or device button.
					// if keypad is shown, the r.bottom is smaller than that before.
					int keypadHeight = screenHeight - r.bottom;

					// Example: with a root height of 2000 px and a frame bottom of 1200, the gap
					// is 800, above the 300 threshold, so the bar is hidden. A frame bottom of
					// 1950 gives 50, so the bar is shown again. The callbacks fire only when the
					// state flips.
					boolean isVisible = keypadHeight > screenHeight * 0.15;
					// 0.15 ratio is perhaps enough to determine keypad height.

					if (mKeyboardVisible != isVisible) {
						if (isVisible) {
							onKeyboardShown();
						} else {
							onKeyboardHidden();
						}
					}
					mKeyboardVisible = isVisible;
				}

				private void onKeyboardShown() {
					setBottomNavigationBarVisibility(View.GONE);
				}

				private void onKeyboardHidden() {
					setBottomNavigationBarVisibility(View.VISIBLE);
				}

			};

	private void initTabLayout() {
		bottomNavigationBar = (RelativeLayout) findViewById(R.id.bottom_navigation_bar);
		bottomNavigationBarTabLayout = (TabLayout) findViewById(R.id.tab_layout);
		tabSelectedListener = new TabSelectedListener(this, tabPages);
		bottomNavigationBarTabLayout.addOnTabSelectedListener(tabSelectedListener);
		setupTabIcons(bottomNavigationBarTabLayout);
	}

	private void selectStartTabPage() {
		if (bottomNavigationBarTabLayout.getTabCount() > 0) {
			// The start position is the first selected page, or a fallback, which a deep-link
			// target may then replace; nothing happens before any tabs exist.
			int selectedTabPosition = getSelectedTabPosition(tabPages);
			selectedTabPosition = checkDeepLink(selectedTabPosition);
			TabLayout.Tab currentTab = bottomNavigationBarTabLayout.getTabAt(selectedTabPosition);
			if (currentTab != null) {
				currentTab.select();
			}
		}
	}

	private int getSelectedTabPosition(ArrayList<TabPage> tabPages) {
		int i = 0;
		for (TabPage item : tabPages) {
			if (item.isSelected()) {
				return i;
			}
			i++;
		}
		// With no page selected, i ends at the list size; for the five pages built here that is 5,
		// which is reset to 0 so the social tab is chosen.
		if (i > 4)
			i = 0;
		return i;
	}

	/**
	 * Adds a custom tab for each tab page; i is the position each new tab is inserted at.
	 *
	 * @param tabLayout
	 */
	private void setupTabIcons(TabLayout tabLayout) {
		if (tabLayout != null) {
			int i = 0;
			// Tabs are added only while fewer tabs exist than pages, so calling this again after a
			// full setup adds nothing. Each tab is inserted unselected at position i, which keeps
			// tab order equal to page order.
			if (tabLayout.getTabCount() < tabPages.size()) {
				for (TabPage item : tabPages) {
					TabLayout.Tab newTab = tabLayout.newTab();
					LinearLayout customTabLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_oblelia_tab, null);

					CustomTextView title = (CustomTextView) customTabLayout.findViewById(R.id.tab_title);

					FontIconDrawable drawableTop = new FontIconDrawable(this, item.getIcon()).colorRes(R.color.gray).sizeDp(18);

					title.setText(item.getTitle());
					title.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);

					newTab.setCustomView(customTabLayout);
					tabLayout.addTab(newTab, i, false);

					i++;
				}
			}
		} else {
			throw new NullPointerException("TabLayout can not be null. (MainActivity.Java) ");
		}
	}

	public void logOut(View v) {
		// Clears every token preference, not only the auth entry, then opens the landing screen.
		obleliaApp.getTokenPreferences().edit().clear().apply();
		startActivity(new Intent(this, LandingViewActivity.class));
	}

	@Override
	protected void initializeTabBar() {
		// With no navigation bar, both the dark theme and the base setup are skipped.
		if (navigationBar != null) {
			navigationBar.setTheme(Enums.ThemeType.DARK);
			super.initializeTabBar();
		}
	}

	public RelativeLayout getBottomNavigationBar() {
		return bottomNavigationBar;
	}

	/**
	 * Selects the profile tab and returns true only if it was not already selected and the tab
	 * exists. getSocial and getCoupons follow the same rule for their own tabs.
	 */
	public boolean getMyProfile() {
		if (bottomNavigationBarTabLayout.getSelectedTabPosition() != MY_PROFILE_TAB) {
			TabLayout.Tab currentTab = bottomNavigationBarTabLayout.getTabAt(MY_PROFILE_TAB);
			if (currentTab != null) {
				currentTab.select();
				return true;
			}
		}
		return false;
	}

	public boolean getSocial() {
		if (bottomNavigationBarTabLayout.getSelectedTabPosition() != SOCIAL_TAB) {
			TabLayout.Tab currentTab = bottomNavigationBarTabLayout.getTabAt(SOCIAL_TAB);
			if (currentTab != null) {
				currentTab.select();
				return true;
			}
		}
		return false;
	}

	public boolean getCoupons() {
		if (bottomNavigationBarTabLayout.getSelectedTabPosition() != COUPONS_TAB) {
			TabLayout.Tab currentTab = bottomNavigationBarTabLayout.getTabAt(COUPONS_TAB);
			if (currentTab != null) {
				currentTab.select();
				return true;
			}
		}
		return false;
	}

	public BaseFragment getBulletinFragment() {
		// Relies on the bulletin page staying at index BULLETIN_TAB; returns null when the list is
		// shorter.
		if (tabPages != null && tabPages.size() > BULLETIN_TAB) {
			TabPage tabPage = tabPages.get(BULLETIN_TAB);
			return tabPage != null ? tabPage.getFragment() : null;
		}
		return null;
	}

	public BaseFragment getLeaderBoardFragment() {
		if (tabPages != null && tabPages.size() > LEADERBOARD_TAB) {
			TabPage tabPage = tabPages.get(LEADERBOARD_TAB);
			return tabPage != null ? tabPage.getFragment() : null;
		}
		return null;
	}

	public void swipeToTab(Fragments tabFragmentInfo) {
		swipeToTab(tabFragmentInfo, "");
	}

	public void swipeToTab(Fragments tabFragmentInfo, String playerId) {

		// Stops at the first page whose screen info is the same enum constant as tabFragmentInfo.
		// tabPages.get(i) assumes that tab i and page i are the same screen.
		for (int i = 0; i < bottomNavigationBarTabLayout.getTabCount(); i++) {
			TabLayout.Tab tab = bottomNavigationBarTabLayout.getTabAt(i);
			if (tab != null) {
				TabPage tabPage = tabPages.get(i);
				BaseFragment tabFragment = tabPage.getFragment();

				if (tabFragment != null) {
					if (tabFragment.getScreenInfo() != null && tabFragment.getScreenInfo() == tabFragmentInfo) {

						// A non-empty playerId becomes a TabbedFragment's content id, and its
						// inner swipe runs only once the fragment is attached. Otherwise, for the
						// profile screen, playerId becomes the action type; with the one-argument
						// overload that value is "".
						if (tabFragment instanceof TabbedFragment && !playerId.isEmpty()) {
							TabbedFragment tabbedFragment = (TabbedFragment) tabFragment;
							tabbedFragment.setContentId(playerId);
							if (tabbedFragment.isAdded()) {
								tabbedFragment.swipeToTab(playerId);
							}

						} else if (tabFragmentInfo.getFragmentName().equals(Fragments.profile.getFragmentName())) {
							tabFragment.setActionType(playerId);
						}
						tab.select();
						break;
					}
				}
			}
		}
	}

}
