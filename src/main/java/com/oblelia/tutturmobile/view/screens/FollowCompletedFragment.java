/*
 * Shows finished followed events for one sport tab, football or basketball, in an expandable list,
 * with a search box and a panel shown when the tab has no events. On each resume, showData renders
 * the app-wide completed event list if it is already loaded, otherwise shows a loading dialog. It
 * also registers a listener on the shared follow service task that re-renders when the service
 * finishes, and onPause removes that listener again. A tab click changes followCompletedTab, drops
 * the adapter and rebuilds it, and each text change in the search box replaces the adapter data
 * with the matching events.
 */
package com.oblelia.tutturmobile.view.screens;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.AnimatedExpandableListView;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.helpers.LoadingProgress;
import com.oblelia.tutturmobile.helpers.adapters.FollowCompletedListAdapter;
import com.oblelia.tutturmobile.helpers.interfaces.ServiceStateListener;
import com.oblelia.tutturmobile.helpers.slidingmenu.SlidingMenuListItem;
import com.oblelia.tutturmobile.service.call.FollowCompletedEvent;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomButton;
import com.oblelia.tutturmobile.view.component.CustomEditText;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.util.ArrayList;

public class FollowCompletedFragment extends BaseFragment
{
    /**
     * Current sport tab. Its enum name is compared with each event type after lowercasing, so a
     * type of "Football" matches the football tab.
     */
    private Enums.FollowTabType followCompletedTab = Enums.FollowTabType.football;

    private LinearLayout followCompletedNoEventPanel;
    private CustomButton followNoEventButton;
    private CustomTextView followNoEventText3;
    private LinearLayout tabBackground;
    private CustomTextView tabTextLeft;
    private CustomTextView tabTextRight;
    private CustomEditText searchBox;
    private AnimatedExpandableListView followListView;
    /**
     * Stays null until the first render that finds events for the tab. Setting it back to null
     * makes the next render build a new adapter for the current tab and expand every group again.
     */
    private FollowCompletedListAdapter followCompletedListAdapter;

    @Override
    protected int setResourceID()
    {
        return R.layout.follow_completed_view;
    }

    @Override
    protected void fragmentCreated(Bundle savedInstanceState)
    {
        // Sends an analytics event each time the fragment is created, before any views are looked
        // up.
        ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(getBaseActivity(), "Match Center", "ShowResults", null,null);
        initializeScreen();
    }

    /**
     * Looks up every view through getView(), so it relies on the inflated layout existing when
     * fragmentCreated runs.
     */
    private void initializeScreen()
    {
        followListView = (AnimatedExpandableListView) getView().findViewById(R.id.followListView);
        // A null indicator removes the default expand arrow from each group row.
        followListView.setGroupIndicator(null);
        followCompletedNoEventPanel = (LinearLayout) getView().findViewById(R.id.followCompletedNoEventPanel);
        followNoEventButton = (CustomButton) getView().findViewById(R.id.followNoEventButton);
        followNoEventText3 = (CustomTextView) getView().findViewById(R.id.followNoEventText3);
        tabBackground = (LinearLayout) getView().findViewById(R.id.tabBackground);
        tabTextLeft = (CustomTextView) getView().findViewById(R.id.tabTextLeft);
        tabTextRight = (CustomTextView) getView().findViewById(R.id.tabTextRight);
        searchBox = (CustomEditText) getView().findViewById(R.id.searchBox);

        // The watcher calls onSearchItem on every text change, so the list is refiltered per
        // keystroke.
        CustomTextWatcher customTextWatcher = new CustomTextWatcher();
        searchBox.addTextChangedListener(customTextWatcher);

        tabTextLeft.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                onTabButtonsClicked(Enums.FollowTabType.football);
            }
        });

        tabTextRight.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                onTabButtonsClicked(Enums.FollowTabType.basketball);
            }
        });

        // Returning true consumes the click, so the list's own instant expand and collapse does
        // not run; the animated versions below replace it.
        followListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener()
        {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
            {
                if(followListView.isGroupExpanded(groupPosition))
                {
                    followListView.collapseGroupWithAnimation(groupPosition);
                }
                else
                {
                    followListView.expandGroupWithAnimation(groupPosition);
                }
                return true;
            }
        });
        
    }

    /**
     * Reconfigures the navigation bar shared through MainView on each resume. The left button
     * toggles the sliding menu, and the right button opens NotificationView sliding in from the
     * bottom.
     */
    private void initializeTabBar()
    {
        ((MainView) getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_toggle_menu_button);
        ((MainView) getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener()
        {
            @Override
            public void onLeftItemClick() {
                getBaseActivity().getSlidingMenuBuilderBase().getSlidingMenu().toggle();
            }
        });

        ((MainView) getActivity()).getNavigationBarInstance().setNavigationBarRightImage(R.drawable.navigation_bar_notification_button);
        ((MainView) getActivity()).getNavigationBarInstance().setRightNavigationItemClickListener(new CustomNavigationBar.RightNavigationItemClickListener()
        {
            @Override
            public void onRightItemClick()
            {
                Intent notificationView = new Intent(getBaseActivity(), NotificationView.class);
                getBaseActivity().startActivity(notificationView);
                getBaseActivity().overridePendingTransition(R.anim.slide_in_bottom,R.anim.empty_anim);
            }
        });

        ((MainView) getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getString(R.string.title_result));
    }

    /**
     * If data is already cached, it renders at once; otherwise a loading dialog waits for the
     * service callback.
     */
    private void showData()
    {
        if(ObleliaApplication.getInstance().getFollowCompletedEventList() != null)
        {
            filterAndDisplayListData();
        }
        else
        {
            LoadingProgress.showDialog(getBaseActivity());
        }

        // The listener is registered even when data is already present, so a later service run
        // also refreshes this screen. A failure only dismisses the dialog and leaves the current
        // content as it is.
        ObleliaApplication.getInstance().getFollowServiceTask().setCompletedServiceListener(new ServiceStateListener()
        {
            @Override
            public void onServiceStarted()
            {
            }

            @Override
            public void onServiceFinished()
            {
                LoadingProgress.dismissDialog();
                filterAndDisplayListData();
            }

            @Override
            public void onServiceFailed()
            {
                LoadingProgress.dismissDialog();
            }
        });
    }

    /**
     * Returns early while no list is loaded, because the service callback will call it again once
     * data arrives.
     */
    private void filterAndDisplayListData()
    {
        if(ObleliaApplication.getInstance().getFollowCompletedEventList() == null)
        {
            return;
        }

        // Get Tab Filtered Data
        ArrayList<FollowCompletedEvent> filteredItems = new ArrayList<FollowCompletedEvent>();
        // Only events whose lowercased type equals the tab's enum name are counted for the current
        // tab.
        for (FollowCompletedEvent event : ObleliaApplication.getInstance().getFollowCompletedEventList())
        {
            if(event.getType().toLowerCase().equals(followCompletedTab.name()))
            {
                filteredItems.add(event);
            }
        }

        // When the current tab has no events, the no-event panel replaces the list.
        if(filteredItems == null || filteredItems.size() == 0)
        {
            showHideNoEventAction(true);
        }
        else
        {
            showHideNoEventAction(false);
            if(followCompletedListAdapter == null)
            {
                // The adapter gets the tab plus the full app-wide list, not filteredItems.
                // filteredItems only decides whether the list or the panel is shown.
                followCompletedListAdapter = new FollowCompletedListAdapter(getBaseActivity(), followCompletedTab);
                followCompletedListAdapter.setAdapterData(ObleliaApplication.getInstance().getFollowCompletedEventList());
                followListView.setAdapter(followCompletedListAdapter);

                // Groups are expanded only when the adapter is created. Later refreshes through
                // notifyDataSetChanged keep the user's expand and collapse state.
                for(int i=0; i < followCompletedListAdapter.getGroupCount(); i++)
                {
                    followListView.expandGroup(i);
                }
            }
            else
            {
                followCompletedListAdapter.setAdapterData(ObleliaApplication.getInstance().getFollowCompletedEventList());
                followCompletedListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Toggles between the list and the no-event panel. When showing the panel, it turns the
     * my_coupon phrase inside the third text line into a link.
     */
    private void showHideNoEventAction(boolean show)
    {
        if(show)
        {
            followListView.setVisibility(View.GONE);
            followCompletedNoEventPanel.setVisibility(View.VISIBLE);
            SpannableString ss = new SpannableString(followNoEventText3.getText());
            ClickableSpan clickableSpan = new ClickableSpan()
            {
                @Override
                public void onClick(View textView)
                {
                    // Updates the sliding menu's selection and the left menu to the follow tab,
                    // then opens FollowFragment showing Unsettled items, so the menu matches the
                    // screen that opens.
                    SlidingMenuListItem.lastSelectedItemId = 29;
                    ((MainView)getBaseActivity()).setDefaultLeftMenu(Enums.Tabs.tabFollow);
                    FollowFragment followfragment = new FollowFragment();
                    followfragment.setFollowType(Enums.FollowType.Unsettled);
                    getBaseActivity().startFragment(followfragment,false,true);
                }

                @Override
                public void updateDrawState(TextPaint ds)
                {
                    // Draws the link in light blue with no underline instead of the default link
                    // style.
                    ds.setUnderlineText(false);
                    ds.setColor(getResources().getColor(R.color.light_blue));
                }
            };

            // The span covers the first occurrence of the my_coupon string. For example, if it
            // starts at index 10 and is 8 characters long, the span covers characters 10 to 17.
            int startOf = followNoEventText3.getText().toString().indexOf(getBaseActivity().getString(R.string.my_coupon));
            int length = getBaseActivity().getString(R.string.my_coupon).length();
            ss.setSpan(clickableSpan, startOf, startOf+length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            followNoEventText3.setText(ss);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            followNoEventText3.setMovementMethod(LinkMovementMethod.getInstance());
        }
        else
        {
            followListView.setVisibility(View.VISIBLE);
            followCompletedNoEventPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Clicking the tab that is already active does nothing. Otherwise it logs analytics, swaps the
     * background drawable and the text colours, then clears the adapter so
     * filterAndDisplayListData builds a new one for the new tab.
     */
    private void onTabButtonsClicked(Enums.FollowTabType clickedTab)
    {
        if(clickedTab != followCompletedTab)
        {
            followCompletedTab = clickedTab;
            if(clickedTab == Enums.FollowTabType.football)
            {
                ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(getBaseActivity(), "Match Center", "FilterGame", "Futbol", null);
                tabBackground.setBackgroundResource(R.drawable.feed_tab_bg_left);
                tabTextLeft.setTextColor(getResources().getColor(R.color.white));
                tabTextRight.setTextColor(getResources().getColor(R.color.text_light_grey));
            }
            else
            {
                ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(getBaseActivity(), "Match Center", "FilterGame", "Basketbol",null);
                tabBackground.setBackgroundResource(R.drawable.feed_tab_bg_right);
                tabTextLeft.setTextColor(getResources().getColor(R.color.text_light_grey));
                tabTextRight.setTextColor(getResources().getColor(R.color.white));
            }
            followCompletedListAdapter = null;
            filterAndDisplayListData();
        }
    }

    /**
     * Does nothing until an adapter exists and the app-wide list is non-empty. An event matches
     * when the lowercased filter is a substring of its code, country, home team or away team,
     * compared in lower case.
     */
    private void onSearchItem(){
        String filter = searchBox.getText().toString();
        filter = filter.toLowerCase();
        ArrayList<FollowCompletedEvent> eventList = new ArrayList<FollowCompletedEvent>();

        if(followCompletedListAdapter != null && ObleliaApplication.getInstance().getFollowCompletedEventList() != null && ObleliaApplication.getInstance().getFollowCompletedEventList().size() > 0){
            // For an empty filter, all groups are expanded and the full list is set. The loop
            // below then keeps every event too, because contains("") is always true, so the
            // adapter ends up with the whole list.
            if(filter.length() == 0)
            {
                for (int i = 0; i < followCompletedListAdapter.getGroupCount(); i++)
                {
                    followListView.expandGroup(i);
                }
                followCompletedListAdapter.setAdapterData(ObleliaApplication.getInstance().getFollowCompletedEventList());
            }
            for (int i = 0; i < ObleliaApplication.getInstance().getFollowCompletedEventList().size(); i++)
            {
                if(ObleliaApplication.getInstance().getFollowCompletedEventList().get(i).getCode().toLowerCase().contains(filter)
                    || ObleliaApplication.getInstance().getFollowCompletedEventList().get(i).getCountry().toLowerCase().contains(filter)
                    || ObleliaApplication.getInstance().getFollowCompletedEventList().get(i).getHomeTeamName().toLowerCase().contains(filter)
                    || ObleliaApplication.getInstance().getFollowCompletedEventList().get(i).getAwayTeamName().toLowerCase().contains(filter))
                {
                   eventList.add(ObleliaApplication.getInstance().getFollowCompletedEventList().get(i));
                }
            }
            // The matches come from the full app-wide list, and the adapter is refreshed in place
            // rather than rebuilt.
            followCompletedListAdapter.setAdapterData(eventList);
            followCompletedListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Only onTextChanged does work; the other two callbacks are required by TextWatcher and left
     * empty.
     */
    private class CustomTextWatcher implements TextWatcher
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            onSearchItem();
        }

        @Override
        public void afterTextChanged(Editable s)
        {
        }
    }

    @Override
    protected void onFragmentBeingDestroed()
    {
    }

    @Override
    protected void onResumeFragment()
    {
        initializeTabBar();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // showData runs on every resume, so the service listener removed in onPause is registered
        // again.
        showData();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Clearing the listener keeps a service run that finishes while the fragment is paused
        // from touching its views or the loading dialog.
        ObleliaApplication.getInstance().getFollowServiceTask().setCompletedServiceListener(null);
    }
}
