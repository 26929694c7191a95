/*
 * Binds one list row per basketball bulletin event, showing three main odds panels keyed F.1, F.X
 * and F.2 and a "+N" panel that counts the event's remaining odds. initializeView caches the row's
 * views into an MRViewHolderBase, and processView expects that holder as the view's tag. Each bind
 * first resets every panel to the unselected look, then repaints the ones whose key is on the
 * application's coupon for this event, so a recycled row never keeps another event's highlight.
 * Tapping a main panel toggles that odd on the coupon and redraws the list. Tapping the "+N" panel
 * opens the event's detail screen.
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

public class BulletinBasketballMRListAdapter extends BulletinBaseListAdapter {

    /**
     * Maps each main panel's view id to the odd key it stands for, so the shared OddClickListener
     * can find the key from the tapped view. processView declares a local map with the same name,
     * but the listener, as an inner class, reads this field.
     */
    private Map<Integer, String> oddsMap = new HashMap<Integer, String>() {
        {
            put(R.id.firstOddPanel, "F.1");
            put(R.id.secondOddPanel, "F.X");
            put(R.id.thirdOddPanel, "F.2");
        }
    };


    public BulletinBasketballMRListAdapter(Context mContext, BaseFragmentActivity activity, List<BulletinEvent> eventsList, Enums.BulletinOrderType bulletinOrderType) {
        super(mContext, activity, eventsList, R.layout.bulletin_basketball_mr_list_item, bulletinOrderType);
        this.context = mContext;
        this.activity = activity;
        this.eventsList = eventsList;
    }

    @Override
    public ViewHolderBase getViewHolderBase() {
        // Returns this adapter's own holder subclass, because initializeView and processView both
        // cast to MRViewHolderBase.
        return new MRViewHolderBase();
    }

    @Override
    public ViewHolderBase initializeView(View convertView, ViewHolderBase viewHolderBase) {

        // Each lookup below needs the matching id in bulletin_basketball_mr_list_item. If an id is
        // absent, findViewById returns null and processView fails when it uses that field.
        MRViewHolderBase mrViewHolderBase = (MRViewHolderBase) viewHolderBase;

        mrViewHolderBase.firstOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.firstOddPanel);
        mrViewHolderBase.secondOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.secondOddPanel);
        mrViewHolderBase.thirdOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.thirdOddPanel);
        mrViewHolderBase.allOddsPanel = (CustomOddLinearLayout) convertView.findViewById(R.id.allOddsPanel);

        mrViewHolderBase.firstOddText1 = (CustomTextView) convertView.findViewById(R.id.firstOddText1);
        mrViewHolderBase.firstOddText2 = (CustomTextView) convertView.findViewById(R.id.firstOddText2);
        mrViewHolderBase.secondOddText = (CustomTextView) convertView.findViewById(R.id.secondOddText);
        mrViewHolderBase.thirdOddText1 = (CustomTextView) convertView.findViewById(R.id.thirdOddText1);
        mrViewHolderBase.thirdOddText2 = (CustomTextView) convertView.findViewById(R.id.thirdOddText2);
        mrViewHolderBase.allOddsText = (CustomTextView) convertView.findViewById(R.id.allOddsText);

        return mrViewHolderBase;
    }

    @Override
    public View processView(final int position, View convertView, ViewGroup parent) {

        // Requires the row's tag to be the holder filled by initializeView.
        final MRViewHolderBase mrViewHolderBase = (MRViewHolderBase) convertView.getTag();

        // One listener serves all three panels for this position. It is replaced on every bind so
        // that a recycled row never acts on the event it showed before.
        OddClickListener oddClickListener = new OddClickListener(mrViewHolderBase, position);
        mrViewHolderBase.firstOddPanel.setOnClickListener(oddClickListener);
        mrViewHolderBase.secondOddPanel.setOnClickListener(oddClickListener);
        mrViewHolderBase.thirdOddPanel.setOnClickListener(oddClickListener);

        // Holds the event's odds keyed by market code. This local name hides the id-to-key field
        // for the rest of the method.
        Map<String, String> oddsMap = eventsList.get(position).getOdds();

        // The handicap labels appear only when the event has a handicap; otherwise they are hidden
        // so a recycled row does not show a stale value.
        if (eventsList.get(position).getExtraHomeHandicap() != null) {
            mrViewHolderBase.firstOddText2.setVisibility(View.VISIBLE);
            mrViewHolderBase.thirdOddText2.setVisibility(View.VISIBLE);

            // The first panel shows the handicap with its own sign and the third shows it negated.
            // For -5.5, the first reads "-5.5h" and the third reads "+" followed by -5.5 × -1.0,
            // giving "+5.5h". For 5.5, the first gets an explicit plus ("+5.5h") and the third
            // reads "-5.5h".
            if (eventsList.get(position).getExtraHomeHandicap().toString().contains("-")) {
                mrViewHolderBase.firstOddText2.setText(eventsList.get(position).getExtraHomeHandicap() + "h");
                mrViewHolderBase.thirdOddText2.setText(
                        "+" + (eventsList.get(position).getExtraHomeHandicap().doubleValue() * -1.0) + "h");

            } else {
                mrViewHolderBase.firstOddText2.setText("+" + eventsList.get(position).getExtraHomeHandicap() + "h");
                mrViewHolderBase.thirdOddText2.setText(
                        (eventsList.get(position).getExtraHomeHandicap().doubleValue() * -1.0) + "h");
            }
        } else {
            mrViewHolderBase.firstOddText2.setVisibility(View.GONE);
            mrViewHolderBase.thirdOddText2.setVisibility(View.GONE);
        }

        mrViewHolderBase.firstOddText1.setText(editOddValue(oddsMap.get("F.1"), mrViewHolderBase.firstOddPanel));
        mrViewHolderBase.secondOddText.setText(editOddValue(oddsMap.get("F.X"), mrViewHolderBase.secondOddPanel));
        mrViewHolderBase.thirdOddText1.setText(editOddValue(oddsMap.get("F.2"), mrViewHolderBase.thirdOddPanel));

        // Counts which of the three main keys the event has, so the "+N" label covers only the
        // other odds. An event with 12 odds, including all three main ones, shows "+9".
        int otherBetsCount = 0;
        if (oddsMap.containsKey("F.1"))
            otherBetsCount++;
        if (oddsMap.containsKey("F.X"))
            otherBetsCount++;
        if (oddsMap.containsKey("F.2"))
            otherBetsCount++;

        mrViewHolderBase.allOddsText.setText("+" + (oddsMap.size() - otherBetsCount));

        // The detail screen can be opened only when there are odds beyond the main three.
        // Otherwise the listener is cleared so a recycled row does not keep one from an earlier
        // event.
        if (oddsMap.size() - otherBetsCount > 0) {
            mrViewHolderBase.allOddsPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BulletinBasketballDetailFragment bulletinBasketballDetailFragment = new BulletinBasketballDetailFragment();
                    bulletinBasketballDetailFragment.setBulletinEvent(eventsList.get(position));
                    activity.startFragment(bulletinBasketballDetailFragment, false, true);
                }
            });
        } else {
            mrViewHolderBase.allOddsPanel.setOnClickListener(null);
        }

        // Resets every panel's background, clicked flag and text colour before the coupon check
        // below, because that check only repaints selected panels.
        mrViewHolderBase.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        mrViewHolderBase.firstOddPanel.setClicked(false);
        mrViewHolderBase.firstOddText1.setTextColor(activity.getResources().getColor(R.color.black));
        mrViewHolderBase.firstOddText2.setTextColor(activity.getResources().getColor(R.color.add_money_green));
        mrViewHolderBase.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        mrViewHolderBase.secondOddPanel.setClicked(false);
        mrViewHolderBase.secondOddText.setTextColor(activity.getResources().getColor(R.color.black));
        mrViewHolderBase.thirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        mrViewHolderBase.thirdOddPanel.setClicked(false);
        mrViewHolderBase.thirdOddText1.setTextColor(activity.getResources().getColor(R.color.black));
        mrViewHolderBase.thirdOddText2.setTextColor(activity.getResources().getColor(R.color.add_money_green));
        mrViewHolderBase.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        mrViewHolderBase.allOddsPanel.setClicked(false);
        mrViewHolderBase.allOddsText.setTextColor(activity.getResources().getColor(R.color.user_name_light_blue));


        // The coupon is looked up by event code. A null result means nothing from this event is on
        // the coupon, so the reset look stays.
        CouponItem couponItem = (CouponItem) ObleliaApplication.getInstance().getCouponList().get(eventsList.get(position).getCode());
        if (couponItem != null) {
            // count tracks how many selected keys are main ones; any further selection belongs to
            // other markets and lights the "+N" panel. For example, selections of F.1 plus one
            // other key give a size of 2 and a count of 1, so the "+N" panel is highlighted.
            int count = 0;
            if (couponItem.getSelectedOdds().containsKey("F.1")) {
                mrViewHolderBase.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                mrViewHolderBase.firstOddPanel.setClicked(true);

                mrViewHolderBase.firstOddText1.setTextColor(activity.getResources().getColor(R.color.white));
                mrViewHolderBase.firstOddText2.setTextColor(activity.getResources().getColor(R.color.white));
                count++;
            }
            if (couponItem.getSelectedOdds().containsKey("F.X")) {
                mrViewHolderBase.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                mrViewHolderBase.secondOddPanel.setClicked(true);

                mrViewHolderBase.secondOddText.setTextColor(activity.getResources().getColor(R.color.white));
                count++;
            }
            if (couponItem.getSelectedOdds().containsKey("F.2")) {
                mrViewHolderBase.thirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                mrViewHolderBase.thirdOddPanel.setClicked(true);

                mrViewHolderBase.thirdOddText1.setTextColor(activity.getResources().getColor(R.color.white));
                mrViewHolderBase.thirdOddText2.setTextColor(activity.getResources().getColor(R.color.white));
                count++;
            }
            if (couponItem.getSelectedOdds().size() > count) {
                mrViewHolderBase.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                mrViewHolderBase.allOddsPanel.setClicked(true);
                mrViewHolderBase.allOddsText.setTextColor(activity.getResources().getColor(R.color.white));
            }
        }

        // Passes each main panel the sort/filter play-count flag and the event's percentage for
        // that panel's key.
        mrViewHolderBase.firstOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("F.1"));
        mrViewHolderBase.secondOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("F.X"));
        mrViewHolderBase.thirdOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(), eventsList.get(position).getPercentages().get("F.2"));

        return convertView;
    }

    /**
     * Ignores views that are not CustomOddRelativeLayout and panels that report they cannot be
     * clicked. For the rest, it maps the view id to its key through the adapter's id-to-key field
     * and asks the list to redraw once the application reports the change, which reapplies the
     * selection colours.
     */
    private class OddClickListener implements View.OnClickListener {

        private MRViewHolderBase mrViewHolderBase;
        private int position;

        public OddClickListener(MRViewHolderBase mrViewHolderBase, int position) {
            this.mrViewHolderBase = mrViewHolderBase;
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
     * Cached child views of one row, including the two handicap labels set in processView.
     */
    private static class MRViewHolderBase extends ViewHolderBase {
        public CustomOddRelativeLayout firstOddPanel, secondOddPanel, thirdOddPanel;
        public CustomTextView firstOddText1, firstOddText2, secondOddText, thirdOddText1, thirdOddText2;
        public CustomOddLinearLayout allOddsPanel;
        public CustomTextView allOddsText;
    }
}
