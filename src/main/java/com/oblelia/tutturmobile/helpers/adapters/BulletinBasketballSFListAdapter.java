/*
 * Binds basketball bulletin events to list rows. Each row shows four odd panels, read from the
 * event's odds map under the keys SF.11, SF.21, SF.12 and SF.22, plus two pairs of handicap
 * labels, an all odds panel and play-count panels. getViewHolderBase supplies an empty holder and
 * initializeView fills it from the row layout. processView then takes that holder back from the
 * view's tag and writes texts, colors and listeners for one position. Selection state is not kept
 * in the adapter: each bind reads the coupon list from the application singleton. A tap on an odd
 * panel asks the application to add or remove that odd, and the callback calls
 * notifyDataSetChanged so rows are bound again from the coupon.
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
import com.oblelia.tutturmobile.view.screens.BulletinBasketballDetailFragment;
import com.oblelia.tutturmobile.view.screens.BulletinFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BulletinBasketballSFListAdapter extends BulletinBaseListAdapter {
	
	/**
	 * Holds the views of one row so processView can reach them without lookups. The Text1 views
	 * only have their color changed here; the Text2 views of the four odd panels carry the odd
	 * values.
	 */
	private static class SFViewHolderBase extends ViewHolderBase{
		
	    // 1. row
	    
	    public CustomOddRelativeLayout firstRowFirstOddPanel;
	    public CustomTextView firstRowFirstOddText1;
	    public CustomTextView firstRowFirstOddText2;
	    
	    public CustomOddRelativeLayout firstRowSecondOddPanel;
	    public CustomTextView firstRowSecondOddText1;
	    public CustomTextView firstRowSecondOddText2;
	    
	    // 2. row
	    
	    public CustomOddRelativeLayout secondRowFirstOddPanel;
	    public CustomTextView secondRowFirstOddText1;
	    public CustomTextView secondRowFirstOddText2;
	    
	    public CustomOddRelativeLayout secondRowSecondOddPanel;
	    public CustomTextView secondRowSecondOddText1;
	    public CustomTextView secondRowSecondOddText2;
	    
	    // bottom
	    
	    public CustomTextView botFirstOddText2;
	    public CustomTextView botSecondOddText2;
	    public CustomTextView botThirdOddText2;
	    public CustomTextView botFourthOddText2;
	    
		// all odds
	    
    	public CustomOddRelativeLayout allOddsPanel;
    	/**
    	 * allOddsText shows how many odds the event has beyond the four panels. allOddsText2 is
    	 * only recolored, to mark a selection among those extra odds.
    	 */
    	public CustomTextView allOddsText;
    	public CustomTextView allOddsText2;
    }
	
	/**
	 * Maps each odd panel's view id to its odd key, so the shared OddClickListener can tell which
	 * odd a tapped panel stands for; allOddsPanel has no entry. The keys match the ones
	 * processView reads from the event and from the coupon.
	 */
	private Map<Integer, String> oddsMap = new HashMap <Integer, String>() {{
	    put(R.id.firstRowFirstOddPanel, "SF.11");
	    put(R.id.firstRowSecondOddPanel, "SF.21");
	    put(R.id.secondRowFirstOddPanel, "SF.12");
	    put(R.id.secondRowSecondOddPanel, "SF.22");
	}};
	
	
	/**
	 * Passes the row layout to the base adapter, then also sets the context, activity and event
	 * list fields directly.
	 */
	public BulletinBasketballSFListAdapter(Context c, BaseFragmentActivity activity, List<BulletinEvent> eventsList, Enums.BulletinOrderType bulletinOrderType) {
		
		super(c, activity, eventsList, R.layout.bulletin_basketball_sf_list_item, bulletinOrderType);
		this.context = c;
		this.activity = activity;
		this.eventsList = eventsList;
	}
	
	@Override
	public ViewHolderBase getViewHolderBase(){
		// Returns an empty holder whose view fields stay null until initializeView fills them.
		return new SFViewHolderBase();
	}
	
	@Override
    public ViewHolderBase initializeView(View view, ViewHolderBase viewHolderSuperItem) {
		
    	// The holder must be the one from getViewHolderBase, or this cast throws
    	// ClassCastException. The lookups below expect the row to be inflated from
    	// bulletin_basketball_sf_list_item. An id missing from that layout leaves its field null,
    	// and processView's calls on it would then throw.
    	SFViewHolderBase viewHolder = (SFViewHolderBase) viewHolderSuperItem;
    	
    	// 1. row
    	
    	viewHolder.firstRowFirstOddPanel = (CustomOddRelativeLayout)view.findViewById(R.id.firstRowFirstOddPanel);
    	viewHolder.firstRowSecondOddPanel = (CustomOddRelativeLayout)view.findViewById(R.id.firstRowSecondOddPanel);
    	
    	// 2. row
    	
    	viewHolder.secondRowFirstOddPanel = (CustomOddRelativeLayout)view.findViewById(R.id.secondRowFirstOddPanel);
    	viewHolder.secondRowSecondOddPanel = (CustomOddRelativeLayout)view.findViewById(R.id.secondRowSecondOddPanel);
    	
    	// all odds
    	
    	viewHolder.allOddsPanel = (CustomOddRelativeLayout)view.findViewById(R.id.allOddsPanel);
    	
    	viewHolder.firstRowFirstOddText2 = (CustomTextView)view.findViewById(R.id.firstRowFirstOddText2);
    	viewHolder.firstRowSecondOddText2 = (CustomTextView)view.findViewById(R.id.firstRowSecondOddText2);
    	viewHolder.secondRowFirstOddText2 = (CustomTextView)view.findViewById(R.id.secondRowFirstOddText2);
    	viewHolder.secondRowSecondOddText2 = (CustomTextView)view.findViewById(R.id.secondRowSecondOddText2);
    	
    	viewHolder.firstRowFirstOddText1= (CustomTextView)view.findViewById(R.id.firstRowFirstOddText1);
    	viewHolder.firstRowSecondOddText1 = (CustomTextView)view.findViewById(R.id.firstRowSecondOddText1);
    	viewHolder.secondRowFirstOddText1 = (CustomTextView)view.findViewById(R.id.secondRowFirstOddText1);
    	viewHolder.secondRowSecondOddText1 = (CustomTextView)view.findViewById(R.id.secondRowSecondOddText1);
    	
    	viewHolder.botFirstOddText2 = (CustomTextView)view.findViewById(R.id.botFirstOddText2);
    	viewHolder.botSecondOddText2 = (CustomTextView)view.findViewById(R.id.botSecondOddText2);
    	viewHolder.botThirdOddText2 = (CustomTextView)view.findViewById(R.id.botThirdOddText2);
    	viewHolder.botFourthOddText2 = (CustomTextView)view.findViewById(R.id.botFourthOddText2);
    	viewHolder.allOddsText = (CustomTextView)view.findViewById(R.id.allOddsText);
    	viewHolder.allOddsText2 = (CustomTextView)view.findViewById(R.id.allOddsText2);
    	
    	return viewHolder;
	}
	
	@Override
	public View processView(final int position, View convertView, ViewGroup parent) {
		
		// Expects the view's tag to hold the holder filled by initializeView. A single
		// OddClickListener, bound to this position, is set on all five panels. The all odds
		// panel's listener is replaced again further down.
		final SFViewHolderBase viewHolder = (SFViewHolderBase)convertView.getTag();
		OddClickListener oddOnClickListener = new OddClickListener(viewHolder, position);
		
		// 1. row
		
		viewHolder.firstRowFirstOddPanel.setOnClickListener(oddOnClickListener);
		viewHolder.firstRowSecondOddPanel.setOnClickListener(oddOnClickListener);
		
		// 2. row
		
		viewHolder.secondRowFirstOddPanel.setOnClickListener(oddOnClickListener);
		viewHolder.secondRowSecondOddPanel.setOnClickListener(oddOnClickListener);
		
		// all odds
		
		viewHolder.allOddsPanel.setOnClickListener(oddOnClickListener);
		
		// set odd texts
		final Map<String, String> oddsMap = eventsList.get(position).getOdds();
		
		// The local oddsMap holds the event's key-to-value odds and shadows the field that maps
		// view ids to keys. editOddValue gets the value for each key, which is null when the event
		// lacks that key, together with the panel that shows it.
		viewHolder.firstRowFirstOddText2.setText(editOddValue(oddsMap.get("SF.11"), viewHolder.firstRowFirstOddPanel));
		viewHolder.firstRowSecondOddText2.setText(editOddValue(oddsMap.get("SF.21"), viewHolder.firstRowSecondOddPanel));
		viewHolder.secondRowFirstOddText2.setText(editOddValue(oddsMap.get("SF.12"), viewHolder.secondRowFirstOddPanel));
		viewHolder.secondRowSecondOddText2.setText(editOddValue(oddsMap.get("SF.22"), viewHolder.secondRowSecondOddPanel));
		
		// bottom text top
		
		viewHolder.botFirstOddText2.setText("");
		viewHolder.botSecondOddText2.setText("");
		// Both labels are cleared first so a row without a handicap shows nothing. The sign is
		// tested on the string form: -3.5 gives "-3.5h" and "+3.5h", while 2.5 gives "+2.5h" and
		// "-2.5h". The second label is built from doubleValue(), so it always prints as a double.
		if(eventsList.get(position).getS1Handicap() != null)
			if((""+eventsList.get(position).getS1Handicap()).contains("-")){
				viewHolder.botFirstOddText2.setText(eventsList.get(position).getS1Handicap() + "h");
				viewHolder.botSecondOddText2.setText("+" + eventsList.get(position).getS1Handicap().doubleValue() * -1 + "h");
			}
			else{
				viewHolder.botFirstOddText2.setText("+" + eventsList.get(position).getS1Handicap() + "h");
				viewHolder.botSecondOddText2.setText(eventsList.get(position).getS1Handicap().doubleValue() * -1 + "h");
			}
		
		// bottom text bottom
		
		viewHolder.botThirdOddText2.setText("");
		viewHolder.botFourthOddText2.setText("");
		// Uses the same two-label scheme for getExtraHomeHandicap, filling the third and fourth
		// bottom labels.
		if(eventsList.get(position).getExtraHomeHandicap() != null)
			if((""+eventsList.get(position).getExtraHomeHandicap()).contains("-")){
				viewHolder.botThirdOddText2.setText(eventsList.get(position).getExtraHomeHandicap() + "h");
				viewHolder.botFourthOddText2.setText("+" + eventsList.get(position).getExtraHomeHandicap().doubleValue() * -1 + "h");
			}
			else{
				viewHolder.botThirdOddText2.setText("+" + eventsList.get(position).getExtraHomeHandicap() + "h");
				viewHolder.botFourthOddText2.setText(eventsList.get(position).getExtraHomeHandicap().doubleValue() * -1 + "h");
			}
		
		// all odds text
		
		int counter = 0;
		
		// Counts how many of the four panel keys the event offers, so that only odds not shown in
		// a panel go into the all odds label.
		if(oddsMap.containsKey("SF.11")){
			counter++;}
		
		if(oddsMap.containsKey("SF.21")){
			counter++;}
		
		if(oddsMap.containsKey("SF.12")){
			counter++;}
		
		if(oddsMap.containsKey("SF.22")){
			counter++;}
		
		// For example, an event with 10 odds, of which three are panel keys, shows "7  >".
		viewHolder.allOddsText.setText((oddsMap.size() - counter) + "  >");
		
		// The detail screen is opened only when extra odds exist. Otherwise the listener is
		// removed, which also drops the OddClickListener set above. The click reads eventsList at
		// the bound position at tap time, not at bind time.
		if((oddsMap.size() - counter) > 0){
			viewHolder.allOddsPanel.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					BulletinBasketballDetailFragment bulletinBasketballDetailFragment = new BulletinBasketballDetailFragment();
					// The detail fragment receives the event at this row's position before it is
					// started.
					bulletinBasketballDetailFragment.setBulletinEvent(eventsList.get(position));
					activity.startFragment(bulletinBasketballDetailFragment, false, true);
					
				}
			});
		}
		else{
			viewHolder.allOddsPanel.setOnClickListener(null);
		}
		
		// reset all panels to the unselected state
		
		viewHolder.firstRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		// Every panel is reset to the light, unselected look before the coupon is checked. The
		// row's views may still carry the marks of an event they showed earlier, and without this
		// reset a reused row could stay highlighted.
		viewHolder.firstRowFirstOddPanel.setClicked(false);
		viewHolder.firstRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
		viewHolder.firstRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		
		viewHolder.firstRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		viewHolder.firstRowSecondOddPanel.setClicked(false);
		viewHolder.firstRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
		viewHolder.firstRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		
		viewHolder.secondRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		viewHolder.secondRowFirstOddPanel.setClicked(false);
		viewHolder.secondRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
		viewHolder.secondRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		
		viewHolder.secondRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		viewHolder.secondRowSecondOddPanel.setClicked(false);
		viewHolder.secondRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
		viewHolder.secondRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		
		viewHolder.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		viewHolder.allOddsPanel.setClicked(false);
		viewHolder.allOddsText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
		
		// mark odds already selected in the coupon
		
		CouponItem couponItem = ObleliaApplication.getInstance().getCouponList().get(eventsList.get(position).getCode());
		
		if(couponItem != null){
			
			int selectedOddsCount = 0;
			// Each panel whose key is among the selected odds turns blue, is marked clicked and
			// gets white text. selectedOddsCount counts these matches.
			if(couponItem.getSelectedOdds().containsKey("SF.11")){
				viewHolder.firstRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				viewHolder.firstRowFirstOddPanel.setClicked(true);
				viewHolder.firstRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.white));
				viewHolder.firstRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.white));
				selectedOddsCount++;
			}
			
			if(couponItem.getSelectedOdds().containsKey("SF.21")){
				viewHolder.firstRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				viewHolder.firstRowSecondOddPanel.setClicked(true);
				viewHolder.firstRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.white));
				viewHolder.firstRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.white));
				selectedOddsCount++;
			}
			
			if(couponItem.getSelectedOdds().containsKey("SF.12")){
				viewHolder.secondRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				viewHolder.secondRowFirstOddPanel.setClicked(true);
				viewHolder.secondRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.white));
				viewHolder.secondRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.white));
				selectedOddsCount++;
			}
			
			if(couponItem.getSelectedOdds().containsKey("SF.22")){
				viewHolder.secondRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				viewHolder.secondRowSecondOddPanel.setClicked(true);
				viewHolder.secondRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.white));
				viewHolder.secondRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.white));
				selectedOddsCount++;
			}
			
			// A selected odd beyond the matched panel keys must be one of the extra odds, so the
			// all odds panel is highlighted. For example, selections of SF.11 and one other key
			// give a size of 2 against a count of 1.
			if(couponItem.getSelectedOdds().size() > selectedOddsCount){
				viewHolder.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				viewHolder.allOddsPanel.setClicked(true);
				viewHolder.allOddsText2.setTextColor(activity.getResources().getColor(R.color.white));
			}
		}

		// set play counts
		
		viewHolder.firstRowFirstOddPanel.updatePlayCountPanel(
				BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), 
				eventsList.get(position).getPercentages().get("SF.11"));
		
		// Each play-count panel gets the global flag from BulletinFragment's sort and filter
		// settings and the event's percentage under that panel's key.
		viewHolder.firstRowSecondOddPanel.updatePlayCountPanel(
				BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), 
				eventsList.get(position).getPercentages().get("SF.21"));

		viewHolder.secondRowFirstOddPanel.updatePlayCountPanel(
				BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), 
				eventsList.get(position).getPercentages().get("SF.12"));
		
		viewHolder.secondRowSecondOddPanel.updatePlayCountPanel(
				BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), 
				eventsList.get(position).getPercentages().get("SF.22"));
		
		// Returns the same view it received, now bound to this position.
		return convertView;
	}
	
	/**
	 * Set on the panels of one row. It keeps the holder and the position from the bind that
	 * created it, and the position picks the event when a panel is tapped.
	 */
	private class OddClickListener implements View.OnClickListener {

		private SFViewHolderBase sfViewHolderBase;
		private int position;
		
		public OddClickListener(SFViewHolderBase sfViewHolderBase, int position){
			
			this.sfViewHolderBase = sfViewHolderBase;
			this.position = position;
		}
		
		@Override
		public void onClick(View v) {
			
			// Only odd panels react, and only when isCanBeClicked allows it. The view id is turned
			// into an odd key through the field oddsMap, and the event and that key are passed to
			// the application, which adds or removes the odd in the coupon.
			if (v instanceof CustomOddRelativeLayout) {

				final CustomOddRelativeLayout oddLayout = (CustomOddRelativeLayout) v;
				
				if(oddLayout.isCanBeClicked()){
					ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), oddsMap.get(v.getId()), new AdapterDataChangedListener() {
						
						@Override
						public void onDataChanged(boolean result) {
							
							// Whatever result is reported, every row is bound again, so
							// processView repaints the highlights from the updated coupon; the
							// adapter keeps no selection state of its own.
							notifyDataSetChanged();
							
						}
					});
				}
				
			}
			
		}
	};
}
