/*
 * Binds one list row per football bulletin event for a two-pick market, keyed SC.GG and SC.NG,
 * plus a panel that opens all of the event's odds. getViewHolderBase and initializeView build a
 * holder of cached views, and processView reads it back from the row's tag to write the odd texts,
 * the count of other odds and the selected look. That look comes only from the coupon list held by
 * ObleliaApplication: a tap adds or removes the odd there, and the callback's notifyDataSetChanged
 * rebinds the rows to show the result.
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

public class BulletinFootballGNGListAdapter extends BulletinBaseListAdapter {
	
	/**
	 * Maps each pickable panel's view id to the odd key it stands for; OddClickListener uses it to
	 * turn the clicked view into the key sent to the coupon.
	 */
	private Map<Integer, String> oddsMap = new HashMap<Integer, String>() {	
	{
		put(R.id.firstOddPanel, "SC.GG");
		put(R.id.secondOddPanel, "SC.NG");
	}};

	/**
	 * Hands the GNG row layout to the base adapter, then sets context, activity and eventsList,
	 * which processView and the click listener read.
	 */
	public BulletinFootballGNGListAdapter(Context context, BaseFragmentActivity activity, List<BulletinEvent> eventsList, Enums.BulletinOrderType bulletinOrderType) {
		super(context, activity, eventsList, R.layout.bulletin_football_gng_list_item, bulletinOrderType);
	    this.context = context;
	    this.activity = activity;
	    this.eventsList = eventsList;
	}

	@Override
	public ViewHolderBase getViewHolderBase() {
		return new GNGViewHolderBase();
	}

	@Override
	public ViewHolderBase initializeView(View view, ViewHolderBase viewHolderBase) {
		GNGViewHolderBase gngViewHolderBase = (GNGViewHolderBase) viewHolderBase;
		gngViewHolderBase.firstOddPanel = (CustomOddRelativeLayout) view.findViewById(R.id.firstOddPanel);
		gngViewHolderBase.secondOddPanel = (CustomOddRelativeLayout) view.findViewById(R.id.secondOddPanel);
		gngViewHolderBase.allOddsPanel = (CustomOddLinearLayout) view.findViewById(R.id.allOddsPanel);

		gngViewHolderBase.firstOddText = (CustomTextView) view.findViewById(R.id.firstOddText);
		gngViewHolderBase.secondOddText = (CustomTextView) view.findViewById(R.id.secondOddText);
		gngViewHolderBase.allOddsText = (CustomTextView) view.findViewById(R.id.allOddsText);

		return gngViewHolderBase;
	}
	
	@Override
	public View processView(int  position, View view, ViewGroup parent) {
		GNGViewHolderBase gngViewHolderBase = (GNGViewHolderBase) view.getTag();

		// A new listener is made on each bind so it captures this row's position; a reused row
		// view must not keep acting on the event it showed before.
		OddClickListener oddClickListener = new OddClickListener(gngViewHolderBase, position);
		gngViewHolderBase.firstOddPanel.setOnClickListener(oddClickListener);
		gngViewHolderBase.secondOddPanel.setOnClickListener(oddClickListener);
		gngViewHolderBase.allOddsPanel.setOnClickListener(oddClickListener);
		
		// This local oddsMap hides the field: it holds the event's odds keyed by odd code, not
		// panel ids.
		Map<String, String> oddsMap = eventsList.get(position).getOdds();
		gngViewHolderBase.firstOddText.setText(
				editOddValue(oddsMap.get("SC.GG"), gngViewHolderBase.firstOddPanel));	
		gngViewHolderBase.secondOddText.setText(
				editOddValue(oddsMap.get("SC.NG"), gngViewHolderBase.secondOddPanel));
		
		// Counts the shown keys the event offers so the all-odds panel shows only the rest; e.g.
		// 10 odds with both keys gives "+8", with only SC.GG "+9".
		int possibleOddsToPick = 0;
		if (oddsMap.containsKey("SC.GG"))
			possibleOddsToPick++;
		if (oddsMap.containsKey("SC.NG"))
			possibleOddsToPick++;
        gngViewHolderBase.allOddsText.setText("+" + (oddsMap.size() - possibleOddsToPick));

        // Setting Background colors
 		gngViewHolderBase.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		// Every panel is reset to the light, unselected look first because row views are reused;
		// without this a highlight from an earlier event would stay.
		gngViewHolderBase.firstOddPanel.setClicked(false);
		gngViewHolderBase.firstOddText.setTextColor(activity.getResources().getColor(R.color.black));
		gngViewHolderBase.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		gngViewHolderBase.secondOddPanel.setClicked(false);
		gngViewHolderBase.secondOddText.setTextColor(activity.getResources().getColor(R.color.black));
		gngViewHolderBase.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		gngViewHolderBase.allOddsPanel.setClicked(false);
		gngViewHolderBase.allOddsText.setTextColor(activity.getResources().getColor(R.color.user_name_light_blue));
		
		// Looks up the event in the coupon list by its code; null means nothing is selected and
		// the row keeps the reset look.
		CouponItem couponItem = ObleliaApplication.getInstance().getCouponList()
				.get(eventsList.get(position).getCode());

		if (couponItem != null) {
			int selectedCount = 0;
			
			// Because of the else-if, at most one of SC.GG and SC.NG is marked and counted, so
			// selectedCount is 0 or 1.
			if (couponItem.getSelectedOdds().containsKey("SC.GG")) {
				gngViewHolderBase.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				gngViewHolderBase.firstOddPanel.setClicked(true);
				gngViewHolderBase.firstOddText.setTextColor(activity.getResources().getColor(R.color.white));
				selectedCount++;
	        } else if (couponItem.getSelectedOdds().containsKey("SC.NG")) {
	        	gngViewHolderBase.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				gngViewHolderBase.secondOddPanel.setClicked(true);
				gngViewHolderBase.secondOddText.setTextColor(activity.getResources().getColor(R.color.white));
				selectedCount++;
	        }
			
			// Any selected odd beyond the counted one marks the all-odds panel; e.g. SC.GG plus
			// one other key gives 2 > 1, so it turns blue, while SC.GG alone gives 1 > 1, false.
			if (couponItem.getSelectedOdds().size() > selectedCount) {
	      		gngViewHolderBase.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				gngViewHolderBase.allOddsPanel.setClicked(true);
				gngViewHolderBase.allOddsText.setTextColor(activity.getResources().getColor(R.color.white));
	      		}
			}

		// Passes the play-count flag from the static filter object in BulletinFragment, together
		// with this odd's percentage, to each panel.
		gngViewHolderBase.firstOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(),
				eventsList.get(position).getPercentages().get("SC.GG"));
		gngViewHolderBase.secondOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(),
				eventsList.get(position).getPercentages().get("SC.NG"));
		
		return view;
	}

    private class OddClickListener implements View.OnClickListener {
        private GNGViewHolderBase gngViewHolderBase;
        private int position;

        public OddClickListener(GNGViewHolderBase gngViewHolderBase, int position) {
            this.gngViewHolderBase = gngViewHolderBase;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
        	// The all-odds panel opens the detail screen for this row's event instead of changing
        	// the coupon.
        	if (v.getId() == R.id.allOddsPanel) {
        		BulletinFootballDetailFragment bulletinFootballDetailFragment = new BulletinFootballDetailFragment();
    			bulletinFootballDetailFragment.setBulletinEvent(eventsList.get(position));
    			activity.startFragment(bulletinFootballDetailFragment, false, true);
    		} else if (v instanceof CustomOddRelativeLayout) {
    			CustomOddRelativeLayout oddLayout = (CustomOddRelativeLayout) v;	
    			// Only a panel whose isCanBeClicked is true changes the coupon; the odd key comes
    			// from the field map by the clicked view's id.
    			if (oddLayout.isCanBeClicked())
					ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity,
							eventsList.get(position), oddsMap.get(v.getId()), new AdapterDataChangedListener() {
								@Override
								public void onDataChanged(boolean couponChanged) {
									// Rebinding lets processView repaint every row from the
									// updated coupon, which is how the tapped panel gains or loses
									// its highlight.
									notifyDataSetChanged();
								}
							});
    		}
        }
    }

	/**
	 * Cached row views; initializeView fills it and processView reads it back from the view's tag.
	 */
	private static class GNGViewHolderBase extends ViewHolderBase {
    	public CustomOddRelativeLayout firstOddPanel;
    	public CustomOddRelativeLayout secondOddPanel;
    	public CustomOddLinearLayout allOddsPanel;

		public CustomTextView firstOddText;
		public CustomTextView secondOddText;
		public CustomTextView allOddsText;
    }
}
