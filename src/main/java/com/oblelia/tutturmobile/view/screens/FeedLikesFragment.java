/*
 * Lists the likes of one social feed item through FeedLikesListAdapter. The feed must be set with
 * setSocialFeed before the fragment is created, and a null feed leaves the list without an
 * adapter, so it shows nothing. The navigation bar gets a back button and the likes title both at
 * creation and on every resume, since MainView shares that bar across screens.
 */
package com.oblelia.tutturmobile.view.screens;

import android.os.Bundle;
import android.widget.ListView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.helpers.adapters.FeedLikesListAdapter;
import com.oblelia.tutturmobile.service.call.SocialFeed;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;

public class FeedLikesFragment extends BaseFragment {
	
	private ListView likesListView;
	private SocialFeed socialFeed;
	
	public SocialFeed getSocialFeed() {
		return socialFeed;
	}

	public void setSocialFeed(SocialFeed socialFeed) {
		this.socialFeed = socialFeed;
	}

	@Override
	protected int setResourceID() {
		return R.layout.feed_detail_likes_view;
	}

	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {
		initializeScreen();
	}
	
	private void initializeScreen(){
		
		initializeTabBar();
		
		// The list is looked up after the bar is set up, but it gets an adapter only when a feed
		// was supplied.
		likesListView = (ListView) getView().findViewById(R.id.likesListView);
		
		if(socialFeed != null){
			// The adapter receives both the plain activity and the base activity together with the
			// feed.
			FeedLikesListAdapter feedLikesListAdapter = new FeedLikesListAdapter(getActivity(), getBaseActivity(), socialFeed);
			likesListView.setAdapter(feedLikesListAdapter);
		}
		
	}
	
	private void initializeTabBar()
	{
		((MainView)getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
		
		((MainView)getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() 
		{
			
			@Override
			public void onLeftItemClick() 
			{ 
				// The back button simply pops this screen through the base activity.
				getBaseActivity().onBackPressed();
			}
		});
		
		((MainView)getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
		
	    ((MainView)getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getResources().getString(R.string.likes_header));
		
	}

	@Override
	protected void onFragmentBeingDestroed() {

	}

	@Override
	protected void onResumeFragment() {
		// Creation already sets up the bar, but resuming after another screen has changed it needs
		// a fresh set-up.
		initializeTabBar();
	}

}
