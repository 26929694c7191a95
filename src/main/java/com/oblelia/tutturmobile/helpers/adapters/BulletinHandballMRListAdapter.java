/*
 * Renders one handball bulletin row with three main-result odds (keys "F.1", "F.X" and "F.2") and
 * a "+N" panel counting the event's other odds. processView reads the row's MRViewHolderBase from
 * the view tag and fills the odd texts from the event's odds. It then resets every panel to the
 * unselected look and highlights those the application's coupon holds for the event code. A tap on
 * a main panel goes through OddClickListener, which turns the panel id into an odd key, toggles
 * that odd on the coupon and redraws all rows.
 */
package com.oblelia.tutturmobile.helpers.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.CouponItem;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.helpers.interfaces.AdapterDataChangedListener;
import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomOddLinearLayout;
import com.oblelia.tutturmobile.view.component.CustomOddRelativeLayout;
import com.oblelia.tutturmobile.view.component.CustomTextView;
import com.oblelia.tutturmobile.view.screens.BulletinFragment;
import com.oblelia.tutturmobile.view.screens.BulletinHandballDetailFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BulletinHandballMRListAdapter extends BulletinBaseListAdapter {
	
	/**
	 * Maps each main odd panel's view id to the odd key it stands for, so OddClickListener can
	 * turn a tapped view into a coupon key; these keys must match the ones processView reads and
	 * highlights.
	 */
	private Map<Integer, String> oddsMap = new HashMap<Integer, String>() {
		private static final long serialVersionUID = 1L;
		{
			put(R.id.firstOddPanel, "F.1");
			put(R.id.secondOddPanel, "F.X");
			put(R.id.thirdOddPanel, "F.2");	
		}
	};
	
	/**
	 * Adds the main odd panels, the all-odds panel and their texts to the shared holder;
	 * initializeView fills them once and later binds reuse them through the view tag.
	 */
	private static class MRViewHolderBase extends BulletinBaseListAdapter.ViewHolderBase {
		public CustomOddRelativeLayout firstOddPanel;
		public CustomOddRelativeLayout secondOddPanel;
		public CustomOddRelativeLayout thirdOddPanel;
		public CustomOddLinearLayout allOddsPanel;
		public CustomTextView firstOddText;
		public CustomTextView secondOddText;
		public CustomTextView thirdOddText;
		public CustomTextView allOddsText;
	}

	public BulletinHandballMRListAdapter(Context mContext, BaseFragmentActivity activity, List<BulletinEvent> eventsList, Enums.BulletinOrderType bulletinOrderType) {
		// The layout passed up must contain every id initializeView looks up, or the matching
		// holder field stays null and processView fails on it.
		super(mContext, activity, eventsList, R.layout.bulletin_handball_mr_list_item, bulletinOrderType);
		this.context = mContext;
		this.activity = activity;
		this.eventsList = eventsList;
	}

	@Override
	public ViewHolderBase getViewHolderBase() {
		return new MRViewHolderBase();
	}

	@Override
	public ViewHolderBase initializeView(View convertView, ViewHolderBase viewHolderBase) {
		MRViewHolderBase mrViewHolderBase = (MRViewHolderBase) viewHolderBase;
		
		mrViewHolderBase.firstOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.firstOddPanel);
		mrViewHolderBase.secondOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.secondOddPanel);
		mrViewHolderBase.thirdOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.thirdOddPanel);		
		mrViewHolderBase.allOddsPanel = (CustomOddLinearLayout) convertView.findViewById(R.id.allOddsPanel);		
		mrViewHolderBase.firstOddText = (CustomTextView) convertView.findViewById(R.id.firstOddText);
		mrViewHolderBase.secondOddText = (CustomTextView) convertView.findViewById(R.id.secondOddText);
		mrViewHolderBase.thirdOddText = (CustomTextView) convertView.findViewById(R.id.thirdOddText);
		mrViewHolderBase.allOddsText = (CustomTextView) convertView.findViewById(R.id.allOddsText);
		
		return mrViewHolderBase;
	}

	@Override
	public View processView(final int position, View convertView, ViewGroup parent) {
		MRViewHolderBase mrViewHolderBase = (MRViewHolderBase) convertView.getTag();
		
		// A new listener is bound on each call so its captured position matches the row this
		// recycled view now shows.
		OddClickListener oddClickListener = new OddClickListener(mrViewHolderBase,
				position);
		mrViewHolderBase.firstOddPanel.setOnClickListener(oddClickListener);
		mrViewHolderBase.secondOddPanel.setOnClickListener(oddClickListener);
		mrViewHolderBase.thirdOddPanel.setOnClickListener(oddClickListener);
		
		// This local shadows the oddsMap field: here it is the event's key-to-value odds, not the
		// panel-id mapping.
		Map<String, String> oddsMap = eventsList.get(position).getOdds();
		
		mrViewHolderBase.firstOddText.setText(editOddValue(oddsMap.get("F.1"), mrViewHolderBase.firstOddPanel));
		mrViewHolderBase.secondOddText.setText(editOddValue(oddsMap.get("F.X"), mrViewHolderBase.secondOddPanel));
		mrViewHolderBase.thirdOddText.setText(editOddValue(oddsMap.get("F.2"), mrViewHolderBase.thirdOddPanel));
		
		// otherBetsCount counts the main keys present, so size minus it is the odds not shown on
		// the row; an event with 9 odds including all three main keys shows "+6", and one with
		// only those three shows "+0".
		int otherBetsCount = 0;
		if (oddsMap.containsKey("F.1"))
			++otherBetsCount;
		if (oddsMap.containsKey("F.X"))
			++otherBetsCount;
		if (oddsMap.containsKey("F.2"))
			++otherBetsCount;
		
		mrViewHolderBase.allOddsText.setText("+" + (oddsMap.size() - otherBetsCount));
		
		// Clearing the listener when there are no extra odds stops a recycled view from opening
		// the detail screen of the row it showed before.
		if (oddsMap.size() - otherBetsCount > 0) {		
		mrViewHolderBase.allOddsPanel.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				BulletinHandballDetailFragment bulletinHandballDetailFragment = new BulletinHandballDetailFragment();
				bulletinHandballDetailFragment.setBulletinEvent(eventsList.get(position));
				activity.startFragment(bulletinHandballDetailFragment, false, true);
			}
		});}else{
			mrViewHolderBase.allOddsPanel.setOnClickListener(null);
		}
		// Every panel is reset to the unselected look before the coupon is checked, since a
		// recycled view may still carry another row's highlights.
		mrViewHolderBase.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		mrViewHolderBase.firstOddPanel.setClicked(false);
		mrViewHolderBase.firstOddText.setTextColor(activity.getResources().getColor(R.color.black));

		mrViewHolderBase.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		mrViewHolderBase.secondOddPanel.setClicked(false);
		mrViewHolderBase.secondOddText.setTextColor(activity.getResources().getColor(R.color.black));

		mrViewHolderBase.thirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		mrViewHolderBase.thirdOddPanel.setClicked(false);
		mrViewHolderBase.thirdOddText.setTextColor(activity.getResources().getColor(R.color.black));
		
		mrViewHolderBase.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		mrViewHolderBase.allOddsPanel.setClicked(false);
		mrViewHolderBase.allOddsText.setTextColor(activity.getResources().getColor(R.color.user_name_light_blue));
		
		// A null entry means nothing from this event is on the coupon, so the reset look stays.
		CouponItem couponItem = ObleliaApplication.getInstance().getCouponList().get(eventsList.get(position).getCode());
		if (couponItem != null) {
			int count = 0;
			if (couponItem.getSelectedOdds().containsKey("F.1")) {
				mrViewHolderBase.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				mrViewHolderBase.firstOddPanel.setClicked(true);
				mrViewHolderBase.firstOddText.setTextColor(activity.getResources().getColor(R.color.white));
				++count;
			}
			
			if (couponItem.getSelectedOdds().containsKey("F.X")) {
				mrViewHolderBase.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				mrViewHolderBase.secondOddPanel.setClicked(true);
				mrViewHolderBase.secondOddText.setTextColor(activity.getResources().getColor(R.color.white));
				++count;
			}
			
			if (couponItem.getSelectedOdds().containsKey("F.2")) {
				mrViewHolderBase.thirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				mrViewHolderBase.thirdOddPanel.setClicked(true);
				mrViewHolderBase.thirdOddText.setTextColor(activity.getResources().getColor(R.color.white));
				++count;
			}
			
			// count is the number of main odds selected, so any extra selected key lives behind
			// the all-odds panel; F.1 plus one other market gives size 2 and count 1, so that
			// panel turns blue.
			if (couponItem.getSelectedOdds().size() > count) {
				mrViewHolderBase.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				mrViewHolderBase.allOddsPanel.setClicked(true);
				mrViewHolderBase.allOddsText.setTextColor(activity.getResources().getColor(R.color.white));
			}
		}
		
		// Each main panel gets the global play-count flag and its odd's percentage, which is null
		// when the event has no entry for that key.
		mrViewHolderBase.firstOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(),
				eventsList.get(position).getPercentages().get("F.1"));
		mrViewHolderBase.secondOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(),
				eventsList.get(position).getPercentages().get("F.X"));
		mrViewHolderBase.thirdOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(),
				eventsList.get(position).getPercentages().get("F.2"));
		return convertView;
	}
	
	/******************************************************************************
 	 * NESTED TYPES
 	 *****************************************************************************/ 
	private class OddClickListener implements View.OnClickListener {
		/**
		 * Row position captured at bind time; one listener serves all three main panels of the row
		 * and tells them apart by view id.
		 */
		private int position;

		public OddClickListener(MRViewHolderBase mrViewHolderBase, int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Only odd panels still marked clickable act; the view id is resolved through the
			// outer oddsMap field, because no local shadows it here.
			if( v instanceof CustomOddRelativeLayout) { 
				CustomOddRelativeLayout oddLayout = (CustomOddRelativeLayout)v;
				if(oddLayout.isCanBeClicked()) {
					ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), oddsMap.get(v.getId()), new AdapterDataChangedListener() {
						@Override
						public void onDataChanged(boolean value) {
							// Redraws every row so the highlights and the all-odds panel follow
							// the updated coupon.
							notifyDataSetChanged();
						}
					});
				}
			}
		}
	}
}
