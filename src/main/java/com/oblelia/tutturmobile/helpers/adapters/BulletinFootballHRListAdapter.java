/*
 * Binds each row of a football bulletin list to one event and shows its handicap 1/X/2 odds. Each
 * row has three odd panels, a handicap label on the first and third, and an all-odds panel whose
 * text counts the event's other odds. processView reads the row's holder from the view tag, so
 * initializeView must have filled a holder and it must already be tagged on the row. Tapping an
 * odd panel adds or removes that odd on the coupon held by the ObleliaApplication singleton; the
 * callback then redraws the list so each row re-reads the coupon and sets its highlights again.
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

public class BulletinFootballHRListAdapter extends BulletinBaseListAdapter {
	/**
	 * Holds the views of one row, so processView can rebind them without looking up each view
	 * again.
	 */
	private static class HRViewHolderBase extends ViewHolderBase {
		public CustomOddRelativeLayout firstOddPanel;
		public CustomOddRelativeLayout secondOddPanel;
		public CustomOddRelativeLayout thirdOddPanel;
		public CustomOddLinearLayout allOddsPanel;
		public CustomTextView firstOddText1;
		public CustomTextView firstOddText2;
		public CustomTextView secondOddText;
		public CustomTextView thirdOddText1;
		public CustomTextView thirdOddText2;
		public CustomTextView allOddsText;
	}

	/**
	 * One listener is made per bind, and it keeps the row's position as it was at bind time to
	 * pick the event from eventsList.
	 */
	private class OddClickListener implements View.OnClickListener {
		private HRViewHolderBase hrViewHolderBase;
		private int position;

		public OddClickListener(HRViewHolderBase hrViewHolderBase, int position) {
			this.hrViewHolderBase = hrViewHolderBase;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// The all-odds panel does not change the coupon; it opens the detail screen for this
			// event.
			if (v.getId() == R.id.allOddsPanel) {
				BulletinFootballDetailFragment bulletinFootballDetailFragment = new BulletinFootballDetailFragment();
				bulletinFootballDetailFragment.setBulletinEvent(eventsList.get(position));
				activity.startFragment(bulletinFootballDetailFragment, false, true);
			} else {
				// Only the three odd panels are CustomOddRelativeLayout, and a tap counts only
				// when the panel reports it can be clicked.
				if (v instanceof CustomOddRelativeLayout) {
					CustomOddRelativeLayout oddLayout = (CustomOddRelativeLayout) v;
					if (oddLayout.isCanBeClicked()) {
						// This is the adapter's panel-id map, not the local map in processView; it
						// turns the tapped panel's id into the odd key, for example secondOddPanel
						// into "H.X".
						ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), oddsMap.get(v.getId()), new AdapterDataChangedListener() {
							@Override
							public void onDataChanged(boolean isDataChanged) {
								// A full redraw runs processView again for the visible rows, which
								// recolours the panels from the updated coupon.
								notifyDataSetChanged();								
							}
						});
					}
				}
			}
		}
	}
	
	/**
	 * Panel view id to the odd key it stands for; the click listener reads it to know which odd
	 * was tapped.
	 */
	private Map<Integer, String> oddsMap = new HashMap<Integer, String>() {{
	    put(R.id.firstOddPanel, "H.1");
	    put(R.id.secondOddPanel, "H.X");
	    put(R.id.thirdOddPanel, "H.2");
	}};
	
	/**
	 * Rows are inflated from the handicap list item layout, which must contain every id that
	 * initializeView looks up.
	 */
	public BulletinFootballHRListAdapter(Context mContext, BaseFragmentActivity activity, List<BulletinEvent> eventsList, Enums.BulletinOrderType bulletinOrderType) {
		super(mContext, activity, eventsList, R.layout.bulletin_football_hr_list_item, bulletinOrderType);

		context = mContext;
		this.activity = activity;
		this.eventsList = eventsList;
	}

	@Override
	public ViewHolderBase getViewHolderBase() {
		return new HRViewHolderBase();
	}

	@Override
	public ViewHolderBase initializeView(View convertView, ViewHolderBase viewHolderBase) {
		HRViewHolderBase hrViewHolderBase = (HRViewHolderBase) viewHolderBase;
		
		hrViewHolderBase.firstOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.firstOddPanel);
		hrViewHolderBase.secondOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.secondOddPanel);
		hrViewHolderBase.thirdOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.thirdOddPanel);
		hrViewHolderBase.allOddsPanel = (CustomOddLinearLayout) convertView.findViewById(R.id.allOddsPanel);
		hrViewHolderBase.firstOddText1 = (CustomTextView) convertView.findViewById(R.id.firstOddText1);
		hrViewHolderBase.firstOddText2 = (CustomTextView) convertView.findViewById(R.id.firstOddText2);
		hrViewHolderBase.secondOddText = (CustomTextView) convertView.findViewById(R.id.secondOddText);
		hrViewHolderBase.thirdOddText1 = (CustomTextView) convertView.findViewById(R.id.thirdOddText1);
		hrViewHolderBase.thirdOddText2 = (CustomTextView) convertView.findViewById(R.id.thirdOddText2);
		hrViewHolderBase.allOddsText = (CustomTextView) convertView.findViewById(R.id.allOddsText);
		
		return hrViewHolderBase;
	}

	@Override
	public View processView(int position, View convertView, ViewGroup parent) {
		HRViewHolderBase hrViewHolderBase = (HRViewHolderBase) convertView.getTag();
		OddClickListener oddClickListener = new OddClickListener(hrViewHolderBase, position);
		
		hrViewHolderBase.firstOddPanel.setOnClickListener(oddClickListener);
		hrViewHolderBase.secondOddPanel.setOnClickListener(oddClickListener);
		hrViewHolderBase.thirdOddPanel.setOnClickListener(oddClickListener);
		hrViewHolderBase.allOddsPanel.setOnClickListener(oddClickListener);
		
		// This local map hides the field of the same name; its keys are odd codes such as "H.1",
		// and its values are passed to editOddValue.
		Map<String, String> oddsMap = eventsList.get(position).getOdds();

		// If the event has a handicap, show handicap values
		if(eventsList.get(position).getH1Handicap() != null) {
			// The first panel shows the handicap and the third shows its negation. With -1 the
			// panels read "-1h" and "+1h"; with 2 they read "+2h" and "-2h"; with 0 they read
			// "+0h" and "0h". Any fraction is dropped by intValue.
			int handicap = eventsList.get(position).getH1Handicap().intValue();
			
			if(handicap < 0) {
				hrViewHolderBase.firstOddText2.setText(handicap + "h");
				hrViewHolderBase.thirdOddText2.setText("+" + (handicap * -1) + "h");
			}
			else {
				hrViewHolderBase.firstOddText2.setText("+" + handicap + "h");
				hrViewHolderBase.thirdOddText2.setText((handicap * -1) + "h");
			}
		}
		else {
			// Rows are reused, so the labels are cleared here; otherwise a row without a handicap
			// would keep text from an earlier event.
			hrViewHolderBase.firstOddText2.setText("");
			hrViewHolderBase.thirdOddText2.setText("");
		}

		// Each odd's value is passed to editOddValue together with its panel; a key the event
		// lacks gives a null value.
		hrViewHolderBase.firstOddText1.setText(editOddValue(oddsMap.get("H.1"), hrViewHolderBase.firstOddPanel));
		hrViewHolderBase.secondOddText.setText(editOddValue(oddsMap.get("H.X"), hrViewHolderBase.secondOddPanel));
		hrViewHolderBase.thirdOddText1.setText(editOddValue(oddsMap.get("H.2"), hrViewHolderBase.thirdOddPanel));
		
		// The all-odds label counts the odds that the three panels do not show. With 12 odds that
		// include H.1, H.X and H.2, it reads "+9".
		int oddsCount = 0;
		if(oddsMap.containsKey("H.1")) {
			oddsCount++;
		}
		if(oddsMap.containsKey("H.X")) {
			oddsCount++;
		}
		if(oddsMap.containsKey("H.2")) {
			oddsCount++;
		}
		hrViewHolderBase.allOddsText.setText("+" + (oddsMap.size() - oddsCount));
		
		// Every panel is first reset to the unselected look and state, because a reused row may
		// still show the highlights of another event.
		hrViewHolderBase.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		hrViewHolderBase.firstOddPanel.setClicked(false);
		hrViewHolderBase.firstOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		hrViewHolderBase.firstOddText2.setTextColor(activity.getResources().getColor(R.color.add_money_green));

		hrViewHolderBase.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		hrViewHolderBase.secondOddPanel.setClicked(false);
		hrViewHolderBase.secondOddText.setTextColor(activity.getResources().getColor(R.color.black));

		hrViewHolderBase.thirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		hrViewHolderBase.thirdOddPanel.setClicked(false);
		hrViewHolderBase.thirdOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		hrViewHolderBase.thirdOddText2.setTextColor(activity.getResources().getColor(R.color.add_money_green));

		hrViewHolderBase.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		hrViewHolderBase.allOddsPanel.setClicked(false);
		hrViewHolderBase.allOddsText.setTextColor(activity.getResources().getColor(R.color.user_name_light_blue));
		
		// The coupon is looked up by the event code; a null item means none of this event's odds
		// are selected, so the reset look stays.
		CouponItem couponItem = ObleliaApplication.getInstance().getCouponList().get(eventsList.get(position).getCode());
		if(couponItem != null) {
			oddsCount = 0;
			if(couponItem.getSelectedOdds().containsKey("H.1")) {
				hrViewHolderBase.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				hrViewHolderBase.firstOddPanel.setClicked(true);
				hrViewHolderBase.firstOddText1.setTextColor(activity.getResources().getColor(R.color.white));
				hrViewHolderBase.firstOddText2.setTextColor(activity.getResources().getColor(R.color.white));
				oddsCount++;
			}
			if(couponItem.getSelectedOdds().containsKey("H.X")) {
				hrViewHolderBase.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				hrViewHolderBase.secondOddPanel.setClicked(true);
				hrViewHolderBase.secondOddText.setTextColor(activity.getResources().getColor(R.color.white));
				oddsCount++;
			}
			if(couponItem.getSelectedOdds().containsKey("H.2")) {
				hrViewHolderBase.thirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				hrViewHolderBase.thirdOddPanel.setClicked(true);
				hrViewHolderBase.thirdOddText1.setTextColor(activity.getResources().getColor(R.color.white));
				hrViewHolderBase.thirdOddText2.setTextColor(activity.getResources().getColor(R.color.white));
				oddsCount++;
			}
			// oddsCount now counts the selected odds that have panels. If the coupon holds more,
			// for example H.1 plus one other market (2 > 1), the all-odds panel is highlighted as
			// well.
			if(couponItem.getSelectedOdds().size() > oddsCount) {
				hrViewHolderBase.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				hrViewHolderBase.allOddsPanel.setClicked(true);
				hrViewHolderBase.allOddsText.setTextColor(activity.getResources().getColor(R.color.white));
			}
		}

		// Each panel's play count display takes the global play-count flag from the bulletin
		// filters and this event's percentage for the panel's odd key.
		hrViewHolderBase.firstOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("H.1"));
		hrViewHolderBase.secondOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("H.X"));
		hrViewHolderBase.thirdOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("H.2"));

		return convertView;
	}
}
