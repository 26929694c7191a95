/*
 * Renders basketball bulletin rows that show two odds, coded "S.1" and "S.2", with handicap
 * labels, a "+N" count of the event's other odds, highlight state taken from the app-wide coupon,
 * and play-count percentages. getViewHolderBase and initializeView supply an SRViewHolderBase
 * holding the row's views, and processView reads that holder back from the row's tag on every
 * bind. Clicks on either odd panel go through OddClickListener, which turns the panel id into an
 * odd code via oddsMap, asks the application to add or remove that odd from the coupon, and
 * redraws the list when called back. The all-odds panel opens the basketball detail screen only
 * when the event has odds beyond the two shown.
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
import com.oblelia.tutturmobile.view.screens.BulletinBasketballDetailFragment;
import com.oblelia.tutturmobile.view.screens.BulletinFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is BulletinBasketballSRListAdapter
 * <p>
 * Basketball S&R List Adapter class
 */
public class BulletinBasketballSRListAdapter extends BulletinBaseListAdapter {

    /**
     * This is oddMap, which contains odd id and odd code
     * S&R
     * S.1   -   1
     * S.2   -   2
     */
    private Map<Integer, String> oddsMap = new HashMap<Integer, String>() {{
        // Keys are the layout ids of the two odd panels; OddClickListener looks up the clicked
        // view's id here, so each clickable odd panel needs an entry.
        put(R.id.firstOddPanel, "S.1");
        put(R.id.secondOddPanel, "S.2");
    }};

    /**
     * This is constructor
     *
     * @param context  is Context
     * @param activity is BaseFragmentActivity
     */
    public BulletinBasketballSRListAdapter(Context context, BaseFragmentActivity activity,
                                           List<BulletinEvent> eventsList, Enums.BulletinOrderType bulletinOrderType) {
        // Hands the S&R row layout to the base adapter, whose fields are then assigned again
        // below.
        super(context, activity, eventsList, R.layout.bulletin_basketball_sr_list_item, bulletinOrderType);
        this.context = context;
        this.activity = activity;
        this.eventsList = eventsList;
    }

    /**
     * This method is to initialize ViewHolderBase object for S&R
     *
     * @return ViewHolderBase
     */
    @Override
    public ViewHolderBase getViewHolderBase() {
        return new SRViewHolderBase();
    }

    /**
     * This method is to initialize all the visual components for S&R
     *
     * @param currentView      is current View
     * @param currentViewHolder      is ViewHolderBase
     * @return ViewHolderBase
     */
    @Override
    public ViewHolderBase initializeView(View currentView, ViewHolderBase currentViewHolder) {
        // The cast requires the holder made by getViewHolderBase.
        final SRViewHolderBase viewHolder = (SRViewHolderBase) currentViewHolder;

        viewHolder.firstOddPanel = (CustomOddRelativeLayout) currentView.findViewById(R.id.firstOddPanel);
        viewHolder.secondOddPanel = (CustomOddRelativeLayout) currentView.findViewById(R.id.secondOddPanel);
        viewHolder.allOddsPanel = (CustomOddLinearLayout) currentView.findViewById(R.id.allOddsPanel);

        viewHolder.firstOddText1 = (CustomTextView) currentView.findViewById(R.id.firstOddText1);
        viewHolder.firstOddText2 = (CustomTextView) currentView.findViewById(R.id.firstOddText2);
        viewHolder.secondOddText1 = (CustomTextView) currentView.findViewById(R.id.secondOddText1);
        viewHolder.secondOddText2 = (CustomTextView) currentView.findViewById(R.id.secondOddText2);
        viewHolder.allOddsText = (CustomTextView) currentView.findViewById(R.id.allOddsText);

        return viewHolder;
    }

    /**
     * This method is to fill all EventsRow properties to list item and to show
     *
     * @param position is BulletinEvent object position
     * @param view      is current view of list item
     * @param parent     is ViewGroup
     * @return view is created view for list item
     */
    @Override
    public View processView(final int position, View view, ViewGroup parent) {
        // The holder is read from the row's tag, so the view must already carry an
        // SRViewHolderBase or this cast fails.
        final SRViewHolderBase holder = (SRViewHolderBase) view.getTag();

        // A fresh listener is made on each bind so it captures this position, replacing the one a
        // recycled view got for an earlier row.
        final OddClickListener oddClickListener = new OddClickListener(holder, position);

        holder.firstOddPanel.setOnClickListener(oddClickListener);
        holder.secondOddPanel.setOnClickListener(oddClickListener);


        final Map<String, String> oddList = eventsList.get(position).getOdds();

        // Handicap values
        if (eventsList.get(position).getS1Handicap() != null) {
            // The sign is found from the handicap's text form; for -4.5 the first label reads
            // "-4.5h" and the negated value gets an explicit plus, "+4.5h".
            if (("" + eventsList.get(position).getS1Handicap()).contains("-")) {
                holder.firstOddText2.setText(eventsList.get(position).getS1Handicap() + "h");
                // The negated value always goes through doubleValue, so it prints as a double,
                // e.g. "+4.0h" for a handicap printed as -4.
                holder.secondOddText2.setText("+" + eventsList.get(position).getS1Handicap().doubleValue() * -1.0 + "h");
            } else {
                // For a handicap of 3.5 the first label gets the plus sign, "+3.5h", and the
                // second reads "-3.5h".
                holder.firstOddText2.setText("+" + eventsList.get(position).getS1Handicap() + "h");
                holder.secondOddText2.setText(eventsList.get(position).getS1Handicap().doubleValue() * -1.0 + "h");
            }
        } else {
            // Both labels are cleared so a recycled row does not keep another event's handicap.
            holder.firstOddText2.setText("");
            holder.secondOddText2.setText("");
        }

        // A code absent from the odds map is passed on as null, along with the panel it belongs
        // to.
        holder.firstOddText1.setText(editOddValue(oddList.get("S.1"), holder.firstOddPanel));
        holder.secondOddText1.setText(editOddValue(oddList.get("S.2"), holder.secondOddPanel));

        // Counts how many of the two shown codes the event has, so the "+N" text counts only odds
        // not shown here; 7 odds including S.1 and S.2 give "+5".
        int otherBetsCount = 0;
        if (oddList.containsKey("S.1")) {
            otherBetsCount++;
        }
        if (oddList.containsKey("S.2")) {
            otherBetsCount++;
        }

        // If there is more bets
        holder.allOddsText.setText("+" + (oddList.size() - otherBetsCount) );
        // With no extra odds the listener is removed, so a recycled row cannot open a detail
        // screen for another event.
        if(oddList.size() - otherBetsCount > 0){
            holder.allOddsPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BulletinBasketballDetailFragment moreBetsFragment = new BulletinBasketballDetailFragment();
                    // The event is fetched by the captured position when the click happens.
                    moreBetsFragment.setBulletinEvent(eventsList.get(position));
                    activity.startFragment(moreBetsFragment,false,true);
                }
            });
        }else{
            holder.allOddsPanel.setOnClickListener(null);
        }

        // Reset views
        holder.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        // Every panel is reset to the unselected look first, since a recycled view may still show
        // the previous event's selection.
        holder.firstOddPanel.setClicked(false);
        holder.firstOddText1.setTextColor(activity.getResources().getColor(R.color.black));
        holder.firstOddText2.setTextColor(activity.getResources().getColor(R.color.add_money_green));

        holder.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        holder.secondOddPanel.setClicked(false);
        holder.secondOddText1.setTextColor(activity.getResources().getColor(R.color.black));
        holder.secondOddText2.setTextColor(activity.getResources().getColor(R.color.add_money_green));

        holder.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        holder.allOddsPanel.setClicked(false);
        holder.allOddsText.setTextColor(activity.getResources().getColor(R.color.user_name_light_blue));

        // Set color if odd is choosed

        CouponItem couponItem = ObleliaApplication.getInstance().getCouponList().get(eventsList.get(position).getCode());

        // A null coupon item means no odd of this event is in the coupon, so the reset look stays.
        if (couponItem != null) {
            int selectedCount = 0;
            if (couponItem.getSelectedOdds().containsKey("S.1")) {
                holder.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                holder.firstOddPanel.setClicked(true);
                holder.firstOddText1.setTextColor(activity.getResources().getColor(R.color.white));
                holder.firstOddText2.setTextColor(activity.getResources().getColor(R.color.white));
                selectedCount++;
            }
            if (couponItem.getSelectedOdds().containsKey("S.2")) {
                holder.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                holder.secondOddPanel.setClicked(true);
                holder.secondOddText1.setTextColor(activity.getResources().getColor(R.color.white));
                holder.secondOddText2.setTextColor(activity.getResources().getColor(R.color.white));
                selectedCount++;
            }
            // Selected odds beyond the shown ones belong to other markets, so the all-odds panel
            // is highlighted; S.1 plus one other selected code gives 2 > 1.
            if (couponItem.getSelectedOdds().size() > selectedCount) {
                holder.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                holder.allOddsPanel.setClicked(true);
                holder.allOddsText.setTextColor(activity.getResources().getColor(R.color.white));
            }
        }

        // Update percentage text
        holder.firstOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("S.1"));
        // The play-count flag comes from a static field on BulletinFragment, and each panel gets
        // the percentage stored under its own code.
        holder.secondOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("S.2"));

        // return row
        return view;
    }

    /**
     * This class is OddClickListener, which implements OnClickListener
     */
    private class OddClickListener implements View.OnClickListener {

        private SRViewHolderBase srViewHolderBase;
        /**
         * Fixed at bind time, so a click acts on the event at this index.
         */
        private int position;

        /**
         * This is fulled constructor
         *
         * @param baseViewHolder is ViewHolderBase
         * @param position      is BulletinEvent row position
         */
        public OddClickListener(SRViewHolderBase baseViewHolder, int position) {
            this.srViewHolderBase = baseViewHolder;
            this.position = position;
        }

        /**
         * This method is performs click event for OddPanel's
         *
         * @param v is current view
         */
        @Override
        public void onClick(View v) {
            // Only the two odd panels are handled here; the all-odds panel is a
            // CustomOddLinearLayout with its own listener.
            if (v instanceof CustomOddRelativeLayout) {
                CustomOddRelativeLayout field = (CustomOddRelativeLayout) v;
                // Panels that report they cannot be clicked are ignored.
                if (field.isCanBeClicked()) {
                    // The odd code comes from oddsMap by the clicked view's id.
                    ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), oddsMap.get(v.getId()), new AdapterDataChangedListener() {
                        @Override
                        public void onDataChanged(boolean oddStatus) {
                            // Rebinding every row makes processView re-read the coupon, so
                            // highlights follow the change.
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    }

    /**
     * This class is ViewHolderBase class
     * <p>
     * This class contains all visual components
     */
    private static class SRViewHolderBase extends ViewHolderBase {
        /**
         * In each pair, Text1 shows the odd value and Text2 the handicap label.
         */
        public CustomOddRelativeLayout firstOddPanel;
        public CustomTextView firstOddText1;
        public CustomTextView firstOddText2;

        public CustomOddRelativeLayout secondOddPanel;
        public CustomTextView secondOddText1;
        public CustomTextView secondOddText2;

        /**
         * The all-odds panel holds the "+N" counter and opens the detail screen.
         */
        public CustomOddLinearLayout allOddsPanel;
        public CustomTextView allOddsText;
    }
}
