/*
 * Shows a paged leaderboard for one social feed type and turns each returned row into a list item
 * with an avatar URL and a two-part description. fragmentCreated builds the views and shared state
 * through initializeScreen, then requests page 1. The footer's click handler requests later pages,
 * up to page 25, and appends them to the same items list the adapter holds. handleResponse handles
 * both paths: it sets the self-ranking bar and switches between the list and the not-found layout.
 * feedType is read in fragmentCreated and onResume, so setFeedType has to be called before those
 * run.
 */
package com.oblelia.tutturmobile.view.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.LoadingProgress;
import com.oblelia.tutturmobile.helpers.SocialBestOfSubTabServiceHelper;
import com.oblelia.tutturmobile.helpers.SocialBestOfSubTabServiceHelper.BestOfSubTabServiceListener;
import com.oblelia.tutturmobile.helpers.SocialFeedServiceHelper.SocialFeedType;
import com.oblelia.tutturmobile.helpers.adapters.BestOfSubTabListAdapter;
import com.oblelia.tutturmobile.helpers.slidingmenu.SlidingMenuListFragment;
import com.oblelia.tutturmobile.helpers.slidingmenu.SlidingMenuListItem;
import com.oblelia.tutturmobile.service.call.BestOfSubTabListItem;
import com.oblelia.tutturmobile.service.call.BestOfSubTabResponse;
import com.oblelia.tutturmobile.service.call.Rows;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomLoadingDots;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar.LeftNavigationItemClickListener;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar.RightNavigationItemClickListener;

import java.util.ArrayList;

public class SocialBestOfFragment extends BaseFragment {
	
	private SocialBestOfSubTabServiceHelper socialBestOfSubTabHelper;
	private SocialFeedType feedType;
	private ListView bestOfSubTabListView;
	private BestOfSubTabListAdapter adapter;
	private ArrayList<BestOfSubTabListItem> items;
	private View showMoreView;
	private CustomLoadingDots loadingDots;
	/**
	 * Current page number as a decimal string. initializeScreen sets it to "1", each footer click
	 * increments it, and it is passed unchanged to callServiceTask.
	 */
	private String page; 
	/**
	 * Avatar URLs are built by joining this base, a path and one of the size suffixes below.
	 */
	public static final String AVATAR_URL = "https://avatar.sample-app.example/";
	public static final String SIZE_SMALL = "w_30.jpg";
	public static final String SIZE_MEDIUM = "g_50.jpg";
	public static final String SIZE_LARGE = "g_160.jpg";
	private RelativeLayout showRankingBottomBar;
	private TextView rankingText;
	private RelativeLayout contentNotFoundLayout;
	
	public SocialFeedType getFeedType() {
		return feedType;
	}

	public void setFeedType(SocialFeedType feedType) {
		this.feedType = feedType;
	}

	@Override
	protected int setResourceID() {
		return R.layout.fragment_social_bestofsubmenu;
	}

	/**
	 * Stores the menu id for the feed type in the static lastSelectedItemId, then refreshes the
	 * menu's static adapter so the highlight redraws. A feed type not listed here leaves the
	 * previous id in place.
	 */
	private void setLeftMenuSelectedItem(SocialFeedType feedType) { 
		
		if(feedType == SocialFeedType.achievement){
			SlidingMenuListItem.lastSelectedItemId = 7;
		}
		else if(feedType == SocialFeedType.hero2){
			SlidingMenuListItem.lastSelectedItemId = 8;
		}
		else if(feedType == SocialFeedType.highestoddsum){
			SlidingMenuListItem.lastSelectedItemId = 9;
		}
		else if(feedType == SocialFeedType.bestcoupons){
			SlidingMenuListItem.lastSelectedItemId = 10;
		}
		else if(feedType == SocialFeedType.bestwinratio){
			SlidingMenuListItem.lastSelectedItemId = 11;
		}
		else if(feedType == SocialFeedType.mostpopular){
			SlidingMenuListItem.lastSelectedItemId = 12;
		}
		
		SlidingMenuListFragment.adapter.notifyDataSetChanged();
	}

	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {

		initializeScreen();
		
		socialBestOfSubTabHelper = new SocialBestOfSubTabServiceHelper(this.feedType,5,5);

		// Loads the first page while the blocking progress dialog is shown. The adapter is
		// attached to the list only after this first response has filled items.
		socialBestOfSubTabHelper.callServiceTask(new BestOfSubTabServiceListener() {

			@Override
			public void onServiceStarted() {
				LoadingProgress.showDialog(getBaseActivity());
			}

			@Override
			public void onServiceFinished(BestOfSubTabResponse resposne) {
				handleResponse(resposne);
				bestOfSubTabListView.setAdapter(adapter);
				LoadingProgress.dismissDialog();
			}

		}, this.feedType, "10", page);	
	}

	/**
	 * A null response is ignored entirely. The ranking bar is changed only for authenticated
	 * users. A non-zero self ranking replaces the default "_n" text from initializeScreen with the
	 * "_y" variant, chosen by the same hero2 check.
	 */
	private void handleResponse(BestOfSubTabResponse resposne) {
		if(resposne != null){
			Rows row[] = resposne.getRows();
			
			boolean showSelfRanking = resposne.isShowSelfRanking();
			
			if(ObleliaApplication.getInstance().getUserState().isAuthenticated()){
				if(showSelfRanking){
					showRankingBottomBar.setVisibility(View.VISIBLE);
				}
				else{
					showRankingBottomBar.setVisibility(View.GONE);
				}
				
				int rankingNumber = resposne.getSelfRanking();
				
				if(rankingNumber != 0){
					if(feedType == SocialFeedType.hero2){
						rankingText.setText(getBaseActivity().getResources().getString(R.string.best_of_top_10_y));
					}
					else{
						rankingText.setText(getBaseActivity().getResources().getString(R.string.best_of_top_250_y));
					}
				}
			}
			

			if(row != null){
				String endingCanada = null;
				contentNotFoundLayout.setVisibility(View.GONE);
				bestOfSubTabListView.setVisibility(View.VISIBLE);	
				
				// Rows are appended and items is never cleared, so every page loaded adds to the
				// ones before it.
				for(Rows rows : row){
					endingCanada = rows.getDescription();
					String builtInAvatarId = rows.getPlayer().getAvatarId();
					String userAvatarId = "";
					String formatedDescription[] = null;
					
					if(endingCanada != null){
						// The description is split on single spaces, and its first two tokens
						// become the item's two text fields; for example, "12 34" gives "12" and
						// "34".
						formatedDescription = endingCanada.split(" ");
					}
					
					// A numeric avatar id selects a built-in avatar. Any other id is a user avatar
					// whose path is sharded by the first three characters of the player id.
					if(isInteger(builtInAvatarId)){
						userAvatarId = getBuiltInAvatarURL(builtInAvatarId, SIZE_MEDIUM);
					}
					else{
						userAvatarId = getUserAvatarURL(rows.getPlayer().getId().substring(0, 3), rows.getPlayer().getId(), rows.getPlayer().getAvatarId(), SIZE_MEDIUM);
					}
					
					if(formatedDescription != null){
						items.add(new BestOfSubTabListItem(rows.getPlayer().getName(), formatedDescription[0], formatedDescription[1],userAvatarId, rows.getPlayer().getId()));				
					}
					else{
						items.add(new BestOfSubTabListItem(rows.getPlayer().getName(), null, null,userAvatarId, rows.getPlayer().getId()));														
					}
				}	
				// Notify-on-change is turned off when the adapter is created, so the list shows
				// the appended rows only after this explicit call.
				adapter.notifyDataSetChanged();	
			}
			else{
				contentNotFoundLayout.setVisibility(View.VISIBLE);
				bestOfSubTabListView.setVisibility(View.GONE);
			}
			
		}
	}

	/**
	 * Returns true only when Integer.parseInt accepts the string. That includes signed values such
	 * as "-5" but excludes values outside the int range. A null id makes parseInt throw
	 * NumberFormatException, so it gives false.
	 */
	private boolean isInteger(String builtInAvatarId) {
		boolean isInteger = false;
		try
		{
		   Integer.parseInt(builtInAvatarId);
		   isInteger = true;
		}
		catch(NumberFormatException e)
		{
		   isInteger = false;
		}
		return isInteger;
	}

	@Override
	protected void onFragmentBeingDestroed() {

	}

	@Override
	protected void onResumeFragment() {

	}
	
	/**
	 * The footer is added here, before the adapter is set in the first response callback, because
	 * older ListView versions accept footers only before setAdapter. items must exist before the
	 * adapter at the end wraps it.
	 */
	private void initializeScreen(){

		items = new ArrayList<BestOfSubTabListItem>();
		page = "1";
		bestOfSubTabListView = (ListView) getView().findViewById(R.id.bestofSubTabListview);
		contentNotFoundLayout = (RelativeLayout) getView().findViewById(R.id.relativelayout_content_not_found);
		showMoreView = (View) getActivity().getLayoutInflater().inflate(R.layout.footer_show_more, null);
		showRankingBottomBar = (RelativeLayout) getView().findViewById(R.id.show_ranking_bottombar);
		rankingText = (TextView) getView().findViewById(R.id.ranking_text);
		
		// Default ranking text. handleResponse swaps it for the "_y" variant when the user has a
		// non-zero ranking.
		if(feedType == SocialFeedType.hero2){
			rankingText.setText(getBaseActivity().getResources().getString(R.string.best_of_top_10_n));
		}
		else{
			rankingText.setText(getBaseActivity().getResources().getString(R.string.best_of_top_250_n));
		}
		
		loadingDots = new CustomLoadingDots(getBaseActivity().getApplicationContext());
		
		bestOfSubTabListView.addFooterView(showMoreView);
		
		// The hero2 feed gets no "show more" footer, so it shows only the first page.
		if(feedType == SocialFeedType.hero2){
			showMoreView.setVisibility(View.GONE);
		}
		else{
			showMoreView.setVisibility(View.VISIBLE);
		}
		
		showMoreView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Pages stop at 25. A click on page 24 advances to "25", hides the footer and
				// fetches that page; on page 25 a click does nothing. The page is incremented
				// before the request, so the request asks for the next page.
				if(Integer.parseInt(page) < 25){
					startDotsAnimation();

					page = String.valueOf(Integer.parseInt(page) + 1);	

					if(page.equals("25")){
						showMoreView.setVisibility(View.GONE);
					}

					socialBestOfSubTabHelper.callServiceTask(new BestOfSubTabServiceListener() {

						@Override
						public void onServiceStarted() {

						}

						@Override
						public void onServiceFinished(BestOfSubTabResponse resposne) {
							handleResponse(resposne);
							stopDotsAnimation();
						}

					}, feedType , "10", page);
				}
			}
		});

		// The adapter wraps the same items list that handleResponse appends to.
		adapter =  new BestOfSubTabListAdapter(this.getActivity().getBaseContext(), getBaseActivity(), R.layout.bestof_list_row, items ,this.feedType);
		adapter.setNotifyOnChange(false);
	}

	/**
	 * Swaps the "show more" footer for the animated dots while a page loads.
	 */
	private void startDotsAnimation() {
		bestOfSubTabListView.removeFooterView(showMoreView);
		bestOfSubTabListView.addFooterView(loadingDots);
		loadingDots.startDotsAnimation();
	}

	/**
	 * Restores the "show more" footer. If the footer was hidden at page 25, it comes back still
	 * hidden.
	 */
	private void stopDotsAnimation() {
		loadingDots.stopDotsAnimation();
		bestOfSubTabListView.removeFooterView(loadingDots);
		bestOfSubTabListView.addFooterView(showMoreView);
	}

	/**
	 * Runs on every resume, so the right-hand button follows the current login state. It opens
	 * notifications for an authenticated user and the authentication screen otherwise. The title
	 * is chosen by feed type, and a type not listed keeps the bar's previous title.
	 */
	private void initializeTabBar() {
		((MainView)this.getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_toggle_menu_button);
		((MainView)this.getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new LeftNavigationItemClickListener() {

			@Override
			public void onLeftItemClick() {
				getBaseActivity().getSlidingMenuBuilderBase().getSlidingMenu().toggle();
			}
		});
		
		
		if(ObleliaApplication.getInstance().getUserState().isAuthenticated()){
			((MainView)this.getActivity()).getNavigationBarInstance().setNavigationBarRightImage(R.drawable.navigation_bar_notification_button);
			((MainView)this.getActivity()).getNavigationBarInstance().setRightNavigationItemClickListener(new RightNavigationItemClickListener() {
				
				@Override
				public void onRightItemClick() {
					Intent notificationView = new Intent(getBaseActivity(), NotificationView.class);
					getBaseActivity().startActivity(notificationView);
					getBaseActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.empty_anim);
				}
			});
		}
		else{
			((MainView)this.getActivity()).getNavigationBarInstance().setNavigationBarRightImage(R.drawable.navigation_bar_login_button);
			((MainView)this.getActivity()).getNavigationBarInstance().setRightNavigationItemClickListener(new RightNavigationItemClickListener() {
				
				@Override
				public void onRightItemClick() {
					Intent authenticationView = new Intent(getBaseActivity(), AuthenticationView.class);
					startActivity(authenticationView);
					getBaseActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
				}
			});
		}		

		switch (this.feedType) {
		case achievement:
			((MainView)this.getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(this.getResources().getString(R.string.rozetliler));
			break;
		case hero2:
			((MainView)this.getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(this.getResources().getString(R.string.bahsin_krallari));
			break;
		case highestoddsum:
			((MainView)this.getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(this.getResources().getString(R.string.en_cok_kazananlar));
			break;
		case bestcoupons:
			((MainView)this.getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(this.getResources().getString(R.string.en_yuksek_oranlar));
			break;
		case bestwinratio:
			((MainView)this.getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(this.getResources().getString(R.string.en_iyi_tahminciler));
			break;
		case mostpopular:
			((MainView)this.getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(this.getResources().getString(R.string.en_populerler));
			break;
		}
	}
	
	/**
	 * For example, folderName "abc", userId "abcdef", avatarId "x" and size "g_50.jpg" give the
	 * base followed by "player/a/b/c/abcdef/x/g_50.jpg". folderName needs at least three
	 * characters.
	 */
	public String getUserAvatarURL(String folderName, String userId, String avatarId, String size){
		return AVATAR_URL + "player/" + folderName.substring(0, 1) + "/" + folderName.substring(1, 2) + "/" + folderName.substring(2, 3) + "/" + userId + "/" + avatarId + "/" + size;
	}
	
	/**
	 * For example, id "3" with SIZE_MEDIUM gives the base followed by "built-in/3_g_50.jpg".
	 */
	public String getBuiltInAvatarURL(String id, String size){
		return AVATAR_URL + "built-in/" + id + "_" + size;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		setLeftMenuSelectedItem(feedType);
		initializeTabBar();
	}
}
