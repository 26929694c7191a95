/*
 * Activity listing the next bets held in the application's stored next-bet response. onCreate
 * inflates the layout, sends a ShowNextBet analytics event, builds either the list or an empty
 * panel, and configures the close button in the navigation bar. The navigation bar's time listener
 * runs between onResume and onPause.
 */
package com.oblelia.tutturmobile.view.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.adapters.NextBetListAdapter;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomTextView;

/**
 * this screen is displays the next bets view
 * 
 *
 */
public class NextBetsView extends BaseFragmentActivity {
	private ListView nextBetsListview;
 	private LayoutInflater inflater;
	private CustomNavigationBar navigationBar;
	private CustomTextView headerText;
	private CustomTextView headerDescription;


	/**
	 * The on create method that set our bet list to be displayed and add the top title header 
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nextbets_view);

		ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(this, "Interaction", "ShowNextBet", null, null);
		
		// The inflater is stored before initializeScreen, which uses it to build the header view.
		// initializeTabBar runs after initializeScreen because navigationBar is found there.
		inflater = getLayoutInflater();
		// Initialize screen
		initializeScreen();
		// Initialize tabs
		initializeTabBar();
	}
	/**
	 * Initialize the screen and add the header view to the top.
	 */
	private void initializeScreen(){
		navigationBar = (CustomNavigationBar) findViewById(R.id.navigationBar);
		// The empty panel is shown when the response is null, its event list is null, or the list
		// is empty. In that branch nothing else is set up, so nextBetsListview stays null.
		if(ObleliaApplication.getInstance().getNextBetResponse() == null || ObleliaApplication.getInstance().getNextBetResponse().getEvents() == null ||
				ObleliaApplication.getInstance().getNextBetResponse().getEvents().size() == 0){
			LinearLayout emptyEventPanel = (LinearLayout) findViewById(R.id.emptyEventPanel);
			emptyEventPanel.setVisibility(View.VISIBLE);
			
		}else{
			View header = inflater.inflate(R.layout.bulletin_nextbets_header_view,null);
			nextBetsListview = (ListView) findViewById(R.id.nextBetsListview);
			headerText = (CustomTextView) header.findViewById(R.id.headerText);
			headerDescription = (CustomTextView) header.findViewById(R.id.headerDescription);
			headerText.setText(ObleliaApplication.getInstance().getNextBetResponse().getOriginalEventName());
			// Removes only these four literal tags and keeps their inner text, so "<team>A</team>
			// wins" becomes "A wins"; any other markup remains.
			headerDescription.setText(ObleliaApplication.getInstance().getNextBetResponse().getDescription().replace("<team>", "").replace("</team>", "").replace("<link>", "").replace("</link>", ""));
			// The header is added before setAdapter, which ListView requires on older Android
			// versions.
			nextBetsListview.addHeaderView(header);
			
			NextBetListAdapter listAdapter = new NextBetListAdapter(this, this, ObleliaApplication.getInstance().getNextBetResponse().getEvents());
			nextBetsListview.setAdapter(listAdapter);
		}
		
	}

	/**
	 * Initializes the tab bar activity
	 */
	private void initializeTabBar() {
		navigationBar.setNavigationBarLeftImage(R.drawable.navigation_bar_close_button);
		navigationBar.setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {
			@Override
			public void onLeftItemClick() {
				finish();
				// Closing finishes the activity and plays only an exit animation that slides the
				// screen out to the bottom.
				overridePendingTransition(0, R.anim.slide_out_bottom);
			}
		});
		navigationBar.setNavigationBarRightImage(0);
		navigationBar.switchToDefaultNavigationBar(getString(R.string.title_nextbet));
	}

	@Override
	protected void onBackStackEmpty() {
		
	}
  
	@Override
	protected void onResume(){
		super.onResume();
		if(navigationBar != null){
			// The time listener started here is released in onPause through unRegisterReceivers,
			// so the two calls stay paired per resume.
			navigationBar.startTimeListener(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(navigationBar != null){
			navigationBar.unRegisterReceivers(this);
		}
	}
	@Override
	public void updateCouponMatchCountText() {}

	@Override
	public void updateNotificationTextCount() {}
}
