/*
 * Renders each handball bulletin event as a row with two double-chance odd panels (DC.1X and
 * DC.X2) and an all-odds counter, and turns taps on the two panels into coupon changes.
 * processView reads the holder from the row's tag and sets texts and colours from the event and
 * the application-wide coupon list. A coupon change calls notifyDataSetChanged so all rows redraw,
 * and only the two odd panels get a click listener here.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BulletinHandballDCListAdapter extends BulletinBaseListAdapter {

	/**
	 * Maps the two panel view IDs to the odd keys OddClickListener sends to the coupon;
	 * processView hides this field with a local map of the event's odds.
	 */
	private Map<Integer, String> oddsMap = new HashMap<Integer, String>() {
		{
			put(R.id.firstOddPanel, "DC.1X");
			put(R.id.secondOddPanel, "DC.X2");
		}
	};

	/**
	 * Passes the handball double-chance row layout to the base adapter and sets the inherited
	 * context, activity and eventsList fields used by processView and the listener.
	 */
	public BulletinHandballDCListAdapter(Context mContext,
			BaseFragmentActivity activity,
			List<BulletinEvent> eventsListArrayParam,
			Enums.BulletinOrderType bulletinOrderType) {
		super(mContext, activity, eventsListArrayParam,
				R.layout.bulletin_handball_dc_list_item, bulletinOrderType);
		context = mContext;
		this.activity = activity;
		this.eventsList = eventsListArrayParam;
	}

	/**
	 * Row holder for this layout; getViewHolderBase, initializeView and processView all use this
	 * type, so their casts must agree.
	 */
	private static class GNGViewHolderBase extends ViewHolderBase {
		public CustomOddRelativeLayout firstOddPanel;
		public CustomOddRelativeLayout secondOddPanel;
		public CustomOddLinearLayout allOddsPanel;
		public CustomTextView firstOddText;
		public CustomTextView secondOddText;
		public CustomTextView allOddsText;
	}

	@Override
	public ViewHolderBase getViewHolderBase() {
		return new GNGViewHolderBase();
	}

	@Override
	public ViewHolderBase initializeView(View view,
			ViewHolderBase vtemplateListItem) {
		// The casts below require the layout to declare these IDs with these widget types.
		GNGViewHolderBase holder = (GNGViewHolderBase) vtemplateListItem;

		holder.firstOddPanel = (CustomOddRelativeLayout) view
				.findViewById(R.id.firstOddPanel);
		holder.secondOddPanel = (CustomOddRelativeLayout) view
				.findViewById(R.id.secondOddPanel);
		holder.allOddsPanel = (CustomOddLinearLayout) view
				.findViewById(R.id.allOddsPanel);

		holder.firstOddText = (CustomTextView) view
				.findViewById(R.id.firstOddText);
		holder.secondOddText = (CustomTextView) view
				.findViewById(R.id.secondOddText);
		holder.allOddsText = (CustomTextView) view
				.findViewById(R.id.allOddsText);

		return holder;
	}

	@Override
	public View processView(int position, View view, ViewGroup parent) {

		GNGViewHolderBase holder = (GNGViewHolderBase) view.getTag();
		OddClickListener oddClickListener = new OddClickListener(holder,
				position);
		// A fresh listener per bind carries the current position, so a reused row acts on the
		// event it now shows.
		holder.firstOddPanel.setOnClickListener(oddClickListener);
		holder.secondOddPanel.setOnClickListener(oddClickListener);

		Map<String, String> oddsMap = eventsList.get(position).getOdds();
		holder.firstOddText.setText(editOddValue(oddsMap.get("DC.1X"),
				holder.firstOddPanel));
		holder.secondOddText.setText(editOddValue(oddsMap.get("DC.X2"),
				holder.secondOddPanel));
		
		// the all-odds button shows how many odds are not in the panels above
		int cnt = 0;
		if (oddsMap.containsKey("DC.1X")) {
			cnt += 1;
		}
		if (oddsMap.containsKey("DC.X2")) {
			cnt += 1;
		}
		// Example: odds for DC.1X, DC.X2 and five other markets give size 7 and cnt 2, so the
		// button reads "+5"; an event with only those two reads "+0".
		holder.allOddsText.setText("+" + (oddsMap.size() - cnt));

		// All three panels are reset to unselected first, so a row view still showing an earlier
		// event's selection is cleared when this event has no coupon entry.
		holder.firstOddPanel
				.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		holder.firstOddPanel.setClicked(false);
		holder.firstOddText.setTextColor(activity.getResources().getColor(R.color.black));
		holder.secondOddPanel
				.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		holder.secondOddPanel.setClicked(false);
		holder.secondOddText.setTextColor(activity.getResources().getColor(R.color.black));
		holder.allOddsPanel
				.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		holder.allOddsPanel.setClicked(false);
		holder.allOddsText.setTextColor(activity.getResources().getColor(R.color.user_name_light_blue));
		
		// A null coupon item means no odd of this event is on the coupon, and the reset state
		// stays.
		CouponItem couponItem = ObleliaApplication.getInstance()
				.getCouponList().get(eventsList.get(position).getCode());
		if (couponItem != null) {
			// Each selected panel is highlighted here, so otherCount ends as 0, 1 or 2.
			int otherCount = 0;
			if (couponItem.getSelectedOdds().containsKey("DC.1X")) {
				holder.firstOddPanel
						.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				holder.firstOddPanel.setClicked(true);
				holder.firstOddText.setTextColor(activity.getResources().getColor(R.color.white));
				otherCount += 1;
			}
			if (couponItem.getSelectedOdds().containsKey("DC.X2")) {
				holder.secondOddPanel
						.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				holder.secondOddPanel.setClicked(true);
				holder.secondOddText.setTextColor(activity.getResources().getColor(R.color.white));
				otherCount += 1;
			}

			// display other odds if exist
			if (couponItem.getSelectedOdds().size() > otherCount) {
				// Example: DC.X2 plus one other market selected gives size 2 against otherCount 1,
				// so the all-odds panel is highlighted; only DC.1X and DC.X2 gives 2 against 2 and
				// it stays plain.
				holder.allOddsPanel
						.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				holder.allOddsPanel.setClicked(true);
				holder.allOddsText.setTextColor(activity.getResources().getColor(R.color.white));
			}
		}
		
		// Each panel receives the play-count flag held statically on BulletinFragment and the
		// percentage stored for its own key.
		holder.firstOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("DC.1X"));
		holder.secondOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("DC.X2"));
		
		return view;
	}

	private class OddClickListener implements View.OnClickListener {

		private GNGViewHolderBase gngViewHolderBase;
		private int position;

		public OddClickListener(GNGViewHolderBase tvitViewHolderBase,
				int position) {
			this.gngViewHolderBase = tvitViewHolderBase;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Only odd panels that report isCanBeClicked pass the activity, the event and the
			// tapped view's mapped key to addRemoveOddToCouponFromBulletin; its callback calls
			// notifyDataSetChanged so highlights follow the coupon.
			if (v instanceof CustomOddRelativeLayout) {
				CustomOddRelativeLayout customOddLinearLayout = (CustomOddRelativeLayout) v;
				if (customOddLinearLayout.isCanBeClicked()) {
					ObleliaApplication.getInstance()
							.addRemoveOddToCouponFromBulletin(activity,
									eventsList.get(position),
									oddsMap.get(v.getId()),
									new AdapterDataChangedListener() {
										@Override
										public void onDataChanged(boolean showCoupon) {
											notifyDataSetChanged();
										}
									});
				}
			}
		}

	}

}
