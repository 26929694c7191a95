package com.oblelia.tutturmobile.view.screens;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.helpers.LoadingProgress;
import com.oblelia.tutturmobile.helpers.adapters.FollowLiveResultAdapter;
import com.oblelia.tutturmobile.helpers.interfaces.ServiceStateListener;
import com.oblelia.tutturmobile.helpers.slidingmenu.SlidingMenuListItem;
import com.oblelia.tutturmobile.service.call.FollowLiveMatch;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomEditText;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.util.ArrayList;

/**
 * This fragment class gives the screen that lists live results for both football and
 * basketball
 *
 */
public class FollowLiveResultFragment extends BaseFragment {


	private LinearLayout tabBackground;
	private CustomTextView tabTextLeft;
	private CustomTextView tabTextRight;
	private CustomEditText searchBox;
	private ListView followListView;
	private ImageView starButton;
	private LinearLayout followNoEventPanel;
    private CustomTextView followNoEventText3;

	private FollowLiveResultAdapter followLiveResultAdapter;
	/**
	 * Football is the starting tab; onTabButtonsClicked only restyles the tabs on a change.
	 */
	private Enums.FollowTabType followLiveTab = Enums.FollowTabType.football;
	boolean isStarClicked = false;


	/**
	 * {@inheritDoc}
	 */
	@Override
	protected int setResourceID() {
		return R.layout.follow_live_result_view;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {
		ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(getBaseActivity(), "Match Center", "ShowLiveResults", null, null);
		initializeScreen();
	}
	
	/**
	 * This method is used to initialize UI components and
	 * sets a any listener for the Ui components.
	 */
	private void initializeScreen() {

		tabBackground = (LinearLayout) getView().findViewById(R.id.tabBackground);
		tabTextLeft = (CustomTextView) getView().findViewById(R.id.tabTextLeft);
		tabTextRight = (CustomTextView) getView().findViewById(R.id.tabTextRight);
		searchBox = (CustomEditText) getView().findViewById(R.id.searchBox);
		followListView = (ListView) getView().findViewById(R.id.followListView);
		starButton = (ImageView) getView().findViewById(R.id.starButton);
		followNoEventPanel = (LinearLayout) getView().findViewById(R.id.followLiveNoEventPanel);
		followNoEventText3 = (CustomTextView) getView().findViewById(R.id.followNoEventText3);
		
		starButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(isStarClicked){
					ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(getBaseActivity(), "Match Center", "HideStarredMatches", null, null);
					isStarClicked = false;
					starButton.setImageResource(R.drawable.follow_star_button_n);
				} else {
					ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(getBaseActivity(), "Match Center", "ShowStarredMatches", null, null);
					isStarClicked = true;
					starButton.setImageResource(R.drawable.follow_star_button_p);
				}
				// Any star toggle filters the list again with the new star state and the current
				// tab.
				filterAndDisplayListData();
			}
		});
		
		CustomTextWatcher customTextWatcher = new CustomTextWatcher();
		searchBox.addTextChangedListener(customTextWatcher);
		
		tabTextLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onTabButtonsClicked(Enums.FollowTabType.football);
			}
		});
		
		tabTextRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onTabButtonsClicked(Enums.FollowTabType.basketball);
			}
		});
	}
	
	/**
	 * This method is used to initialize tab title, left tab item icon, add the event
	 * listener to the left side icon and right side icon in the tab
	 * 
	 */
	private void initializeTabBar() {
		((MainView)getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_toggle_menu_button);
		((MainView)getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener(){
			@Override
			public void onLeftItemClick() {
				getBaseActivity().getSlidingMenuBuilderBase().getSlidingMenu().toggle();
			}
		});

		((MainView)getActivity()).getNavigationBarInstance().setNavigationBarRightImage(R.drawable.navigation_bar_notification_button);
		((MainView)getActivity()).getNavigationBarInstance().setRightNavigationItemClickListener(new CustomNavigationBar.RightNavigationItemClickListener(){
			@Override
			public void onRightItemClick() {
				Intent notificationView = new Intent(getBaseActivity(), NotificationView.class);
				getBaseActivity().startActivity(notificationView);
				getBaseActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.empty_anim);
			}
			
		});
		((MainView) getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getString(R.string.title_live_result));
	}
	
	/**
	 * This method is used to show the data on the screen and tracks the 
	 * the services and display the data that is obtained from the server.
	 */
	private void showData() {
		// With no cached list yet, the loading dialog stays up until the service listener below
		// reports finish or failure.
		if(ObleliaApplication.getInstance().getFollowLiveMatchList() != null) {
			filterAndDisplayListData();
		} else {
			LoadingProgress.showDialog(getBaseActivity());
		}
		
		
		ObleliaApplication.getInstance().getFollowServiceTask().setLiveServiceListener(new ServiceStateListener() {
			@Override
			public void onServiceStarted() {
			}

			@Override
			public void onServiceFinished() {
				LoadingProgress.dismissDialog();
				filterAndDisplayListData();
			}

			@Override
			public void onServiceFailed() {
				// On failure only the dialog is closed; whatever list is already shown stays as it
				// is.
				LoadingProgress.dismissDialog();
			}

		});
	}

	/**
	 * This method is used to apply the filter on the list of live matches and get 
	 * the list vlaues and sets the values to adapters.
	 * 
	 */
	private void filterAndDisplayListData() {
		ArrayList<FollowLiveMatch> filteredList = new ArrayList<FollowLiveMatch>();
		if (ObleliaApplication.getInstance().getFollowLiveMatchList() == null) {
			return;
		}
		for(FollowLiveMatch match : ObleliaApplication.getInstance().getFollowLiveMatchList()) {
			if(isStarClicked) {
				// The match type is lowercased and compared with the enum constant name, so the
				// FollowTabType constants must stay lowercase to match anything.
				if(ObleliaApplication.getInstance().getStarMatchesCache().containsKey(match.getCode()) && match.getType().toLowerCase().equals(followLiveTab.name())) {
					filteredList.add(match);
				}
			} else {
				if(match.getType().toLowerCase().equals(followLiveTab.name())) {
					filteredList.add(match);
				}
			}
		}
		
		if(filteredList != null && filteredList.size() > 0) {
			followListView.setVisibility(View.VISIBLE);
			followNoEventPanel.setVisibility(View.GONE);
			// The adapter is created once per tab; later refreshes only swap its data and notify
			// the list.
			if (followLiveResultAdapter == null){
				followLiveResultAdapter = new FollowLiveResultAdapter(getBaseActivity(), followLiveTab);
				followLiveResultAdapter.setAdapterData(filteredList);
				followListView.setAdapter(followLiveResultAdapter);
			} else {
				followLiveResultAdapter.setAdapterData(filteredList);
				followLiveResultAdapter.notifyDataSetChanged();
			}
		} else {
			// With no matches the list is hidden and the no-event panel is shown, with its "my
			// coupon" phrase turned into a link.
			followListView.setVisibility(View.GONE);
			followNoEventPanel.setVisibility(View.VISIBLE);
			
			// Resolve the color resource to an actual color value
			final int linkColor = getResources().getColor(R.color.light_blue);
			SpannableString spannableText = new SpannableString(followNoEventText3.getText());
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    SlidingMenuListItem.lastSelectedItemId = 29;
                    ((MainView) getBaseActivity()).setDefaultLeftMenu(Enums.Tabs.tabFollow);
                    FollowFragment followFragment = new FollowFragment();
                    followFragment.setFollowType(Enums.FollowType.Unsettled);
                    // The link opens the follow screen on its unsettled list.
                    getBaseActivity().startFragment(followFragment, false, true);

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The link is colored like the ForegroundColorSpan and has no underline.
                    ds.setUnderlineText(false);
                    ds.setColor(linkColor);
                }
            };
            // indexOf returns -1 when the text does not contain the my_coupon string; the span is
            // then skipped and the text stays plain.
            int start = followNoEventText3.getText().toString().indexOf(getBaseActivity().getString(R.string.my_coupon));
            // This is the length of the phrase, not its end index. For example, a phrase starting
            // at 6 with length 10 is spanned from 6 to 16, end exclusive.
            int end = getBaseActivity().getString(R.string.my_coupon).length();
            if (start >= 0) {
                spannableText.setSpan(new ForegroundColorSpan(linkColor), start, start + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableText.setSpan(clickableSpan, start, start + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The text is replaced only when a span was applied, so the plain text stays when
                // the phrase is missing.
                followNoEventText3.setText(TextUtils.concat(spannableText));
                // Without LinkMovementMethod the ClickableSpan gets no taps; the color span alone
                // would only tint the text.
                followNoEventText3.setMovementMethod(LinkMovementMethod.getInstance());
            }
            
		}
	}
	
	/**
	 * This method is used to get the selected tab item and 
	 * called when the user clicks on the football or basketball
	 * tab buttons on the top UI
	 * @param clickedTab FollowTabType Tab type which user selected on the screen.
	 */
	private void onTabButtonsClicked(Enums.FollowTabType clickedTab) {
		// Clicking the tab that is already active changes nothing and sends no analytics event.
		if (clickedTab != followLiveTab) {
			followLiveTab = clickedTab;
			if (clickedTab == Enums.FollowTabType.football) {
				ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(getBaseActivity(), "Match Center", "FilterGame", "Futbol", null);
				tabBackground.setBackgroundResource(R.drawable.feed_tab_bg_left);
				tabTextLeft.setTextColor(getResources().getColor(R.color.white));
				tabTextRight.setTextColor(getResources().getColor(R.color.text_light_grey));
			} else {
				ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(getBaseActivity(), "Match Center", "FilterGame", "Basketbol", null);
				tabBackground.setBackgroundResource(R.drawable.feed_tab_bg_right);
				tabTextLeft.setTextColor(getResources().getColor(R.color.text_light_grey));
				tabTextRight.setTextColor(getResources().getColor(R.color.white));
			}
            // The adapter is built with the tab type, so it is dropped on a tab change and
            // filterAndDisplayListData creates a new one for the new sport instead of reusing the
            // old one.
            followLiveResultAdapter = null;
			filterAndDisplayListData();
		}
	}
	
	/**
	 * This method is used to search the entered text in the edit text and filters 
	 * the event list based on the search keyword and displayed the filtered list on the UI.
	 */
	private void onSearchItem() {
		// Search does nothing until an adapter exists, that is, until a non-empty filtered list
		// has been shown once.
		if (followLiveResultAdapter != null) {
			String filter = searchBox.getText().toString();
			filter = filter.toLowerCase();
			ArrayList<FollowLiveMatch> eventList = new ArrayList<FollowLiveMatch>();

			if(ObleliaApplication.getInstance().getFollowLiveMatchList() != null
					&& ObleliaApplication.getInstance().getFollowLiveMatchList().size() > 0) {
				// The search matches code, country and both team names against the live list,
				// limited to the current tab and, when on, to starred matches.
				if (filter.length() != 0) {
					for (int i = 0; i < ObleliaApplication.getInstance().getFollowLiveMatchList().size(); i++) {
						FollowLiveMatch match = ObleliaApplication.getInstance().getFollowLiveMatchList().get(i);
						if (match.getType().toLowerCase().equals(followLiveTab.name())
								&& (!isStarClicked || ObleliaApplication.getInstance().getStarMatchesCache().containsKey(match.getCode()))
								&& (ObleliaApplication.getInstance().getFollowLiveMatchList().get(i).getCode().toLowerCase().contains(filter)
								|| ObleliaApplication.getInstance().getFollowLiveMatchList().get(i).getCountry().toLowerCase().contains(filter)
								|| ObleliaApplication.getInstance().getFollowLiveMatchList().get(i).getHomeTeamName().toLowerCase().contains(filter)
								|| ObleliaApplication.getInstance().getFollowLiveMatchList().get(i).getAwayTeamName().toLowerCase().contains(filter))) {

							eventList.add(ObleliaApplication.getInstance().getFollowLiveMatchList().get(i));
						}
					}
					followLiveResultAdapter.setAdapterData(eventList);
					followLiveResultAdapter.notifyDataSetChanged();
				} else {
					// An empty search box puts the tab and star filtered live list back on screen.
					filterAndDisplayListData();
				}
			}
		}
	}
	
	/**
	 * @see com.oblelia.tutturmobile.view.base.BaseFragment#onFragmentBeingDestroed()
	 */
	@Override
	protected void onFragmentBeingDestroed() {
	}

	/**
	 * @see com.oblelia.tutturmobile.view.base.BaseFragment#onResumeFragment()
	 */
	@Override
	protected void onResumeFragment() {
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onResume() {
		super.onResume();
		// The navigation bar belongs to the activity, so its images, listeners and title are set
		// again on every resume.
		initializeTabBar();
		showData();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onPause() {
		super.onPause();
		// The listener is cleared while paused so service callbacks do not touch this fragment's
		// views; onResume registers it again through showData.
		ObleliaApplication.getInstance().getFollowServiceTask().setLiveServiceListener(null);
	}
	
	/**
	 * This private class inherits the TextWatcher class. It runs the
	 * search on the live match list whenever the search box text changes.
	 */
	private class CustomTextWatcher implements TextWatcher {

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// The search runs on every text change, one keystroke at a time.
			onSearchItem();
		}
		
	}
}
