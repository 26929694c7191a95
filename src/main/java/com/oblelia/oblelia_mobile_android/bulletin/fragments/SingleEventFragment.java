/*
 * Shows one event's detail screen: a header with the teams or game name, start time, league and
 * played count, above a tab pager of ratios, comments, stats and, when the event has reasons, a
 * reasons page. designScreen fills the screen straight away if an event was already set, otherwise
 * it requests ratios for contentId and extraContentId and fills the screen once
 * onRetrofitSubmitted receives a non-null response. fillScreen binds the header, wires the comment
 * box when a player is present, then builds the tabs. The comment box is shown when the tab at
 * COMMENT_PAGE_TAB is selected, and hidden otherwise. Pause and resume are passed on to the page
 * currently shown in the pager.
 */
package com.oblelia.oblelia_mobile_android.bulletin.fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.bulletin.models.requests.RatiosRequest;
import com.oblelia.oblelia_mobile_android.bulletin.models.responses.RatiosResponse;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.adapters.TabPagerAdapter;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomEditText;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.fragments.TabbedFragment;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.Event;
import com.oblelia.oblelia_mobile_android.helpers.models.views.TabPage;
import com.oblelia.oblelia_mobile_android.helpers.utils.NavigationBarItem;

import java.util.ArrayList;

public class SingleEventFragment extends TabbedFragment<RatiosResponse> {
	private static BaseFragment instance;
	/**
	 * Set by onPause once the pager has pages; from then on onResume also resumes the current
	 * page's fragment.
	 */
	private boolean isPaused = false;
	private Event event;
	private View shareCommentView;
	/**
	 * Pager index of the comments page: 1 normally, 2 when the reasons page is inserted at index
	 * 1.
	 */
	private int COMMENT_PAGE_TAB = 1;

	/**
	 * Static, so getCommentBox() returns the box from whichever instance most recently ran
	 * initializeCommentBox, until that instance's view is destroyed.
	 */
	private static CustomEditText shareCommentBox;
	private CustomButton shareCommentButton;
	/**
	 * Kept so the ratios page can reuse the response instead of requesting it again.
	 */
	private RatiosResponse eventResponse;
	private View eventPlaceholder;
	private View eventView;
	private ImageView awayTeamUniform;
	private ImageView homeTeamUniform;
	private CustomTextView time;
	private CustomTextView date;
	private CustomTextView homeTeamName;
	private CustomTextView awayTeamName;
	private CustomTextView gameName;
	private CustomTextView seperatorSingleEvent;
	private CustomTextView leagueName;
	private CustomTextView info;

	public SingleEventFragment() {
		setLayoutId(R.layout.fragment_single_event_view);
		setScreenInfo(Fragments.singleEvent);
		setShowToolbar(true);
	}

	@Override
	protected void setAnalyticsParams() {
		setEventCategory4GA("draw");
		setEventAction4GA("event-detail");
		setEventLabel4GA(String.valueOf(0));
	}

	@Override
	protected void initializeScreenObjects() {
		super.initializeScreenObjects();
	}

	@Override
	protected void designScreen() {
		// An event handed in before the view was designed needs no request; otherwise this
		// fragment listens for the ratios response.
		if (event != null) {
			fillScreen();
		} else {
			getEventResponse(this);
		}
	}

	/**
	 * Shared with the ratios page, which passes itself as the listener when it was given no
	 * response, so the same request can deliver to either fragment.
	 */
	public void getEventResponse(ResponseListener listener) {
		doRequest(getRequest_Impl().getRatios(new RatiosRequest(contentId, extraContentId).getFieldMap()), listener);
	}

	/**
	 * Raises the pager's bottom margin to the action bar height while the box is shown, so the box
	 * does not cover the page's lower edge; the margin goes back to 0 when the box is hidden.
	 */
	private void showCommentView(boolean isVisible) {
		ViewGroup.MarginLayoutParams viewPagerParams = null;
		if (viewPager != null) {
			viewPagerParams = ((ViewGroup.MarginLayoutParams) viewPager.getLayoutParams());
		}
		if (isVisible) {
			shareCommentView.setVisibility(View.VISIBLE);
			if (viewPagerParams != null) {
				viewPagerParams.bottomMargin = (int) getContext().getResources().getDimension(
						R.dimen.actionbar_height);
			}
		} else {
			shareCommentView.setVisibility(View.GONE);
			if (viewPagerParams != null) {
				viewPagerParams.bottomMargin = 0;
			}
		}
		// Reapplying the params makes the margin change take effect.
		viewPager.setLayoutParams(viewPagerParams);
	}

	public Event getEvent() {
		return event;
	}

	/**
	 * The response is stored for the ratios tab, and the event is taken from its single-event
	 * field.
	 */
	public void setEvent(RatiosResponse response) {
		eventResponse = response;
		setEvent(response.getSingleEvent());
	}

	public void setEvent(Event event) {
		this.event = event;
	}

	private void fillScreen() {
		// Does nothing until the fragment's view exists.
		if (getView() != null) {
			eventPlaceholder = getView().findViewById(R.id.event_placeholder);
			eventView = getView().findViewById(R.id.event_view);
			// Without a player the comment box is never wired, so shareCommentView stays null and
			// the visibility toggles in onResume and the tab listener are skipped.
			if (ObleliaApplication.getInstance().getMyPlayer() != null) {
				initializeCommentBox();
			}
			// The placeholder is swapped for the real content once an event is available.
			eventPlaceholder.setVisibility(View.GONE);
			eventView.setVisibility(View.VISIBLE);
			homeTeamUniform = (ImageView) getView().findViewById(R.id.home_team_uniform_single_event);
			awayTeamUniform = (ImageView) getView().findViewById(R.id.away_team_uniform_single_event);
			time = (CustomTextView) getView().findViewById(R.id.time_single_event);
			date = (CustomTextView) getView().findViewById(R.id.date_single_event);
			homeTeamName = (CustomTextView) getView().findViewById(R.id.home_team_name_single_event);
			awayTeamName = (CustomTextView) getView().findViewById(R.id.away_team_name_single_event);
			gameName = (CustomTextView) getView().findViewById(R.id.game_name_single_event);
			seperatorSingleEvent = (CustomTextView) getView().findViewById(R.id.seperator_single_event);
			leagueName = (CustomTextView) getView().findViewById(R.id.league_name_single_event);
			info = (CustomTextView) getView().findViewById(R.id.info_single_event);

			// Special events show a single game name in place of the home, separator and away
			// trio.
			if (!event.isSpecial()) {
				homeTeamName.setText(event.getHomeTeamName());
				awayTeamName.setText(event.getAwayTeamName());
				awayTeamName.setVisibility(View.VISIBLE);
				seperatorSingleEvent.setVisibility(View.VISIBLE);
				homeTeamName.setVisibility(View.VISIBLE);
				gameName.setVisibility(View.GONE);
			} else {
				awayTeamName.setVisibility(View.GONE);
				homeTeamName.setVisibility(View.GONE);
				seperatorSingleEvent.setVisibility(View.GONE);
				gameName.setText(event.getGameName());
				gameName.setVisibility(View.VISIBLE);
			}

			// Countdown text built by the event from the given prefix and suffix words.
			date.setText(event.getTimeDiffAfterText(getContext(), "Başlamasına", "kaldı.", false, true));
			time.setText(event.getHourInString());
			leagueName.setText(event.getLeagueName());
			// The played line appears only for a count above zero; otherwise it is cleared so that
			// old text does not remain.
			if (event.getPlayedCount() > 0) {
				info.setText(CommonFunctions.StringFormat(getContext(), R.string.played_info_single_event_header,
						event.getPlayedCount()));
			} else {
				info.setText("");
			}
			initializeTabLayout();
		}
	}

	/**
	 * Rebuilds the page list on every call; ids missing from the arguments are filled in from the
	 * event.
	 */
	private void initializeTabLayout() {
		tabPages = new ArrayList<TabPage>();
		if (event != null) {
			if (contentId.isEmpty()) {
				contentId = event.getId();
			}
			// extraContentId is replaced from the event's game id when it is null or empty;
			// contentId only when it is empty.
			if (extraContentId == null || extraContentId.isEmpty()) {
				extraContentId = event.getGameId();
			}

			tabPages.add(new TabPage(new SingleEventRatiosFragment().initializeWith(this,
					Fragments.singleEventRatios, contentId, extraContentId, eventResponse), "Oranlar"));
			tabPages.add(new TabPage(new SingleEventCommentsFragment().initializeWith(this,
					Fragments.singleEventComments, contentId, extraContentId), "Yorumlar"));
			COMMENT_PAGE_TAB = 1;
			tabPages.add(new TabPage(new SingleEventStatsFragment().initializeWith(this, Fragments.singleEventStats,
					contentId, extraContentId), "İstatistik"));
			// Inserting at index 1 shifts the later pages. Without reasons the order is ratios 0,
			// comments 1, stats 2. With reasons it is ratios 0, reasons 1, comments 2, stats 3,
			// which is why COMMENT_PAGE_TAB becomes 2.
			if (event.hasReasons()) {
				tabPages.add(1, new TabPage(new SingleEventReason2BetFragment().initializeWith(this,
						Fragments.singleEventReason2Bet, contentId, extraContentId), "Kupon IQ"));
				COMMENT_PAGE_TAB = 2;
			}
		}
		setTabPages(tabPages);
		// Listeners and the pager link are only set up when both the pages and the tab layout
		// exist.
		if (getTabPages() != null && tabLayout != null) {
			tabLayout.addOnTabSelectedListener(new SingleEventViewPagerListener(viewPager));
			tabLayout.setupWithViewPager(viewPager);
			setupWithViewPager(viewPager);
			tabLayout.setTabMode(TabLayout.MODE_FIXED);
			// Opens on the tab the adapter reports as its wake-up tab rather than on the first
			// one.
			viewPager.setCurrentItem(((TabPagerAdapter) viewPager.getAdapter()).getWakeUpTab());
		}
	}

	private void initializeCommentBox() {
		shareCommentView = getView().findViewById(R.id.comment_box_single_event);
		if (shareCommentView != null) {
			// Starts hidden; tab selection and onResume decide later whether to show it.
			showCommentView(false);

			shareCommentBox = (CustomEditText) shareCommentView.findViewById(R.id.comment_box);
			shareCommentButton = (CustomButton) shareCommentView.findViewById(R.id.comment_button);

			if (shareCommentBox != null && shareCommentButton != null) {
				shareCommentButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Relies on COMMENT_PAGE_TAB matching the page order built in
						// initializeTabLayout, since the cast needs the comments fragment at that
						// index.
						SingleEventCommentsFragment commentFragment = ((SingleEventCommentsFragment) tabPages.get(
								COMMENT_PAGE_TAB).getFragment());
						commentFragment.sendComment(shareCommentBox);
					}
				});
				shareCommentBox.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						if (hasFocus) {
							getBaseActivity().openKeyboard(shareCommentButton);
						}
					}
				});
				shareCommentBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
						boolean handled = false;
						// The keyboard's send action goes through the same click path as the
						// button; any other action returns false and is left to default handling.
						if (actionId == EditorInfo.IME_ACTION_SEND) {
							shareCommentButton.performClick();
							handled = true;
						}
						return handled;
					}
				});
			}
		}
	}

	public static CustomEditText getCommentBox() {
		return shareCommentBox;
	}

	@Override
	public void onDestroyView() {
		// Clears the shared static only if it still points at this instance's box, so destroying
		// an older instance does not clear a newer one's box.
		if (shareCommentView != null && shareCommentBox == shareCommentView.findViewById(R.id.comment_box)) {
			shareCommentBox = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onRetrofitSubmitted(RatiosResponse response) {
		// A null response is ignored and the placeholder stays visible.
		if (response != null) {
			setEvent(response);
			fillScreen();
		}
	}

	@Override
	public void initializeTabBar() {
		super.initializeTabBar();
		if (navigationBar != null) {
			navigationBar.setTheme(Enums.ThemeType.TRANSPARENT);
			if (event != null) {
				// Collapsed title: for home "A" and away "B" it reads "A - B"; for special events
				// it is the game name. The expanded text is left empty.
				String s = !event.isSpecial() ? (event.getHomeTeamName() + " - " + event.getAwayTeamName()) : event
						.getGameName();
				navigationBar.getCenterNavigationBarItem().setText("").setCollapsedText(s);
			}
			NavigationBarItem leftItemNavigationBar = navigationBar.getLeftNavigationBarItem();
			leftItemNavigationBar.setFontIcon("back");
			leftItemNavigationBar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});
			navigationBar.create();
		}
	}

	@Override
	public void onResume() {
		// The comment box visibility is synced to the selected tab before the base resume runs;
		// the current page is resumed only after an earlier pause.
		initializeTabBar();
		if (shareCommentView != null) {
			if (tabLayout.getSelectedTabPosition() == COMMENT_PAGE_TAB) {
				showCommentView(true);
			} else {
				showCommentView(false);
			}
		}
		super.onResume();
		if (isPaused)
			((TabPagerAdapter) viewPager.getAdapter()).getItem(viewPager.getCurrentItem()).onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Passes the pause on only when the adapter has at least one page, which also arms
		// isPaused for onResume.
		if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
			isPaused = true;
			((TabPagerAdapter) viewPager.getAdapter()).getItem(viewPager.getCurrentItem()).onPause();
		}
	}

	/**
	 * Keeps the comment box in step with tab changes and pauses the page being left.
	 */
	protected class SingleEventViewPagerListener extends CustomTabbedViewPagerListener {
		BaseFragment selectedFragment;

		SingleEventViewPagerListener(ViewPager viewPager) {
			super(viewPager);
		}

		@Override
		public void onTabSelected(TabLayout.Tab tab) {
			if (shareCommentView != null) {
				if (tab.getPosition() == COMMENT_PAGE_TAB) {
					showCommentView(true);
				} else {
					showCommentView(false);
				}
			}
			super.onTabSelected(tab);
		}

		@Override
		public void onTabUnselected(TabLayout.Tab tab) {
			// Pauses the page only while the tab still reports itself selected and its fragment is
			// visible.
			if (tab.isSelected()) {
				selectedFragment = ((TabPagerAdapter) viewPager.getAdapter()).getItem(tab.getPosition());
				if (selectedFragment.isVisible()) {
					selectedFragment.onPause();
				}
			}
			super.onTabUnselected(tab);
		}

		@Override
		public void onTabReselected(TabLayout.Tab tab) {
			super.onTabReselected(tab);
		}
	}
}
