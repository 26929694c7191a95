/*
 * Renders each football bulletin event as a list row with five fixed odd panels (S.1, S.X, S.2,
 * H15.U, H15.O) plus an all-odds button, and turns taps on them into coupon changes.
 * getViewHolderBase and initializeView build the holder that processView later reads back from the
 * row's tag and fills for one position. Row colours come from the application-wide coupon list, so
 * a tap that changes the coupon calls notifyDataSetChanged to redraw the rows. The all-odds button
 * opens a detail screen for the event instead.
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

public class BulletinFootballSRListAdapter extends BulletinBaseListAdapter {

	/**
	 * Maps each panel's view ID to the odd key it bets on. OddClickListener looks up the tapped
	 * view's ID here, so a panel added to the layout needs an entry or its tap passes a null key.
	 */
	private Map<Integer, String> oddsMap = new HashMap<Integer, String>() {
		{
			put(R.id.firstOddPanel, "S.1");
			put(R.id.secondOddPanel, "S.X");
			put(R.id.thirdOddPanel, "S.2");
			put(R.id.fourthOddPanel, "H15.U");
			put(R.id.fifthOddPanel, "H15.O");
		}
	};

	/**
	 * Passes the football row layout up to the base adapter and also sets the inherited context,
	 * activity and eventsList fields that processView and the click listener read.
	 */
	public BulletinFootballSRListAdapter(Context mContext,
			BaseFragmentActivity activity,
			List<BulletinEvent> eventsListArrayParam,
			Enums.BulletinOrderType bulletinOrderType) {
		super(mContext, activity, eventsListArrayParam,
				R.layout.bulletin_football_sr_list_item, bulletinOrderType);
		context = mContext;
		this.activity = activity;
		this.eventsList = eventsListArrayParam;
	}

	/**
	 * Holds one row's views so processView can fill them without searching the view tree again;
	 * the field types match the casts in initializeView.
	 */
	private static class SRViewHolderBase extends ViewHolderBase {
		public CustomOddRelativeLayout firstOddPanel;
		public CustomOddRelativeLayout secondOddPanel;
		public CustomOddRelativeLayout thirdOddPanel;
		public CustomOddRelativeLayout fourthOddPanel;
		public CustomOddRelativeLayout fifthOddPanel;
		public CustomOddLinearLayout allOddsPanel;
		public CustomTextView firstOddText;
		public CustomTextView secondOddText;
		public CustomTextView thirdOddText;
		public CustomTextView fourthOddText;
		public CustomTextView fifthOddText;
		public CustomTextView allOddsText;
	}

	/**
	 * Returns an empty holder of this subclass's type; initializeView and processView cast to
	 * SRViewHolderBase, so the two must agree.
	 */
	@Override
	public ViewHolderBase getViewHolderBase() {
		return new SRViewHolderBase();
	}

	/**
	 * Looks up each panel and text by ID in the given row view and stores them in the holder
	 * passed in; the casts require the layout to declare these IDs with these widget types.
	 */
	@Override
	public ViewHolderBase initializeView(View view,
			ViewHolderBase vtemplateListItem) {
		SRViewHolderBase holder = (SRViewHolderBase) vtemplateListItem;

		holder.firstOddPanel = (CustomOddRelativeLayout) view
				.findViewById(R.id.firstOddPanel);
		holder.secondOddPanel = (CustomOddRelativeLayout) view
				.findViewById(R.id.secondOddPanel);
		holder.thirdOddPanel = (CustomOddRelativeLayout) view
				.findViewById(R.id.thirdOddPanel);
		holder.fourthOddPanel = (CustomOddRelativeLayout) view
				.findViewById(R.id.fourthOddPanel);
		holder.fifthOddPanel = (CustomOddRelativeLayout) view
				.findViewById(R.id.fifthOddPanel);
		holder.allOddsPanel = (CustomOddLinearLayout) view
				.findViewById(R.id.allOddsPanel);

		holder.firstOddText = (CustomTextView) view
				.findViewById(R.id.firstOddText);
		holder.secondOddText = (CustomTextView) view
				.findViewById(R.id.secondOddText);
		holder.thirdOddText = (CustomTextView) view
				.findViewById(R.id.thirdOddText);
		holder.fourthOddText = (CustomTextView) view
				.findViewById(R.id.fourthOddText);
		holder.fifthOddText = (CustomTextView) view
				.findViewById(R.id.fifthOddText);
		holder.allOddsText = (CustomTextView) view
				.findViewById(R.id.allOddsText);

		return holder;
	}

	/**
	 * Binds one event to a row in a fixed order: attach listeners, write odd texts and the
	 * extra-odds count, reset every panel to unselected, highlight those on the coupon, then
	 * update the play-count strips. The reset must come before the highlight because the view may
	 * still show another event's selection from an earlier bind.
	 */
	@Override
	public View processView(int position, View view, ViewGroup parent) {

		SRViewHolderBase holder = (SRViewHolderBase) view.getTag();
		// A new listener per bind captures this position, so a tap acts on the event the row
		// currently shows.
		OddClickListener oddClickListener = new OddClickListener(holder,
				position);
		holder.firstOddPanel.setOnClickListener(oddClickListener);
		holder.secondOddPanel.setOnClickListener(oddClickListener);
		holder.thirdOddPanel.setOnClickListener(oddClickListener);
		holder.fourthOddPanel.setOnClickListener(oddClickListener);
		holder.fifthOddPanel.setOnClickListener(oddClickListener);
		holder.allOddsPanel.setOnClickListener(oddClickListener);
		
		// The event's odds keyed by market code; this local hides the field of the same name,
		// which maps view IDs.
		Map<String, String> oddsMap = eventsList.get(position).getOdds();
		holder.firstOddText.setText(editOddValue(oddsMap.get("S.1"),
				holder.firstOddPanel));
		holder.secondOddText.setText(editOddValue(oddsMap.get("S.X"),
				holder.secondOddPanel));
		holder.thirdOddText.setText(editOddValue(oddsMap.get("S.2"),
				holder.thirdOddPanel));
		holder.fourthOddText.setText(editOddValue(oddsMap.get("H15.U"),
				holder.fourthOddPanel));
		holder.fifthOddText.setText(editOddValue(oddsMap.get("H15.O"),
				holder.fifthOddPanel));
		
		// the all-odds button shows how many odds are not in the panels above
		int cnt = 0;
		if (oddsMap.containsKey("S.1")) {
			cnt += 1;
		}
		if (oddsMap.containsKey("S.X")) {
			cnt += 1;
		}
		if (oddsMap.containsKey("S.2")) {
			cnt += 1;
		}
		if (oddsMap.containsKey("H15.U")) {
			cnt += 1;
		}
		if (oddsMap.containsKey("H15.O")) {
			cnt += 1;
		}
		// Example: odds for S.1, S.X, S.2, H15.U and seven other markets give size 11 and cnt 4,
		// so the button reads "+7".
		holder.allOddsText.setText("+" + (oddsMap.size() - cnt));

		// Fourth and fifth panels take the dark background, the others the light one; clearing
		// setClicked and colours here keeps an earlier highlight from surviving when the event has
		// no coupon entry.
		holder.firstOddPanel
				.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		holder.firstOddPanel.setClicked(false);
		holder.firstOddText.setTextColor(activity.getResources().getColor(R.color.black));
		holder.secondOddPanel
				.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		holder.secondOddPanel.setClicked(false);
		holder.secondOddText.setTextColor(activity.getResources().getColor(R.color.black));
		holder.thirdOddPanel
				.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		holder.thirdOddPanel.setClicked(false);
		holder.thirdOddText.setTextColor(activity.getResources().getColor(R.color.black));
		holder.fourthOddPanel
				.setBackgroundResource(R.drawable.bulletin_odd_dark_bg);
		holder.fourthOddPanel.setClicked(false);
		holder.fourthOddText.setTextColor(activity.getResources().getColor(R.color.black));
		holder.fifthOddPanel
				.setBackgroundResource(R.drawable.bulletin_odd_dark_bg);
		holder.fifthOddPanel.setClicked(false);
		holder.fifthOddText.setTextColor(activity.getResources().getColor(R.color.black));
		holder.allOddsPanel
				.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		holder.allOddsPanel.setClicked(false);
		holder.allOddsText.setTextColor(activity.getResources().getColor(R.color.user_name_light_blue));
		
		// The coupon list is keyed by event code; a null result leaves all panels in their reset
		// state.
		CouponItem couponItem = ObleliaApplication.getInstance()
				.getCouponList().get(eventsList.get(position).getCode());
		if (couponItem != null) {
			// Counts selected odds that have their own panel. Example: S.1 plus one other market
			// gives size 2 and otherCount 1, so 2 > 1 highlights the all-odds button; only S.1 and
			// H15.O gives 2 against 2 and leaves it plain.
			int otherCount = 0;
			if (couponItem.getSelectedOdds().containsKey("S.1")) {
				holder.firstOddPanel
						.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				holder.firstOddPanel.setClicked(true);
				holder.firstOddText.setTextColor(activity.getResources().getColor(R.color.white));
				otherCount += 1;
			}
			if (couponItem.getSelectedOdds().containsKey("S.X")) {
				holder.secondOddPanel
						.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				holder.secondOddPanel.setClicked(true);
				holder.secondOddText.setTextColor(activity.getResources().getColor(R.color.white));
				otherCount += 1;
			}
			if (couponItem.getSelectedOdds().containsKey("S.2")) {
				holder.thirdOddPanel
						.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				holder.thirdOddPanel.setClicked(true);
				holder.thirdOddText.setTextColor(activity.getResources().getColor(R.color.white));
				otherCount += 1;
			}
			if (couponItem.getSelectedOdds().containsKey("H15.U")) {
				holder.fourthOddPanel
						.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				holder.fourthOddPanel.setClicked(true);
				holder.fourthOddText.setTextColor(activity.getResources().getColor(R.color.white));
				otherCount += 1;
			}
			if (couponItem.getSelectedOdds().containsKey("H15.O")) {
				holder.fifthOddPanel
						.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				holder.fifthOddPanel.setClicked(true);
				holder.fifthOddText.setTextColor(activity.getResources().getColor(R.color.white));
				otherCount += 1;
			}

			// display other odds if exist
			if (couponItem.getSelectedOdds().size() > otherCount) {
				holder.allOddsPanel
						.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				holder.allOddsPanel.setClicked(true);
				holder.allOddsText.setTextColor(activity.getResources().getColor(R.color.white));
			}
		}
		
		// Each panel receives the play-count flag held statically on BulletinFragment and the
		// percentage stored for its own key.
		holder.firstOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("S.1"));
		holder.secondOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("S.X"));
		holder.thirdOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("S.2"));
		holder.fourthOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("H15.U"));
		holder.fifthOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("H15.O"));
		
		return view;
	}

	private class OddClickListener implements View.OnClickListener {

		private SRViewHolderBase srViewHolderBase;
		private int position;

		public OddClickListener(SRViewHolderBase tvitViewHolderBase,
				int position) {
			this.srViewHolderBase = tvitViewHolderBase;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// The all-odds panel opens the football detail screen for this event instead of
			// changing the coupon.
			if(v.getId() == R.id.allOddsPanel) {
				BulletinFootballDetailFragment bulletinFootballDetailFragment = new BulletinFootballDetailFragment();
				bulletinFootballDetailFragment.setBulletinEvent(eventsList.get(position));
				activity.startFragment(bulletinFootballDetailFragment, false, true);
			} else {
				// Only the relative-layout odd panels reach the coupon, and only when the panel
				// reports isCanBeClicked.
				if (v instanceof CustomOddRelativeLayout) {
					CustomOddRelativeLayout customOddLinearLayout = (CustomOddRelativeLayout) v;
					if (customOddLinearLayout.isCanBeClicked()) {
						// Hands the activity, the event and the key the oddsMap field gives for
						// the tapped view's ID to addRemoveOddToCouponFromBulletin; its callback
						// calls notifyDataSetChanged so the highlights follow the new coupon
						// state.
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

}
