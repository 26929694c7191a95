/*
 * Binds a match's event feed to list rows, with one row layout showing either a result panel or a
 * timed event panel. setAdapterData replaces the stored events with the given list in reverse
 * order, and getView reads that list by position. Each row caches its child views in a ViewHolder
 * kept as the view's tag, so recycled rows skip the lookups. Event type strings ("result", "goal",
 * "substitution", "card") and the detail's team value pick which panel, side, icon and texts are
 * shown.
 */
package com.oblelia.tutturmobile.helpers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.service.call.FollowMatchAction;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows come from the actions list rather than the base class's String items, so getCount and
 * getView both read that list instead.
 */
public class FollowMatchDetailFootballAdapter extends ArrayAdapter<String> {
	/**
	 * Filled only by setAdapterData; getView indexes it directly by position, so a position beyond
	 * its size throws.
	 */
	private ArrayList<FollowMatchAction> actions = new ArrayList<FollowMatchAction>();
	private LayoutInflater inflater;

	private BaseFragmentActivity activity;

	public FollowMatchDetailFootballAdapter(BaseFragmentActivity activity) {
		super(activity, R.layout.follow_match_detail_football_list_item);

		this.activity = activity;
		this.inflater = activity.getLayoutInflater();
	}

	@Override
	public int getCount() {
		return actions.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		FollowMatchAction action = (FollowMatchAction) actions.get(position);

		// A new view is inflated and its children looked up once; a recycled view brings back the
		// holder stored as its tag at the end of the previous bind.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.follow_match_detail_football_list_item, parent,
					false);
			viewHolder = new ViewHolder();

			viewHolder.resultLeftText = (CustomTextView) convertView
					.findViewById(R.id.resultLeftText);
			viewHolder.resultRightText = (CustomTextView) convertView
					.findViewById(R.id.resultRightText);
			viewHolder.timeText = (CustomTextView) convertView
					.findViewById(R.id.timeText);
			viewHolder.homeActionText1 = (CustomTextView) convertView
					.findViewById(R.id.homeActionText1);
			viewHolder.homeActionText2 = (CustomTextView) convertView
					.findViewById(R.id.homeActionText2);
			viewHolder.awayActionText1 = (CustomTextView) convertView
					.findViewById(R.id.awayActionText1);
			viewHolder.awayActionText2 = (CustomTextView) convertView
					.findViewById(R.id.awayActionText2);
			viewHolder.homeActionImage = (ImageView) convertView
					.findViewById(R.id.homeActionImage);
			viewHolder.awayActionImage = (ImageView) convertView
					.findViewById(R.id.awayActionImage);
			viewHolder.resultPanel = (LinearLayout) convertView
					.findViewById(R.id.resultPanel);
			viewHolder.actionPanel = (RelativeLayout) convertView
					.findViewById(R.id.actionPanel);
			viewHolder.homeActionPanel = (RelativeLayout) convertView
					.findViewById(R.id.homeActionPanel);
			viewHolder.awayActionPanel = (RelativeLayout) convertView
					.findViewById(R.id.awayActionPanel);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// A "result" row hides the event panel and shows the detail description with the score,
		// while every other type takes the timed event branch below.
		if (action.getType().equals("result")) {
			viewHolder.resultPanel.setVisibility(View.VISIBLE);
			viewHolder.actionPanel.setVisibility(View.GONE);
			
			viewHolder.resultLeftText.setText(action.getDetail().getDescription());
			
			// Joins the home and away entries of the score map, so home 2 and away 1 give "2-1"; a
			// missing key yields the text "null" for that side.
			String score = String.valueOf(action.getDetail().getScore().get("home")) + "-" + String.valueOf(action.getDetail().getScore().get("away"));
			viewHolder.resultRightText.setText(score);
		} else {
			viewHolder.resultPanel.setVisibility(View.GONE);
			viewHolder.actionPanel.setVisibility(View.VISIBLE);

			// The minute gets a trailing apostrophe, so 45 shows as "45'".
			viewHolder.timeText.setText(action.getMinute() + "'");

			ImageView tempImageView = null;
			CustomTextView tempText1 = null;
			CustomTextView tempText2 = null;

			// Any team value other than exactly "home" is drawn on the away side.
			if (action.getDetail().getTeam().equals("home")) {
				viewHolder.awayActionPanel.setVisibility(View.GONE);
				viewHolder.homeActionPanel.setVisibility(View.VISIBLE);

				tempImageView = viewHolder.homeActionImage;
				tempText1 = viewHolder.homeActionText1;
				tempText2 = viewHolder.homeActionText2;
			} else {
				viewHolder.awayActionPanel.setVisibility(View.VISIBLE);
				viewHolder.homeActionPanel.setVisibility(View.GONE);

				tempImageView = viewHolder.awayActionImage;
				tempText1 = viewHolder.awayActionText1;
				tempText2 = viewHolder.awayActionText2;
			}
			
			// The time colour is reset on every bind because a recycled row may still carry the
			// goal colour set below.
			viewHolder.timeText.setTextColor(activity.getResources().getColor(R.color.profile_info_text_color));

			// Later steps only write through the temp references, so the hidden side keeps
			// whatever it last showed.
			if (action.getType().equals("goal")) {
				tempImageView
						.setImageResource(R.drawable.follow_match_detail_ball);
				tempText2.setText(action.getDetail().getPlayer());
				tempText2.setVisibility(View.VISIBLE);
				
				viewHolder.timeText.setTextColor(activity.getResources().getColor(R.color.follow_match_detail_time_color));
				tempText1.setVisibility(View.GONE);
			} else if (action.getType().equals("substitution")) {
				tempImageView
						.setImageResource(R.drawable.follow_match_detail_player_change);
				tempText2.setText(action.getDetail().getPlayerIn());
				tempText2.setVisibility(View.VISIBLE);
				tempText1.setVisibility(View.VISIBLE);
				tempText1.setText(action.getDetail().getPlayerOut());
			} else if (action.getType().equals("card")) {
				// Only an exact "Yellow" gets the yellow card icon; any other card type, including
				// "yellow", shows the red card.
				if (action.getDetail().getType().equals("Yellow")) {
					tempImageView
							.setImageResource(R.drawable.follow_match_detail_yellow_card);
				} else {
					tempImageView
							.setImageResource(R.drawable.follow_match_detail_red_card);
				}
				
				tempText2.setText(action.getDetail().getPlayer());
				tempText2.setVisibility(View.VISIBLE);
				tempText1.setVisibility(View.GONE);
			}
		}

		// The holder is stored again on both paths, so the next recycle of this view finds it.
		convertView.setTag(viewHolder);
		return convertView;
	}

	/**
	 * Collections.reverse works on the passed list itself, so the caller's list is also left
	 * reversed, while this adapter keeps its own copy of the references.
	 */
	public void setAdapterData(List<FollowMatchAction> actions) {
		this.actions.clear();

		Collections.reverse(actions);
		this.actions.addAll(actions);
	}

	public static class ViewHolder {
		public CustomTextView resultLeftText;
		public CustomTextView resultRightText;
		public CustomTextView timeText;
		public CustomTextView homeActionText1;
		public CustomTextView homeActionText2;
		public CustomTextView awayActionText1;
		public CustomTextView awayActionText2;
		public ImageView homeActionImage;
		public ImageView awayActionImage;
		public LinearLayout resultPanel;
		public RelativeLayout actionPanel;
		public RelativeLayout homeActionPanel;
		public RelativeLayout awayActionPanel;
	}
}
