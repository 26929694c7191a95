/*
 * Adapts a list of bulletin events into rows of a ListView, binding the views every row shares and
 * leaving sport- or market-specific work to subclasses. getView inflates the row or reuses the
 * holder stored in its tag, then calls three hooks in order: getViewHolderBase creates the holder,
 * initializeView binds extra views on a new row, and processView does the final binding and
 * returns the row. Rows are grouped by date, MBS value or league, depending on the order type. A
 * group header shows only when the grouping key changes from the previous row. The clock panel
 * background alternates between light and dark, and the colour of each row is cached in
 * clockColor, which is cleared whenever the data set changes. Helpers that format odds and limits
 * are also provided for subclasses.
 */
package com.oblelia.tutturmobile.helpers.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomOddRelativeLayout;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps its own event list instead of using ArrayAdapter's storage, so getCount and getView both
 * read eventsList.
 */
public abstract class BulletinBaseListAdapter extends ArrayAdapter<String> {
   
	public Context context;
	public BaseFragmentActivity activity;
	public LayoutInflater inflater;
	public List<BulletinEvent> eventsList;
	private int layoutResource;
	/**
	 * Chooses which key groups rows under a header in initTimeClockPanel; it is replaced by the
	 * constructor argument.
	 */
	private Enums.BulletinOrderType bulletinOrderType = Enums.BulletinOrderType.Date;
	
	/**
	 * Maps a row position to its clock panel colour, 0 for light blue and 1 for dark blue, so a
	 * row can take its colour from the row above.
	 */
	Map<Integer, Integer> clockColor = new HashMap<Integer, Integer>();
	
	/**
	 * Holds the views found once per inflated row; subclasses may return a subtype from
	 * getViewHolderBase to carry their own views.
	 */
	public static class ViewHolderBase {
		public LinearLayout timePanel;
		public CustomTextView timeText;
		public LinearLayout clockPanel;
		public CustomTextView clockText;
		public CustomTextView matchCode;
		public CustomTextView teamNames;
		public CustomTextView leagueText;
		public CustomTextView minMatchCount;
		public LinearLayout matchInfoPanel;
		public ImageView bombIcon;
		public boolean isDetailInitialized = false;
	}
	
	public BulletinBaseListAdapter(Context mContext, 
								   BaseFragmentActivity activity, 
								   List<BulletinEvent> eventsList,
								   int layoutResource,
								   Enums.BulletinOrderType bulletinOrderType) {
		// ArrayAdapter is given no items here; the row count comes from the getCount override
		// below.
		super(mContext, layoutResource);
		this.context = mContext;
		this.activity = activity;
		this.eventsList = eventsList;
		this.layoutResource = layoutResource;
		this.bulletinOrderType = bulletinOrderType;
		
		// The context must be an Activity, otherwise this cast throws ClassCastException.
		inflater = ((Activity)context).getLayoutInflater();
	}
	
	@Override
	public int getCount()
	{
	    // Must match eventsList at all times, because getView indexes it directly by position.
	    return eventsList.size();
	}
	
	@Override
	public View getView(final int position, View rowView, ViewGroup parent) {

		BulletinEvent bulletinEvent = eventsList.get(position); 
		ViewHolderBase viewHolderBase;
		// A new row is inflated and its views looked up once; a recycled row gets its holder back
		// from the tag set at the end of this method.
		if (rowView == null) {
			rowView = inflater.inflate(layoutResource, parent, false);
			viewHolderBase = getViewHolderBase();
			viewHolderBase.timePanel = (LinearLayout)rowView.findViewById(R.id.timePanel);
			viewHolderBase.timeText = (CustomTextView)rowView.findViewById(R.id.timeText);
			viewHolderBase.clockPanel = (LinearLayout)rowView.findViewById(R.id.clockPanel);
			viewHolderBase.clockText = (CustomTextView)rowView.findViewById(R.id.clockText);
			viewHolderBase.matchCode = (CustomTextView)rowView.findViewById(R.id.matchCode);
			viewHolderBase.teamNames = (CustomTextView)rowView.findViewById(R.id.teamNames);
			viewHolderBase.leagueText = (CustomTextView)rowView.findViewById(R.id.leagueText);
			viewHolderBase.minMatchCount = (CustomTextView)rowView.findViewById(R.id.minMatchCount);
			viewHolderBase.matchInfoPanel = (LinearLayout)rowView.findViewById(R.id.matchInfoPanel);
			viewHolderBase.bombIcon = (ImageView)rowView.findViewById(R.id.bombIcon);
			
			// The subclass may return a different holder, so the result replaces the local
			// reference.
			viewHolderBase = initializeView(rowView, viewHolderBase);

		} else {
	    	viewHolderBase = (ViewHolderBase) rowView.getTag();
	    }
		
		// set bomb icon
		if(eventsList.get(position).getIsBomb() != null && eventsList.get(position).getIsBomb() == true){
			viewHolderBase.matchInfoPanel.setBackgroundResource(R.drawable.bulletin_bomb_bg);
			viewHolderBase.bombIcon.setVisibility(View.VISIBLE);
			viewHolderBase.bombIcon.setImageResource(R.drawable.bomb_icon);
		}else{
			viewHolderBase.matchInfoPanel.setBackgroundResource(R.drawable.bulletin_teams_panel_bg);
			viewHolderBase.bombIcon.setVisibility(View.GONE);
		}
		
		initTimeClockPanel(position, viewHolderBase);
		
		viewHolderBase.matchCode.setText(new StringBuilder().append(bulletinEvent.getCode()).toString());
		
		// Special events show their event name alone and skip all handicap formatting.
		if(bulletinEvent.isSpecial()){
			viewHolderBase.teamNames.setText(bulletinEvent.getEventName());
		}else{		
			//set team names
			if (this instanceof BulletinFootballHRListAdapter) {
				// Builds "Home (+1h) - Away (-1h) " with the team names and dash in white and each
				// handicap in translucent white. This branch uses the H1 handicap; the next branch
				// is identical except that it uses the S1 handicap.
				Spannable wordtoSpan1 = new SpannableString(new StringBuilder().append(bulletinEvent.getHomeTeamName()).append(" ").toString());
				wordtoSpan1.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.white)), 0, wordtoSpan1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
			    
				Spannable wordtoSpan2 = new SpannableString(new StringBuilder().append(getHomeHandicap(eventsList.get(position).getH1Handicap())).toString());        
				wordtoSpan2.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.trans_white)), 0, wordtoSpan2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
			    
				Spannable wordtoSpan3 = new SpannableString(" - ");        
				wordtoSpan3.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.white)), 0, wordtoSpan3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
			   
				Spannable wordtoSpan4 = new SpannableString(new StringBuilder().append(bulletinEvent.getAwayTeamName()).append(" ").toString());        
				wordtoSpan4.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.white)), 0, wordtoSpan4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
			    
				Spannable wordtoSpan5 = new SpannableString(new StringBuilder().append(getVisitorHandicap(eventsList.get(position).getH1Handicap())).toString());        
				wordtoSpan5.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.trans_white)), 0, wordtoSpan5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
	
				viewHolderBase.teamNames.setText(TextUtils.concat(wordtoSpan1, wordtoSpan2, wordtoSpan3, wordtoSpan4, wordtoSpan5));	
			}else if(this instanceof BulletinFootballSRListAdapter) {
				Spannable wordtoSpan1 = new SpannableString(new StringBuilder().append(bulletinEvent.getHomeTeamName()).append(" ").toString());
				wordtoSpan1.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.white)), 0, wordtoSpan1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
			    
				Spannable wordtoSpan2 = new SpannableString(new StringBuilder().append(getHomeHandicap(eventsList.get(position).getS1Handicap())).toString());        
				wordtoSpan2.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.trans_white)), 0, wordtoSpan2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
			    
				Spannable wordtoSpan3 = new SpannableString(" - ");        
				wordtoSpan3.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.white)), 0, wordtoSpan3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
			   
				Spannable wordtoSpan4 = new SpannableString(new StringBuilder().append(bulletinEvent.getAwayTeamName()).append(" ").toString());        
				wordtoSpan4.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.white)), 0, wordtoSpan4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
			    
				Spannable wordtoSpan5 = new SpannableString(new StringBuilder().append(getVisitorHandicap(eventsList.get(position).getS1Handicap())).toString());        
				wordtoSpan5.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.trans_white)), 0, wordtoSpan5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
	
				viewHolderBase.teamNames.setText(TextUtils.concat(wordtoSpan1, wordtoSpan2, wordtoSpan3, wordtoSpan4, wordtoSpan5));	
			} else if (this instanceof BulletinFootballDCListAdapter || this instanceof BulletinFootballGNGListAdapter
					|| this instanceof BulletinFootballGSListAdapter || this instanceof BulletinFootballMRListAdapter
					|| this instanceof BulletinFootballOUListAdapter){
				
				// These market adapters show a handicap only when the event has an extra home
				// handicap; otherwise they fall back to plain "Home - Away".
				if(eventsList.get(position).getExtraHomeHandicap() != null){					
					Spannable wordtoSpan1 = new SpannableString(new StringBuilder().append(bulletinEvent.getHomeTeamName()).append(" ").toString());
					wordtoSpan1.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.white)), 0, wordtoSpan1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
				    
					Spannable wordtoSpan2 = new SpannableString(new StringBuilder().append(getHomeHandicap(eventsList.get(position).getExtraHomeHandicap())).toString());        
					wordtoSpan2.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.trans_white)), 0, wordtoSpan2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
				    
					Spannable wordtoSpan3 = new SpannableString(" - ");        
					wordtoSpan3.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.white)), 0, wordtoSpan3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
				   
					Spannable wordtoSpan4 = new SpannableString(new StringBuilder().append(bulletinEvent.getAwayTeamName()).append(" ").toString());        
					wordtoSpan4.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.white)), 0, wordtoSpan4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
				    
					Spannable wordtoSpan5 = new SpannableString(new StringBuilder().append(getVisitorHandicap(eventsList.get(position).getExtraHomeHandicap())).toString());        
					wordtoSpan5.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.trans_white)), 0, wordtoSpan5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
	
					viewHolderBase.teamNames.setText(TextUtils.concat(wordtoSpan1, wordtoSpan2, wordtoSpan3, wordtoSpan4, wordtoSpan5));	
				
				}else{
					viewHolderBase.teamNames.setText(new StringBuilder().append(bulletinEvent.getHomeTeamName()).append(" - ").append(bulletinEvent.getAwayTeamName()).toString());
				}
				
			}else{		
				viewHolderBase.teamNames.setText(new StringBuilder().append(bulletinEvent.getHomeTeamName()).append(" - ").append(bulletinEvent.getAwayTeamName()).toString());
			}
		}
		
		//set league
		if (bulletinEvent.getLeagueCode().equals("DUEL")) {
			viewHolderBase.leagueText.setText("");
			// set bomb icon
			viewHolderBase.bombIcon.setVisibility(View.VISIBLE);
			viewHolderBase.bombIcon.setImageResource(R.drawable.feed_kilic);

		}
		else{
			viewHolderBase.leagueText.setText(bulletinEvent.getLeagueCode());
		}
		
		//set mbc
		int mbc = bulletinEvent.getMbc();
		if ((this instanceof BulletinFootballSFListAdapter)
				|| (this instanceof BulletinBasketballSFListAdapter)) {
			if (bulletinEvent.getTypeCode() != null) {
				switch (bulletinEvent.getTypeCode()) {
					case 23:
						mbc = 3;
						break;
					case 24:
						mbc = 4;
						break;
					default:
						mbc = (int) Math.ceil(mbc / 2.0);
						break;
				}
			} else {
				mbc = (int) Math.ceil(mbc / 2.0);
			}
		}
		viewHolderBase.minMatchCount.setText(new StringBuilder().append(mbc).toString());
	
		// A count outside 1 to 4 sets no colour, so the badge keeps whatever background the view
		// already has.
		switch (mbc) {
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
	
		// Stores the holder so the next recycle of this row can skip the findViewById calls.
		rowView.setTag(viewHolderBase);
		
		// The row returned by the subclass is what the list shows.
		return processView(position, rowView, parent);
	}

	public abstract ViewHolderBase getViewHolderBase();
	public abstract ViewHolderBase initializeView(View rowView, ViewHolderBase viewHolderBase);
	public abstract View processView(int position, View rowView, ViewGroup parent);

	/**
	 * For each order type the header is shown at position 0 or when the grouping key differs from
	 * the previous row, and the clock is then always shown. Inside a group the header is hidden,
	 * and the clock shows only when the start hour differs from the previous row. The position ==
	 * 0 checks short-circuit before position - 1 is read.
	 */
	private void initTimeClockPanel(int position, ViewHolderBase viewHolderBase){	
	    switch (bulletinOrderType) {
		    case Date:
			    if(position == 0 || !eventsList.get(position).isEqualToDate(eventsList.get(position - 1).getStartDateWithObject())){		    	
			    	//set date
			    	viewHolderBase.timePanel.setVisibility(View.VISIBLE);
			    	// The Turkish locale makes uppercasing turn "i" into the dotted capital "İ"
			    	// rather than "I".
			    	Locale trlocale = new Locale("tr", "TR");  
			    	viewHolderBase.timeText.setText(eventsList.get(position).getStartDateInString(activity).toUpperCase(trlocale));
			    	//set clock
			    	initClockPanel(true, viewHolderBase, eventsList.get(position).getStartHourInString(), position);
			    }else{		    	
			    	viewHolderBase.timePanel.setVisibility(View.GONE);

			    	if(eventsList.get(position).getStartHourInString().equals(eventsList.get(position - 1).getStartHourInString())){
			    		//set clock panel with initialize only colors of background
				    	initClockPanel(false, viewHolderBase, null, position);
			    	}else{
			    		//set clock
			    		initClockPanel(true, viewHolderBase, eventsList.get(position).getStartHourInString(), position);
			    	}
			    }
			    break;
		    case MBS:
		    	if((this instanceof BulletinFootballSFListAdapter) || (this instanceof BulletinBasketballSFListAdapter)){
		    		BulletinEvent events = (BulletinEvent) eventsList.get(position);
		    		int mbs = calculateMbs(events);
		    		
		    		// Despite its name this holds the previous row's MBS value, and it stays 0 for
		    		// the first row.
		    		int nextMbs = 0;
		    		if(position != 0){
		    			events = (BulletinEvent) eventsList.get(position - 1);	    		
		    			nextMbs = calculateMbs(events);
		    		}	    		
		    		
			    	if(position == 0 || nextMbs != mbs){
			    		//set mbs
				    	viewHolderBase.timePanel.setVisibility(View.VISIBLE);
				    	viewHolderBase.timeText.setText("MBS " + mbs);
				    	//set clock
				    	initClockPanel(true, viewHolderBase, eventsList.get(position).getStartHourInString(), position);
				    }else{		    	
				    	viewHolderBase.timePanel.setVisibility(View.GONE);
				    	if(eventsList.get(position).getStartHourInString().equals(eventsList.get(position - 1).getStartHourInString())){
				    		//set clock panel with initialize only colors of background
					    	initClockPanel(false, viewHolderBase, null, position);
				    	}else{
				    		//set clock
				    		initClockPanel(true, viewHolderBase, eventsList.get(position).getStartHourInString(), position);
				    	}
				    }
		    	} else {
			    	// Adapters other than the two SF ones group by the raw mbc value instead of
			    	// calculateMbs.
			    	if(position == 0 || eventsList.get(position).getMbc() != eventsList.get(position - 1).getMbc()){		    	
				    	//set mbs
				    	viewHolderBase.timePanel.setVisibility(View.VISIBLE);
				    	viewHolderBase.timeText.setText("MBS " + eventsList.get(position).getMbc());
				    	//set clock
				    	initClockPanel(true, viewHolderBase, eventsList.get(position).getStartHourInString(), position);
				    }else{		    	
				    	viewHolderBase.timePanel.setVisibility(View.GONE);
				    	if(eventsList.get(position).getStartHourInString().equals(eventsList.get(position - 1).getStartHourInString())){
				    		//set clock panel with initialize only colors of background
					    	initClockPanel(false, viewHolderBase, null, position);
				    	}else{
				    		//set clock
				    		initClockPanel(true, viewHolderBase, eventsList.get(position).getStartHourInString(), position);
				    	}
				    }   	
		    	}
		    	break;
		    case League:
		    	if(position == 0 || !eventsList.get(position).getLeagueCode().equals(eventsList.get(position-1).getLeagueCode())){		    	
		    		//set league code
		    		viewHolderBase.timePanel.setVisibility(View.VISIBLE);
		    		viewHolderBase.timeText.setText(eventsList.get(position).getLeagueName());
		    		//set clock
		    		initClockPanel(true, viewHolderBase, eventsList.get(position).getStartHourInString(), position);
			    }else{		    	
			    	viewHolderBase.timePanel.setVisibility(View.GONE);
			    	if(eventsList.get(position).getStartHourInString().equals(eventsList.get(position-1).getStartHourInString())){
			    		//set clock panel with initialize only colors of background
				    	initClockPanel(false, viewHolderBase, null, position);
			    	}else{
			    		//set clock
			    		initClockPanel(true, viewHolderBase, eventsList.get(position).getStartHourInString(), position);
			    	}
			    } 
		    	break;
		}
	}
	
	/**
	 * Returns 3 for type code 23 and 4 for type code 24. Any other event gets its mbc capped at 2,
	 * so mbc 1 gives 1 and mbc 5 gives 2.
	 */
	private int calculateMbs(BulletinEvent events) {
		// calculate min match count of sf matches
		int mbs = 2;
		if (events.getTypeCode() != null) {
			switch (events.getTypeCode()) {
				case 23:
					mbs = 3;
					break;
				case 24:
					mbs = 4;
					break;
				default:
					if (events.getMbc() < 2) {
						mbs = events.getMbc();
					}
					break;
			}
		} else {
			if (events.getMbc() < 2) {
				mbs = events.getMbc();
			}
		}
		return mbs;
	}
	
	/**
	 * When the clock is visible its text is normalised and the panel takes the colour opposite to
	 * the previous row. When it is hidden the panel keeps the previous row's colour, so
	 * consecutive rows with the same hour form one colour band.
	 */
	private void initClockPanel(boolean isThisTimePanelVisible, ViewHolderBase viewHolderBase, String clockValue, int position){
		
		if(isThisTimePanelVisible){	
			
			viewHolderBase.clockText.setVisibility(View.VISIBLE);
			
			// A null or empty clock value leaves the text view unchanged. "9:5" becomes "9:50" and
			// then "09:50", while "14" becomes "14:00"; only values containing a colon get the
			// leading zero.
			if(clockValue != null && clockValue.length() > 0){
				String[] clockTimeArr = (clockValue).split("\\:");
				if(clockTimeArr.length > 1){
					
					if(clockTimeArr[1].length() < 2){
						clockValue += "0";
					}
					
					if(clockTimeArr[0].length() == 1){
						clockValue = "0" + clockValue;
					}
				}else{
					clockValue += ":00";
				}
					
				viewHolderBase.clockText.setText(clockValue);
			}
			
			// The first row is always light, which matches the 0 default in getClockColor.
			if(position == 0){
				viewHolderBase.clockPanel.setBackgroundResource(R.drawable.bulletin_clock_light_blue_bg);	    		
	    		clockColor.put(position, 0);
	    	}else{   
	    		// This reads the colour of the previous position, working it out when that row
	    		// has not been bound yet.
	    		if(getClockColor(position-1) == 0){
	    			viewHolderBase.clockPanel.setBackgroundResource(R.drawable.bulletin_clock_dark_blue_bg);
	    			clockColor.put(position, 1);
	        	}else{
	        		viewHolderBase.clockPanel.setBackgroundResource(R.drawable.bulletin_clock_light_blue_bg);
	        		clockColor.put(position, 0);
	        	}
	    	}
			
		}else{
			
			viewHolderBase.clockText.setVisibility(View.INVISIBLE);
			// position is at least 1 here, because the hidden-clock branch is reached only after a
			// position == 0 check fails.
			if(getClockColor(position - 1) == 1){
    			viewHolderBase.clockPanel.setBackgroundResource(R.drawable.bulletin_clock_dark_blue_bg);
    			clockColor.put(position, 1);
        	}else{
        		viewHolderBase.clockPanel.setBackgroundResource(R.drawable.bulletin_clock_light_blue_bg);
        		clockColor.put(position, 0);
        	}
		}
	}
		
	@Override
	public void notifyDataSetChanged() {
		// Cached colours depend on row order and content, so they must be dropped before the list
		// rebinds.
		clockColor.clear();
		super.notifyDataSetChanged();
	}
	
	/**
	 * Rows can be bound out of order when the list scrolls or jumps, so this walks back to the
	 * nearest cached position, or to 0, and then replays forward. The colour toggles at every row
	 * whose clock is shown and is cached along the way. For example, with hours 10:00, 10:00,
	 * 11:00 in one date group, rows 0 and 1 are 0 and row 2 is 1.
	 */
	private int getClockColor(int position) {
		int start = position;
		while (start > 0 && !clockColor.containsKey(start)) {
			start--;
		}
		Integer stored = clockColor.get(start);
		// With nothing cached, position 0 is assumed light, as initClockPanel itself sets it.
		int color = stored == null ? 0 : stored;
		clockColor.put(start, color);
		for (int i = start + 1; i <= position; i++) {
			if (isClockShown(i)) {
				color = 1 - color;
			}
			clockColor.put(i, color);
		}
		return color;
	}
	
	/**
	 * Repeats the show-clock decision of initTimeClockPanel without touching any views, so
	 * getClockColor can rebuild colours for rows that are not bound. Both methods must change
	 * together.
	 */
	private boolean isClockShown(int position) {
		if (position == 0) {
			return true;
		}
		BulletinEvent current = eventsList.get(position);
		BulletinEvent previous = eventsList.get(position - 1);
		switch (bulletinOrderType) {
			case Date:
				if (!current.isEqualToDate(previous.getStartDateWithObject())) {
					return true;
				}
				break;
			case MBS:
				if ((this instanceof BulletinFootballSFListAdapter) || (this instanceof BulletinBasketballSFListAdapter)
						? calculateMbs(current) != calculateMbs(previous)
						: current.getMbc() != previous.getMbc()) {
					return true;
				}
				break;
			case League:
				if (!current.getLeagueCode().equals(previous.getLeagueCode())) {
					return true;
				}
				break;
			default:
				break;
		}
		// Within the same group the clock shows only when the start hour changes.
		return !current.getStartHourInString().equals(previous.getStartHourInString());
	}
		
	/**
	 * Null, empty or "0" odds become "-" and mark the cell unclickable. Other odds are padded to
	 * two decimals, so "1.5" becomes "1.50" and "2" becomes "2.00". Values with two or more
	 * decimals are returned unchanged.
	 */
	public String editOddValue(String oddValue, CustomOddRelativeLayout customOddRelativeLayout){
		
		if(oddValue != null && oddValue.length() > 0 && (!oddValue.equals("0"))){
			
			customOddRelativeLayout.setCanBeClicked(true);
			String[] arr = (oddValue).split("\\.");
			if(arr.length > 1){
				if(arr[1].length() < 2){
					oddValue += "0";
				} 
			}else{
				oddValue += ".00";
			}
		}else{
			customOddRelativeLayout.setCanBeClicked(false);
			oddValue = "-";
		}
		
		return oddValue;
	}
	
	/**
	 * Keeps exactly one decimal by truncating rather than rounding, so "2.75" becomes "2.7" and
	 * "3" becomes "3.0". Because split drops trailing empty strings, "3." is treated as "3". Null
	 * or empty input becomes "-" and unclickable.
	 */
	public String editLimitValue(String oddValue, CustomOddRelativeLayout customOddRelativeLayout){
			
		if(oddValue != null && oddValue.length() > 0){
			
			customOddRelativeLayout.setCanBeClicked(true);
			String[] arr = (oddValue).split("\\.");
			oddValue = arr[0];
			if(arr.length > 1){	
				oddValue += "." + arr[1].charAt(0);
			}else{
				oddValue += ".0";
			}
		}else{
			customOddRelativeLayout.setCanBeClicked(false);
			oddValue = "-";
		}
		
		return oddValue;
	}
	
	/**
	 * Positive handicaps get an explicit plus sign and a trailing ".0" is removed, so 1.0 gives "
	 * (+1h) " and -1.5 gives " (-1.5h) "; null gives an empty string.
	 */
	private String getHomeHandicap(Double hand){
	
		return hand == null ? "" : 
				hand > 0 ? (" (+" + hand + "h) ").replace(".0", "") : (" (" + hand +"h) ").replace(".0", "");
	}
	
	/**
	 * Formats the negated home handicap for the away side, so a home value of -1.5 gives " (+1.5h)
	 * " and 1.0 gives " (-1h) ".
	 */
	private String getVisitorHandicap(Double hand){
		
		return hand == null ? "" : 
				(hand*-1) > 0 ? (" (+" + (hand*-1) + "h) ").replace(".0", "") : (" (" + (hand*-1) +"h) ").replace(".0", "");
	}
}
