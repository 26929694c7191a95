/*
 * Binds one list row per basketball bulletin event with three main odds panels keyed F.1, F.X and
 * F.2 and a "+N" panel for the event's other odds, with no handicap labels. The row layout is
 * bulletin_basketball_mrwoh_list_item; initializeView fills an MRWOHViewHolderBase, and
 * processView reads it back from the view's tag. Every bind resets all panels to unselected, then
 * highlights the keys that the application's coupon holds for this event's code. Main-panel taps
 * toggle the odd on the coupon and refresh the list; the "+N" panel opens the detail screen.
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

public class BulletinBasketballMRWOHListAdapter extends BulletinBaseListAdapter {

    /**
     * Maps panel view ids to odd keys for OddClickListener. It is the field, not processView's
     * same-named local map, that the listener reads.
     */
    private Map<Integer, String> oddsMap = new HashMap<Integer, String>() {
        {
            put(R.id.firstOddPanel, "F.1");
            put(R.id.secondOddPanel, "F.X");
            put(R.id.thirdOddPanel, "F.2");
        }
    };

    public BulletinBasketballMRWOHListAdapter(Context mContext, BaseFragmentActivity activity, List<BulletinEvent> eventsList, Enums.BulletinOrderType bulletinOrderType) {
        // The base adapter is given this layout; the ids looked up in initializeView must exist in
        // it.
        super(mContext, activity, eventsList, R.layout.bulletin_basketball_mrwoh_list_item, bulletinOrderType);
        this.context = mContext;
        this.activity = activity;
        this.eventsList = eventsList;
    }

    @Override
    public ViewHolderBase getViewHolderBase() {
        // initializeView and processView cast the holder to this type, so it must come from here.
        return new MRWOHViewHolderBase();
    }

    @Override
    public ViewHolderBase initializeView(View convertView, ViewHolderBase viewHolderBase) {

        MRWOHViewHolderBase mrwohViewHolderBase = (MRWOHViewHolderBase) viewHolderBase;

        mrwohViewHolderBase.firstOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.firstOddPanel);
        mrwohViewHolderBase.secondOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.secondOddPanel);
        mrwohViewHolderBase.thirdOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.thirdOddPanel);
        mrwohViewHolderBase.allOddsPanel = (CustomOddLinearLayout) convertView.findViewById(R.id.allOddsPanel);

        mrwohViewHolderBase.firstOddText1 = (CustomTextView) convertView.findViewById(R.id.firstOddText1);
        mrwohViewHolderBase.secondOddText = (CustomTextView) convertView.findViewById(R.id.secondOddText);
        mrwohViewHolderBase.thirdOddText1 = (CustomTextView) convertView.findViewById(R.id.thirdOddText1);
        mrwohViewHolderBase.allOddsText = (CustomTextView) convertView.findViewById(R.id.allOddsText);

        return mrwohViewHolderBase;
    }

    @Override
    public View processView(final int position, View convertView, ViewGroup parent) {

        // Fails unless the view's tag is the holder prepared by initializeView.
        final MRWOHViewHolderBase mrwohViewHolderBase = (MRWOHViewHolderBase) convertView.getTag();

        // The listener is rebuilt on every bind so that a reused row's panels point at the current
        // position.
        OddClickListener oddClickListener = new OddClickListener(mrwohViewHolderBase, position);
        mrwohViewHolderBase.firstOddPanel.setOnClickListener(oddClickListener);
        mrwohViewHolderBase.secondOddPanel.setOnClickListener(oddClickListener);
        mrwohViewHolderBase.thirdOddPanel.setOnClickListener(oddClickListener);

        // Holds the event's odds by market code, hiding the id-to-key field within this method.
        Map<String, String> oddsMap = eventsList.get(position).getOdds();

        mrwohViewHolderBase.firstOddText1.setText(editOddValue(oddsMap.get("F.1"), mrwohViewHolderBase.firstOddPanel));
        mrwohViewHolderBase.secondOddText.setText(editOddValue(oddsMap.get("F.X"), mrwohViewHolderBase.secondOddPanel));
        mrwohViewHolderBase.thirdOddText1.setText(editOddValue(oddsMap.get("F.2"), mrwohViewHolderBase.thirdOddPanel));

        // Subtracts the main keys that are present from the total so that "+N" counts only the
        // other odds. Ten odds, of which F.1 and F.2 are present, give "+8".
        int otherBetsCount = 0;
        if (oddsMap.containsKey("F.1"))
            otherBetsCount++;
        if (oddsMap.containsKey("F.X"))
            otherBetsCount++;
        if (oddsMap.containsKey("F.2"))
            otherBetsCount++;

        mrwohViewHolderBase.allOddsText.setText("+" + (oddsMap.size() - otherBetsCount));

        // With no other odds, the listener is set to null so a reused row cannot open an earlier
        // event's details.
        if (oddsMap.size() - otherBetsCount > 0) {
            mrwohViewHolderBase.allOddsPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BulletinBasketballDetailFragment bulletinBasketballDetailFragment = new BulletinBasketballDetailFragment();
                    bulletinBasketballDetailFragment.setBulletinEvent(eventsList.get(position));
                    activity.startFragment(bulletinBasketballDetailFragment, false, true);
                }
            });
        } else {
            mrwohViewHolderBase.allOddsPanel.setOnClickListener(null);
        }


        // Restores the unselected look on all four panels first, since the coupon block below only
        // changes selected ones.
        mrwohViewHolderBase.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        mrwohViewHolderBase.firstOddPanel.setClicked(false);
        mrwohViewHolderBase.firstOddText1.setTextColor(activity.getResources().getColor(R.color.black));
        mrwohViewHolderBase.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        mrwohViewHolderBase.secondOddPanel.setClicked(false);
        mrwohViewHolderBase.secondOddText.setTextColor(activity.getResources().getColor(R.color.black));
        mrwohViewHolderBase.thirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        mrwohViewHolderBase.thirdOddPanel.setClicked(false);
        mrwohViewHolderBase.thirdOddText1.setTextColor(activity.getResources().getColor(R.color.black));
        mrwohViewHolderBase.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        mrwohViewHolderBase.allOddsPanel.setClicked(false);
        mrwohViewHolderBase.allOddsText.setTextColor(activity.getResources().getColor(R.color.user_name_light_blue));

        // The coupon list is keyed by event code; a null item leaves every panel unselected.
        CouponItem couponItem = (CouponItem) ObleliaApplication.getInstance().getCouponList().get(eventsList.get(position).getCode());
        if (couponItem != null) {
            // Each main key found in the selections adds one to count. If the selections hold more
            // keys than that, at least one is from another market, so the "+N" panel is
            // highlighted too.
            int count = 0;
            if (couponItem.getSelectedOdds().containsKey("F.1")) {
                mrwohViewHolderBase.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                mrwohViewHolderBase.firstOddPanel.setClicked(true);
                mrwohViewHolderBase.firstOddText1.setTextColor(activity.getResources().getColor(R.color.white));
                count++;
            }
            if (couponItem.getSelectedOdds().containsKey("F.X")) {
                mrwohViewHolderBase.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                mrwohViewHolderBase.secondOddPanel.setClicked(true);
                mrwohViewHolderBase.secondOddText.setTextColor(activity.getResources().getColor(R.color.white));
                count++;
            }
            if (couponItem.getSelectedOdds().containsKey("F.2")) {
                mrwohViewHolderBase.thirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                mrwohViewHolderBase.thirdOddPanel.setClicked(true);
                mrwohViewHolderBase.thirdOddText1.setTextColor(activity.getResources().getColor(R.color.white));
                count++;
            }
            if (couponItem.getSelectedOdds().size() > count) {
                mrwohViewHolderBase.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                mrwohViewHolderBase.allOddsPanel.setClicked(true);
                mrwohViewHolderBase.allOddsText.setTextColor(activity.getResources().getColor(R.color.white));
            }
        }

        // Each main panel's play-count display receives the sort/filter flag and that key's
        // percentage from the event.
        mrwohViewHolderBase.firstOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("F.1"));
        mrwohViewHolderBase.secondOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("F.X"));
        mrwohViewHolderBase.thirdOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("F.2"));

        return convertView;
    }

    /**
     * A single instance handles all three main panels of one row. It acts only on
     * CustomOddRelativeLayout views that report they can be clicked. It takes the odd key from the
     * tapped view's id and calls notifyDataSetChanged in the callback, so processView runs again
     * and repaints the selection.
     */
    private class OddClickListener implements View.OnClickListener {

        private MRWOHViewHolderBase mrwohViewHolderBase;
        private int position;

        public OddClickListener(MRWOHViewHolderBase mrwohViewHolderBase, int position) {
            this.mrwohViewHolderBase = mrwohViewHolderBase;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (v instanceof CustomOddRelativeLayout) {
                CustomOddRelativeLayout oddLayout = (CustomOddRelativeLayout) v;
                if (oddLayout.isCanBeClicked()) {
                    ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position),
                            oddsMap.get(v.getId()),
                            new AdapterDataChangedListener() {
                                @Override
                                public void onDataChanged(boolean value) {
                                    notifyDataSetChanged();
                                }
                            });
                }
            }
        }
    }

    /**
     * Cached child views of one row: three main panels with their odd texts, and the "+N" panel
     * with its count text.
     */
    private static class MRWOHViewHolderBase extends ViewHolderBase {
        public CustomOddRelativeLayout firstOddPanel, secondOddPanel, thirdOddPanel;
        public CustomTextView firstOddText1, secondOddText, thirdOddText1;
        public CustomOddLinearLayout allOddsPanel;
        public CustomTextView allOddsText;
    }
}
