/*
 * Shows a user's coupons as list rows, with date, payoff, stake and selected system, and opens a
 * detail screen when a row is tapped. One follow type is given at construction and applies to
 * every row, setting the colour of the left stripe and passing into the detail fragment. getView
 * reuses recycled rows through a ViewHolder kept as the view's tag. The item list is held by
 * reference and can be swapped through setItemList.
 */
package com.oblelia.tutturmobile.helpers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.service.call.FollowMyCouponItem;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomTextView;
import com.oblelia.tutturmobile.view.screens.FollowCouponDetailFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class FollowMyCouponGeneralListAdapter extends ArrayAdapter<String> {
	private LayoutInflater inflater;

	private BaseFragmentActivity activity;
	private ArrayList<FollowMyCouponItem> itemList;
	/**
	 * Fixed for the adapter's lifetime, so Won, Lost or any other type gives all rows the same
	 * stripe.
	 */
	private Enums.FollowType followType;

	public FollowMyCouponGeneralListAdapter(BaseFragmentActivity activity,
			ArrayList<FollowMyCouponItem> itemList, Enums.FollowType followType) {
		super(activity, R.layout.follow_my_coupon_general_list_item);

		this.activity = activity;
		this.itemList = itemList;
		this.followType = followType;
		this.inflater = activity.getLayoutInflater();
	}

	@Override
	public int getCount() {
		return itemList.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		final FollowMyCouponItem followItem = (FollowMyCouponItem) itemList
				.get(position);

		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.follow_my_coupon_general_list_item, parent, false);
			viewHolder = new ViewHolder();

			viewHolder.dateText = (CustomTextView) convertView
					.findViewById(R.id.dateText);
			viewHolder.headerRightText = (CustomTextView) convertView
					.findViewById(R.id.headerRightText);
			viewHolder.realMoney = (CustomTextView) convertView
					.findViewById(R.id.realMoney);
			viewHolder.amount = (CustomTextView) convertView
					.findViewById(R.id.amount);
			viewHolder.system = (CustomTextView) convertView
					.findViewById(R.id.system);
			viewHolder.leftLine = (LinearLayout) convertView
					.findViewById(R.id.leftLine);
			viewHolder.basePanel = (LinearLayout) convertView
					.findViewById(R.id.basePanel);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// A fresh listener is set on every bind so a recycled row opens the coupon now at this
		// position, captured as followItem, and not the one it showed before.
		viewHolder.basePanel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				FollowCouponDetailFragment followCouponDetailFragment = new FollowCouponDetailFragment();
				followCouponDetailFragment.setFollowType(followType);
				followCouponDetailFragment.setFollowMyCouponItem(followItem);
				activity.startFragment(followCouponDetailFragment, false, true);
			}
		});

		// Won shows a green stripe and Lost a red one; any other type hides it, which also clears
		// a stripe left on a recycled view.
		switch (followType) {
		case Won:
			viewHolder.leftLine.setVisibility(View.VISIBLE);
			viewHolder.leftLine
					.setBackgroundResource(R.drawable.follow_vertical_color_green);
			break;
		case Lost:
			viewHolder.leftLine.setVisibility(View.VISIBLE);
			viewHolder.leftLine
					.setBackgroundResource(R.drawable.follow_vertical_color_red);
			break;
		default:
			viewHolder.leftLine.setVisibility(View.GONE);
		}

		viewHolder.dateText.setText(followItem.getDate());

		// Both patterns group by three digits; formatter1 forces exactly two decimals, so 1234.5
		// gives "1,234.50", while formatter2 allows up to two, so a cost of 10 gives "10".
		DecimalFormat formatter1 = new DecimalFormat("#,###,###.##");
		DecimalFormat formatter2 = new DecimalFormat("#,###,###.##");
		formatter1.setMinimumFractionDigits(2);
		formatter1.setMaximumFractionDigits(2);

		String yourFormattedString = "";

		// Without a payoff map or "prize" entry the text stays empty and the row shows just " TL".
		if (followItem != null && followItem.getMaximumPayoff() != null
				&& followItem.getMaximumPayoff().get("prize") != null) {
			yourFormattedString = formatter1.format(followItem
					.getMaximumPayoff().get("prize"));
		}

		viewHolder.realMoney.setText(yourFormattedString + " TL");
		viewHolder.amount.setText(formatter2.format(
				followItem.getCost()).toString() + " TL");

		// The "selected" combinations entry is cast to a string list and joined with commas, so
		// ["2","3"] becomes "2,3".
		ArrayList<String> systemList = (ArrayList<String>) followItem.getCombinations().get("selected");
		String systemText = "-";

		if (systemList != null) {
			systemText = "";

			for (int i = 0; i < systemList.size(); i++) {
				systemText += systemList.get(i);

				if ((i + 1) < systemList.size()) {
					systemText += ",";
				}
			}
		}

		// An empty selected list also ends up as "-", the same as a missing one.
		if (systemText.length() == 0) {
			systemText = "-";
		}
		
		viewHolder.system.setText(systemText);

		convertView.setTag(viewHolder);
		return convertView;
	}

	/**
	 * Returns the list itself, so changes made through it show in the rows on the next bind.
	 */
	public ArrayList<FollowMyCouponItem> getItemList() {
		return itemList;
	}

	/**
	 * Only the reference is replaced; getCount and getView read the new list on their next call.
	 */
	public void setItemList(ArrayList<FollowMyCouponItem> itemList) {
		this.itemList = itemList;
	}

	public static class ViewHolder {
		public CustomTextView dateText;
		public CustomTextView headerRightText;
		public CustomTextView realMoney;
		public CustomTextView amount;
		public CustomTextView system;
		public LinearLayout leftLine;
		public LinearLayout basePanel;
	}
}
