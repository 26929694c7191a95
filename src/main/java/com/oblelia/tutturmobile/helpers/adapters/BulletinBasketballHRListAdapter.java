/*
 * Binds each basketball bulletin event to a list row with three odd panels for the keys "F.1",
 * "F.X" and "F.2", a handicap label under the first and third panels, and a "+N" panel counting
 * the event's other odds. The base adapter drives the row lifecycle: getViewHolderBase creates a
 * holder, initializeView fills it with the row's views, and processView fills it for one position.
 * processView reads the holder from the convertView tag, so the holder must be tagged there before
 * processView is called. Tapping an odd panel adds or removes that odd on the shared coupon in
 * ObleliaApplication, and the callback redraws the list so highlights follow the coupon state.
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

public class BulletinBasketballHRListAdapter extends BulletinBaseListAdapter
{
    /**
     * Maps each odd panel's view id to its odd key, so one OddClickListener can serve all three
     * panels by looking up the tapped view's id. processView declares a local map with the same
     * name that shadows this field.
     */
    private Map<Integer, String> oddsMap = new HashMap<Integer, String>(){{
        put(R.id.firstOddPanel, "F.1");
        put(R.id.secondOddPanel, "F.X");
        put(R.id.thirdOddPanel, "F.2");
    }};

    public BulletinBasketballHRListAdapter(Context context, BaseFragmentActivity activity, List<BulletinEvent> eventsList, Enums.BulletinOrderType bulletinOrderType)
    {
        super(context, activity, eventsList, R.layout.bulletin_basketball_hr_list_item, bulletinOrderType);

        // These inherited fields are read later by OddClickListener and processView, through
        // activity, eventsList and context.
        this.context = context;
        this.activity = activity;
        this.eventsList = eventsList;
    }

    /**
     * Holds the row position it was built for; processView builds a new listener on each bind, so
     * a recycled row's panels point at the event now shown there.
     */
    private class OddClickListener implements View.OnClickListener
    {
        private HRViewHolderBase hrViewHolderBase;
        private int position;

        public OddClickListener(HRViewHolderBase hrViewHolderBase, int position)
        {
            this.hrViewHolderBase = hrViewHolderBase;
            this.position = position;
        }

        @Override
        public void onClick(View v)
        {
            // Only the three relative-layout odd panels reach the coupon call, and only while the
            // panel reports it can be clicked.
            if ((v instanceof CustomOddRelativeLayout))
            {
                CustomOddRelativeLayout oddLayout = (CustomOddRelativeLayout) v;
                if (oddLayout.isCanBeClicked())
                {
                    // The key comes from the tapped view's id, e.g. secondOddPanel gives "F.X".
                    // Redrawing the whole list afterwards reapplies the selected backgrounds from
                    // the coupon list in processView.
                    ObleliaApplication.getInstance().addRemoveOddToCouponFromBulletin(activity, eventsList.get(position), oddsMap.get(v.getId()), new AdapterDataChangedListener()
                    {
                        @Override
                        public void onDataChanged(boolean value)
                        {
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    }

    @Override
    public ViewHolderBase getViewHolderBase()
    {
        return new HRViewHolderBase();
    }

    @Override
    public ViewHolderBase initializeView(View convertView, ViewHolderBase viewHolderBase)
    {
        HRViewHolderBase hrViewHolderBase = (HRViewHolderBase) viewHolderBase;

        // Odd panels
        hrViewHolderBase.firstOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.firstOddPanel);
        hrViewHolderBase.secondOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.secondOddPanel);
        hrViewHolderBase.thirdOddPanel = (CustomOddRelativeLayout) convertView.findViewById(R.id.thirdOddPanel);
        hrViewHolderBase.allOddsPanel = (CustomOddLinearLayout) convertView.findViewById(R.id.allOddsPanel);

        // Texts
        hrViewHolderBase.firstOddText1 = (CustomTextView) convertView.findViewById(R.id.firstOddText1);
        hrViewHolderBase.firstOddText2 = (CustomTextView) convertView.findViewById(R.id.firstOddText2);
        hrViewHolderBase.secondOddText = (CustomTextView) convertView.findViewById(R.id.secondOddText);
        hrViewHolderBase.thirdOddText1 = (CustomTextView) convertView.findViewById(R.id.thirdOddText1);
        hrViewHolderBase.thirdOddText2 = (CustomTextView) convertView.findViewById(R.id.thirdOddText2);
        hrViewHolderBase.allOddsText = (CustomTextView) convertView.findViewById(R.id.allOddsText);

        return hrViewHolderBase;
    }

    @Override
    public View processView(final int position, View convertView, ViewGroup parent)
    {
        // The holder is the one initializeView filled for this recycled view.
        HRViewHolderBase hrViewHolderBase = (HRViewHolderBase) convertView.getTag();

        // Listeners
        OddClickListener oddClickListener = new OddClickListener(hrViewHolderBase, position);
        hrViewHolderBase.firstOddPanel.setOnClickListener(oddClickListener);
        hrViewHolderBase.secondOddPanel.setOnClickListener(oddClickListener);
        hrViewHolderBase.thirdOddPanel.setOnClickListener(oddClickListener);

        // The event's own odds, keyed like "F.1", hide the id-to-key field map within this method.
        Map<String, String> oddsMap = eventsList.get(position).getOdds();

        // HRs
        if(eventsList.get(position).getExtraHomeHandicap() != null)
        {
            // The sign is checked on the value's string form. A negative home value -x shows "-xh"
            // on the first panel and, after multiplying by -1, "+xh" on the third. A value without
            // "-" gets an explicit "+" on the first panel and its negation on the third.
            if((eventsList.get(position).getExtraHomeHandicap() + "").contains("-"))
            {
                hrViewHolderBase.firstOddText2.setText(eventsList.get(position).getExtraHomeHandicap() + "h");
                hrViewHolderBase.thirdOddText2.setText("+" + (eventsList.get(position).getExtraHomeHandicap() * -1) + "h");
            }
            else
            {
                hrViewHolderBase.firstOddText2.setText("+" + eventsList.get(position).getExtraHomeHandicap() + "h");
                hrViewHolderBase.thirdOddText2.setText((eventsList.get(position).getExtraHomeHandicap() * -1) + "h");
            }
        }
        else
        {
            // Cleared rather than left alone because rows are recycled, and the previous event's
            // handicap would otherwise stay visible.
            hrViewHolderBase.firstOddText2.setText("");
            hrViewHolderBase.thirdOddText2.setText("");
        }

        // Each text comes from the base class's editOddValue, given the event's value for that key
        // (null if absent) and the panel that shows it.
        hrViewHolderBase.firstOddText1.setText(editOddValue(oddsMap.get("F.1"), hrViewHolderBase.firstOddPanel));
        hrViewHolderBase.secondOddText.setText(editOddValue(oddsMap.get("F.X"), hrViewHolderBase.secondOddPanel));
        hrViewHolderBase.thirdOddText1.setText(editOddValue(oddsMap.get("F.2"), hrViewHolderBase.thirdOddPanel));

        // Counts how many of the three main keys the event has, so the rest can be shown as extra
        // odds. For example, 12 odds including all three main keys give "+9".
        int otherBetsCount = 0;
        if (oddsMap.containsKey("F.1"))
        {
            otherBetsCount++;
        }
        if (oddsMap.containsKey("F.X"))
        {
            otherBetsCount++;
        }
        if (oddsMap.containsKey("F.2"))
        {
            otherBetsCount++;
        }

        hrViewHolderBase.allOddsText.setText("+" + (oddsMap.size() - otherBetsCount));

        // The detail screen opens only when extra odds exist. Otherwise the listener is set to
        // null, so a recycled row does not keep a previous event's click action.
        if ((oddsMap.size() - otherBetsCount) > 0)
        {
            hrViewHolderBase.allOddsPanel.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    BulletinBasketballDetailFragment bulletinBasketballDetailFragment = new BulletinBasketballDetailFragment();
                    bulletinBasketballDetailFragment.setBulletinEvent(eventsList.get(position));

                    activity.startFragment(bulletinBasketballDetailFragment, false, true);
                }
            });
        }
        else
        {
            hrViewHolderBase.allOddsPanel.setOnClickListener(null);
        }

        // Backgrounds
        hrViewHolderBase.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        hrViewHolderBase.firstOddPanel.setClicked(false);
        hrViewHolderBase.firstOddText1.setTextColor(activity.getResources().getColor(R.color.black));
        hrViewHolderBase.firstOddText2.setTextColor(activity.getResources().getColor(R.color.add_money_green));

        hrViewHolderBase.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        hrViewHolderBase.secondOddPanel.setClicked(false);
        hrViewHolderBase.secondOddText.setTextColor(activity.getResources().getColor(R.color.black));

        hrViewHolderBase.thirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        hrViewHolderBase.thirdOddPanel.setClicked(false);
        hrViewHolderBase.thirdOddText1.setTextColor(activity.getResources().getColor(R.color.black));
        hrViewHolderBase.thirdOddText2.setTextColor(activity.getResources().getColor(R.color.add_money_green));

        hrViewHolderBase.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_light_bg);
        hrViewHolderBase.allOddsPanel.setClicked(false);
        hrViewHolderBase.allOddsText.setTextColor(activity.getResources().getColor(R.color.user_name_light_blue));

        // The coupon list is looked up by event code; null means nothing from this event is on the
        // coupon, so all panels stay unselected.
        CouponItem couponItem = ObleliaApplication.getInstance().getCouponList().get(eventsList.get(position).getCode());
        if (couponItem != null)
        {
            // Counts how many selected odds are one of the three main keys.
            int count = 0;
            if (couponItem.getSelectedOdds().containsKey("F.1"))
            {
                hrViewHolderBase.firstOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                hrViewHolderBase.firstOddPanel.setClicked(true);
                hrViewHolderBase.firstOddText1.setTextColor(activity.getResources().getColor(R.color.white));
                hrViewHolderBase.firstOddText2.setTextColor(activity.getResources().getColor(R.color.white));

                count++;
            }
            if (couponItem.getSelectedOdds().containsKey("F.X"))
            {
                hrViewHolderBase.secondOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                hrViewHolderBase.secondOddPanel.setClicked(true);
                hrViewHolderBase.secondOddText.setTextColor(activity.getResources().getColor(R.color.white));

                count++;
            }
            if (couponItem.getSelectedOdds().containsKey("F.2"))
            {
                hrViewHolderBase.thirdOddPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                hrViewHolderBase.thirdOddPanel.setClicked(true);
                hrViewHolderBase.thirdOddText1.setTextColor(activity.getResources().getColor(R.color.white));
                hrViewHolderBase.thirdOddText2.setTextColor(activity.getResources().getColor(R.color.white));

                count++;
            }

            // Any selected odd beyond the three main keys highlights the "+N" panel. For example,
            // selections {"F.1", some other key} give count 1 and size 2, so it is highlighted.
            if (couponItem.getSelectedOdds().size() > count)
            {
                hrViewHolderBase.allOddsPanel.setBackgroundResource(R.drawable.bulletin_odd_blue_bg);
                hrViewHolderBase.allOddsPanel.setClicked(true);
                hrViewHolderBase.allOddsText.setTextColor(activity.getResources().getColor(R.color.white));
            }
        }

        // Each panel's play-count display follows the static filter flag in BulletinFragment and
        // the event's percentage for that key, which is null when the key has none.
        hrViewHolderBase.firstOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(),
                eventsList.get(position).getPercentages().get("F.1"));
        hrViewHolderBase.secondOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(),
                eventsList.get(position).getPercentages().get("F.X"));
        hrViewHolderBase.thirdOddPanel.updatePlayCountPanel(BulletinFragment.bulletinSortFilterFieldsObject.isPlayCount(),
                eventsList.get(position).getPercentages().get("F.2"));

        return convertView;
    }



    /**
     * Keeps the row's views so processView can refill a recycled row without looking them up
     * again.
     */
    private static class HRViewHolderBase extends ViewHolderBase
    {
        // Odd Panels
        public CustomOddRelativeLayout firstOddPanel;
        public CustomOddRelativeLayout secondOddPanel;
        public CustomOddRelativeLayout thirdOddPanel;
        public CustomOddLinearLayout allOddsPanel;

        // Texts
        public CustomTextView firstOddText1;
        public CustomTextView firstOddText2;
        public CustomTextView secondOddText;
        public CustomTextView thirdOddText1;
        public CustomTextView thirdOddText2;
        public CustomTextView allOddsText;
    }
}
