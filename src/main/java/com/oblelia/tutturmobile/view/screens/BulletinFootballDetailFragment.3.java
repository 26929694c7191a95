package com.oblelia.tutturmobile.view.screens;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.BulletinSpecialEventObject;
import com.oblelia.tutturmobile.helpers.CouponItem;
import com.oblelia.tutturmobile.helpers.interfaces.AdapterDataChangedListener;
import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.service.call.BulletinSpecialEventGame;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomOddRelativeLayout;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.util.Map;

/**
 * Detail screen for one football bulletin event, with a panel of special bets taken from its
 * linked events. It must be hosted in MainView, whose shared navigation bar it reconfigures.
 */
public class BulletinFootballDetailFragment extends BaseFragment {

	
	private BulletinEvent bulletinEvent;
	
	private LinearLayout specialBetsPanel; 
	
	public LayoutInflater inflater;
	
	@Override
	protected void onFragmentBeingDestroed() {
		
	}
	
	private void initializeTabBar() {
		((MainView)getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
		((MainView)getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {
			
			@Override
			public void onLeftItemClick() {
				if (!ObleliaApplication.getInstance().BulletinDeepLink.equals("")){
					// opened from a deep link: ask the main view to switch tabs instead of going back
					Message msg =  Message.obtain();
					Bundle b = new Bundle(1); 
					// REORDER_TO_FRONT brings a running MainView to the front instead of stacking
					// a new one; the message is handed over through a static field.
					final Intent intent = new Intent(getActivity(), MainView.class);
					msg.what = 500000;
					b.putInt("500001", 30001); 
					msg.setData(b); 
					MainView.mainViewHandlerMessage = msg;
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		            startActivity(intent);
					}
					else
					{
						getBaseActivity().onBackPressed();
					}
			}
		});
		((MainView)getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
		((MainView)getActivity()).getNavigationBarInstance().switchNavigationBarToMatchInfo((bulletinEvent.getCode())+"", bulletinEvent.getHomeTeamName(), bulletinEvent.getAwayTeamName(), bulletinEvent.getStartDate()+"");
	}
	
	@Override
	protected void onResumeFragment() {
		// The navigation bar is shared by the activity, so it is set again on every resume.
		initializeTabBar();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		initializeScreen();
		// With an empty coupon no odd can still be selected, so stale highlights are cleared.
		if (ObleliaApplication.getInstance().getCouponList().size()==0)
		{
			clearItemSelection();
		}
		
	}
	
	/**
	 * Rounds with Math.round and shows the away side with the sign flipped: 1.4 gives "+1h" for
	 * home and "-1h" for away; 0 gives "0h"; null gives "".
	 */
	private String editHandicapText(Double hand, boolean isHome){
		int handicap = 0;
		String handInText = "";
		if (hand!=null)
		{
			handicap = (int) Math.round(hand);
			if (isHome)
			{
				handInText = handicap>0?"+"+handicap+"h":String.valueOf(handicap)+"h";
			}
			else
			{
				handicap *= -1;
				handInText = handicap>0?"+"+handicap+"h":String.valueOf(handicap)+"h";
			}
		}
		
		return handInText;
	}
	
	/**
	 * Pads the odd to two decimals: "1.5" becomes "1.50", "2" becomes "2.00", and "1.555" stays as
	 * it is. Null, empty or "0" shows "-" and cannot be clicked.
	 */
	public String editOddValue(String oddValue, CustomOddRelativeLayout oddRelativeLayout)
	{
		// Reset first so only an empty odd ends up not clickable.
		oddRelativeLayout.setCanBeClicked(true);
		if (oddValue==null || oddValue.length()<=0 || oddValue.equals("0"))
		{
			oddRelativeLayout.setBackgroundResource(R.drawable.bulletin_odd_green);
			oddRelativeLayout.setCanBeClicked(false);
			return "-";
		}
		
		String[] arr = oddValue.split("\\.");
		if (arr.length>1)
		{
			if (arr[1].length()<2)
			{
				oddValue += "0";
			}
		}
		else
		{
			oddValue += ".00";
		}
		return oddValue;
	}
		
	private void editLinkedEvents(){
		// Null when this event is not on the coupon; then no row starts highlighted.
		final CouponItem couponItem = ObleliaApplication.getInstance().getCouponList().get(bulletinEvent.getCode());

		if (bulletinEvent.getLinkedEvents()==null || bulletinEvent.getLinkedEvents().length<=0)
		{
			return;
		}
		
		for (String eventCode : bulletinEvent.getLinkedEvents())
		{
			// Linked codes are compared with football event codes as strings; unknown codes and
			// events without games add nothing.
			final BulletinEvent specialEvent = findBulletinEventWithCode(eventCode);
			if (specialEvent==null || specialEvent.getGames()==null || specialEvent.getGames().size() <= 0)
			{
				continue;
			}
			
			for (final Map.Entry<String, BulletinSpecialEventGame> bulletinEventGame : specialEvent.getGames().entrySet())
			{
				// Inflated without a parent, so the layout's root params are not applied until
				// addView.
				View eventRowHeader = inflater.inflate(R.layout.bulletin_special_detail_header, null);				
				final CustomTextView eventNameText = (CustomTextView) eventRowHeader.findViewById(R.id.eventName);
				final CustomTextView minMatchCountText = (CustomTextView) eventRowHeader.findViewById(R.id.minMatchCount);
				
				
				eventNameText.setText(bulletinEventGame.getKey());
				minMatchCountText.setText(bulletinEventGame.getValue().getMbc()+"");
				// Only mbc values 1 to 4 get a colour; any other value keeps the layout's
				// background.
				switch(bulletinEventGame.getValue().getMbc()){
				case 1:
					minMatchCountText.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
					break;
				case 2:
					minMatchCountText.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_2));
					break;
				case 3:
					minMatchCountText.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_3));
					break;
				case 4:
					minMatchCountText.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_4));
					break;
				}
				
				specialBetsPanel.addView(eventRowHeader);
					
					for (final Map.Entry<String, Map<String, String>> eventValue : bulletinEventGame.getValue().getOdds().entrySet())
					{
						View eventRow = inflater.inflate(R.layout.bulletin_special_detail_item, null);
						final CustomTextView itemName = (CustomTextView) eventRow.findViewById(R.id.itemName);
						final CustomTextView itemValue = (CustomTextView) eventRow.findViewById(R.id.itemValue);
						final RelativeLayout parentLayout = (RelativeLayout) eventRow.findViewById(R.id.parentLayout);
						
						
						if (couponItem!=null && couponItem.getSpecialSelectedOdds().get(bulletinEventGame.getValue().getGameNumber()+"")!=null)
						{
							parentLayout.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
							itemName.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
							itemValue.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
						}
						
						parentLayout.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								BulletinSpecialEventObject bulletinSpecialEventObject = new BulletinSpecialEventObject();
								bulletinSpecialEventObject.setBulletinEvent(specialEvent);
								bulletinSpecialEventObject.setBulletinSpecialEventGame(bulletinEventGame.getValue());
								bulletinSpecialEventObject.setSpecialEventName(bulletinEventGame.getKey());
								
								// The callback reports the new state: true means added, false
								// means removed.
								ObleliaApplication.getInstance().addRemoveSpecialOddToCouponFromBulletin(getBaseActivity(), bulletinSpecialEventObject, eventValue.getKey(), new AdapterDataChangedListener() {
									
									@Override
									public void onDataChanged(boolean isAdded) {
										if (isAdded) {
											parentLayout.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
											itemName.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
											itemValue.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
										}
										else
										{
											parentLayout.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
											itemName.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
											itemValue.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
										}
									}
								});
							}
						});
						
						
						
						itemName.setText(eventValue.getValue().get("description"));
						// The item layout's root must be a CustomOddRelativeLayout, or this cast
						// fails.
						itemValue.setText("" + editOddValue(eventValue.getValue().get("outcome"), (CustomOddRelativeLayout)eventRow));

						specialBetsPanel.addView(eventRow);
					}
				}
		}
	}
	
	/**
	 * Linear scan that returns the first match, or null if none matches.
	 */
	private BulletinEvent findBulletinEventWithCode(String eventCode) {
		for (BulletinEvent event : ObleliaApplication.getInstance().getFootballEvents())
		{
			if ((event.getCode()+"").equals(eventCode))
			{
				return event;
			}
		}
		return null;
	}	
}
