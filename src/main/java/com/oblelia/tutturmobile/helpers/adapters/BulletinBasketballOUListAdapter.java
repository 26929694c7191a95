/*
 * Binds basketball over/under bulletin rows, each showing an under odd, the limit, an over odd and
 * a "+N" count of the event's other odds. processView reads the event's odds by the keys UNDER,
 * *LIMIT* and OVER, resets every panel to the unselected look, then highlights panels whose keys
 * appear in the event's entry in the application-wide coupon list. Tapping the under or over panel
 * maps the panel id back to its key and asks the application to add or remove that odd from the
 * coupon; the adapter redraws when that reports a change. Tapping "+N" opens a detail fragment for
 * the event.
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

public class BulletinBasketballOUListAdapter extends BulletinBaseListAdapter {

    /**
     * Maps a tapped panel's view id to the odds key it stands for; OddClickListener looks up
     * v.getId() here, so a panel id missing from this map yields a null key.
     */
    private Map<Integer,String> oddsMap = new HashMap<Integer,String>() {{
        put(R.id.firstOddPanel, "UNDER");
        put(R.id.secondOddPanel, "*LIMIT*");
        put(R.id.thirdOddPanel, "OVER");
    }};

    /**
     * Passes the row layout to the base constructor, then assigns the same three values to fields
     * that this class does not declare.
     */
    public BulletinBasketballOUListAdapter(Context mContext, BaseFragmentActivity activity, List<BulletinEvent> eventsList, Enums.BulletinOrderType bulletinOrderType) {
        super(mContext, activity, eventsList, R.layout.bulletin_basketball_ou_list_item, bulletinOrderType);
        this.context = mContext;
        this.activity = activity;
        this.eventsList = eventsList;
    }

    @Override
    public ViewHolderBase getViewHolderBase() {
        return new OUViewHolderBase();
    }

    /**
     * Caches the three odd panels, the "+N" panel and their texts on the holder so processView can
     * skip findViewById on recycled rows.
     */
    @Override
    public ViewHolderBase initializeView(View convertView, ViewHolderBase viewHolderBase) {
        OUViewHolderBase ouViewHolderBase = (OUViewHolderBase) viewHolderBase;
        ouViewHolderBase.firstOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.firstOddPanel);
        ouViewHolderBase.secondOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.secondOddPanel);
        ouViewHolderBase.thirdOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.thirdOddPanel);
        ouViewHolderBase.allOddsPanel = (CustomOddLinearLayout) convertView.findViewById(R.id.allOddsPanel);

        ouViewHolderBase.firstOddText = (CustomTextView) convertView.findViewById(R.id.firstOddText);
        ouViewHolderBase.secondOddText = (CustomTextView) convertView.findViewById(R.id.secondOddText);
        ouViewHolderBase.thirdOddText = (CustomTextView) convertView.findViewById(R.id.thirdOddText);
        ouViewHolderBase.allOddsText = (CustomTextView) convertView.findViewById(R.id.allOddsText);

		return ouViewHolderBase;
	}

    @Override
    public View processView(final int position, View convertView, ViewGroup parent) {
        // Expects the holder to be stored as the row view's tag; a null tag makes the listener
        // calls below throw NullPointerException.
        final OUViewHolderBase ouViewHolderBase = (OUViewHolderBase) convertView.getTag();
        // One listener instance serves every odd panel in the row and tells them apart by the
        // clicked view's id; the second (limit) panel is given no listener here.
        OddClickListener oddClickListener = new OddClickListener(ouViewHolderBase, position);
        ouViewHolderBase.firstOddPanel.setOnClickListener(oddClickListener);
        ouViewHolderBase.thirdOddPanel.setOnClickListener(oddClickListener);
        ouViewHolderBase.allOddsPanel.setOnClickListener(oddClickListener);

        // This local map of the event's odds shadows the id-to-key field of the same name.
        Map<String,String> oddsMap = eventsList.get(position).getOdds();

        ouViewHolderBase.firstOddText.setText(editOddValue(oddsMap.get("UNDER"), ouViewHolderBase.firstOddPanel));
        ouViewHolderBase.secondOddText.setText(editLimitValue(oddsMap.get("*LIMIT*"), ouViewHolderBase.secondOddPanel));
        ouViewHolderBase.thirdOddText.setText(editOddValue(oddsMap.get("OVER"), ouViewHolderBase.thirdOddPanel));
        // Counts how many of the three shown keys exist, so that only the remaining odds go into
        // "+N". Example: keys UNDER, *LIMIT*, OVER plus four others give size 7, a count of 3, and
        // the text "+4"; without OVER and with two others, size 4 minus 2 gives "+2".
        int otherBetsCount = 0;
        if (oddsMap.containsKey("UNDER")) otherBetsCount ++;
        if (oddsMap.containsKey("*LIMIT*")) otherBetsCount ++;
        if (oddsMap.containsKey("OVER")) otherBetsCount ++;
        ouViewHolderBase.allOddsText.setText("+"+(oddsMap.size() - otherBetsCount));
        if ((oddsMap.size() - otherBetsCount) > 0) {
            // Replaces the OddClickListener set above on this panel; the detail fragment is only
            // reachable when at least one extra odd exists.
            ouViewHolderBase.allOddsPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BulletinBasketballDetailFragment bulletinBasketballDetailFragment = new BulletinBasketballDetailFragment();
                    bulletinBasketballDetailFragment.setBulletinEvent(eventsList.get(position));
                    activity.startFragment(bulletinBasketballDetailFragment, false, true);
                }
            });
        } else {
            // Clearing the listener matters because row views are reused, and an earlier event's
            // detail listener would otherwise stay attached.
            ouViewHolderBase.allOddsPanel.setOnClickListener(null);
        }

        // Every panel is reset to the light, unselected look before the coupon state is applied,
        // so a recycled row never keeps another event's highlight.
        ouViewHolderBase.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        ouViewHolderBase.firstOddPanel.setClicked(false);
        ouViewHolderBase.firstOddText.setTextColor(activity.getResources().getColor(R.color.black));

        ouViewHolderBase.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        ouViewHolderBase.secondOddPanel.setClicked(false);
        ouViewHolderBase.secondOddText.setTextColor(activity.getResources().getColor(R.color.black));

        ouViewHolderBase.thirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        ouViewHolderBase.thirdOddPanel.setClicked(false);
        ouViewHolderBase.thirdOddText.setTextColor(activity.getResources().getColor(R.color.black));

        ouViewHolderBase.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        ouViewHolderBase.allOddsPanel.setClicked(false);
        ouViewHolderBase.allOddsText.setTextColor(activity.getResources().getColor(R.color.user_name_light_blue));

        // The coupon list is looked up by the event code; a null result means nothing from this
        // event is on the coupon and all panels stay unselected.
        CouponItem couponItem = (CouponItem) ObleliaApplication.getInstance().getCouponList().get(eventsList.get(position).getCode());
        if (couponItem != null) {
            int count = 0;

            if (couponItem.getSelectedOdds().containsKey("UNDER")) {
                ouViewHolderBase.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                ouViewHolderBase.firstOddPanel.setClicked(true);
                ouViewHolderBase.firstOddText.setTextColor(activity.getResources().getColor(R.color.white));
                count ++;
            }
            if (couponItem.getSelectedOdds().containsKey("*LIMIT*")) {
                ouViewHolderBase.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                ouViewHolderBase.secondOddPanel.setClicked(true);
                ouViewHolderBase.secondOddText.setTextColor(activity.getResources().getColor(R.color.white));
                count ++;
            }
            if (couponItem.getSelectedOdds().containsKey("OVER")) {
                ouViewHolderBase.thirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                ouViewHolderBase.thirdOddPanel.setClicked(true);
                ouViewHolderBase.thirdOddText.setTextColor(activity.getResources().getColor(R.color.white));
                count ++;
            }

            // Any selected odd beyond the three shown keys highlights the "+N" panel. Example:
            // selections UNDER and one other key give size 2 against a count of 1.
            if (couponItem.getSelectedOdds().size() > count) {
                ouViewHolderBase.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                ouViewHolderBase.allOddsPanel.setClicked(true);
                ouViewHolderBase.allOddsText.setTextColor(activity.getResources().getColor(R.color.white));
            }
        }

        // Each panel's play-count display follows the static sort/filter flag and the event's
        // percentage for the same key.
        ouViewHolderBase.firstOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("UNDER"));
        ouViewHolderBase.secondOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("*LIMIT*"));
        ouViewHolderBase.thirdOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("OVER"));

        return convertView;
    }

    /**
     * Holds the cached views of one row; it is stored as the row's tag and reused across bindings.
     */
    private static class OUViewHolderBase extends ViewHolderBase {
        public CustomOddRelativeLayout firstOddPanel;
        public CustomOddRelativeLayout secondOddPanel;
        public CustomOddRelativeLayout thirdOddPanel;
        public CustomOddLinearLayout allOddsPanel;

        public CustomTextView firstOddText;
        public CustomTextView secondOddText;
        public CustomTextView thirdOddText;
        public CustomTextView allOddsText;
    }

    /**
     * Remembers the holder and row position it was created for, so each bind creates a new one for
     * the current position.
     */
    private class OddClickListener implements View.OnClickListener {

        private OUViewHolderBase ouViewHolderBase;
        private int position;

        public OddClickListener (OUViewHolderBase ouViewHolderBase, int position) {
            this.ouViewHolderBase = ouViewHolderBase;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Only the relative-layout odd panels react; the "+N" panel is a linear layout and is
            // ignored here.
            if (v instanceof CustomOddRelativeLayout) {
                CustomOddRelativeLayout oddLayout = (CustomOddRelativeLayout)v;
                // A panel whose isCanBeClicked returns false is left untouched and no coupon
                // change is requested.
                if (oddLayout.isCanBeClicked()) {
                    ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), BulletinBasketballOUListAdapter.this.oddsMap.get(v.getId()), new AdapterDataChangedListener() {
                        @Override
                        public void onDataChanged(boolean value) {
                            // Redrawing every row lets processView recompute highlights from the
                            // updated coupon list.
                            BulletinBasketballOUListAdapter.this.notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    }

}
