/*
 * Binds football bulletin events to list rows that show six over/under odds in three rows of two
 * panels, plus a panel that opens the event's full detail screen. The base adapter asks
 * getViewHolderBase for a holder, passes it to initializeView to build and cache the views, and
 * calls processView each time a row is shown. processView fills the six odds from the event's odds
 * map and first resets every panel to the unselected look. It then marks the odds already in the
 * application's coupon list and rebinds the click listeners. Those listeners add or remove the odd
 * through the application and recolor the panel from the callback's result.
 */
package com.oblelia.tutturmobile.helpers.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.CouponItem;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.helpers.interfaces.AdapterDataChangedListener;
import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomOddRelativeLayout;
import com.oblelia.tutturmobile.view.component.CustomTextView;
import com.oblelia.tutturmobile.view.screens.BulletinFootballDetailFragment;
import com.oblelia.tutturmobile.view.screens.BulletinFragment;

import java.util.List;
import java.util.Map;

/**
 * Each of the six odd panels is tied to one fixed odds key: "F15.U"/"F15.O" in the first row,
 * "UNDER"/"OVER" in the second and "F35.U"/"F35.O" in the third. The same key is used for the
 * click, the displayed value, the coupon check and the percentage lookup, so any key change must
 * be made in all four places.
 */
public class BulletinFootballOUListAdapter extends BulletinBaseListAdapter {

	/**
	 * Hands the row layout and order type to the base adapter, then stores context, activity and
	 * event list in the inherited fields that the listeners and binding code below read.
	 */
	public BulletinFootballOUListAdapter(Context mContext, BaseFragmentActivity activity, List<BulletinEvent> eventsList, Enums.BulletinOrderType bulletinOrderType) {
		super(mContext, activity, eventsList, R.layout.bulletin_football_no_odd_list_item, bulletinOrderType);
		this.context = mContext;
		this.activity= activity;
		this.eventsList = eventsList;
	}
	
	/**
	 * Supplies the holder subclass that initializeView and processView cast to, so those casts
	 * only succeed when the base adapter uses the object returned here.
	 */
	@Override
	public ViewHolderBase getViewHolderBase() {
		return new OUViewHolderBase(); 
	}

	/**
	 * Builds the odds area once per new holder: three copies of the same row layout, each searched
	 * for its own panels and texts, then added to oddsPanel. Calling it twice on the same
	 * convertView would add three more rows, so it belongs only to the creation of a fresh row.
	 */
	@Override
	public ViewHolderBase initializeView(View convertView, ViewHolderBase viewHolderBase) { 
		OUViewHolderBase ouViewHolderBase = (OUViewHolderBase)viewHolderBase;
		// Inflated without a parent, so each row receives its layout params only when it is added
		// to oddsPanel below.
		ouViewHolderBase.firstRow = inflater.inflate(R.layout.bulletin_football_ou_list_item, null, false);
		ouViewHolderBase.secondRow = inflater.inflate(R.layout.bulletin_football_ou_list_item, null, false);
		ouViewHolderBase.thirdRow = inflater.inflate(R.layout.bulletin_football_ou_list_item, null, false);

		// All three rows share the ids firstOddPanel and secondOddPanel, so each lookup is scoped
		// to its own row view; searching convertView instead would return only the first match.
		ouViewHolderBase.firstRowFirstOddPanel = (CustomOddRelativeLayout) ouViewHolderBase.firstRow.findViewById(R.id.firstOddPanel);
		ouViewHolderBase.firstRowSecondOddPanel = (CustomOddRelativeLayout) ouViewHolderBase.firstRow.findViewById(R.id.secondOddPanel);
		ouViewHolderBase.secondRowFirstOddPanel = (CustomOddRelativeLayout) ouViewHolderBase.secondRow.findViewById(R.id.firstOddPanel);
		ouViewHolderBase.secondRowSecondOddPanel = (CustomOddRelativeLayout) ouViewHolderBase.secondRow.findViewById(R.id.secondOddPanel);
		ouViewHolderBase.thirdRowFirstOddPanel = (CustomOddRelativeLayout) ouViewHolderBase.thirdRow.findViewById(R.id.firstOddPanel);
		ouViewHolderBase.thirdRowSecondOddPanel = (CustomOddRelativeLayout) ouViewHolderBase.thirdRow.findViewById(R.id.secondOddPanel);

		// Text1 receives the fixed label string and Text2 receives the odd value in processView,
		// and both are recolored together when the selection changes.
		ouViewHolderBase.firstRowFirstOddText1 = (CustomTextView) ouViewHolderBase.firstRow.findViewById(R.id.firstOddText1);
		ouViewHolderBase.firstRowFirstOddText2 = (CustomTextView) ouViewHolderBase.firstRow.findViewById(R.id.firstOddText2);
		ouViewHolderBase.firstRowSecondOddText1 = (CustomTextView) ouViewHolderBase.firstRow.findViewById(R.id.secondOddText1);
		ouViewHolderBase.firstRowSecondOddText2 = (CustomTextView) ouViewHolderBase.firstRow.findViewById(R.id.secondOddText2);
		ouViewHolderBase.secondRowFirstOddText1 = (CustomTextView) ouViewHolderBase.secondRow.findViewById(R.id.firstOddText1);
		ouViewHolderBase.secondRowFirstOddText2 = (CustomTextView) ouViewHolderBase.secondRow.findViewById(R.id.firstOddText2);
		ouViewHolderBase.secondRowSecondOddText1 = (CustomTextView) ouViewHolderBase.secondRow.findViewById(R.id.secondOddText1);
		ouViewHolderBase.secondRowSecondOddText2 = (CustomTextView) ouViewHolderBase.secondRow.findViewById(R.id.secondOddText2);
		ouViewHolderBase.thirdRowFirstOddText1 = (CustomTextView) ouViewHolderBase.thirdRow.findViewById(R.id.firstOddText1);
		ouViewHolderBase.thirdRowFirstOddText2 = (CustomTextView) ouViewHolderBase.thirdRow.findViewById(R.id.firstOddText2);
		ouViewHolderBase.thirdRowSecondOddText1 = (CustomTextView) ouViewHolderBase.thirdRow.findViewById(R.id.secondOddText1);
		ouViewHolderBase.thirdRowSecondOddText2 = (CustomTextView) ouViewHolderBase.thirdRow.findViewById(R.id.secondOddText2);

		// These four views live in the row layout passed to the base constructor, not in the
		// inflated odds rows, so they are looked up on convertView.
		ouViewHolderBase.oddsPanel = (LinearLayout) convertView.findViewById(R.id.oddsPanel);
		ouViewHolderBase.allOddsPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.allOddsPanel);
		ouViewHolderBase.allOddsText = (CustomTextView)convertView.findViewById(R.id.allOddsText);
		ouViewHolderBase.allOddsText2 = (CustomTextView)convertView.findViewById(R.id.allOddsText2);
		// Explicit indices 0, 1 and 2 fix the top-to-bottom order as first, second and third row,
		// which the key-to-row mapping in processView relies on.
		ouViewHolderBase.oddsPanel.addView(ouViewHolderBase.firstRow,0);
		ouViewHolderBase.oddsPanel.addView(ouViewHolderBase.secondRow,1);
		ouViewHolderBase.oddsPanel.addView(ouViewHolderBase.thirdRow,2);		
		return ouViewHolderBase; 
	}

	/**
	 * Runs on every display of a row, including a recycled one, so every piece of state a previous
	 * event could have left behind is set again here: listeners, texts, colors, clicked flags and
	 * play-count panels.
	 */
	@Override
	public View processView(final int position, View convertView, ViewGroup parent) {

		// The tag must hold the OUViewHolderBase built in initializeView; any other tag makes this
		// cast throw ClassCastException.
		final OUViewHolderBase ouViewHolderBase = (OUViewHolderBase)convertView.getTag();

		// Listeners are replaced on each bind so that the captured position matches the event now
		// in this row; a listener kept from an earlier bind of a recycled view would act on the
		// old event.
		ouViewHolderBase.firstRowFirstOddPanel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A click does nothing unless the panel reports it can be clicked; that check is
				// left entirely to CustomOddRelativeLayout.
				if(ouViewHolderBase.firstRowFirstOddPanel.isCanBeClicked()){
					// Adds or removes the "F15.U" odd of this event through the application, which
					// reports the outcome through the callback instead of a return value.
					ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), "F15.U", new AdapterDataChangedListener() {

						@Override
						public void onDataChanged(boolean result) {
							// A true result gets the selected look (blue background, white texts)
							// and false gets the unselected look (light background, black label,
							// light grey value), the same pairs processView uses when it binds a
							// row.
							if(result){
								ouViewHolderBase.firstRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
								ouViewHolderBase.firstRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.white));
								ouViewHolderBase.firstRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.white));
							}else{
								ouViewHolderBase.firstRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
								ouViewHolderBase.firstRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.black));
								ouViewHolderBase.firstRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
							}
						}
					});
				}
			}
		});
    	
		// Same flow as the panel above, for the "F15.O" key in the first row's second panel.
		ouViewHolderBase.firstRowSecondOddPanel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(ouViewHolderBase.firstRowSecondOddPanel.isCanBeClicked()){
					ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), "F15.O", new AdapterDataChangedListener() {

						@Override
						public void onDataChanged(boolean result) {
							if(result){
								ouViewHolderBase.firstRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
								ouViewHolderBase.firstRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.white));
								ouViewHolderBase.firstRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.white));
							}else{
								ouViewHolderBase.firstRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
								ouViewHolderBase.firstRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.black));
								ouViewHolderBase.firstRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
							}
						}
					});
				}
			}
		});
    	// Same flow for the second row's first panel, with the key "UNDER".
    	ouViewHolderBase.secondRowFirstOddPanel.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			if(ouViewHolderBase.secondRowFirstOddPanel.isCanBeClicked()){
					ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), "UNDER", new AdapterDataChangedListener() {

						@Override
						public void onDataChanged(boolean result) {
							if(result){
								ouViewHolderBase.secondRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
								ouViewHolderBase.secondRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.white));
								ouViewHolderBase.secondRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.white));
							}else{
								ouViewHolderBase.secondRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
								ouViewHolderBase.secondRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.black));
								ouViewHolderBase.secondRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
							}
						}
					});
				}
			}
		});

		// Same flow for the second row's second panel, with the key "OVER".
		ouViewHolderBase.secondRowSecondOddPanel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(ouViewHolderBase.secondRowSecondOddPanel.isCanBeClicked()){
					ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), "OVER", new AdapterDataChangedListener() {

						@Override
						public void onDataChanged(boolean result) {
							if(result){
								ouViewHolderBase.secondRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
								ouViewHolderBase.secondRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.white));
								ouViewHolderBase.secondRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.white));
							}else{
								ouViewHolderBase.secondRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
								ouViewHolderBase.secondRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.black));
								ouViewHolderBase.secondRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
							}
						}
					});
				}
			}
		});
		
    	// Same flow for the third row's first panel, with the key "F35.U".
    	ouViewHolderBase.thirdRowFirstOddPanel.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			if(ouViewHolderBase.thirdRowFirstOddPanel.isCanBeClicked()){
					ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), "F35.U", new AdapterDataChangedListener() {

						@Override
						public void onDataChanged(boolean result) {
							if(result){
								ouViewHolderBase.thirdRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
								ouViewHolderBase.thirdRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.white));
								ouViewHolderBase.thirdRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.white));
							}else{
								ouViewHolderBase.thirdRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
								ouViewHolderBase.thirdRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.black));
								ouViewHolderBase.thirdRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
							}
						}
					});
				}
			}
		});

		// Same flow for the third row's second panel, with the key "F35.O".
		ouViewHolderBase.thirdRowSecondOddPanel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(ouViewHolderBase.thirdRowSecondOddPanel.isCanBeClicked()){
					ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), "F35.O", new AdapterDataChangedListener() {

						@Override
						public void onDataChanged(boolean result) {
							if(result){
								ouViewHolderBase.thirdRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
								ouViewHolderBase.thirdRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.white));
								ouViewHolderBase.thirdRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.white));
							}else{
								ouViewHolderBase.thirdRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
								ouViewHolderBase.thirdRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.black));
								ouViewHolderBase.thirdRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
							}
						}
					});
				}
			}
		});

		// Not gated by isCanBeClicked: a tap always opens the detail screen for the event at this
		// row's position.
		ouViewHolderBase.allOddsPanel.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			// A new fragment is built on each tap and given the event before
    			// activity.startFragment shows it.
    			BulletinFootballDetailFragment bulletinFootballDetailFragment = new BulletinFootballDetailFragment();
    			bulletinFootballDetailFragment.setBulletinEvent(eventsList.get(position));
    			activity.startFragment(bulletinFootballDetailFragment, false, true);
			}
		});
		
		// The same map drives the six displayed values, the all-odds count below and, by its size,
		// the number shown in allOddsText.
		Map<String,String> oddsMap = eventsList.get(position).getOdds();
		ouViewHolderBase.firstRowFirstOddText1.setText(R.string.under_one);
		// When the key is missing, oddsMap.get returns null and that null is what editOddValue
		// receives together with the panel.
		ouViewHolderBase.firstRowFirstOddText2.setText(editOddValue(oddsMap.get("F15.U"), ouViewHolderBase.firstRowFirstOddPanel));

		ouViewHolderBase.firstRowSecondOddText1.setText(R.string.upper_one);
		ouViewHolderBase.firstRowSecondOddText2.setText(editOddValue(oddsMap.get("F15.O"),ouViewHolderBase.firstRowSecondOddPanel));
		
		ouViewHolderBase.secondRowFirstOddText1.setText(R.string.under_two);
		ouViewHolderBase.secondRowFirstOddText2.setText(editOddValue(oddsMap.get("UNDER"),ouViewHolderBase.secondRowFirstOddPanel));

		ouViewHolderBase.secondRowSecondOddText1.setText(R.string.upper_two);
		ouViewHolderBase.secondRowSecondOddText2.setText(editOddValue(oddsMap.get("OVER"),ouViewHolderBase.secondRowSecondOddPanel));
		
		ouViewHolderBase.thirdRowFirstOddText1.setText(R.string.under_three);
		ouViewHolderBase.thirdRowFirstOddText2.setText(editOddValue(oddsMap.get("F35.U"),ouViewHolderBase.thirdRowFirstOddPanel));
		
		ouViewHolderBase.thirdRowSecondOddText1.setText(R.string.upper_three);	
		ouViewHolderBase.thirdRowSecondOddText2.setText(editOddValue(oddsMap.get("F35.O"),ouViewHolderBase.thirdRowSecondOddPanel));
		
		// the "all odds" count excludes the odds already shown in the three rows
    	int otherBetType = 0;
    	// Only keys actually present are counted, so the shown total stays right when an event
    	// lacks some of the six. Example: a map of 10 entries holding five of the six keys gives
    	// otherBetType 5 and the label "5  >".
    	if(oddsMap.containsKey("F15.U")){
    		otherBetType++;
    	}
    	if(oddsMap.containsKey("F15.O")){
    		otherBetType++;
    	}
    	if(oddsMap.containsKey("UNDER")){
    		otherBetType++;
    	}
    	if(oddsMap.containsKey("OVER")){
    		otherBetType++;
    	}
    	if(oddsMap.containsKey("F35.U")){
    		otherBetType++;
    	}
    	if(oddsMap.containsKey("F35.O")){
    		otherBetType++;
    	}
		// The count comes first, followed by two spaces and ">".
		ouViewHolderBase.allOddsText.setText(new StringBuilder(String.valueOf(oddsMap.size() - otherBetType)).append("  >").toString());
		
		// Every panel is reset to unselected before the coupon check below; without this, a
		// recycled row would keep the blue background and clicked flag of the event it showed
		// before.
		ouViewHolderBase.firstRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		ouViewHolderBase.firstRowFirstOddPanel.setClicked(false);
		ouViewHolderBase.firstRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		ouViewHolderBase.firstRowSecondOddPanel.setClicked(false);
		ouViewHolderBase.secondRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		ouViewHolderBase.secondRowFirstOddPanel.setClicked(false);
		ouViewHolderBase.secondRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		ouViewHolderBase.secondRowSecondOddPanel.setClicked(false);
		ouViewHolderBase.thirdRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		ouViewHolderBase.thirdRowFirstOddPanel.setClicked(false);
		ouViewHolderBase.thirdRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		ouViewHolderBase.thirdRowSecondOddPanel.setClicked(false);
		
		ouViewHolderBase.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		ouViewHolderBase.allOddsPanel.setClicked(false);
		
		// Text colors are reset as well, because the click callbacks and the coupon check set them
		// to white.
		ouViewHolderBase.firstRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		ouViewHolderBase.firstRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
		ouViewHolderBase.firstRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		ouViewHolderBase.firstRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
		ouViewHolderBase.secondRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		ouViewHolderBase.secondRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
		ouViewHolderBase.secondRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		ouViewHolderBase.secondRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
		ouViewHolderBase.thirdRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		ouViewHolderBase.thirdRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
		ouViewHolderBase.thirdRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		ouViewHolderBase.thirdRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
		
		// Only allOddsText2 is recolored for the all-odds panel; allOddsText keeps whatever color
		// it has.
		ouViewHolderBase.allOddsText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
		
		// The coupon list is keyed by event code, and null here means no odd of this event is on
		// the coupon, so every panel keeps the unselected look just set.
		CouponItem couponItem = ObleliaApplication.getInstance().getCouponList().get(eventsList.get(position).getCode());
		if(couponItem != null){
			// Counts how many of the coupon's selected odds are among the six shown keys; each key
			// adds at most one.
			int selectedOddCount = 0;
			if(couponItem.getSelectedOdds().containsKey("F15.U")){
				ouViewHolderBase.firstRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				ouViewHolderBase.firstRowFirstOddPanel.setClicked(true);
				ouViewHolderBase.firstRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.white));
				ouViewHolderBase.firstRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.white));
				selectedOddCount++;
			}
			if(couponItem.getSelectedOdds().containsKey("F15.O")){
				ouViewHolderBase.firstRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				ouViewHolderBase.firstRowSecondOddPanel.setClicked(true);
				ouViewHolderBase.firstRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.white));
				ouViewHolderBase.firstRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.white));
				selectedOddCount++;
			}
			if(couponItem.getSelectedOdds().containsKey("UNDER")){
				ouViewHolderBase.secondRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				ouViewHolderBase.secondRowFirstOddPanel.setClicked(true);
				ouViewHolderBase.secondRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.white));
				ouViewHolderBase.secondRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.white));
				selectedOddCount++;
			}
			if(couponItem.getSelectedOdds().containsKey("OVER")){
				ouViewHolderBase.secondRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				ouViewHolderBase.secondRowSecondOddPanel.setClicked(true);
				ouViewHolderBase.secondRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.white));
				ouViewHolderBase.secondRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.white));
				selectedOddCount++;
			}	
			if(couponItem.getSelectedOdds().containsKey("F35.U")){
				ouViewHolderBase.thirdRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				ouViewHolderBase.thirdRowFirstOddPanel.setClicked(true);
				ouViewHolderBase.thirdRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.white));
				ouViewHolderBase.thirdRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.white));
				selectedOddCount++;
			}	
			if(couponItem.getSelectedOdds().containsKey("F35.O")){
				ouViewHolderBase.thirdRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg );
				ouViewHolderBase.thirdRowSecondOddPanel.setClicked(true);
				ouViewHolderBase.thirdRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.white));
				ouViewHolderBase.thirdRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.white));
				selectedOddCount++;
			}
			// A coupon holding more odds than were matched here has a selection outside the six
			// shown keys, so the all-odds panel is highlighted instead. Example: selected odds
			// "OVER" and one other key give selectedOddCount 1 against size 2, so the panel turns
			// blue.
			if(couponItem.getSelectedOdds().size() > selectedOddCount){
				ouViewHolderBase.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				ouViewHolderBase.allOddsPanel.setClicked(true);
				ouViewHolderBase.allOddsText2.setTextColor(activity.getResources().getColor(R.color.white));
			}
			
		}
		
		// The play-count flag is read from a static field on BulletinFragment, so the same setting
		// applies to every row; each panel gets the percentage stored under its own key, which is
		// null when that key is absent.
		ouViewHolderBase.firstRowFirstOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("F15.U"));
		ouViewHolderBase.firstRowSecondOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("F15.O"));
		ouViewHolderBase.secondRowFirstOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("UNDER"));
		ouViewHolderBase.secondRowSecondOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("OVER"));
		ouViewHolderBase.thirdRowFirstOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("F35.U"));
		ouViewHolderBase.thirdRowSecondOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("F35.O"));

		// The same convertView is returned; processView changes the cached children and never
		// inflates a new row.
		return convertView;
	}
	/**
	 * Caches all views of one row, so binding never has to search the hierarchy again; the fields
	 * follow row-then-panel naming, and each panel has a Text1 for its label and a Text2 for its
	 * value.
	 */
	private static class OUViewHolderBase extends ViewHolderBase{
		public View firstRow;
		public View secondRow;
		public View thirdRow;
		public CustomOddRelativeLayout firstRowFirstOddPanel;
		public CustomOddRelativeLayout firstRowSecondOddPanel;
		public CustomOddRelativeLayout secondRowFirstOddPanel;
		public CustomOddRelativeLayout secondRowSecondOddPanel;
		public CustomOddRelativeLayout thirdRowFirstOddPanel;
		public CustomOddRelativeLayout thirdRowSecondOddPanel;
		public CustomTextView firstRowFirstOddText1;
		public CustomTextView firstRowFirstOddText2;
		public CustomTextView firstRowSecondOddText1;
		public CustomTextView firstRowSecondOddText2;
		public CustomTextView secondRowFirstOddText1;
		public CustomTextView secondRowFirstOddText2;
		public CustomTextView secondRowSecondOddText1;
		public CustomTextView secondRowSecondOddText2;
		public CustomTextView thirdRowFirstOddText1;
		public CustomTextView thirdRowFirstOddText2;
		public CustomTextView thirdRowSecondOddText1;
		public CustomTextView thirdRowSecondOddText2;
		public CustomOddRelativeLayout allOddsPanel;
		public CustomTextView allOddsText;
		public CustomTextView allOddsText2;
		public LinearLayout oddsPanel;
	}
}
