/*
 * Shows one bulletin event's special bets as a header plus one tappable row per odd, and keeps
 * each row's highlight in step with the application-wide coupon. On creation initializeScreen
 * reads the event set through setSpecialEvent, builds the header and the rows into detailPanel,
 * and highlights the row whose odd code is already on the coupon. Tapping a row sends it through
 * the application's coupon toggle, and the callback recolours the rows. Each resume rebuilds the
 * shared navigation bar, and clearItemSelection resets every highlight when the coupon list has
 * become empty.
 */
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
import com.oblelia.tutturmobile.helpers.CouponSpecialItem;
import com.oblelia.tutturmobile.helpers.interfaces.AdapterDataChangedListener;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomOddRelativeLayout;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.util.Map;

public class BulletinSpecialDetailFragment extends BaseFragment {

	/**
	 * Must be set before the fragment is created, because fragmentCreated and initializeScreen
	 * read it at once.
	 */
	private BulletinSpecialEventObject specialEvent;
	private LinearLayout detailPanel;
	private LayoutInflater inflater;
	
	public BulletinSpecialEventObject getSpecialEvent() {
		return specialEvent;
	}

	public void setSpecialEvent(BulletinSpecialEventObject specialEvent) {
		this.specialEvent = specialEvent;
	}

	@Override
	protected int setResourceID() {
		return R.layout.bulletin_special_detail_view;
	}

	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {
		
		//GA
		ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(getBaseActivity(), "Interaction", "ShowBets", specialEvent.getSpecialEventName(), null);
		
		// Kept in a field so initializeScreen can inflate the header and every row from it.
		inflater = getBaseActivity().getLayoutInflater();
		initializeScreen();
	}

	private void initializeScreen(){
		
		detailPanel = (LinearLayout) getView().findViewById(R.id.detailPanel);
		
		// The coupon entry for this event is looked up by event code; when it is null no row
		// starts highlighted.
		CouponItem couponItem = ObleliaApplication.getInstance().getCouponList().get(specialEvent.getBulletinEvent().getCode());
		
		// With a null or empty odds map the panel stays empty, and even the header is not added.
		if(specialEvent == null || specialEvent.getBulletinSpecialEventGame().getOdds() == null || specialEvent.getBulletinSpecialEventGame().getOdds().size() <= 0)
			return;
		
		View headerView = inflater.inflate(R.layout.bulletin_special_detail_header, null, false);
		
		CustomTextView eventName = (CustomTextView) headerView.findViewById(R.id.eventName);
		CustomTextView minMatchCount = (CustomTextView) headerView.findViewById(R.id.minMatchCount);
		
		eventName.setText(specialEvent.getSpecialEventName());
		minMatchCount.setText(specialEvent.getBulletinSpecialEventGame().getMbc() + "");
		
		// The minimum match count picks the badge colour, and values outside 1 to 4 keep the
		// layout's default background.
		switch (specialEvent.getBulletinSpecialEventGame().getMbc()) {
		case 1:
			minMatchCount.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_1));
			break;
		case 2:
			minMatchCount.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_2));
			break;
		case 3:
			minMatchCount.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_3));
			break;
		case 4:
			minMatchCount.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mbc_bg_color_4));
			break;
		}
		
		detailPanel.addView(headerView);
		
		// Each entry key is an odd code, and its value map supplies the "description" and
		// "outcome" strings shown in the row.
		for (Map.Entry<String, Map<String, String>> entry : specialEvent.getBulletinSpecialEventGame().getOdds().entrySet()) {

			final View itemView = inflater.inflate(R.layout.bulletin_special_detail_item, null, false);

			final CustomTextView itemName = (CustomTextView) itemView.findViewById(R.id.itemName);
			final CustomTextView itemValue = (CustomTextView) itemView.findViewById(R.id.itemValue);
			final RelativeLayout parentLayout = (RelativeLayout) itemView.findViewById(R.id.parentLayout);
			
			if(couponItem != null){
				// Special selections are keyed by the game number as a string, and a row is
				// highlighted only when the stored odd code equals this row's key.
				CouponSpecialItem couponSpecialItem = couponItem.getSpecialSelectedOdds().get(specialEvent.getBulletinSpecialEventGame().getGameNumber() + "");
				if(couponSpecialItem != null && couponSpecialItem.getOddCode().equals(entry.getKey())){
					//seçili duruma getirme
					parentLayout.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
					itemName.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
					itemValue.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
				}
			}
			parentLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					// The flag was set earlier by editOddValue, so a row showing "-" ignores taps.
					if(((CustomOddRelativeLayout)itemView).isCanBeClicked())
					  ObleliaApplication.getInstance().addRemoveSpecialOddToCouponFromBulletin(getBaseActivity(), specialEvent, entry.getKey(), new AdapterDataChangedListener() {
						
						@Override
						public void onDataChanged(boolean isCouponItem) {
							// All rows are reset first so that only the tapped row ends up
							// highlighted, while a false result resets just this row.
							if(isCouponItem){
								clearItemSelection();
						    	  parentLayout.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
						    	  itemName.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
						    	  itemValue.setTextColor(getBaseActivity().getResources().getColor(R.color.white));
						      } else {
						    	  parentLayout.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
						    	  itemName.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
						    	  itemValue.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
						      }						
						}
					});
				}
			});
			
			itemName.setText(entry.getValue().get("description"));
			// Besides formatting the text, this call decides whether the row can be tapped.
			itemValue.setText(editOddValue(entry.getValue().get("outcome"), (CustomOddRelativeLayout)itemView));
			detailPanel.addView(itemView);

		}

	}
	
	/**
	 * Pads an odd to two decimals and marks the row clickable, or shows "-" and blocks taps when
	 * the value is null, empty or "0". For example "1.5" becomes "1.50", "2" becomes "2.00", and
	 * "1.75" is returned unchanged.
	 */
	public String editOddValue(String oddValue, CustomOddRelativeLayout customOddRelativeLayout) {

		String tempValue = "";

		if(oddValue == null || oddValue.length() <= 0 || oddValue.equals("0")){
			customOddRelativeLayout.setCanBeClicked(false);
			tempValue = "-";
		}
		else {
			
			customOddRelativeLayout.setCanBeClicked(true);

			// The dot is escaped because split takes a regex, where a bare "." would match every
			// character.
			String[] tempOddValue = oddValue.split("\\.");

			if (tempOddValue.length > 1) {
				if (tempOddValue[1].length() < 2) {
					tempValue = oddValue + "0";
				} else {
					tempValue = oddValue;
				}
			} else {
				tempValue = oddValue + ".00";
			}
		}
		
		return tempValue;
	}
	
	private void initializeTabBar() {

		((MainView) getActivity()).getNavigationBarInstance()
				.setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);

		((MainView) getActivity()).getNavigationBarInstance()
				.setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {

					@Override
					public void onLeftItemClick() {
						
						// When a bulletin deep link is pending, the back button returns to
						// MainView through a queued message instead of popping the back stack.
						if(!ObleliaApplication.getInstance().BulletinDeepLink.equals("")){

							Message message = Message.obtain();
				    		Bundle messageBundle = new Bundle(1);
				    		Intent intent = new Intent(getActivity(),MainView.class);
				    		message.what = 500000;
				    		messageBundle.putInt("500001", 30001);
				    		message.setData(messageBundle);
				    		// MainView picks up this static message, and
				    		// FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing MainView instance
				    		// in the task forward rather than starting another.
				    		MainView.mainViewHandlerMessage = message;
				    		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				    		startActivity(intent);
				    		
						}
						else {
							getBaseActivity().onBackPressed();
						}
					}
				});

		((MainView) getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);

		((MainView) getActivity()).getNavigationBarInstance().switchNavigationBarToMatchInfo(specialEvent.getBulletinEvent().getCode()+"", specialEvent.getSpecialEventName(), null,
				specialEvent.getBulletinSpecialEventGame().getGameStartDate()+"");

	}
	
	@Override
	protected void onFragmentBeingDestroed() {

	}

	@Override
	protected void onResumeFragment() {
		// MainView owns a single navigation bar, so this screen sets it up again on every resume.
		initializeTabBar();
		// The coupon may have been emptied while this screen was hidden, so stale highlights are
		// cleared.
		if(ObleliaApplication.getInstance().getCouponList().size() == 0)
			clearItemSelection();
	}

	private void clearItemSelection(){
		
		// The panel is found again from the current view before its children are walked.
		detailPanel = (LinearLayout) getView().findViewById(R.id.detailPanel);
		
		for(int i=0;i<detailPanel.getChildCount();i++){
			// Only children whose id is parentLayout are reset, and any other child is left as it
			// is.
			if(detailPanel.getChildAt(i).getId() == R.id.parentLayout){
				View view = detailPanel.getChildAt(i);
				
				CustomTextView itemName = (CustomTextView) view.findViewById(R.id.itemName);
				CustomTextView itemValue = (CustomTextView) view.findViewById(R.id.itemValue);
				RelativeLayout parentLayout = (RelativeLayout) view.findViewById(R.id.parentLayout);
				
				parentLayout.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
				itemName.setTextColor(getBaseActivity().getResources().getColor(R.color.black));
				itemValue.setTextColor(getBaseActivity().getResources().getColor(R.color.text_light_grey));
			}
		}
	}

}
