/*
 * Binds each football event in the bulletin list to a row with five tappable odds (home, draw,
 * away, under, over) and a "+N" panel that opens the event's detail screen. getViewHolderBase
 * supplies an empty holder, and initializeView fills it from a row view. processView reads the
 * holder back from the view's tag on each bind, resets every panel, then repaints the panels whose
 * odds the application's coupon already holds for that event. Each bind creates a fresh selection
 * map and one OddClickListener shared by all six panels. Taps go through the application's
 * add/remove call and end in notifyDataSetChanged, so the row is redrawn from coupon state rather
 * than patched in place.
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
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog;
import com.oblelia.tutturmobile.view.component.CustomTextView;
import com.oblelia.tutturmobile.view.screens.BulletinFootballDetailFragment;
import com.oblelia.tutturmobile.view.screens.BulletinFragment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BulletinFootballMRListAdapter extends BulletinBaseListAdapter {
    /**
     * Maps each odd panel's view id to the odd key it stands for; the click listener uses it to
     * turn the tapped view into a key. processView declares a local oddsMap that shadows this
     * field, so inside processView the name means the event's odds, while inside OddClickListener
     * it means this field.
     */
    private Map<Integer, String> oddsMap = new HashMap<Integer, String>() {
        {
            put(R.id.firstOddPanel, "F.1");
            put(R.id.secondOddPanel, "F.X");
            put(R.id.thirdOddPanel, "F.2");
            put(R.id.fourthOddPanel, "UNDER");
            put(R.id.fifthOddPanel, "OVER");
        }
    };

    public BulletinFootballMRListAdapter(Context mContext, BaseFragmentActivity activity,
                                         List<BulletinEvent> eventsList, Enums.BulletinOrderType bulletinOrderType) {
        // Passes the match result row layout to the base adapter; the fields assigned below are
        // inherited, not declared here.
        super(mContext, activity, eventsList, R.layout.bulletin_football_mr_list_item, bulletinOrderType);
        this.context = mContext;
        this.activity = activity;
        this.eventsList = eventsList;
    }

    @Override
    public ViewHolderBase getViewHolderBase() {
        // Returns a new, empty holder on each call; initializeView fills its view references.
        return new MRViewHolderBase();
    }

    @Override
    public ViewHolderBase initializeView(View convertView, ViewHolderBase viewHolderBase) {
        // The cast assumes the holder came from getViewHolderBase above. Views are looked up once
        // here so that processView can reuse them on every rebind without searching the view tree
        // again.
        final MRViewHolderBase mrViewHolderBase = (MRViewHolderBase) viewHolderBase;

        mrViewHolderBase.firstOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.firstOddPanel);
        mrViewHolderBase.secondOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.secondOddPanel);
        mrViewHolderBase.thirdOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.thirdOddPanel);
        mrViewHolderBase.fourthOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.fourthOddPanel);
        mrViewHolderBase.fifthOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.fifthOddPanel);
        mrViewHolderBase.allOddsPanel = (CustomOddLinearLayout) convertView.findViewById(R.id.allOddsPanel);

        mrViewHolderBase.firstOddText = (CustomTextView) convertView.findViewById(R.id.firstOddText);
        mrViewHolderBase.secondOddText = (CustomTextView) convertView.findViewById(R.id.secondOddText);
        mrViewHolderBase.thirdOddText = (CustomTextView) convertView.findViewById(R.id.thirdOddText);
        mrViewHolderBase.fourthOddText = (CustomTextView) convertView.findViewById(R.id.fourthOddText);
        mrViewHolderBase.fifthOddText = (CustomTextView) convertView.findViewById(R.id.fifthOddText);
        mrViewHolderBase.allOddsText = (CustomTextView) convertView.findViewById(R.id.allOddsText);

        return mrViewHolderBase;
    }

    @Override
    public View processView(int position, View convertView, ViewGroup parent) {
        // Records, per bind, the match result odds (F.1, F.X, F.2) selected in the coupon for this
        // event, with key and value both the odd key. Insertion order decides which selection
        // counts as first in OddClickListener. UNDER and OVER are not added during binding, though
        // a tap can add them later.
        final Map<String, String> doubleBetList = new LinkedHashMap<>();
        // Relies on the holder having been stored as the row view's tag.
        final MRViewHolderBase mrViewHolderBase = (MRViewHolderBase) convertView.getTag();

        // Holds the event's odds keyed by odd key, such as "F.1" or "OVER"; a key absent from the
        // event yields null for the matching panel.
        Map<String, String> oddsMap = eventsList.get(position).getOdds();

        // One listener serves all six panels and tells them apart by view id; it captures this
        // bind's position and selection map.
        OddClickListener oddClickListener = new OddClickListener(mrViewHolderBase, position, doubleBetList);

        mrViewHolderBase.firstOddPanel.setOnClickListener(oddClickListener);
        mrViewHolderBase.secondOddPanel.setOnClickListener(oddClickListener);
        mrViewHolderBase.thirdOddPanel.setOnClickListener(oddClickListener);
        mrViewHolderBase.fourthOddPanel.setOnClickListener(oddClickListener);
        mrViewHolderBase.fifthOddPanel.setOnClickListener(oddClickListener);

        mrViewHolderBase.allOddsPanel.setOnClickListener(oddClickListener);

        // editOddValue produces each odd's text and also receives that odd's panel.
        mrViewHolderBase.firstOddText.setText(editOddValue(oddsMap.get("F.1"), mrViewHolderBase.firstOddPanel));
        mrViewHolderBase.secondOddText.setText(editOddValue(oddsMap.get("F.X"), mrViewHolderBase.secondOddPanel));
        mrViewHolderBase.thirdOddText.setText(editOddValue(oddsMap.get("F.2"), mrViewHolderBase.thirdOddPanel));
        mrViewHolderBase.fourthOddText.setText(editOddValue(oddsMap.get("UNDER"), mrViewHolderBase.fourthOddPanel));
        mrViewHolderBase.fifthOddText.setText(editOddValue(oddsMap.get("OVER"), mrViewHolderBase.fifthOddPanel));

        // Odds already shown in the row are left out of the "+N" count
        int otherBetsCount = 0;
        if (oddsMap.containsKey("F.1"))
            otherBetsCount++;
        if (oddsMap.containsKey("F.X"))
            otherBetsCount++;
        if (oddsMap.containsKey("F.2"))
            otherBetsCount++;
        if (oddsMap.containsKey("UNDER"))
            otherBetsCount++;
        if (oddsMap.containsKey("OVER"))
            otherBetsCount++;

        // Worked example: an event with 12 odds that include all five shown keys displays "+7"; an
        // event with 12 odds of which only F.1 and F.X are shown displays "+10".
        mrViewHolderBase.allOddsText.setText("+" + (oddsMap.size() - otherBetsCount));

        // Every panel is reset to its unselected look before the coupon is checked, because a
        // recycled row view may still carry highlights from another event. The first three panels
        // go light and UNDER/OVER go dark, while the "+N" panel goes light with blue text.
        mrViewHolderBase.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        mrViewHolderBase.firstOddPanel.setClicked(false);
        mrViewHolderBase.firstOddText.setTextColor(activity.getResources().getColor(R.color.black));

        mrViewHolderBase.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        mrViewHolderBase.secondOddPanel.setClicked(false);
        mrViewHolderBase.secondOddText.setTextColor(activity.getResources().getColor(R.color.black));

        mrViewHolderBase.thirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        mrViewHolderBase.thirdOddPanel.setClicked(false);
        mrViewHolderBase.thirdOddText.setTextColor(activity.getResources().getColor(R.color.black));

        mrViewHolderBase.fourthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_dark_bg);
        mrViewHolderBase.fourthOddPanel.setClicked(false);
        mrViewHolderBase.fourthOddText.setTextColor(activity.getResources().getColor(R.color.black));

        mrViewHolderBase.fifthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_dark_bg);
        mrViewHolderBase.fifthOddPanel.setClicked(false);
        mrViewHolderBase.fifthOddText.setTextColor(activity.getResources().getColor(R.color.black));

        mrViewHolderBase.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        mrViewHolderBase.allOddsPanel.setClicked(false);
        mrViewHolderBase.allOddsText.setTextColor(activity.getResources().getColor(R.color.user_name_light_blue));

        // The coupon is keyed by event code; null means no odd of this event is on the coupon, so
        // the reset look stays.
        CouponItem couponItem = ObleliaApplication.getInstance().getCouponList().get(eventsList.get(position).getCode());

        if (couponItem != null) {
            // Counts the selections that have a panel in this row, for comparison with the
            // coupon's total below.
            int count = 0;

            // Selected odds turn blue with white text and are flagged as clicked; only the three
            // match result keys are recorded in doubleBetList.
            if (couponItem.getSelectedOdds().containsKey("F.1")) {
                doubleBetList.put("F.1", "F.1");

                mrViewHolderBase.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                mrViewHolderBase.firstOddPanel.setClicked(true);
                mrViewHolderBase.firstOddText.setTextColor(activity.getResources().getColor(R.color.white));

                count++;
            }
            if (couponItem.getSelectedOdds().containsKey("F.X")) {
                doubleBetList.put("F.X", "F.X");

                mrViewHolderBase.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                mrViewHolderBase.secondOddPanel.setClicked(true);
                mrViewHolderBase.secondOddText.setTextColor(activity.getResources().getColor(R.color.white));

                count++;
            }
            if (couponItem.getSelectedOdds().containsKey("F.2")) {
                doubleBetList.put("F.2", "F.2");

                mrViewHolderBase.thirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                mrViewHolderBase.thirdOddPanel.setClicked(true);
                mrViewHolderBase.thirdOddText.setTextColor(activity.getResources().getColor(R.color.white));

                count++;
            }
            // UNDER and OVER are highlighted and counted but not recorded in doubleBetList, so
            // they play no part in the two-selection check in onClick after a rebind.
            if (couponItem.getSelectedOdds().containsKey("UNDER")) {
                mrViewHolderBase.fourthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                mrViewHolderBase.fourthOddPanel.setClicked(true);
                mrViewHolderBase.fourthOddText.setTextColor(activity.getResources().getColor(R.color.white));

                count++;
            }
            if (couponItem.getSelectedOdds().containsKey("OVER")) {
                mrViewHolderBase.fifthOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                mrViewHolderBase.fifthOddPanel.setClicked(true);
                mrViewHolderBase.fifthOddText.setTextColor(activity.getResources().getColor(R.color.white));

                count++;
            }
            // The coupon holds a selection beyond these five, reachable only through the detail
            // screen, so the "+N" panel is highlighted. Example: F.1 plus one other market key
            // gives size 2 against count 1.
            if (couponItem.getSelectedOdds().size() > count) {
                mrViewHolderBase.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                mrViewHolderBase.allOddsPanel.setClicked(true);
                mrViewHolderBase.allOddsText.setTextColor(activity.getResources().getColor(R.color.white));
            }
        }

        // Each panel's play count display is driven by the shared filter flag and the event's
        // percentage for that key, which may be null when the event has none.
        mrViewHolderBase.firstOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("F.1"));
        mrViewHolderBase.secondOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("F.X"));
        mrViewHolderBase.thirdOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("F.2"));
        mrViewHolderBase.fourthOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("UNDER"));
        mrViewHolderBase.fifthOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("OVER"));

        return convertView;
    }

    /**
     * Handles taps for one bound row. firstOdd and secondOdd are fields rather than locals, so
     * they keep their values across taps on the same listener; a rebind after notifyDataSetChanged
     * creates a new listener.
     */
    private class OddClickListener implements View.OnClickListener {
        private MRViewHolderBase mrViewHolderBase;
        private int position;
        private Map<String, String> doubleBetList;
        /**
         * An empty string marks firstOdd as not yet assigned in the loop in onClick.
         */
        private String firstOdd = "";
        private String secondOdd = "";

        public OddClickListener(MRViewHolderBase mrViewHolderBase, int position, Map<String, String> doubleBetList) {
            this.mrViewHolderBase = mrViewHolderBase;
            this.position = position;
            this.doubleBetList = doubleBetList;
        }

        @Override
        public void onClick(final View v) {
            // The "+N" panel opens the detail fragment for this event instead of changing the
            // coupon.
            if (v.getId() == R.id.allOddsPanel) {
                BulletinFootballDetailFragment bulletinFootballDetailFragment = new BulletinFootballDetailFragment();
                bulletinFootballDetailFragment.setBulletinEvent(eventsList.get(position));
                activity.startFragment(bulletinFootballDetailFragment, false, true);
            } else if (v instanceof CustomOddRelativeLayout && ((CustomOddRelativeLayout) v).isCanBeClicked()) {
                // Uses the oddsMap field to resolve the view id to a key, e.g. the third panel to
                // "F.2". Only panels that report isCanBeClicked reach this point.
                String odd = oddsMap.get(v.getId());
                // A third match result odd replaces the first selected one; other combinations are rejected
                if (doubleBetList.size() > 1 && !doubleBetList.containsKey(odd)) {
                    // With two or more odds recorded and a new key tapped, this loop fills
                    // firstOdd with the first key in insertion order (if still empty) and
                    // secondOdd with the last one.
                    for (String key : doubleBetList.keySet()) {
                        if (firstOdd.equals(""))
                            firstOdd = doubleBetList.get(key);
                        else
                            secondOdd = doubleBetList.get(key);
                    }

                    boolean isSelectable = false;

                    // Allowed only when both earlier picks and the new one are match result keys:
                    // {F.1, F.X} plus OVER is rejected, while {F.1, F.X} plus F.2 goes on.
                    if (firstOdd.contains("F.") && secondOdd.contains("F.") && odd.contains("F."))
                        isSelectable = true;

                    // Rejection builds the duplicate error popup with a button that dismisses it,
                    // then returns, leaving both the coupon and the selection map unchanged.
                    if (!isSelectable) {
                        final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(BaseFragmentActivity.currentVisibleActivity, CustomPopUpDialog.PopUpType.AddRemoveOddError);
                        customPopUpDialog.setDescription(BaseFragmentActivity.currentVisibleActivity.getString(R.string.add_remove_error_dublicate));
                        customPopUpDialog.initButton2ClickListener(new CustomPopUpDialog.PopUpButton2ClickListener() {
                            @Override
                            public void onClick() {
                                customPopUpDialog.dismiss();
                            }
                        });

                        return;
                    } else {
                        // Keys and values are equal, so this passes firstOdd itself. The first
                        // call toggles it; a false result in the callback is treated as removal,
                        // and only then is the tapped odd toggled.
                        ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), doubleBetList.get(firstOdd),
                                new AdapterDataChangedListener() {
                                    @Override
                                    public void onDataChanged(boolean value) {
                                        if (!value) {
                                            // Trace: with {F.1, F.X} and a tap on F.2, F.1 is
                                            // toggled off and dropped here, then F.2 is toggled on
                                            // and recorded, leaving {F.X, F.2} before the row
                                            // redraws.
                                            doubleBetList.remove(doubleBetList.get(firstOdd));
                                            ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), oddsMap.get(v.getId()),
                                                    new AdapterDataChangedListener() {
                                                        @Override
                                                        public void onDataChanged(boolean value) {
                                                            if (value) {
                                                                doubleBetList.put(oddsMap.get(v.getId()), oddsMap.get(v.getId()));
                                                            } else {
                                                                doubleBetList.remove(oddsMap.get(v.getId()));
                                                            }

                                                            notifyDataSetChanged();
                                                        }
                                                    });
                                        }
                                    }
                                });

                        // Returning here keeps the plain toggle below from running a second time
                        // for the same tap.
                        return;
                    }
                }

                // Plain toggle, used with fewer than two recorded picks or for an odd already
                // recorded (which turns it off): true records the key, false drops it.
                ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), oddsMap.get(v.getId()),
                        new AdapterDataChangedListener() {
                            @Override
                            public void onDataChanged(boolean value) {
                                if (value) {
                                    doubleBetList.put(oddsMap.get(v.getId()), oddsMap.get(v.getId()));
                                } else {
                                    doubleBetList.remove(oddsMap.get(v.getId()));
                                }

                                // Rebinds the rows, so processView rebuilds the highlights and a
                                // fresh selection map from the coupon.
                                notifyDataSetChanged();
                            }
                        });
            }
        }
    }

    /**
     * Caches the views of one row; processView expects every field here to have been set by
     * initializeView.
     */
    private static class MRViewHolderBase extends ViewHolderBase {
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
}
