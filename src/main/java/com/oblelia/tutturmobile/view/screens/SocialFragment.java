/*
 * Drives one social-feed screen. fragmentCreated inflates a paging footer, initializeScreen wires
 * the views and tabs, and callFeedServices then fetches the first page for the current feed type
 * and binds a coupon adapter. The helper object created in callFeedServices is reused by later
 * work: tab switches, footer paging, and the polling that scheduleFeedServices starts on resume
 * and on tab change and that onPause stops. Adapters read their rows through getCouponList and
 * getCommentList from the application singleton, and after each response they are rebuilt or
 * notified. The feed type is read during creation to choose the service, panels and title, so it
 * must be set before then to take effect.
 */
package com.oblelia.tutturmobile.view.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.LoadingProgress;
import com.oblelia.tutturmobile.helpers.SocialFeedServiceHelper;
import com.oblelia.tutturmobile.helpers.adapters.FeedCommentListAdapter;
import com.oblelia.tutturmobile.helpers.adapters.FeedCouponListAdapter;
import com.oblelia.tutturmobile.service.call.SocialFeed;
import com.oblelia.tutturmobile.service.call.SocialResponse;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomLoadingDots;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.util.ArrayList;

/**
 * Shows one social feed (friend, editor, hero or popular), with a Coupons/Comments tab pair for
 * friend and editor only. The feed lists live on ObleliaApplication, so this fragment only reads
 * them and refreshes its adapters.
 */
public class SocialFragment extends BaseFragment{
	
	/**
	 * Assigned in callFeedServices and replaced by the popular update tap. The tab switch, footer
	 * paging, scheduleFeedServices and onPause all call through it, so it must be assigned before
	 * any of them runs.
	 */
	private SocialFeedServiceHelper socialFeedServiceHelper;
	private SocialFeedServiceHelper.SocialFeedType currentSocialFeedType = SocialFeedServiceHelper.SocialFeedType.editor;
	/**
	 * Starts on Coupons, so onTabButtonsClicked ignores the first Coupons tap and only a Comments
	 * tap causes a switch.
	 */
	private FeedTabs currentFeedTab = FeedTabs.Coupons;
	private ListView socialListView;
	private FeedCouponListAdapter couponListAdapter;
	/**
	 * Stays null until the first Comments fetch succeeds; onTabButtonsClicked uses null to decide
	 * whether comments must still be fetched.
	 */
	private FeedCommentListAdapter commentListAdapter;
	private RelativeLayout feedTabPanel;
	private RelativeLayout contentNotFoundPanel;
	private LinearLayout feedtabBackground;
	private CustomTextView tabTextLeft;
	private CustomTextView tabTextRight;
	private CustomTextView loadMoreText;
	private CustomTextView loadMoreCount;
	private LinearLayout loadMorePanel;
	/**
	 * The view that is tapped to page older items. While a page request runs, it is swapped out
	 * for loadingDots.
	 */
	private View footerView;
	private CustomLoadingDots loadingDots;
	/**
	 * Running count of new items reported by polling since the last reset. It is reset in
	 * scheduleFeedServices and when the panel is tapped.
	 */
	private int loadMoreCache = 0;
	
	public SocialFeedServiceHelper.SocialFeedType getCurrentSocialFeedType() {
		return currentSocialFeedType;
	}

	public void setCurrentSocialFeedType(SocialFeedServiceHelper.SocialFeedType currentSocialFeedType) {
		this.currentSocialFeedType = currentSocialFeedType;
	}
	
	@Override
	protected int setResourceID(){
		return R.layout.social_fragment;
	}
	
	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {
		
		// Inflated without a parent so the footer can be added to and removed from the list as a
		// standalone view.
		LayoutInflater inflater = (LayoutInflater)this.getBaseActivity().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);		
		footerView =  inflater.inflate(R.layout.feed_load_5more_layout, null, false);
		
		// Created once and reused as a temporary list footer by startDotsAnimation and
		// stopDotsAnimation.
		loadingDots = new CustomLoadingDots(this.getBaseActivity().getApplicationContext());
		
		footerView.setOnClickListener(loadMoreClickListener);
		// initializeScreen must run before callFeedServices, because the service callbacks use
		// socialListView and contentNotFoundPanel, which initializeScreen looks up.
		initializeScreen();
		callFeedServices();
	}	
	
	private void callFeedServices(){
		Log.d("HTTP", "feed***********");
		// Taken from the head of the cached coupon list and passed as the sixth service argument.
		// It stays null when no list is cached yet, for example on a first visit.
		Integer lastActionSequence = null;
		if(getCouponList()!=null && getCouponList().size()>0)
			lastActionSequence = getCouponList().get(0).getActionSequence();
		
		// The four cases differ only in the feed type given to the helper, the service name and
		// the adapter. A change to one branch's callbacks normally needs repeating in the other
		// three.
		switch (currentSocialFeedType){
			case friend:
				socialFeedServiceHelper = new SocialFeedServiceHelper(SocialFeedServiceHelper.SocialFeedType.friend);
				
				socialFeedServiceHelper.callServiceTask(null, SocialFeedServiceHelper.SocialFeedType.friend.name(), 5, 5, null, lastActionSequence, 
						new SocialFeedServiceHelper.SocialFeedServiceListener() {
							
							@Override
							public void onServiceStarted() {
								LoadingProgress.showDialog(getBaseActivity());
							}
							
							@Override
							public void onServiceFinished(SocialResponse socialResponse) {
									// The empty check reads the application's shared list rather
									// than socialResponse, so it sees whatever the helper stored
									// there.
									if(getCouponList() == null || getCouponList().size()== 0)
										contentNotFoundPanel.setVisibility(View.VISIBLE);
									else{
										contentNotFoundPanel.setVisibility(View.GONE);										
										// Removing before adding keeps a single footer copy when
										// this callback runs again, because ListView.addFooterView
										// adds another footer on each call.
										socialListView.removeFooterView(footerView);
										socialListView.addFooterView(footerView);
									}
									
									// With no attached activity, no new adapter is built and the
									// previous value is passed to setAdapter.
									if(getBaseActivity() !=null) {
										couponListAdapter = new FeedCouponListAdapter(getBaseActivity().getApplicationContext(), getBaseActivity(), SocialFeedServiceHelper.SocialFeedType.friend);
									}
									socialListView.setAdapter(couponListAdapter);
									LoadingProgress.dismissDialog();
							}
							
							@Override
							public void onServiceFailed() {
								// On failure the empty panel is shown even if a cached list
								// exists.
								LoadingProgress.dismissDialog();
								contentNotFoundPanel.setVisibility(View.VISIBLE);
							}
						});
				break;
				
			case editor:
				socialFeedServiceHelper = new SocialFeedServiceHelper(SocialFeedServiceHelper.SocialFeedType.editor);
				
				socialFeedServiceHelper.callServiceTask(null, SocialFeedServiceHelper.SocialFeedType.editor.name(), 5, 5, null, lastActionSequence, 
						new SocialFeedServiceHelper.SocialFeedServiceListener() {
							
							@Override
							public void onServiceStarted() {
								LoadingProgress.showDialog(getBaseActivity());
							}
							
							@Override
							public void onServiceFinished(SocialResponse socialResponse) {
									if(getCouponList() == null || getCouponList().size()== 0)
										contentNotFoundPanel.setVisibility(View.VISIBLE);
									else{
										contentNotFoundPanel.setVisibility(View.GONE);
										socialListView.removeFooterView(footerView);
										socialListView.addFooterView(footerView);
									}
									
									if(getBaseActivity() !=null) {
										couponListAdapter = new FeedCouponListAdapter(getBaseActivity().getApplicationContext(), getBaseActivity(), SocialFeedServiceHelper.SocialFeedType.editor);
									}
									socialListView.setAdapter(couponListAdapter);
									LoadingProgress.dismissDialog();
							}
							
							@Override
							public void onServiceFailed() {
								LoadingProgress.dismissDialog();
								contentNotFoundPanel.setVisibility(View.VISIBLE);
							}
						});
				
				break;
					
			case hero:
				socialFeedServiceHelper = new SocialFeedServiceHelper(SocialFeedServiceHelper.SocialFeedType.hero);
				
				socialFeedServiceHelper.callServiceTask(null, SocialFeedServiceHelper.SocialFeedType.hero.name(), 5, 5, null, lastActionSequence, 
						new SocialFeedServiceHelper.SocialFeedServiceListener() {
							
							@Override
							public void onServiceStarted() {
								LoadingProgress.showDialog(getBaseActivity());
							}
							
							@Override
							public void onServiceFinished(SocialResponse socialResponse) {
									if(getCouponList() == null || getCouponList().size()== 0)
										contentNotFoundPanel.setVisibility(View.VISIBLE);
									else{
										contentNotFoundPanel.setVisibility(View.GONE);
										socialListView.removeFooterView(footerView);
										socialListView.addFooterView(footerView);
									}
									
									if(getBaseActivity() !=null) {
										couponListAdapter = new FeedCouponListAdapter(getBaseActivity().getApplicationContext(), getBaseActivity(), SocialFeedServiceHelper.SocialFeedType.hero);
									}
									socialListView.setAdapter(couponListAdapter);
									LoadingProgress.dismissDialog();
							}
							
							@Override
							public void onServiceFailed() {
								LoadingProgress.dismissDialog();
								contentNotFoundPanel.setVisibility(View.VISIBLE);
							}
						});
				
				break;
				
			case popular:
				socialFeedServiceHelper = new SocialFeedServiceHelper(SocialFeedServiceHelper.SocialFeedType.popular);
				
				socialFeedServiceHelper.callServiceTask(null, SocialFeedServiceHelper.SocialFeedType.popular.name(), 5, 5, null, lastActionSequence, 
						new SocialFeedServiceHelper.SocialFeedServiceListener() {
							
							@Override
							public void onServiceStarted() {
								LoadingProgress.showDialog(getBaseActivity());
							}
							
							@Override
							public void onServiceFinished(SocialResponse socialResponse) {
									if(getCouponList() == null || getCouponList().size()== 0)
										contentNotFoundPanel.setVisibility(View.VISIBLE);
									else{
										contentNotFoundPanel.setVisibility(View.GONE);
										socialListView.removeFooterView(footerView);
										socialListView.addFooterView(footerView);
									}
									
									if(getBaseActivity() !=null) {
										couponListAdapter = new FeedCouponListAdapter(getBaseActivity().getApplicationContext(), getBaseActivity(), SocialFeedServiceHelper.SocialFeedType.popular);
									}
									socialListView.setAdapter(couponListAdapter);
									LoadingProgress.dismissDialog();
							}
							
							@Override
							public void onServiceFailed() {
								LoadingProgress.dismissDialog();
								contentNotFoundPanel.setVisibility(View.VISIBLE);
							}
						});
				
				break;
			}
	}

	private void initializeScreen(){
		
		// Set to an empty string on each screen setup.
		ObleliaApplication.getInstance().playedCouponFromFollow = "";
		
		// Touches only the activity's navigation bar, so it can run before the view lookups below.
		initializeTabBar();
		
		socialListView = (ListView)getView().findViewById(R.id.socialListView);
		feedTabPanel = (RelativeLayout) getView().findViewById(R.id.feedTabPanel);
		loadMorePanel = (LinearLayout) getView().findViewById(R.id.loadMorePanel);
		loadMoreCount = (CustomTextView) getView().findViewById(R.id.loadMoreCount);
		loadMoreText = (CustomTextView) getView().findViewById(R.id.loadMoreText);
		feedtabBackground = (LinearLayout) getView().findViewById(R.id.feedtabBackground);
		tabTextLeft = (CustomTextView) getView().findViewById(R.id.tabTextLeft);
		tabTextRight = (CustomTextView) getView().findViewById(R.id.tabTextRight);
		contentNotFoundPanel = (RelativeLayout) getView().findViewById(R.id.contentNotFoundPanel);
		
		tabTextLeft.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onTabButtonsClicked(FeedTabs.Coupons);
			}
		});
		
		tabTextRight.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onTabButtonsClicked(FeedTabs.Comments);
			}
		});
		
		
		// friend and editor show the tab pair, and hero shows neither panel. popular hides the
		// tabs and turns the load-more panel into an update button with no count.
		switch (currentSocialFeedType){
			case friend:{
				feedTabPanel.setVisibility(View.VISIBLE);
				loadMorePanel.setVisibility(View.GONE);
				break;
			}
			
			case editor:{
				feedTabPanel.setVisibility(View.VISIBLE);
				loadMorePanel.setVisibility(View.GONE);
				break;
			}
				
			case hero:{
				feedTabPanel.setVisibility(View.GONE);
				loadMorePanel.setVisibility(View.GONE);
				break;
			}
			
			case popular:{
				feedTabPanel.setVisibility(View.GONE);
				loadMorePanel.setVisibility(View.VISIBLE);
				loadMoreCount.setVisibility(View.GONE);
				loadMoreText.setText(R.string.update);
				
				loadMorePanel.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Read at tap time, so repeated taps use the head of the current list
						// rather than the one from creation.
						Integer lastActionSequence = null;
						if(getCouponList()!=null && getCouponList().size()>0)
							lastActionSequence = getCouponList().get(0).getActionSequence();
						// Replaces the shared helper, so later cleanTimers calls and footer paging
						// go to this new instance.
						socialFeedServiceHelper = new SocialFeedServiceHelper(SocialFeedServiceHelper.SocialFeedType.popular);
						
						// Unlike the initial popular call, the third argument is null here; the
						// fourth stays 5.
						socialFeedServiceHelper.callServiceTask(null, SocialFeedServiceHelper.SocialFeedType.popular.name(), null, 5, null, lastActionSequence, 
								new SocialFeedServiceHelper.SocialFeedServiceListener() {
									
									@Override
									public void onServiceStarted() {
										LoadingProgress.showDialog(getBaseActivity());
									}
									
									@Override
									public void onServiceFinished(SocialResponse socialResponse) {
										// An adapter is built only if the initial load left none.
										// Otherwise it is just notified, since its rows come from
										// the shared list.
										if(couponListAdapter == null && getBaseActivity() != null){
											couponListAdapter = new FeedCouponListAdapter(getBaseActivity().getApplicationContext(), getBaseActivity(), SocialFeedServiceHelper.SocialFeedType.popular);
											socialListView.setAdapter(couponListAdapter);
										}
										if(couponListAdapter != null)
											couponListAdapter.notifyDataSetChanged();
										LoadingProgress.dismissDialog();
									}
									
									@Override
									public void onServiceFailed() {
										LoadingProgress.dismissDialog();
									}
								});
					}
				});
				break;
			}
		}
	
	}
	
	private void onTabButtonsClicked(FeedTabs clickedTab){
		
		// Tapping the tab that is already active does nothing, including no refetch and no polling
		// restart.
		if(clickedTab!=currentFeedTab){
			// Clears both panels and reshows the footer that paging may have hidden; the chosen
			// branch reshows the empty panel if needed.
			loadMorePanel.setVisibility(View.GONE);
			contentNotFoundPanel.setVisibility(View.GONE);
			footerView.setVisibility(View.VISIBLE);
			
			if(clickedTab == FeedTabs.Coupons){
				feedtabBackground.setBackgroundResource(R.drawable.feed_tab_bg_left);
				tabTextLeft.setTextColor(getResources().getColor(R.color.white));
				tabTextRight.setTextColor(getResources().getColor(R.color.text_light_grey));
				
				if(couponListAdapter!=null){
					socialListView.setAdapter(couponListAdapter);
					
				}else {
					couponListAdapter = new FeedCouponListAdapter(getBaseActivity().getApplicationContext(), getBaseActivity(), currentSocialFeedType);
					socialListView.setAdapter(couponListAdapter);
				}
				
				if(getCouponList() == null || getCouponList().size()== 0)
					contentNotFoundPanel.setVisibility(View.VISIBLE);
				
				currentFeedTab = clickedTab;
				
			}else {
				feedtabBackground.setBackgroundResource(R.drawable.feed_tab_bg_right);
				tabTextLeft.setTextColor(getResources().getColor(R.color.text_light_grey));
				tabTextRight.setTextColor(getResources().getColor(R.color.white));
				
				// Comments are fetched on the first visit to the tab only. Later visits rebind the
				// existing adapter over the shared comment list.
				if(commentListAdapter == null){
					Integer lastActionSequence = null;
					if(getCommentList()!=null && getCommentList().size()>0)
						
						lastActionSequence = getCommentList().get(0).getActionSequence();
					
					// Any type other than friend takes the editor branch. This matters only for
					// friend and editor, because only they show the tab pair.
					if(currentSocialFeedType == SocialFeedServiceHelper.SocialFeedType.friend){
						// In this class every comment request passes 1 as the fourth argument, and
						// every coupon request passes 5.
						socialFeedServiceHelper.callServiceTask(null, SocialFeedServiceHelper.SocialFeedType.friend.name(), 5, 1,null, lastActionSequence,
								new SocialFeedServiceHelper.SocialFeedServiceListener() {
									
									@Override
									public void onServiceStarted() {
										LoadingProgress.showDialog(getBaseActivity());
									}
									
									@Override
									public void onServiceFinished(SocialResponse socialResponse) {
										
										if(getCommentList() == null || getCommentList().size()== 0)
											contentNotFoundPanel.setVisibility(View.VISIBLE);
										else{
											contentNotFoundPanel.setVisibility(View.GONE);
											socialListView.removeFooterView(footerView);
											socialListView.addFooterView(footerView);
										}
										
										commentListAdapter = new FeedCommentListAdapter(getBaseActivity().getApplicationContext(), getBaseActivity(), SocialFeedServiceHelper.SocialFeedType.friend);
										
										socialListView.setAdapter(commentListAdapter);
										LoadingProgress.dismissDialog();
									}
									
									// On failure commentListAdapter stays null, so the next
									// Comments tap fetches again.
									@Override
									public void onServiceFailed() {
										LoadingProgress.dismissDialog();
									}
								});
					}
					else{
						socialFeedServiceHelper.callServiceTask(null, SocialFeedServiceHelper.SocialFeedType.editor.name(), 5, 1,null, lastActionSequence,
								new SocialFeedServiceHelper.SocialFeedServiceListener() {
									
									@Override
									public void onServiceStarted() {
										LoadingProgress.showDialog(getBaseActivity());
									}
									
									@Override
									public void onServiceFinished(SocialResponse socialResponse) {
										
										if(getCommentList() == null || getCommentList().size()== 0)
											contentNotFoundPanel.setVisibility(View.VISIBLE);
										else{
											contentNotFoundPanel.setVisibility(View.GONE);
											socialListView.removeFooterView(footerView);
											socialListView.addFooterView(footerView);
										}
										
										commentListAdapter = new FeedCommentListAdapter(getBaseActivity().getApplicationContext(), getBaseActivity(), SocialFeedServiceHelper.SocialFeedType.editor);
										
										socialListView.setAdapter(commentListAdapter);
										LoadingProgress.dismissDialog();
									}
									
									@Override
									public void onServiceFailed() {
										LoadingProgress.dismissDialog();
									}
								});
					}
						
				}else {
					// Rebinding the cached adapter makes no request. The footer is re-added only
					// when there are comments to page through.
					socialListView.setAdapter(commentListAdapter);
					
					if(getCommentList() == null || getCommentList().size()== 0)
						contentNotFoundPanel.setVisibility(View.VISIBLE);
					else{
						socialListView.removeFooterView(footerView);
						socialListView.addFooterView(footerView);
					}
				}
				
				currentFeedTab = clickedTab;
			}
			
			// Restarts polling for the newly active tab. This resets loadMoreCache and clears the
			// helper's timers before scheduling.
			scheduleFeedServices();
		}
	}
	
	/**
	 * Handles footer taps. The cursor goes in the fifth argument and the sixth is null, the
	 * reverse of the initial and update calls, which pass the head sequence as the sixth.
	 */
	private View.OnClickListener loadMoreClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			if(currentFeedTab == FeedTabs.Coupons){
				
				String web = null;
				// Uses the last element of the list as the cursor. An empty list leaves web null.
				// getCouponList must be non-null here.
				if(getCouponList().size()>0){
					if(currentSocialFeedType.name().equals("popular")){
						SocialFeed feed = getCouponList().get(getCouponList().size()-1);
						// For popular, the cursor joins the played count and the action sequence
						// with a dot. For example, played count 12 and sequence 340 give "12.340".
						web = feed.getExtras().getPlayedCount() + "." + getCouponList().get(getCouponList().size()-1).getActionSequence();
					}
					else
						web = String.valueOf(getCouponList().get(getCouponList().size()-1).getActionSequence());
				}
				
				socialFeedServiceHelper.callServiceTask(null, currentSocialFeedType.name(), 5, 5, web, null, new SocialFeedServiceHelper.SocialFeedServiceListener() {
					
					@Override
					public void onServiceStarted() {
						// Swapping the footer for the dots means the footer cannot be tapped again
						// while this request runs.
						startDotsAnimation();
					}
					
					@Override
					public void onServiceFinished(SocialResponse socialResponse) {
						couponListAdapter.notifyDataSetChanged();
						
						// Fewer than 5 items, or no response, means the last page was reached. The
						// footer stays hidden until the next tab switch, because stopDotsAnimation re-adds it
						// without making it visible.
						if(socialResponse == null || socialResponse.getFeeds() == null || socialResponse.getFeeds().size() < 5)
							footerView.setVisibility(View.GONE);
						
						stopDotsAnimation();
					}
					
					@Override
					public void onServiceFailed() {
						stopDotsAnimation();
					}
				});
				
			}else if(currentFeedTab == FeedTabs.Comments){

				String web = null;
				// Comments need no popular-style cursor, since only friend and editor have comment
				// lists.
				if(getCommentList().size()>0)
					web = String.valueOf(getCommentList().get(getCommentList().size()-1).getActionSequence());
				socialFeedServiceHelper.callServiceTask(null,
						currentSocialFeedType.name(), 5, 1, web, null,
						new SocialFeedServiceHelper.SocialFeedServiceListener() {

							@Override
							public void onServiceStarted() {
								startDotsAnimation();
							}

							@Override
							public void onServiceFinished(SocialResponse socialResponse) {
								if(commentListAdapter != null)
									commentListAdapter.notifyDataSetChanged();

								// Uses the same threshold of 5 feeds as the coupon branch to
								// decide when the footer hides.
								if(socialResponse == null || socialResponse.getFeeds() == null || socialResponse.getFeeds().size() < 5)
									footerView.setVisibility(View.GONE);

								stopDotsAnimation();
							}

							@Override
							public void onServiceFailed() {
								stopDotsAnimation();
							}
						});
			}
		}
	};
	
	/**
	 * Coupons is bound to tabTextLeft and Comments to tabTextRight in initializeScreen.
	 */
	private enum FeedTabs{
		Coupons,
		Comments
	}
	
	/**
	 * Configures the activity's navigation bar, casting the activity to MainView. The left button
	 * toggles the sliding menu. The right button depends on login state, and the title depends on
	 * feed type.
	 */
	private void initializeTabBar(){
		((MainView)getBaseActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_toggle_menu_button);
		((MainView)getBaseActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {
			@Override
			public void onLeftItemClick() {
				getBaseActivity().getSlidingMenuBuilderBase().getSlidingMenu().toggle();
			}
		});
		
		// The login state is read on each call, so the onResumeFragment call re-applies the right
		// button after a login made elsewhere.
		if(ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
			((MainView)getBaseActivity()).getNavigationBarInstance().setNavigationBarRightImage(R.drawable.navigation_bar_notification_button);
			((MainView)getBaseActivity()).getNavigationBarInstance().setRightNavigationItemClickListener(new CustomNavigationBar.RightNavigationItemClickListener() {
				@Override
				public void onRightItemClick() {

					Intent intent = new Intent(getBaseActivity(), NotificationView.class);
					getBaseActivity().startActivity(intent);
					getBaseActivity().overridePendingTransition(R.anim.slide_in_bottom,
							R.anim.empty_anim);
				}
			});
		} else {
			((MainView)getBaseActivity()).getNavigationBarInstance().setNavigationBarRightImage(R.drawable.navigation_bar_login_button);
			((MainView)getBaseActivity()).getNavigationBarInstance().setRightNavigationItemClickListener(new CustomNavigationBar.RightNavigationItemClickListener() {
				@Override
				public void onRightItemClick() {
					Intent intent = new Intent(getBaseActivity(), AuthenticationView.class);
					intent.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
					intent.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 5);
					// Uses LoginFragment's keys for the extras; what they trigger is decided by
					// the launched screen.
					startActivity(intent);
					getBaseActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
				}
			});
		}
		
		// The bar title is chosen from string resources by feed type; each of the four types has
		// its own title.
		switch (currentSocialFeedType){
			case friend:{
				((MainView)getBaseActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getResources().getString(R.string.arkadaslarim));
				break;
			}
			
			case editor:{
				((MainView)getBaseActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getResources().getString(R.string.yazarlar));
				break;
			}
			
			case hero:{
				((MainView)getBaseActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getResources().getString(R.string.bahsin_krallari));
				break;
			}
			
			case popular:{
				((MainView)getBaseActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getResources().getString(R.string.populer_kuponlar));
				break;
			}
		}
		
	}
	
	/**
	 * Returns the application's list for the current type. The result is null when the application
	 * holds no list for it, and callers treat null like an empty list.
	 */
	public ArrayList<SocialFeed> getCouponList(){
		
		ArrayList<SocialFeed> couponList = null;
		
		switch (currentSocialFeedType){
			case friend:
				couponList = ObleliaApplication.getInstance().getFriendsCouponList();
				break;
				
			case editor:
				couponList = ObleliaApplication.getInstance().getEditorCouponList();
				break;
				
			case hero:
				couponList = ObleliaApplication.getInstance().getHeroCouponList();
				break;
				
			case popular:
				couponList = ObleliaApplication.getInstance().getPopulerCouponList();
				break;
		}
		
		return couponList;
	}
	
	/**
	 * Only friend and editor have comment lists, so hero and popular always get null here.
	 */
	public ArrayList<SocialFeed> getCommentList(){
		
		ArrayList<SocialFeed> commentList = null;
		
		switch (currentSocialFeedType){
			case friend:
				commentList = ObleliaApplication.getInstance().getFriendsCommentList();
				break;
				
			case editor:
				commentList = ObleliaApplication.getInstance().getEditorCommentList();
				break;
		}
		
		return commentList;
	}
	
	private void startDotsAnimation(){
		// The footer is removed first, so only the dots show at the list's end while loading.
		socialListView.removeFooterView(footerView);
		socialListView.addFooterView(loadingDots);
		loadingDots.startDotsAnimation();
	}
	
	private void stopDotsAnimation(){
		loadingDots.stopDotsAnimation();
		socialListView.removeFooterView(loadingDots);
		// Puts the footer back without changing its visibility, so a footer hidden on the last
		// page stays hidden.
		socialListView.addFooterView(footerView);
	}
	
	@Override
	protected void onFragmentBeingDestroed() {}

	/**
	 * Re-applies the navigation bar and refreshes whichever tab is active, since the shared lists
	 * may have changed while the screen was away.
	 */
	@Override
	protected void onResumeFragment() {
		initializeTabBar();
		if(currentFeedTab == FeedTabs.Coupons){
			if(couponListAdapter != null)
				couponListAdapter.notifyDataSetChanged();
		}else if (currentFeedTab == FeedTabs.Comments){
			if(commentListAdapter != null)
				commentListAdapter.notifyDataSetChanged();
		}
	}
	
	@Override 
	public void onResume() {
		super.onResume();
		scheduleFeedServices();
	}
	
	/**
	 * Resets the counter and clears the helper's timers before scheduling a new poll. Comments
	 * poll on the Comments tab, and coupons poll for friend, editor and hero. Popular on the
	 * Coupons tab schedules nothing and relies on its manual update panel.
	 */
	private void scheduleFeedServices(){
		
		loadMoreCache = 0;
		
		socialFeedServiceHelper.cleanTimers();
		
		if(currentFeedTab == FeedTabs.Comments){
			
			socialFeedServiceHelper.scheduleCommentServiceCall(new SocialFeedServiceHelper.SocialFeedServiceListener() {
				
				@Override
				public void onServiceStarted() { }
				
				@Override
				public void onServiceFinished(SocialResponse socialResponse) {
					
					// Each non-empty poll adds to the count and shows the panel. For example,
					// polls returning 2 and then 3 feeds show "5 ^".
					if(socialResponse !=null && socialResponse.getFeeds()!=null && socialResponse.getFeeds().size()>0){
						
						loadMoreCache+=socialResponse.getFeeds().size();
		
						loadMorePanel.setVisibility(View.VISIBLE);
						loadMoreCount.setText(loadMoreCache + " ^");
						// The tap listener is replaced on each non-empty poll. Tapping makes no
						// request; it only notifies the adapter, hides the panel and resets the
						// count.
						loadMorePanel.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								if(commentListAdapter != null)
									commentListAdapter.notifyDataSetChanged();
								loadMorePanel.setVisibility(View.GONE);
								loadMoreCache = 0;
							}
						});
					}
					
				}
				
				@Override
				public void onServiceFailed() { }
			});

		}else if(currentSocialFeedType == SocialFeedServiceHelper.SocialFeedType.friend ||
				currentSocialFeedType == SocialFeedServiceHelper.SocialFeedType.editor ||
				currentSocialFeedType == SocialFeedServiceHelper.SocialFeedType.hero){
			
			socialFeedServiceHelper.scheduleCouponServiceCall(new SocialFeedServiceHelper.SocialFeedServiceListener() {
				
				@Override
				public void onServiceStarted() { }
				
				@Override
				public void onServiceFinished(SocialResponse socialResponse) {
					
					// Same counting as the comment poll, but it notifies the coupon adapter when
					// the panel is tapped.
					if(socialResponse !=null && socialResponse.getFeeds()!=null && socialResponse.getFeeds().size()>0){
						
						loadMoreCache+=socialResponse.getFeeds().size();
		
						loadMorePanel.setVisibility(View.VISIBLE);
						loadMoreCount.setText(loadMoreCache + " ^");
						loadMorePanel.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								if(couponListAdapter != null)
									couponListAdapter.notifyDataSetChanged();
								loadMorePanel.setVisibility(View.GONE);
								loadMoreCache = 0;
							}
						});
						
					}
					
				}
				
				@Override
				public void onServiceFailed() { }
			});
		}
	}
	
	@Override 
	public void onPause() {
		super.onPause();
		// Stops the helper's scheduled polls while the fragment is paused; onResume schedules them
		// again.
		socialFeedServiceHelper.cleanTimers();
	}
}
