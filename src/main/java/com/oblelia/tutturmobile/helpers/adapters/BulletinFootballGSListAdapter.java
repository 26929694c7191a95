/*
 * Binds one list row per football bulletin event for a four-pick market, keyed GS.01, GS.23, GS.46
 * and GS.7P, plus a panel that opens all of the event's odds. getViewHolderBase and initializeView
 * build a holder of cached views, and processView reads it from the row's tag to write the four
 * odd texts, the count of other odds and the selected look. That look is drawn only from the
 * coupon list held by ObleliaApplication: a tap on an odd panel adds or removes the odd there, and
 * the callback's notifyDataSetChanged rebinds the rows to show the result. Each of the four panels
 * is checked on its own, so several can be marked at once.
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
import com.oblelia.tutturmobile.view.screens.BulletinFootballDetailFragment;
import com.oblelia.tutturmobile.view.screens.BulletinFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BulletinFootballGSListAdapter extends BulletinBaseListAdapter {
	
	/**
	 * Links each of the four pickable panel ids to its odd key; the click listener reads it to
	 * learn which odd a tapped panel means. allOddsPanel needs no entry because onClick handles it
	 * before this lookup.
	 */
	private Map<Integer, String> oddsMap = new HashMap<Integer, String>() {	
	{
		put(R.id.firstOddPanel, "GS.01");
		put(R.id.secondOddPanel, "GS.23");
		put(R.id.thirdOddPanel, "GS.46");
		put(R.id.fourthOddPanel, "GS.7P");
	}};

	/**
	 * Hands the GS row layout to the base adapter, then sets context, activity and eventsList,
	 * which processView and the click listener both read.
	 */
	public BulletinFootballGSListAdapter(Context context, BaseFragmentActivity activity, List<BulletinEvent> eventsList, Enums.BulletinOrderType bulletinOrderType) {
		super(context, activity, eventsList, R.layout.bulletin_football_gs_list_item, bulletinOrderType);
	    this.context = context;
	    this.activity = activity;
	    this.eventsList = eventsList;
	}

	@Override
	public ViewHolderBase getViewHolderBase() {
		return new GSViewHolderBase();
	}

	@Override
	public ViewHolderBase initializeView(View view, ViewHolderBase viewHolderBase) {
		GSViewHolderBase gsViewHolderBase = (GSViewHolderBase) viewHolderBase;
		gsViewHolderBase.firstOddPanel = (CustomOddRelativeLayout) view.findViewById(R.id.firstOddPanel);
		gsViewHolderBase.secondOddPanel = (CustomOddRelativeLayout) view.findViewById(R.id.secondOddPanel);
		gsViewHolderBase.thirdOddPanel = (CustomOddRelativeLayout) view.findViewById(R.id.thirdOddPanel);
		gsViewHolderBase.fourthOddPanel = (CustomOddRelativeLayout) view.findViewById(R.id.fourthOddPanel);
		gsViewHolderBase.allOddsPanel = (CustomOddLinearLayout) view.findViewById(R.id.allOddsPanel);

		gsViewHolderBase.firstOddText = (CustomTextView) view.findViewById(R.id.firstOddText);
		gsViewHolderBase.secondOddText = (CustomTextView) view.findViewById(R.id.secondOddText);
		gsViewHolderBase.thirdOddText = (CustomTextView) view.findViewById(R.id.thirdOddText);
		gsViewHolderBase.fourthOddText = (CustomTextView) view.findViewById(R.id.fourthOddText);
		gsViewHolderBase.allOddsText = (CustomTextView) view.findViewById(R.id.allOddsText);

		return gsViewHolderBase;
	}
	
	@Override
	public View processView(int  position, View view, ViewGroup parent) {
		// The cast needs the row's tag to be the GSViewHolderBase filled by initializeView.
		GSViewHolderBase gsViewHolderBase = (GSViewHolderBase) view.getTag();

		// A single listener serves all five panels and is rebuilt on each bind so it holds this
		// row's position, not the position a reused view had before.
		OddClickListener oddClickListener = new OddClickListener(gsViewHolderBase, position);
		gsViewHolderBase.firstOddPanel.setOnClickListener(oddClickListener);
		gsViewHolderBase.secondOddPanel.setOnClickListener(oddClickListener);
		gsViewHolderBase.thirdOddPanel.setOnClickListener(oddClickListener);
		gsViewHolderBase.fourthOddPanel.setOnClickListener(oddClickListener);
		gsViewHolderBase.allOddsPanel.setOnClickListener(oddClickListener);
		
		// This local oddsMap hides the field: it is the event's odds keyed by odd code, while the
		// field maps panel ids to codes.
		Map<String, String> oddsMap = eventsList.get(position).getOdds();
		gsViewHolderBase.firstOddText.setText(
				editOddValue(oddsMap.get("GS.01"), gsViewHolderBase.firstOddPanel));
		gsViewHolderBase.secondOddText.setText(
				editOddValue(oddsMap.get("GS.23"), gsViewHolderBase.secondOddPanel));
		gsViewHolderBase.thirdOddText.setText(
				editOddValue(oddsMap.get("GS.46"), gsViewHolderBase.thirdOddPanel));
		gsViewHolderBase.fourthOddText.setText(
				editOddValue(oddsMap.get("GS.7P"), gsViewHolderBase.fourthOddPanel));
		
		// Counts how many of the four shown keys the event offers, so the all-odds panel shows
		// only the remainder; e.g. 12 odds with all four keys gives "+8", and with GS.7P missing
		// gives "+9".
		int possibleOddsToPick = 0;
		if (oddsMap.containsKey("GS.01"))
			possibleOddsToPick++;
		if (oddsMap.containsKey("GS.23"))
			possibleOddsToPick++;
		if (oddsMap.containsKey("GS.46"))
			possibleOddsToPick++;
		if (oddsMap.containsKey("GS.7P"))
			possibleOddsToPick++;
        gsViewHolderBase.allOddsText.setText("+" + (oddsMap.size() - possibleOddsToPick));

        // Setting Background colors
 		gsViewHolderBase.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		// All five panels go back to the light, unselected look before the coupon is read, since a
		// reused row view may still carry the blue look of another event.
		gsViewHolderBase.firstOddPanel.setClicked(false);
		gsViewHolderBase.firstOddText.setTextColor(activity.getResources().getColor(R.color.black));
		gsViewHolderBase.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		gsViewHolderBase.secondOddPanel.setClicked(false);
		gsViewHolderBase.secondOddText.setTextColor(activity.getResources().getColor(R.color.black));
		gsViewHolderBase.thirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		gsViewHolderBase.thirdOddPanel.setClicked(false);
		gsViewHolderBase.thirdOddText.setTextColor(activity.getResources().getColor(R.color.black));
		gsViewHolderBase.fourthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		gsViewHolderBase.fourthOddPanel.setClicked(false);
		gsViewHolderBase.fourthOddText.setTextColor(activity.getResources().getColor(R.color.black));
		gsViewHolderBase.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		gsViewHolderBase.allOddsPanel.setClicked(false);
		gsViewHolderBase.allOddsText.setTextColor(activity.getResources().getColor(R.color.user_name_light_blue));
		
		// Finds this event in the coupon list by its code; null means no odd of the event is
		// selected, so the reset look stays.
		CouponItem couponItem = ObleliaApplication.getInstance().getCouponList()
				.get(eventsList.get(position).getCode());

		if (couponItem != null) {
			int selectedCount = 0;
			
			// Each key is tested separately, so any mix of the four can be highlighted and
			// selectedCount ends between 0 and 4.
			if (couponItem.getSelectedOdds().containsKey("GS.01")) {
				gsViewHolderBase.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				gsViewHolderBase.firstOddPanel.setClicked(true);
				gsViewHolderBase.firstOddText.setTextColor(activity.getResources().getColor(R.color.white));
				selectedCount++;
	        }
			if (couponItem.getSelectedOdds().containsKey("GS.23")) {
				gsViewHolderBase.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				gsViewHolderBase.secondOddPanel.setClicked(true);
				gsViewHolderBase.secondOddText.setTextColor(activity.getResources().getColor(R.color.white));
				selectedCount++;
	        }
			if (couponItem.getSelectedOdds().containsKey("GS.46")) {
				gsViewHolderBase.thirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				gsViewHolderBase.thirdOddPanel.setClicked(true);
				gsViewHolderBase.thirdOddText.setTextColor(activity.getResources().getColor(R.color.white));
				selectedCount++;
	        }
			if (couponItem.getSelectedOdds().containsKey("GS.7P")) {
				gsViewHolderBase.fourthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				gsViewHolderBase.fourthOddPanel.setClicked(true);
				gsViewHolderBase.fourthOddText.setTextColor(activity.getResources().getColor(R.color.white));
				selectedCount++;
	        }
			
			// The all-odds panel is marked only when the coupon holds a selected odd outside these
			// four; e.g. GS.01 and GS.23 give size 2 and count 2, so it stays light, while one
			// more key gives 3 > 2 and turns it blue.
			if (couponItem.getSelectedOdds().size() > selectedCount) {
				gsViewHolderBase.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				gsViewHolderBase.allOddsPanel.setClicked(true);
				gsViewHolderBase.allOddsText.setTextColor(activity.getResources().getColor(R.color.white));
	      		}
			}

		// Each odd panel gets the play-count flag from the static filter object in
		// BulletinFragment and that odd's percentage from the event.
		gsViewHolderBase.firstOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(),
				eventsList.get(position).getPercentages().get("GS.01"));
		gsViewHolderBase.secondOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(),
				eventsList.get(position).getPercentages().get("GS.23"));
		gsViewHolderBase.thirdOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(),
				eventsList.get(position).getPercentages().get("GS.46"));
		gsViewHolderBase.fourthOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(),
				eventsList.get(position).getPercentages().get("GS.7P"));
		
		return view;
	}

    private class OddClickListener implements View.OnClickListener {
        private GSViewHolderBase gsViewHolderBase;
        private int position;

        public OddClickListener(GSViewHolderBase gsViewHolderBase, int position) {
            this.gsViewHolderBase = gsViewHolderBase;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
        	// The all-odds panel opens the detail screen for this row's event and never touches
        	// the coupon.
        	if (v.getId() == R.id.allOddsPanel) {
        		BulletinFootballDetailFragment bulletinFootballDetailFragment = new BulletinFootballDetailFragment();
    			bulletinFootballDetailFragment.setBulletinEvent(eventsList.get(position));
    			activity.startFragment(bulletinFootballDetailFragment, false, true);
    		} else {
    			// Only CustomOddRelativeLayout views act as odd panels here; a view of any other
    			// type does nothing.
    			if (v instanceof CustomOddRelativeLayout) {
    				CustomOddRelativeLayout oddLayout = (CustomOddRelativeLayout) v;	
    				// A panel whose isCanBeClicked is false leaves the coupon unchanged; otherwise
    				// the key found by the view's id in the field map is added or removed.
    				if (oddLayout.isCanBeClicked())
						ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, 
								eventsList.get(position), oddsMap.get(v.getId()), new AdapterDataChangedListener() {
									@Override
									public void onDataChanged(boolean couponChanged) {
										// Rebinding lets processView redraw each row from the
										// changed coupon, which is the only way the tapped panel's
										// highlight changes.
										notifyDataSetChanged();
									}
								});
	    		}
    		}
        }
    }

	/**
	 * Cached views of one row; initializeView fills it and processView reads it back from the
	 * view's tag.
	 */
	private static class GSViewHolderBase extends ViewHolderBase {
    	public CustomOddRelativeLayout firstOddPanel;
    	public CustomOddRelativeLayout secondOddPanel;
    	public CustomOddRelativeLayout thirdOddPanel;
    	public CustomOddRelativeLayout fourthOddPanel;
    	public CustomOddLinearLayout allOddsPanel;
    	
    	public CustomTextView firstOddText;
    	public CustomTextView secondOddText;
    	public CustomTextView thirdOddText;
    	public CustomTextView fourthOddText;
    	public CustomTextView allOddsText;
    }
}
