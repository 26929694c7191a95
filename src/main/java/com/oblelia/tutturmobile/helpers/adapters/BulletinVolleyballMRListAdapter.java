/*
 * Binds rows of volleyball bulletin events that offer two fixed odds, codes "F.1" and "F.2", each
 * in its own panel. processView writes both odd values from the event's odds map, resets both
 * panels to the unselected look, and highlights one of them from the event's coupon entry. It then
 * updates each panel's play-count display with the percentage for its code. A tap goes through
 * OddClickListener, which turns the panel id into its odd code via oddsMap, asks the application
 * to add or remove that odd, and rebinds the whole list when the callback fires.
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
import com.oblelia.tutturmobile.view.component.CustomOddRelativeLayout;
import com.oblelia.tutturmobile.view.component.CustomTextView;
import com.oblelia.tutturmobile.view.screens.BulletinFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BulletinVolleyballMRListAdapter extends BulletinBaseListAdapter
{
	/**
	 * Maps each odd panel's view id to the odd code it places on the coupon; only OddClickListener
	 * reads it.
	 */
	private Map<Integer, String> oddsMap;
	
	public BulletinVolleyballMRListAdapter(Context c, BaseFragmentActivity activity,
			List<BulletinEvent> eventsList, Enums.BulletinOrderType bulletinOrderType)
	{
		super(c, activity, eventsList, R.layout.bulletin_volleyball_mr_list_item, bulletinOrderType );
		
		// Built as an anonymous HashMap subclass whose instance initializer adds both
		// panel-to-code pairs.
		oddsMap = new HashMap<Integer, String>(){{
		    put(R.id.firstOddPanel, "F.1");
		    put(R.id.secondOddPanel,"F.2");
		}};
		
		context = c;
		this.activity = activity;
		this.eventsList = eventsList;
	}

	@Override
	public ViewHolderBase getViewHolderBase()
	{
		return new MRViewHolderBase();
	}

	@Override
	public ViewHolderBase initializeView(View rowView,
			ViewHolderBase viewHolderBase)
	{
		MRViewHolderBase mrViewHolderBase = (MRViewHolderBase) viewHolderBase;

		mrViewHolderBase.firstOddPanel = (CustomOddRelativeLayout) rowView
				.findViewById(R.id.firstOddPanel);
		mrViewHolderBase.secondOddPanel = (CustomOddRelativeLayout) rowView
				.findViewById(R.id.secondOddPanel);
		mrViewHolderBase.firstOddText = (CustomTextView) rowView
				.findViewById(R.id.firstOddText);
		mrViewHolderBase.secondOddText = (CustomTextView) rowView
				.findViewById(R.id.secondOddText);

		return mrViewHolderBase;
	}

	public View processView(int position,
			View rowView,
			ViewGroup parent)
	{
		MRViewHolderBase mrViewHolderBase = (MRViewHolderBase) rowView.getTag();

		// One listener per bind, capturing this position, serves both panels and tells them apart
		// by view id.
		OddClickListener oddClickListener = new OddClickListener(mrViewHolderBase, position);
		mrViewHolderBase.firstOddPanel.setOnClickListener(oddClickListener);
		mrViewHolderBase.secondOddPanel.setOnClickListener(oddClickListener);

		// This local map holds the event's own odds keyed by code and hides the oddsMap field for
		// the rest of this method.
		Map<String, String> oddsMap = eventsList.get(position).getOdds();
		mrViewHolderBase.firstOddText.setText(editOddValue(oddsMap.get("F.1"),mrViewHolderBase.firstOddPanel));
		mrViewHolderBase.secondOddText.setText(editOddValue(oddsMap.get("F.2"),mrViewHolderBase.secondOddPanel));

		// Both panels are reset before the coupon check because row views are reused across
		// events.
		mrViewHolderBase.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		mrViewHolderBase.firstOddPanel.setClicked(false);
		mrViewHolderBase.firstOddText.setTextColor(activity.getResources().getColor(R.color.black));

		mrViewHolderBase.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		mrViewHolderBase.secondOddPanel.setClicked(false);
		mrViewHolderBase.secondOddText.setTextColor(activity.getResources().getColor(R.color.black));

		CouponItem couponItem = ObleliaApplication.getInstance().getCouponList().get(eventsList.get(position).getCode());

		if( couponItem != null )
		{
			// Because this is an if/else-if, when both "F.1" and "F.2" are among the selected odds
			// only the first panel is highlighted.
			if( couponItem.getSelectedOdds().containsKey("F.1"))
			{
				mrViewHolderBase.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				mrViewHolderBase.firstOddPanel.setClicked(true);
				mrViewHolderBase.firstOddText.setTextColor(activity.getResources().getColor(R.color.white));
			}
			else if( couponItem.getSelectedOdds().containsKey("F.2"))
			{
				mrViewHolderBase.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				mrViewHolderBase.secondOddPanel.setClicked(true);
				mrViewHolderBase.secondOddText.setTextColor(activity.getResources().getColor(R.color.white));
			}

		}

		mrViewHolderBase.firstOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("F.1") );
		mrViewHolderBase.secondOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("F.2") );

		return rowView;
	}

	private static class MRViewHolderBase extends
			BulletinBaseListAdapter.ViewHolderBase
	{
		public CustomTextView firstOddText;
		public CustomTextView secondOddText;

		public CustomOddRelativeLayout firstOddPanel;
		public CustomOddRelativeLayout secondOddPanel;

	}

	private class OddClickListener implements View.OnClickListener
	{
		private MRViewHolderBase mrViewHolderBase;
		private int position;

		public OddClickListener( MRViewHolderBase mrViewHolderBase, int position )
		{
			this.mrViewHolderBase = mrViewHolderBase;
			this.position = position;
		}

		@Override
		public void onClick(View v)
 		{
 			// Only CustomOddRelativeLayout views can be tested with isCanBeClicked, so other views
 			// are ignored.
 			if (v instanceof CustomOddRelativeLayout)
 			{
 				CustomOddRelativeLayout oddLayout = (CustomOddRelativeLayout) v;
 				
 				if( oddLayout.isCanBeClicked() )
 				{
 					ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(
							activity,
		   					eventsList.get(position),
		   					oddsMap.get(v.getId()),
		   					 new AdapterDataChangedListener() {
					 			
					 			@Override
					 			public void onDataChanged(boolean value) 
					 			{
					 				// The callback ignores value and calls notifyDataSetChanged,
					 				// so every row is rebound and processView redraws highlights
					 				// from the coupon state.
					 				notifyDataSetChanged();
					 			}
					 		});
 				}
 			}
		}
	}
}
