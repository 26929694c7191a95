/*
 * Binds each row of a list of special bulletin events: the event name, the first two odds from the
 * game's odds map with their description and outcome, and a count of the remaining odds in a third
 * panel that opens a detail screen. Each bind resets all three panels to the unselected look. It
 * then finds the coupon entry for the event code and the selected special odd for the game number,
 * and highlights the panel whose code matches, or the "all odds" panel when the selection matches
 * neither shown code. Taps on the first two panels go through OddClickListener, which asks the
 * application to add or remove that odd and recolours the panel from the callback's boolean.
 * processView expects the row's tag to be the ViewHolder that initializeView filled.
 */
package com.oblelia.tutturmobile.helpers.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.BulletinSpecialEventObject;
import com.oblelia.tutturmobile.helpers.CouponItem;
import com.oblelia.tutturmobile.helpers.CouponSpecialItem;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.helpers.interfaces.AdapterDataChangedListener;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomOddRelativeLayout;
import com.oblelia.tutturmobile.view.component.CustomTextView;
import com.oblelia.tutturmobile.view.screens.BulletinFragment;
import com.oblelia.tutturmobile.view.screens.BulletinSpecialDetailFragment;

import java.util.List;
import java.util.Map;

public class BulletinSpecialListAdapter extends BulletinSpecialEventBaseAdapter
{
	/**
	 * The row layout goes to the base constructor, and the inherited context, activity and
	 * eventsList fields are then set again; eventsList holds the caller's list reference, so later
	 * changes to it show up on the next bind.
	 */
	public BulletinSpecialListAdapter(Context c, BaseFragmentActivity activity, List<BulletinSpecialEventObject> eventsList, Enums.BulletinOrderType bulletinOrderType)
	{
		super(c, activity, eventsList, R.layout.bulletin_special_list_item, bulletinOrderType);
		context = c;
		this.activity = activity;
		this.eventsList = eventsList;
	}

	@Override
	public ViewHolderBase getViewHolderBase()
	{
		return new ViewHolder();
	}

	@Override
	public ViewHolderBase initializeView(View rowView, ViewHolderBase viewHolderBase)
	{
		// The cast holds because getViewHolderBase in this class always creates a ViewHolder.
		ViewHolder viewHolder = (ViewHolder) viewHolderBase;

		viewHolder.firstOddPanel = (CustomOddRelativeLayout) rowView.findViewById(R.id.firstOddPanel);
		viewHolder.secondOddPanel = (CustomOddRelativeLayout) rowView.findViewById(R.id.secondOddPanel);
		viewHolder.allOddsPanel = (CustomOddRelativeLayout) rowView.findViewById(R.id.allOddsPanel);
		viewHolder.firstOddText1 = (CustomTextView) rowView.findViewById(R.id.firstOddText1);
		viewHolder.firstOddText2 = (CustomTextView) rowView.findViewById(R.id.firstOddText2);
		viewHolder.secondOddText1 = (CustomTextView) rowView.findViewById(R.id.secondOddText1);
		viewHolder.secondOddText2 = (CustomTextView) rowView.findViewById(R.id.secondOddText2);
		viewHolder.gameTypeText = (CustomTextView) rowView.findViewById(R.id.gameTypeText);
		viewHolder.allOddsText = (CustomTextView) rowView.findViewById(R.id.allOddsText);
		viewHolder.allOddsText2 = (CustomTextView) rowView.findViewById(R.id.allOddsText2);

		return viewHolder;
	}

	

	@Override
	public View processView(final int position, View rowView, ViewGroup parent)
	{
		final ViewHolder viewHolder = (ViewHolder) rowView.getTag();

		// A fresh listener is made on every bind so that it captures the current position and
		// holder; a recycled row therefore acts on the event it now shows, not the one it showed
		// before.
		OddClickListener oddClickListener = new OddClickListener(viewHolder, position);
		viewHolder.firstOddPanel.setOnClickListener(oddClickListener);
		viewHolder.secondOddPanel.setOnClickListener(oddClickListener);
		// The all-odds panel has no coupon logic of its own; it opens the detail fragment for the
		// event at this position, where the full odds list is shown.
		viewHolder.allOddsPanel.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				BulletinSpecialDetailFragment bulletinSpecialDetailFragment = new BulletinSpecialDetailFragment();
				bulletinSpecialDetailFragment.setSpecialEvent(eventsList.get(position));
				activity.startFragment(bulletinSpecialDetailFragment, false, true);
			}
		});

		viewHolder.gameTypeText.setText(eventsList.get(position).getSpecialEventName());
		Map<String, Map<String, String>> odds = eventsList.get(position).getBulletinSpecialEventGame().getOdds();

		// The codes and texts are cleared before the loop because holders are reused; with a
		// one-entry odds map, code2, text2_1 and text2_2 stay null instead of keeping an earlier
		// event's values, and the second panel shows empty text.
		viewHolder.code1 = null;
		viewHolder.code2 = null;
		viewHolder.text1_1 = null;
		viewHolder.text1_2 = null;
		viewHolder.text2_1 = null;
		viewHolder.text2_2 = null;
		int countOfFor = 0;
		// Which two odds count as first and second follows the iteration order of the map returned
		// by getOdds, which this code does not set.
		for (Map.Entry<String, Map<String, String>> oddEntry : odds.entrySet())
		{
			if (countOfFor == 2) // dongu sadece ilk 2 kez calissin
				break;

			String oddCode = oddEntry.getKey();

			if (countOfFor == 0) // ilk 2 oddu doldur.
			{
				viewHolder.code1 = oddCode;
				viewHolder.text1_1 = oddEntry.getValue().get("description");
				viewHolder.text1_2 = oddEntry.getValue().get("outcome");
			}
			else if (countOfFor == 1)
			{
				viewHolder.code2 = oddCode;
				viewHolder.text2_1 = oddEntry.getValue().get("description");
				viewHolder.text2_2 = oddEntry.getValue().get("outcome");
			}

			countOfFor++;
		}

		viewHolder.firstOddText1.setText(viewHolder.text1_1);
		viewHolder.firstOddText2.setText(editOddValue(viewHolder.text1_2, viewHolder.firstOddPanel));

		viewHolder.secondOddText1.setText(viewHolder.text2_1);
		viewHolder.secondOddText2.setText(editOddValue(viewHolder.text2_2, viewHolder.secondOddPanel));

		// Shows the number of odds not shown in the two panels, floored at zero: 5 odds give "3
		// >", and 1 odd gives "0   >" rather than a negative count.
		viewHolder.allOddsText.setText(Math.max(odds.values().size() - 2, 0) + "   >");

		// All panels go back to the light background, unclicked state and default text colours
		// before the coupon check, so a recycled row never carries an earlier row's highlight.
		viewHolder.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		viewHolder.firstOddPanel.setClicked(false);
		viewHolder.firstOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		viewHolder.firstOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));

		viewHolder.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		viewHolder.secondOddPanel.setClicked(false);
		viewHolder.secondOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		viewHolder.secondOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));

		viewHolder.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		viewHolder.allOddsPanel.setClicked(false);
		viewHolder.allOddsText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));

		// The coupon list is keyed by the bulletin event's code; null means nothing from this
		// event is on the coupon.
		CouponItem mItem = ObleliaApplication.getInstance().getCouponList().get(eventsList.get(position).getBulletinEvent().getCode());
		if (mItem != null)
		{
			// Special selections within a coupon entry are keyed by the game number turned into a
			// string, so this finds the selected odd for this special game only.
			CouponSpecialItem cItem = mItem.getSpecialSelectedOdds().get(eventsList.get(position).getBulletinSpecialEventGame().getGameNumber() + "");
			if (cItem != null)
			{
				// findedIndex counts how many of the two shown codes equal the selected code; a
				// null code1 or code2 never matches, because equals(null) is false.
				int findedIndex = 0;
				if (cItem.getOddCode().equals(viewHolder.code1))
				{
					viewHolder.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
					viewHolder.firstOddPanel.setClicked(true);
					viewHolder.firstOddText1.setTextColor(activity.getResources().getColor(R.color.white));
					viewHolder.firstOddText2.setTextColor(activity.getResources().getColor(R.color.white));

					findedIndex++;
				}

				if (cItem.getOddCode().equals(viewHolder.code2))
				{
					viewHolder.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
					viewHolder.secondOddPanel.setClicked(true);
					viewHolder.secondOddText1.setTextColor(activity.getResources().getColor(R.color.white));
					viewHolder.secondOddText2.setTextColor(activity.getResources().getColor(R.color.white));

					findedIndex++;
				}

				// selected odd is neither of the two shown, so mark the "all odds" panel
				if (findedIndex == 0)
				{
					viewHolder.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
					viewHolder.allOddsPanel.setClicked(true);
					viewHolder.allOddsText2.setTextColor(activity.getResources().getColor(R.color.white));
				}
			}
		}
		
		// Play-count percentages are looked up by odd code, and "" stands in for a null code so
		// that the key passed to get is never null.
		viewHolder.firstOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getBulletinEvent().getPercentages().get(viewHolder.code1 == null ? "" : viewHolder.code1));
		viewHolder.secondOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getBulletinEvent().getPercentages().get(viewHolder.code2 == null ? "" : viewHolder.code2));

		return rowView;
	}

	/**
	 * Besides the views, the holder keeps the codes and texts of the two bound odds, so the click
	 * listener can read which odd code each panel stands for at tap time.
	 */
	private static class ViewHolder extends BulletinSpecialEventBaseAdapter.ViewHolderBase
	{
		public CustomOddRelativeLayout firstOddPanel;
		public CustomOddRelativeLayout secondOddPanel;
		public CustomOddRelativeLayout allOddsPanel;
		public CustomTextView firstOddText1;
		public CustomTextView firstOddText2;
		public CustomTextView secondOddText1;
		public CustomTextView secondOddText2;
		public CustomTextView gameTypeText;
		public CustomTextView allOddsText;
		public CustomTextView allOddsText2;

		public String code1;
		public String code2;
		public String text1_1;
		public String text1_2;
		public String text2_1;
		public String text2_2;
	}

	/**
	 * Dispatches by the clicked view's id to the first or second panel, and acts only when that
	 * panel reports it can be clicked.
	 */
	private class OddClickListener implements View.OnClickListener
	{
		private ViewHolder viewHolder;
		private int position;

		public OddClickListener(ViewHolder viewHolder, int position)
		{
			this.viewHolder = viewHolder;
			this.position = position;
		}

		@Override
		public void onClick(View v)
		{
			switch (v.getId())
			{
				case R.id.firstOddPanel:
				{
					if (viewHolder.firstOddPanel.isCanBeClicked())
					{
						// The callback's value picks the look: true means the odd is now selected
						// (blue background, white text), false restores the light look; setClicked
						// is not touched here and is reset on the next bind.
						ObleliaApplication.getInstance().addRemoveSpecialOddToCouponFromBulletin(activity, eventsList.get(position), viewHolder.code1, new AdapterDataChangedListener()
						{
							@Override
							public void onDataChanged(boolean value)
							{
								if (value)
								{
									viewHolder.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
									viewHolder.firstOddText1.setTextColor(activity.getResources().getColor(R.color.white));
									viewHolder.firstOddText2.setTextColor(activity.getResources().getColor(R.color.white));
								}
								else
								{
									viewHolder.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
									viewHolder.firstOddText1.setTextColor(activity.getResources().getColor(R.color.black));
									viewHolder.firstOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
								}
							}
						});
					}
					break;
				}
				case R.id.secondOddPanel:
				{
					if (viewHolder.secondOddPanel.isCanBeClicked())
					{
						ObleliaApplication.getInstance().addRemoveSpecialOddToCouponFromBulletin(activity, eventsList.get(position), viewHolder.code2, new AdapterDataChangedListener()
						{
							@Override
							public void onDataChanged(boolean value)
							{
								if (value)
								{
									viewHolder.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
									viewHolder.secondOddText1.setTextColor(activity.getResources().getColor(R.color.white));
									viewHolder.secondOddText2.setTextColor(activity.getResources().getColor(R.color.white));
								}
								else
								{
									viewHolder.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
									viewHolder.secondOddText1.setTextColor(activity.getResources().getColor(R.color.black));
									viewHolder.secondOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
								}
							}
						});
					}
					break;
				}
				default:
					break;
			}
		}
	}
}
