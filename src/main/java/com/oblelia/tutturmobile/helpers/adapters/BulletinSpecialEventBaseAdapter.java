/*
 * Base adapter for special-event bulletin rows. getView builds or reuses a ViewHolderBase and
 * fills the fields every row shares: code, event name, minimum match count with its colour, date
 * header and clock. It then stores the holder in the view tag and hands the row to the subclass's
 * processView. Subclasses supply the holder type through getViewHolderBase and bind their own
 * views in initializeView, which runs only when a fresh row is inflated. editOddValue formats odd
 * strings for display and sets whether a panel accepts taps.
 */
package com.oblelia.tutturmobile.helpers.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.helpers.BulletinSpecialEventObject;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomOddRelativeLayout;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class BulletinSpecialEventBaseAdapter extends ArrayAdapter<String> {
	
	public static class ViewHolderBase {
		public LinearLayout matchInfoPanel;
		public LinearLayout clockPanel;
		public CustomTextView clockText;
		public CustomTextView matchCode;
		public CustomTextView teamNames;		
		public CustomTextView leagueText;		
		public CustomTextView minMatchCount;		
		public LinearLayout timePanel;		
		public CustomTextView timeText;
		
		public ImageView bombIcon;
		public boolean isDetailInitialized = false;
	}
	
	public LayoutInflater inflater;
	public Context context;
	public BaseFragmentActivity activity;
	private int layoutResource;

	private Enums.BulletinOrderType bulletinOrderType = Enums.BulletinOrderType.Date;
	
	public List<BulletinSpecialEventObject> eventsList;
	
	/**
	 * Position to clock colour (0 light, 1 dark) as last drawn, so each row can read the colour of
	 * the row above it; a missing entry is treated as light.
	 */
	Map<Integer, Integer> clockColor = new HashMap<Integer, Integer>();
	
	public BulletinSpecialEventBaseAdapter(Context mContext, BaseFragmentActivity activity, List<BulletinSpecialEventObject> eventsList, int layoutResource, Enums.BulletinOrderType bulletinOrderType) {
		super(mContext, layoutResource);
		this.context = mContext;
		this.activity = activity;
		this.eventsList = eventsList;
		this.layoutResource = layoutResource;
		this.bulletinOrderType = bulletinOrderType;
		// The context must be an Activity, or this cast throws.
		inflater = ((Activity) context).getLayoutInflater();
	}
	
	/**
	 * The ArrayAdapter base is given no items; the row count comes from eventsList instead.
	 */
	@Override
	public int getCount() {
		return eventsList.size();
	}
	
	public abstract ViewHolderBase getViewHolderBase();
	
	public abstract ViewHolderBase initializeView(View convertView, ViewHolderBase viewHolderBase);
	
	public abstract View processView(int position, View convertView, ViewGroup parent);
	
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolderBase viewHolderBase;

		final BulletinSpecialEventObject bulletinSpecialEventObject = eventsList.get(position);

		// Shared views are looked up only for a freshly inflated row; initializeView then adds the
		// subclass's views to the same holder.
		if (convertView == null) {
			convertView = inflater.inflate(this.layoutResource, parent, false);
			viewHolderBase = getViewHolderBase();
			
			viewHolderBase.matchInfoPanel = (LinearLayout) convertView.findViewById(R.id.matchInfoPanel);		
			viewHolderBase.clockPanel = (LinearLayout) convertView.findViewById(R.id.clockPanel);
			viewHolderBase.clockText = (CustomTextView) convertView.findViewById(R.id.clockText);
			viewHolderBase.matchCode = (CustomTextView) convertView.findViewById(R.id.matchCode);		
			viewHolderBase.teamNames = (CustomTextView) convertView.findViewById(R.id.teamNames);
			viewHolderBase.leagueText = (CustomTextView) convertView.findViewById(R.id.leagueText);
			viewHolderBase.minMatchCount = (CustomTextView) convertView.findViewById(R.id.minMatchCount);
			viewHolderBase.timePanel = (LinearLayout) convertView.findViewById(R.id.timePanel);
			viewHolderBase.timeText = (CustomTextView) convertView.findViewById(R.id.timeText);
			viewHolderBase.bombIcon = (ImageView) convertView.findViewById(R.id.bombIcon);

			viewHolderBase = initializeView(convertView, viewHolderBase);
		} else {
			viewHolderBase = (ViewHolderBase) convertView.getTag();
		}
		
		initTimeClockPanel(position, viewHolderBase);
		
		viewHolderBase.bombIcon.setVisibility(View.GONE);
		
		viewHolderBase.matchCode.setText(bulletinSpecialEventObject.getBulletinEvent().getCode() + "");
		viewHolderBase.teamNames.setText(bulletinSpecialEventObject.getBulletinEvent().getEventName());
		// Cleared on every bind so a recycled row never shows stale league text.
		viewHolderBase.leagueText.setText("");
		viewHolderBase.minMatchCount.setText(bulletinSpecialEventObject.getBulletinSpecialEventGame().getMbc() + "");
		
		// Only mbc values 1 to 4 set a colour; any other value keeps whatever background the
		// recycled view already had.
		switch (bulletinSpecialEventObject.getBulletinSpecialEventGame().getMbc()) {
		case 1:			
			viewHolderBase.minMatchCount.setBackgroundColor(activity.getResources().getColor(R.color.mbc_bg_color_1));
			break;
		case 2:
			viewHolderBase.minMatchCount.setBackgroundColor(activity.getResources().getColor(R.color.mbc_bg_color_2));
			break;
		case 3:
			viewHolderBase.minMatchCount.setBackgroundColor(activity.getResources().getColor(R.color.mbc_bg_color_3));
			break;
		case 4:
			viewHolderBase.minMatchCount.setBackgroundColor(activity.getResources().getColor(R.color.mbc_bg_color_4));
			break;

		default:
			break;
		}		
		
		// The tag is set before processView because subclasses read the holder back with getTag.
		convertView.setTag(viewHolderBase);
		return processView(position, convertView, parent);		
	}
	
	private void initTimeClockPanel(int position, ViewHolderBase viewHolderBase) {
		switch (bulletinOrderType) {
		case Date:
			// A date header shows on the first row and wherever the start date differs from the
			// previous row's; other order types leave these panels untouched.
			if (position == 0 || !eventsList.get(position).isEqualToDate(eventsList.get(position - 1).getStartDateWithObject())) {
				viewHolderBase.timePanel.setVisibility(View.VISIBLE);

				Locale trlocale = new Locale("tr", "TR");
		        viewHolderBase.timeText.setText(eventsList.get(position).getStartDateInString(activity).toUpperCase(trlocale));
		        viewHolderBase.matchInfoPanel.setVisibility(View.VISIBLE);
		        
				initClockPanel(true, viewHolderBase, eventsList.get(position).getStartHourInString(), position);				
			} else {
				viewHolderBase.timePanel.setVisibility(View.GONE);
				// Within one date, match info shows only when the event code changes; a row
				// repeating the previous code hides it and shows the clock only if the start hour
				// differs.
				if (position == 0 || eventsList.get(position).getBulletinEvent().getCode() != eventsList.get(position - 1).getBulletinEvent().getCode()) {
					viewHolderBase.matchInfoPanel.setVisibility(View.VISIBLE);					
					initClockPanel(true, viewHolderBase, eventsList.get(position).getStartHourInString(), position);
				} else {
					viewHolderBase.matchInfoPanel.setVisibility(View.GONE);
					if (eventsList.get(position).getStartHourInString().equals(eventsList.get(position - 1).getStartHourInString()))
						initClockPanel(false, viewHolderBase, null, position);
					else
						initClockPanel(true, viewHolderBase, eventsList.get(position).getStartHourInString(), position);					
				}
			}			
			break;

		default:
			break;
		}
	}
	
	private void initClockPanel(boolean show, ViewHolderBase viewHolderBase, String time, int position) {
		if (show) {
			viewHolderBase.clockText.setVisibility(View.VISIBLE);
			// Normalises the time text: "9:5" becomes "9:50", ":30" becomes "0:30" and "9" becomes
			// "9:00"; a null or empty time leaves the previous clock text in place.
			if (time != null && time.length() > 0) {
				String[] timeArr = time.split("\\:");
				if (timeArr.length > 1) {
					if (timeArr[1].length() < 2)
						time = time + "0";
					
					if (timeArr[0].length() == 0)
						time = "0" + time;
				} else {
					time = time + ":00";
				}

				viewHolderBase.clockText.setText(time);
			}
						
			// A shown clock takes the opposite colour of the row above, so rows 0 and 1 with
			// different hours are light then dark; the entries come from earlier getView calls, so
			// a row bound out of order falls back to light.
			if (position == 0) {
				viewHolderBase.clockPanel.setBackgroundResource(R.drawable.bulletin_clock_light_blue_bg);
				clockColor.put(position, 0);
			} else if (Integer.valueOf(0).equals(clockColor.get(position - 1))) {
				viewHolderBase.clockPanel.setBackgroundResource(R.drawable.bulletin_clock_dark_blue_bg);
				clockColor.put(position, 1);
			} else {
				viewHolderBase.clockPanel.setBackgroundResource(R.drawable.bulletin_clock_light_blue_bg);
				clockColor.put(position, 0);				
			}
		} else {
			// A hidden clock keeps the previous row's colour so rows with the same hour form one
			// block; this branch runs only for positions above 0, so position - 1 is valid.
			viewHolderBase.clockText.setVisibility(View.INVISIBLE);
			if (Integer.valueOf(1).equals(clockColor.get(position - 1))) {
				viewHolderBase.clockPanel.setBackgroundResource(R.drawable.bulletin_clock_dark_blue_bg);
				clockColor.put(position, 1);
			} else {
				viewHolderBase.clockPanel.setBackgroundResource(R.drawable.bulletin_clock_light_blue_bg);
				clockColor.put(position, 0);
			}	
		}
	}
	
	/**
	 * Marks the panel clickable unless the value is null, empty or "0", which shows as "-"; any
	 * other value is padded to two decimals, so "1.5" gives "1.50", "2" gives "2.00" and "1.75"
	 * stays as it is.
	 */
	public String editOddValue(String oddValue, CustomOddRelativeLayout customOddRelativeLayout) {
		customOddRelativeLayout.setCanBeClicked(true);
		if (oddValue == null || oddValue.length() == 0 || oddValue.equals("0")) {
			customOddRelativeLayout.setCanBeClicked(false);
			oddValue = "-";
		} else {
			String[] oddValueArr = oddValue.split("\\.");
			if (oddValueArr.length > 1) {
				if (oddValueArr[1].length() < 2)
					oddValue = oddValue + "0";
			} else {
				oddValue = oddValue + ".00";
			}
		}
		
		return oddValue;
	}
}
