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
import com.oblelia.tutturmobile.view.screens.BulletinFootballDetailFragment;
import com.oblelia.tutturmobile.view.screens.BulletinFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is BulletinFootballDCListAdapter
 * <p>
 * Football double chance List Adapter class
 */
public class BulletinFootballDCListAdapter extends BulletinBaseListAdapter {

    /**
     *  This is oddMap, which contains odd id and odd code
     *  DC
     *  DC.1X   -   1
     *  DC.12   -   2
     *  DC.X2   -   3
     */
    private Map<Integer, String> oddsMap = new HashMap<Integer, String>() {{
        // Keys are panel view ids and values are the odd codes sent to the coupon. A panel id
        // missing here would pass a null code to the coupon call.
        put(R.id.firstOddPanel, "DC.1X");
        put(R.id.secondOddPanel, "DC.12");
        put(R.id.thirdOddPanel, "DC.X2");
    }};

    /**
     * This is constructor
     *
     * @param context  is Context
     * @param activity is BaseFragmentActivity
     */
    public BulletinFootballDCListAdapter(Context context, BaseFragmentActivity activity,
                                         List<BulletinEvent> eventsList, Enums.BulletinOrderType bulletinOrderType) {
        super(context, activity, eventsList, R.layout.bulletin_football_dc_list_item, bulletinOrderType);
        this.context = context;
        this.activity = activity;
        this.eventsList = eventsList;
    }

    /**
     * This method is to initialize ViewHolderBase object for Football double chance
     *
     * @return ViewHolderBase
     */
    @Override
    public ViewHolderBase getViewHolderBase() {
        // Must return DCViewHolderBase, because initializeView and processView cast the holder to
        // that type.
        return new DCViewHolderBase();
    }

    /**
     * This method is to initialize all the visual components for Football double chance
     *
     * @param currentView      is current View
     * @param currentViewHolder      is ViewHolderBase
     * @return ViewHolderBase
     */
    @Override
    public ViewHolderBase initializeView(View currentView, ViewHolderBase currentViewHolder) {
        final DCViewHolderBase viewHolder = (DCViewHolderBase) currentViewHolder;

        viewHolder.firstOddPanel = (CustomOddRelativeLayout) currentView.findViewById(R.id.firstOddPanel);
        viewHolder.secondOddPanel = (CustomOddRelativeLayout) currentView.findViewById(R.id.secondOddPanel);
        viewHolder.thirdOddPanel = (CustomOddRelativeLayout) currentView.findViewById(R.id.thirdOddPanel);
        // Here allOddsPanel is a CustomOddRelativeLayout, so onClick has to check its id before
        // the type check.
        viewHolder.allOddsPanel = (CustomOddRelativeLayout) currentView.findViewById(R.id.allOddsPanel);

        viewHolder.firstOddText = (CustomTextView) currentView.findViewById(R.id.firstOddText);
        viewHolder.secondOddText = (CustomTextView) currentView.findViewById(R.id.secondOddText);
        viewHolder.thirdOddText = (CustomTextView) currentView.findViewById(R.id.thirdOddText);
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
        // The view's tag must hold a DCViewHolderBase, or this cast throws.
        final DCViewHolderBase holder = (DCViewHolderBase) view.getTag();

        // A new listener is made per bind so the captured position matches the event now shown in
        // this recycled row.
        final OddClickListener oddClickListener = new OddClickListener(holder, position);

        holder.firstOddPanel.setOnClickListener(oddClickListener);
        holder.secondOddPanel.setOnClickListener(oddClickListener);
        holder.thirdOddPanel.setOnClickListener(oddClickListener);
        // The all-odds panel shares the odd listener. It always opens the detail screen, even when
        // the count shown is "+0".
        holder.allOddsPanel.setOnClickListener(oddClickListener);

        final Map<String, String> oddList = eventsList.get(position).getOdds();

         // all values
        holder.firstOddText.setText(editOddValue(oddList.get("DC.1X"), holder.firstOddPanel));
        holder.secondOddText.setText(editOddValue(oddList.get("DC.12"), holder.secondOddPanel));
        holder.thirdOddText.setText(editOddValue(oddList.get("DC.X2"), holder.thirdOddPanel));

        // This counts which of the three double chance codes the event offers. The rest of the
        // odds make up the "+N" count. For example, 10 odds that include all three codes show
        // "+7".
        int otherBetsCount = 0;
        if (oddList.containsKey("DC.1X")) {
            otherBetsCount++;
        }
        if (oddList.containsKey("DC.12")) {
            otherBetsCount++;
        }
        if (oddList.containsKey("DC.X2")) {
            otherBetsCount++;
        }

        // Count of the remaining bets
        holder.allOddsText.setText("+" + (oddList.size() - otherBetsCount));


        // Reset views
        holder.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        // All panels are reset to the unselected look before the coupon check. Rows are recycled,
        // and only the panels selected in the coupon are highlighted again below.
        holder.firstOddPanel.setClicked(false);
        holder.firstOddText.setTextColor(activity.getResources().getColor(R.color.black));

        holder.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        holder.secondOddPanel.setClicked(false);
        holder.secondOddText.setTextColor(activity.getResources().getColor(R.color.black));

        holder.thirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        holder.thirdOddPanel.setClicked(false);
        holder.thirdOddText.setTextColor(activity.getResources().getColor(R.color.black));

        holder.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        holder.allOddsPanel.setClicked(false);
        holder.allOddsText.setTextColor(activity.getResources().getColor(R.color.user_name_light_blue));

        // Set color if odd is choosed
        CouponItem couponItem = ObleliaApplication.getInstance().getCouponList().get(eventsList.get(position).getCode());
        // The coupon is keyed by event code. A null means no odd of this event is in the coupon.
        if (couponItem != null) {
            int selectedCount = 0;
            // Each selected panel is highlighted, so selectedCount ends as 0 to 3.
            if (couponItem.getSelectedOdds().containsKey("DC.1X")) {
                holder.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                holder.firstOddPanel.setClicked(true);
                holder.firstOddText.setTextColor(activity.getResources().getColor(R.color.white));
                selectedCount++;
            }
            if (couponItem.getSelectedOdds().containsKey("DC.12")) {
                holder.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                holder.secondOddPanel.setClicked(true);
                holder.secondOddText.setTextColor(activity.getResources().getColor(R.color.white));
                selectedCount++;
            }
            if (couponItem.getSelectedOdds().containsKey("DC.X2")) {
                holder.thirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                holder.thirdOddPanel.setClicked(true);
                holder.thirdOddText.setTextColor(activity.getResources().getColor(R.color.white));
                selectedCount++;
            }

            // If there is more bets odds choosed, select greater button
            if (couponItem.getSelectedOdds().size() > selectedCount) {
                holder.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                holder.allOddsPanel.setClicked(true);
                holder.allOddsText.setTextColor(activity.getResources().getColor(R.color.white));
            }
        }

        // Update percentage text for each odd panel
        holder.firstOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("DC.1X"));
        holder.secondOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("DC.12"));
        holder.thirdOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("DC.X2"));


        // return row
        return view;
    }

    /**
     * This class is OddClickListener, which implements OnClickListener
     */
    private class OddClickListener implements View.OnClickListener {

        private DCViewHolderBase dcViewHolderBase;
        private int position;

        /**
         * This is fulled constructor
         *
         * @param baseViewHolder is ViewHolderBase
         * @param position      is BulletinEvent row position
         */
        public OddClickListener(DCViewHolderBase baseViewHolder, int position) {
            this.dcViewHolderBase = baseViewHolder;
            this.position = position;
        }

        /**
         * This method is performs click event for OddPanel's
         *
         * @param v is current view
         */
        @Override
        public void onClick(View v) {
            // The id check must come first. allOddsPanel is also a CustomOddRelativeLayout, so it
            // would otherwise reach the coupon path with no code in oddsMap.
            if (v.getId() == R.id.allOddsPanel) {
                BulletinFootballDetailFragment bulletinFootballDetailFragment = new BulletinFootballDetailFragment();
                bulletinFootballDetailFragment.setBulletinEvent(eventsList.get(position));
                activity.startFragment(bulletinFootballDetailFragment, false, true);
            } else if (v instanceof CustomOddRelativeLayout) {
                CustomOddRelativeLayout field = (CustomOddRelativeLayout) v;
                // Panels that report they cannot be clicked are ignored, and the coupon is left
                // unchanged.
                if (field.isCanBeClicked()) {
                    // The same call both adds and removes the odd. The code comes from oddsMap by
                    // the clicked panel's id.
                    ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), oddsMap.get(v.getId()), new AdapterDataChangedListener() {
                        @Override
                        public void onDataChanged(boolean oddStatus) {
                            // The whole list is rebound whatever oddStatus is, so every row's
                            // highlight follows the coupon again.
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
    private static class DCViewHolderBase extends ViewHolderBase {
        public CustomOddRelativeLayout firstOddPanel;
        public CustomTextView firstOddText;

        public CustomOddRelativeLayout secondOddPanel;
        public CustomTextView secondOddText;

        public CustomOddRelativeLayout thirdOddPanel;
        public CustomTextView thirdOddText;

        public CustomOddRelativeLayout allOddsPanel;
        public CustomTextView allOddsText;
    }
}
