/*
 * Binds one list row per bulletin event to a three-by-three grid of odd panels for the nine keys
 * from "SF.11" to "SF.22", plus an all-odds panel that opens a detail screen. initializeView
 * builds the grid once per holder by inflating three copies of one row layout into the item's
 * oddsPanel. processView then binds that holder to a position: it installs click handlers, writes
 * labels and odd values, counts the remaining odds, resets every panel to the unselected style and
 * then re-applies the selections found in the application's coupon list. Tapping a grid panel
 * hands the event and its key to ObleliaApplication's add/remove call, whose callback recolours
 * only that panel, while the play-count flag is read from BulletinFragment's static sort/filter
 * object on every bind, so all rows share it.
 */
package com.oblelia.tutturmobile.helpers.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.CouponItem;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.helpers.interfaces.AdapterDataChangedListener;
import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomOddRelativeLayout;
import com.oblelia.tutturmobile.view.component.CustomTextView;
import com.oblelia.tutturmobile.view.screens.BulletinFootballDetailFragment;
import com.oblelia.tutturmobile.view.screens.BulletinFragment;

import java.util.List;
import java.util.Map;

/**
 * Subclass of BulletinBaseListAdapter that passes its item layout to the base class and uses the
 * inherited inflater, context, activity and eventsList; it supplies only the holder type and the
 * two hooks that fill and bind it.
 */
public class BulletinFootballSFListAdapter extends BulletinBaseListAdapter {

	/**
	 * Holder for one item: three inflated grid rows, each with three panels and two texts per
	 * panel (fixed label, then odd value), plus the container they sit in and the all-odds panel.
	 * The fields are filled once by initializeView and then reused for every position the view is
	 * bound to.
	 */
	private static class SFViewHolderBase extends BulletinBaseListAdapter.ViewHolderBase {

		/**
		 * Detached row views inflated from the same layout; initializeView places them at indexes
		 * 0, 1 and 2 of oddsPanel.
		 */
		public View firstRow;
		public View secondRow;
		public View thirdRow;

		/**
		 * In processView the first row's panels carry keys "SF.11", "SF.X1" and "SF.21"; Text1
		 * holds the label and Text2 the value returned by editOddValue.
		 */
		public CustomOddRelativeLayout firstRowFirstOddPanel;
		public CustomTextView firstRowFirstOddText1;
		public CustomTextView firstRowFirstOddText2;
		public CustomOddRelativeLayout firstRowSecondOddPanel;
		public CustomTextView firstRowSecondOddText1;
		public CustomTextView firstRowSecondOddText2;
		public CustomOddRelativeLayout firstRowThirdOddPanel;
		public CustomTextView firstRowThirdOddText1;
		public CustomTextView firstRowThirdOddText2;

		/**
		 * Second row panels carry keys "SF.1X", "SF.XX" and "SF.2X".
		 */
		public CustomOddRelativeLayout secondRowFirstOddPanel;
		public CustomTextView secondRowFirstOddText1;
		public CustomTextView secondRowFirstOddText2;
		public CustomOddRelativeLayout secondRowSecondOddPanel;
		public CustomTextView secondRowSecondOddText1;
		public CustomTextView secondRowSecondOddText2;
		public CustomOddRelativeLayout secondRowThirdOddPanel;
		public CustomTextView secondRowThirdOddText1;
		public CustomTextView secondRowThirdOddText2;

		/**
		 * Third row panels carry keys "SF.12", "SF.X2" and "SF.22".
		 */
		public CustomOddRelativeLayout thirdRowFirstOddPanel;
		public CustomTextView thirdRowFirstOddText1;
		public CustomTextView thirdRowFirstOddText2;
		public CustomOddRelativeLayout thirdRowSecondOddPanel;
		public CustomTextView thirdRowSecondOddText1;
		public CustomTextView thirdRowSecondOddText2;
		public CustomOddRelativeLayout thirdRowThirdOddPanel;
		public CustomTextView thirdRowThirdOddText1;
		public CustomTextView thirdRowThirdOddText2;

		/**
		 * Container from the outer item layout that receives the three rows.
		 */
		public LinearLayout oddsPanel;
		
		/**
		 * Opens the detail screen when tapped; allOddsText shows the "+n" count, and only
		 * allOddsText2 changes colour with the selection state.
		 */
		public CustomOddRelativeLayout allOddsPanel;
		public CustomTextView allOddsText;
		public CustomTextView allOddsText2;

	}

	/**
	 * Passes bulletin_football_no_odd_list_item as the item layout, so that layout must contain
	 * oddsPanel, allOddsPanel, allOddsText and allOddsText2 for initializeView's lookups to find
	 * them.
	 */
	public BulletinFootballSFListAdapter(Context context, BaseFragmentActivity activity,
			List<BulletinEvent> eventsList,
			Enums.BulletinOrderType bulletinOrderType) {

		super(context, activity, eventsList, R.layout.bulletin_football_no_odd_list_item, bulletinOrderType);

		// The fields are assigned again after super; the list is kept by reference, so changes
		// made to the caller's list show up in later binds and clicks.
		this.context = context;
		this.activity = activity;
		this.eventsList = eventsList;

	}

	/**
	 * Each call returns a fresh, empty holder; initializeView casts its argument to this type, so
	 * holders must come from here.
	 */
	@Override
	public com.oblelia.tutturmobile.helpers.adapters.BulletinBaseListAdapter.ViewHolderBase getViewHolderBase() {
		return new SFViewHolderBase();
	}

	/**
	 * Fills a new holder for a freshly created item view; passing any holder that is not an
	 * SFViewHolderBase throws ClassCastException at the cast.
	 */
	@Override
	public com.oblelia.tutturmobile.helpers.adapters.BulletinBaseListAdapter.ViewHolderBase initializeView(View view,
            com.oblelia.tutturmobile.helpers.adapters.BulletinBaseListAdapter.ViewHolderBase viewHolderBase) {
		
		SFViewHolderBase viewHolder = (SFViewHolderBase) viewHolderBase;
		
		// Inflated with a null parent and attachToRoot false, each row stays detached until
		// addView below; the same layout is used for all three rows.
		viewHolder.firstRow = inflater.inflate(R.layout.bulletin_football_sf_list_item, null, false);
		
		viewHolder.secondRow = inflater.inflate(R.layout.bulletin_football_sf_list_item, null, false);
		
		viewHolder.thirdRow = inflater.inflate(R.layout.bulletin_football_sf_list_item, null, false);
		
		// Lookups run on each row view, not on the outer view, because the three rows share the
		// same ids; once the rows are added, searching the outer view would return the first row's
		// match for every row. Doing this before addView works because each row is already a
		// complete view tree.
		viewHolder.firstRowFirstOddPanel = (CustomOddRelativeLayout) viewHolder.firstRow.findViewById(R.id.firstOddPanel);
		viewHolder.firstRowSecondOddPanel = (CustomOddRelativeLayout) viewHolder.firstRow.findViewById(R.id.secondOddPanel);
		viewHolder.firstRowThirdOddPanel = (CustomOddRelativeLayout) viewHolder.firstRow.findViewById(R.id.thirdOddPanel);
		
		viewHolder.secondRowFirstOddPanel = (CustomOddRelativeLayout) viewHolder.secondRow.findViewById(R.id.firstOddPanel);
		viewHolder.secondRowSecondOddPanel = (CustomOddRelativeLayout) viewHolder.secondRow.findViewById(R.id.secondOddPanel);
		viewHolder.secondRowThirdOddPanel = (CustomOddRelativeLayout) viewHolder.secondRow.findViewById(R.id.thirdOddPanel);
			
		viewHolder.thirdRowFirstOddPanel = (CustomOddRelativeLayout) viewHolder.thirdRow.findViewById(R.id.firstOddPanel);		
		viewHolder.thirdRowSecondOddPanel = (CustomOddRelativeLayout) viewHolder.thirdRow.findViewById(R.id.secondOddPanel);
		viewHolder.thirdRowThirdOddPanel = (CustomOddRelativeLayout) viewHolder.thirdRow.findViewById(R.id.thirdOddPanel);
		
		// Text pairs come from the same per-row ids, so the row in the field name must match the
		// row view searched.
		viewHolder.firstRowFirstOddText1 = (CustomTextView) viewHolder.firstRow.findViewById(R.id.firstOddText1);
		viewHolder.firstRowFirstOddText2 = (CustomTextView) viewHolder.firstRow.findViewById(R.id.firstOddText2);
		viewHolder.firstRowSecondOddText1 = (CustomTextView) viewHolder.firstRow.findViewById(R.id.secondOddText1);
		viewHolder.firstRowSecondOddText2 = (CustomTextView) viewHolder.firstRow.findViewById(R.id.secondOddText2);
		viewHolder.firstRowThirdOddText1 = (CustomTextView) viewHolder.firstRow.findViewById(R.id.thirdOddText1);
		viewHolder.firstRowThirdOddText2 = (CustomTextView) viewHolder.firstRow.findViewById(R.id.thirdOddText2);
		
		viewHolder.secondRowFirstOddText1 = (CustomTextView) viewHolder.secondRow.findViewById(R.id.firstOddText1);		
		viewHolder.secondRowFirstOddText2 = (CustomTextView) viewHolder.secondRow.findViewById(R.id.firstOddText2);		
		viewHolder.secondRowSecondOddText1 = (CustomTextView) viewHolder.secondRow.findViewById(R.id.secondOddText1);		
		viewHolder.secondRowSecondOddText2 = (CustomTextView) viewHolder.secondRow.findViewById(R.id.secondOddText2);
		viewHolder.secondRowThirdOddText1 = (CustomTextView) viewHolder.secondRow.findViewById(R.id.thirdOddText1);
		viewHolder.secondRowThirdOddText2 = (CustomTextView) viewHolder.secondRow.findViewById(R.id.thirdOddText2);
		
		viewHolder.thirdRowFirstOddText1 = (CustomTextView) viewHolder.thirdRow.findViewById(R.id.firstOddText1);
		viewHolder.thirdRowFirstOddText2 = (CustomTextView) viewHolder.thirdRow.findViewById(R.id.firstOddText2);
		viewHolder.thirdRowSecondOddText1 = (CustomTextView) viewHolder.thirdRow.findViewById(R.id.secondOddText1);
		viewHolder.thirdRowSecondOddText2 = (CustomTextView) viewHolder.thirdRow.findViewById(R.id.secondOddText2);
		viewHolder.thirdRowThirdOddText1 = (CustomTextView) viewHolder.thirdRow.findViewById(R.id.thirdOddText1);
		viewHolder.thirdRowThirdOddText2 = (CustomTextView) viewHolder.thirdRow.findViewById(R.id.thirdOddText2);
		
		// These four views come from the outer item view; if the layout lacks oddsPanel, the
		// addView calls below throw NullPointerException.
		viewHolder.oddsPanel = (LinearLayout)view.findViewById(R.id.oddsPanel);		
		
		viewHolder.allOddsPanel = (CustomOddRelativeLayout)view.findViewById(R.id.allOddsPanel);
		viewHolder.allOddsText = (CustomTextView)view.findViewById(R.id.allOddsText);
		viewHolder.allOddsText2 = (CustomTextView)view.findViewById(R.id.allOddsText2);
		
		// Explicit indexes put the rows in first, second, third order at the top of oddsPanel,
		// ahead of any children the layout already declares.
		viewHolder.oddsPanel.addView(viewHolder.firstRow, 0);
		viewHolder.oddsPanel.addView(viewHolder.secondRow, 1);
		viewHolder.oddsPanel.addView(viewHolder.thirdRow, 2);

		// processView later expects to find this holder as the view's tag.
		return viewHolder;
	
	}

	/**
	 * Binds the event at position in four steps: handlers, then texts and the "+n" count, then a
	 * reset to the unselected style, then coupon selections and play-count panels. The reset must
	 * stay before the coupon step, or it would wipe the highlights just applied.
	 */
	@Override
	public View processView(final int position, View view, ViewGroup viewGroup) {
		
		// The view's tag must be the SFViewHolderBase built for it; final so the anonymous
		// listeners below can capture it.
		final SFViewHolderBase viewHolder = (SFViewHolderBase)view.getTag();
		
		// Odds for this event keyed by market code; get returns null for an absent code, and that
		// null is passed on to editOddValue below.
		Map<String, String> oddsMap = eventsList.get(position).getOdds();
		
		// Listeners are replaced on every bind because the same holder serves different positions.
		// Each listener captures this call's position and reads eventsList.get(position) only when
		// clicked, so it uses whatever element sits at that index at click time.
		viewHolder.allOddsPanel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens the detail fragment for the tapped event; no coupon change happens on this
				// path.
				BulletinFootballDetailFragment bulletinFootballDetailFragment = new BulletinFootballDetailFragment();
				bulletinFootballDetailFragment.setBulletinEvent(eventsList.get(position));
				activity.startFragment(bulletinFootballDetailFragment, false, true);
			}
		});
				
		// The nine grid handlers differ only in panel, texts and key: "SF.11", "SF.X1", "SF.21" on
		// the first row, "SF.1X", "SF.XX", "SF.2X" on the second and "SF.12", "SF.X2", "SF.22" on
		// the third.
		viewHolder.firstRowFirstOddPanel.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
				
				// When isCanBeClicked is false the tap does nothing: no coupon call and no colour
				// change.
				if (viewHolder.firstRowFirstOddPanel.isCanBeClicked()) {					
					
					// Adds or removes this key for the event through the application singleton;
					// the outcome is reported through onDataChanged rather than a return value.
					ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), "SF.11", new AdapterDataChangedListener() {			
							
						@Override
						public void onDataChanged(boolean isAddedToCouponList) {
							
							// true means the key is now in the coupon, shown as blue background
							// with white texts. The callback changes colours only; the panel's
							// clicked flag is set again from the coupon list on the next bind.
							if (isAddedToCouponList) {
								viewHolder.firstRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
								
								viewHolder.firstRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.white));
								viewHolder.firstRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.white));
							} else {
								// false restores the light style that the reset step in
								// processView also applies: black label, light grey value.
								viewHolder.firstRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
								
								viewHolder.firstRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.black));
								viewHolder.firstRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
							}
						}
					});
				}
			}
		});
		
// Same pattern with key "SF.X1" for the first row's middle panel.
viewHolder.firstRowSecondOddPanel.setOnClickListener(new View.OnClickListener() {			
			
			@Override
			public void onClick(View view) {
				
				if (viewHolder.firstRowSecondOddPanel.isCanBeClicked()) {					
					
					ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), "SF.X1", new AdapterDataChangedListener() {			
							
						@Override
						public void onDataChanged(boolean isAddedToCouponList) {
							
							if (isAddedToCouponList) {
								viewHolder.firstRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
								
								viewHolder.firstRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.white));
								viewHolder.firstRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.white));
							} else {
								viewHolder.firstRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
								
								viewHolder.firstRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.black));
								viewHolder.firstRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
							}
						}
					});
				}
			}
		});
		
// Same pattern with key "SF.21" for the first row's last panel.
viewHolder.firstRowThirdOddPanel.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
				
				if (viewHolder.firstRowThirdOddPanel.isCanBeClicked()) {					
					
					ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), "SF.21", new AdapterDataChangedListener() {			
							
						@Override
						public void onDataChanged(boolean isAddedToCouponList) {
							
							if (isAddedToCouponList) {
								viewHolder.firstRowThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
								
								viewHolder.firstRowThirdOddText1.setTextColor(activity.getResources().getColor(R.color.white));
								viewHolder.firstRowThirdOddText2.setTextColor(activity.getResources().getColor(R.color.white));
							} else {
								viewHolder.firstRowThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
								
								viewHolder.firstRowThirdOddText1.setTextColor(activity.getResources().getColor(R.color.black));
								viewHolder.firstRowThirdOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
							}
						}
					});
				}
			}
		});

		// Second row starts here; key "SF.1X" for its first panel.
		viewHolder.secondRowFirstOddPanel.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
				
				if (viewHolder.secondRowFirstOddPanel.isCanBeClicked()) {					
					
					ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), "SF.1X", new AdapterDataChangedListener() {			
							
						@Override
						public void onDataChanged(boolean isAddedToCouponList) {
							
							if (isAddedToCouponList) {
								viewHolder.secondRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
								
								viewHolder.secondRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.white));
								viewHolder.secondRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.white));
							} else {
								viewHolder.secondRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
								
								viewHolder.secondRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.black));
								viewHolder.secondRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
							}
						}
					});
				}
			}
		});
		
// Key "SF.XX" for the second row's middle panel.
viewHolder.secondRowSecondOddPanel.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
				
				if (viewHolder.secondRowSecondOddPanel.isCanBeClicked()) {					
					
					ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), "SF.XX", new AdapterDataChangedListener() {			
							
						@Override
						public void onDataChanged(boolean isAddedToCouponList) {
							
							if (isAddedToCouponList) {
								viewHolder.secondRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
								
								viewHolder.secondRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.white));
								viewHolder.secondRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.white));
							} else {
								viewHolder.secondRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
								
								viewHolder.secondRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.black));
								viewHolder.secondRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
							}
						}
					});
				}
			}
		});
		
// Key "SF.2X" for the second row's last panel.
viewHolder.secondRowThirdOddPanel.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
				
				if (viewHolder.secondRowThirdOddPanel.isCanBeClicked()) {					
					
					ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), "SF.2X", new AdapterDataChangedListener() {			
							
						@Override
						public void onDataChanged(boolean isAddedToCouponList) {
							
							if (isAddedToCouponList) {
								viewHolder.secondRowThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
								
								viewHolder.secondRowThirdOddText1.setTextColor(activity.getResources().getColor(R.color.white));
								viewHolder.secondRowThirdOddText2.setTextColor(activity.getResources().getColor(R.color.white));
							} else {
								viewHolder.secondRowThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
								
								viewHolder.secondRowThirdOddText1.setTextColor(activity.getResources().getColor(R.color.black));
								viewHolder.secondRowThirdOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
							}
						}
					});
				}
			}
		});	
		
		
		// Third row starts here; key "SF.12" for its first panel.
		viewHolder.thirdRowFirstOddPanel.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
				
				if (viewHolder.thirdRowFirstOddPanel.isCanBeClicked()) {					
					
					ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), "SF.12", new AdapterDataChangedListener() {			
							
						@Override
						public void onDataChanged(boolean isAddedToCouponList) {
							
							if (isAddedToCouponList) {
								viewHolder.thirdRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
								
								viewHolder.thirdRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.white));
								viewHolder.thirdRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.white));
							} else {
								viewHolder.thirdRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
								
								viewHolder.thirdRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.black));
								viewHolder.thirdRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
							}
						}
					});
				}
			}
		});
		
// Key "SF.X2" for the third row's middle panel.
viewHolder.thirdRowSecondOddPanel.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
				
				if (viewHolder.thirdRowSecondOddPanel.isCanBeClicked()) {					
					
					ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), "SF.X2", new AdapterDataChangedListener() {			
							
						@Override
						public void onDataChanged(boolean isAddedToCouponList) {
							
							if (isAddedToCouponList) {
								viewHolder.thirdRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
								
								viewHolder.thirdRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.white));
								viewHolder.thirdRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.white));
							} else {
								viewHolder.thirdRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
								
								viewHolder.thirdRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.black));
								viewHolder.thirdRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
							}
						}
					});
				}
			}
		});
		
// Key "SF.22" for the third row's last panel, the last of the nine.
viewHolder.thirdRowThirdOddPanel.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
				
				if (viewHolder.thirdRowThirdOddPanel.isCanBeClicked()) {					
					
					ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), "SF.22", new AdapterDataChangedListener() {			
							
						@Override
						public void onDataChanged(boolean isAddedToCouponList) {
							
							if (isAddedToCouponList) {
								viewHolder.thirdRowThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
								
								viewHolder.thirdRowThirdOddText1.setTextColor(activity.getResources().getColor(R.color.white));
								viewHolder.thirdRowThirdOddText2.setTextColor(activity.getResources().getColor(R.color.white));
							} else {
								viewHolder.thirdRowThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
								
								viewHolder.thirdRowThirdOddText1.setTextColor(activity.getResources().getColor(R.color.black));
								viewHolder.thirdRowThirdOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
							}
						}
					});
				}
			}
		});
		
// Each label is the two characters of its key after "SF." with a slash between them, for example
// "X/1" beside the value of "SF.X1" and "1/X" beside "SF.1X".
viewHolder.firstRowFirstOddText1.setText("1/1");
// The panel is passed along with the raw string, which is null when the key is missing; the
// returned text becomes the value shown.
viewHolder.firstRowFirstOddText2.setText(editOddValue(oddsMap.get("SF.11"), viewHolder.firstRowFirstOddPanel));
viewHolder.firstRowSecondOddText1.setText("X/1");
viewHolder.firstRowSecondOddText2.setText(editOddValue(oddsMap.get("SF.X1"), viewHolder.firstRowSecondOddPanel));
viewHolder.firstRowThirdOddText1.setText("2/1");
viewHolder.firstRowThirdOddText2.setText(editOddValue(oddsMap.get("SF.21"), viewHolder.firstRowThirdOddPanel));
viewHolder.secondRowFirstOddText1.setText("1/X");
viewHolder.secondRowFirstOddText2.setText(editOddValue(oddsMap.get("SF.1X"), viewHolder.secondRowFirstOddPanel));
viewHolder.secondRowSecondOddText1.setText("X/X");
viewHolder.secondRowSecondOddText2.setText(editOddValue(oddsMap.get("SF.XX"), viewHolder.secondRowSecondOddPanel));
viewHolder.secondRowThirdOddText1.setText("2/X");
viewHolder.secondRowThirdOddText2.setText(editOddValue(oddsMap.get("SF.2X"), viewHolder.secondRowThirdOddPanel));
viewHolder.thirdRowFirstOddText1.setText("1/2");
viewHolder.thirdRowFirstOddText2.setText(editOddValue(oddsMap.get("SF.12"), viewHolder.thirdRowFirstOddPanel));
viewHolder.thirdRowSecondOddText1.setText("X/2");
viewHolder.thirdRowSecondOddText2.setText(editOddValue(oddsMap.get("SF.X2"), viewHolder.thirdRowSecondOddPanel));
viewHolder.thirdRowThirdOddText1.setText("2/2");
viewHolder.thirdRowThirdOddText2.setText(editOddValue(oddsMap.get("SF.22"), viewHolder.thirdRowThirdOddPanel));
		
		// Ends as the number of the nine grid keys that oddsMap holds, from 0 to 9.
		int otherBetsCount = 0;
		if (oddsMap.containsKey("SF.11"))
			otherBetsCount++;
		if (oddsMap.containsKey("SF.X1"))
			otherBetsCount++;
		if (oddsMap.containsKey("SF.21"))
			otherBetsCount++;	
		if (oddsMap.containsKey("SF.1X"))
			otherBetsCount++;
		if (oddsMap.containsKey("SF.XX"))
			otherBetsCount++;
		if (oddsMap.containsKey("SF.2X"))
			otherBetsCount++;
		if (oddsMap.containsKey("SF.12"))
			otherBetsCount++;
		if (oddsMap.containsKey("SF.X2"))
			otherBetsCount++;
		if (oddsMap.containsKey("SF.22"))
			otherBetsCount++;
		
		// Shows how many odds lie outside the grid: 30 entries with all nine grid keys present
		// give "+21", 30 entries with five grid keys give "+25", and an event holding only the
		// nine grid keys shows "+0".
		viewHolder.allOddsText.setText("+" + (oddsMap.size() - otherBetsCount));
		
		// Default Style
		viewHolder.firstRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);		
		// Every panel is reset, not only selected ones, because the holder may still show a
		// previous position's selection; setClicked(false) clears the flag that an earlier coupon
		// step set.
		viewHolder.firstRowFirstOddPanel.setClicked(false);
		viewHolder.firstRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);		
		viewHolder.firstRowSecondOddPanel.setClicked(false);
		viewHolder.firstRowThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);		
		viewHolder.firstRowThirdOddPanel.setClicked(false);
		
		viewHolder.secondRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);		
		viewHolder.secondRowFirstOddPanel.setClicked(false);
		viewHolder.secondRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);		
		viewHolder.secondRowSecondOddPanel.setClicked(false);
		viewHolder.secondRowThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);		
		viewHolder.secondRowThirdOddPanel.setClicked(false);
		
		viewHolder.thirdRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);		
		viewHolder.thirdRowFirstOddPanel.setClicked(false);
		viewHolder.thirdRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);		
		viewHolder.thirdRowSecondOddPanel.setClicked(false);
		viewHolder.thirdRowThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);		
		viewHolder.thirdRowThirdOddPanel.setClicked(false);				
		
		// Reset as well; it is highlighted again only when the coupon holds keys outside the grid.
		viewHolder.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
		viewHolder.allOddsPanel.setClicked(false);
		
		// Same unselected colours the click callbacks use: black label, light grey value.
		viewHolder.firstRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		viewHolder.firstRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
		
		viewHolder.firstRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		viewHolder.firstRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
		
		viewHolder.firstRowThirdOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		viewHolder.firstRowThirdOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
		
		viewHolder.secondRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		viewHolder.secondRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
		
		viewHolder.secondRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		viewHolder.secondRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
		
		viewHolder.secondRowThirdOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		viewHolder.secondRowThirdOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
		
		viewHolder.thirdRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		viewHolder.thirdRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
		
		viewHolder.thirdRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		viewHolder.thirdRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
		
		viewHolder.thirdRowThirdOddText1.setTextColor(activity.getResources().getColor(R.color.black));
		viewHolder.thirdRowThirdOddText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
		
		// Only allOddsText2 is recoloured; allOddsText keeps the colour it already has, since this
		// adapter never sets it.
		viewHolder.allOddsText2.setTextColor(activity.getResources().getColor(R.color.text_light_grey));
		
		// Coupon entries are looked up by event code and cast to CouponItem; null means the event
		// has no selections, so the defaults set above stay.
		CouponItem couponItem = (CouponItem) ObleliaApplication.getInstance().getCouponList().get(eventsList.get(position).getCode());
		
		if (couponItem != null) {
			
			// Counts how many of the nine grid keys are selected, for the comparison with the
			// total selection count below.
			int selectedOddCount = 0;
			
			// The checks are independent ifs, so several grid panels can be highlighted at once,
			// each with blue background, white texts and setClicked(true).
			if (couponItem.getSelectedOdds().containsKey("SF.11")) {		
				viewHolder.firstRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				viewHolder.firstRowFirstOddPanel.setClicked(true);
				
				viewHolder.firstRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.white));
				viewHolder.firstRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.white));
				
				selectedOddCount++;
			} 						
			if (couponItem.getSelectedOdds().containsKey("SF.X1")) {		
				viewHolder.firstRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				viewHolder.firstRowSecondOddPanel.setClicked(true);
				
				viewHolder.firstRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.white));
				viewHolder.firstRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.white));
				
				selectedOddCount++;
			} 						
			if (couponItem.getSelectedOdds().containsKey("SF.21")) {		
				viewHolder.firstRowThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				viewHolder.firstRowThirdOddPanel.setClicked(true);
				
				viewHolder.firstRowThirdOddText1.setTextColor(activity.getResources().getColor(R.color.white));
				viewHolder.firstRowThirdOddText2.setTextColor(activity.getResources().getColor(R.color.white));
				
				selectedOddCount++;
			} 						
			if (couponItem.getSelectedOdds().containsKey("SF.1X")) {		
				viewHolder.secondRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				viewHolder.secondRowFirstOddPanel.setClicked(true);
				
				viewHolder.secondRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.white));
				viewHolder.secondRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.white));
				
				selectedOddCount++;
			} 						
			if (couponItem.getSelectedOdds().containsKey("SF.XX")) {		
				viewHolder.secondRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				viewHolder.secondRowSecondOddPanel.setClicked(true);
				
				viewHolder.secondRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.white));
				viewHolder.secondRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.white));
				
				selectedOddCount++;
			} 						
			if (couponItem.getSelectedOdds().containsKey("SF.2X")) {		
				viewHolder.secondRowThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				viewHolder.secondRowThirdOddPanel.setClicked(true);
				
				viewHolder.secondRowThirdOddText1.setTextColor(activity.getResources().getColor(R.color.white));
				viewHolder.secondRowThirdOddText2.setTextColor(activity.getResources().getColor(R.color.white));
				
				selectedOddCount++;
			} 						
			if (couponItem.getSelectedOdds().containsKey("SF.12")) {		
				viewHolder.thirdRowFirstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				viewHolder.thirdRowFirstOddPanel.setClicked(true);
				
				viewHolder.thirdRowFirstOddText1.setTextColor(activity.getResources().getColor(R.color.white));
				viewHolder.thirdRowFirstOddText2.setTextColor(activity.getResources().getColor(R.color.white));
				
				selectedOddCount++;
			} 						
			if (couponItem.getSelectedOdds().containsKey("SF.X2")) {		
				viewHolder.thirdRowSecondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);		
				viewHolder.thirdRowSecondOddPanel.setClicked(true);
				
				viewHolder.thirdRowSecondOddText1.setTextColor(activity.getResources().getColor(R.color.white));
				viewHolder.thirdRowSecondOddText2.setTextColor(activity.getResources().getColor(R.color.white));
				
				selectedOddCount++;
			} 						
			if (couponItem.getSelectedOdds().containsKey("SF.22")) {		
				viewHolder.thirdRowThirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				viewHolder.thirdRowThirdOddPanel.setClicked(true);
				
				viewHolder.thirdRowThirdOddText1.setTextColor(activity.getResources().getColor(R.color.white));
				viewHolder.thirdRowThirdOddText2.setTextColor(activity.getResources().getColor(R.color.white));
				
				selectedOddCount++;
			} 			
			
			
			// More selections than grid hits means at least one selected key lies outside the
			// grid, so the all-odds panel is highlighted. Example: "SF.11" plus one key outside
			// the nine gives size 2 against a count of 1; "SF.11" alone gives 1 against 1 and
			// leaves it unhighlighted.
			if (couponItem.getSelectedOdds().size() > selectedOddCount) {		
				viewHolder.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
				viewHolder.allOddsPanel.setClicked(true);
				
				viewHolder.allOddsText2.setTextColor(activity.getResources().getColor(R.color.white));
			} 			
			
			
			
		}
		
		// Each panel's play-count display gets the shared isPlayCount flag and this event's
		// percentage for the panel's key; get returns null for a missing key, and that null is
		// passed on unchanged.
		viewHolder.firstRowFirstOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), (String) eventsList.get(position).getPercentages().get("SF.11"));
		viewHolder.firstRowSecondOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), (String) eventsList.get(position).getPercentages().get("SF.X1"));
		viewHolder.firstRowThirdOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), (String) eventsList.get(position).getPercentages().get("SF.21"));
		
		viewHolder.secondRowFirstOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), (String) eventsList.get(position).getPercentages().get("SF.1X"));
		viewHolder.secondRowSecondOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), (String) eventsList.get(position).getPercentages().get("SF.XX"));
		viewHolder.secondRowThirdOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), (String) eventsList.get(position).getPercentages().get("SF.2X"));
		
		viewHolder.thirdRowFirstOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), (String) eventsList.get(position).getPercentages().get("SF.12"));
		viewHolder.thirdRowSecondOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), (String) eventsList.get(position).getPercentages().get("SF.X2"));
		viewHolder.thirdRowThirdOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), (String) eventsList.get(position).getPercentages().get("SF.22"));		
		
		// Returns the view it received; only the state of its children changed.
		return view;
	}

}
