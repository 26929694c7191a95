/*
 * Shows finished football or basketball matches as an expandable list, with one group per
 * start-date string and one row per event. setAdapterData filters the incoming events down to this
 * adapter's tab type, groups runs of events that share a date, and stores the result in
 * formattedList. Every group and child getter reads that list by position. Binding a row fills in
 * the code, country, half-time text and full-time score panel, and attaches a click that opens the
 * detail screen for the tab's sport.
 */
package com.oblelia.tutturmobile.helpers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.helpers.AnimatedExpandableListView;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.service.call.FollowCompletedEvent;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomResultTimeComponent;
import com.oblelia.tutturmobile.view.component.CustomTextView;
import com.oblelia.tutturmobile.view.screens.FollowBasketballMatchDetailFragment;
import com.oblelia.tutturmobile.view.screens.FollowFootballMatchDetailFragment;
import com.oblelia.tutturmobile.view.screens.SimpleDetail;

import java.util.ArrayList;
import java.util.Collections;

public class FollowCompletedListAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

    private LayoutInflater inflater;
    private BaseFragmentActivity activity;
    /**
     * Used twice: it filters events in formatFollowEvents, and it decides which detail screen a
     * row click opens.
     */
    private Enums.FollowTabType followCompletedTab;
    /**
     * Groups in display order, rebuilt only by formatFollowEvents. Every getter indexes it
     * directly, so any position passed in must be below its current size.
     */
    private ArrayList<GroupItem> formattedList = new ArrayList();

    public FollowCompletedListAdapter(BaseFragmentActivity activity, Enums.FollowTabType followCompletedTab) {
        this.activity = activity;
        this.followCompletedTab = followCompletedTab;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public FollowCompletedEvent getChild(int groupPosition, int childPosition) {
        return formattedList.get(groupPosition).getChilds().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions; because hasStableIds reports true, a rebuilt list with different
        // contents can reuse the same ids for other events.
        return childPosition;
    }

    @Override
    public GroupItem getGroup(int groupPosition) {
        return formattedList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return formattedList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupItem item = getGroup(groupPosition);
        GroupHolder holder;
        // Holder pattern: the view lookups run only when a new row is inflated; a recycled row
        // returns its holder from the tag.
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = inflater.inflate(R.layout.follow_completed_list_section_item, parent, false);

            holder.sectionDate = (CustomTextView) convertView.findViewById(R.id.sectionDate);
            holder.sectionRightImage = (ImageView) convertView.findViewById(R.id.sectionRightImage);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        // Only the date text is rebound on each call.
        holder.sectionDate.setText(item.getDate());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final FollowCompletedEvent item = getChild(groupPosition, childPosition);
        ChildHolder holder;
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = inflater.inflate(R.layout.follow_completed_list_item, parent, false);

            holder.eventCode = (CustomTextView) convertView.findViewById(R.id.eventCode);
            holder.eventCountry = (CustomTextView) convertView.findViewById(R.id.eventCountry);
            holder.result = (CustomTextView) convertView.findViewById(R.id.result);
            holder.homeTeamName = (CustomTextView) convertView.findViewById(R.id.homeTeamName);
            holder.awayTeamName = (CustomTextView) convertView.findViewById(R.id.awayTeamName);
            holder.resultMiddlePanel = (CustomResultTimeComponent) convertView.findViewById(R.id.middlePanel);
            holder.baseView = (LinearLayout) convertView.findViewById(R.id.baseView);

            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // The listener is replaced on every bind, so a recycled row opens the event it currently
        // shows rather than the one it was first inflated for.
        holder.baseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleDetail simpleDetail = new SimpleDetail();
                simpleDetail.setHomeTeam(item.getHomeTeamName());
                simpleDetail.setAwayTeam(item.getAwayTeamName());
                // Index 0 is the home score and index 1 the away score. Concatenating with an
                // empty string turns each int into text; without a NormalTime entry both scores
                // become a single space.
                if (item.getOfficialResult() != null && item.getOfficialResult().get("NormalTime") != null) {
                    simpleDetail.setHomeScore(item.getOfficialResult().get("NormalTime")[0] + "");
                    simpleDetail.setAwayScore(item.getOfficialResult().get("NormalTime")[1] + "");
                } else {
                    simpleDetail.setHomeScore(" ");
                    simpleDetail.setAwayScore(" ");
                }
                // The tab, not the event's own type, picks the screen. Football gets the code, the
                // detail start date, null and the score summary. Basketball gets false, the code,
                // the current period timestamp and the team names.
                switch (followCompletedTab) {
                    case football:
                        FollowFootballMatchDetailFragment followMatchDetailFragment = new FollowFootballMatchDetailFragment();
                        followMatchDetailFragment.setFragmentData(item.getCode(), item.getStartDateForDetail(), null
                                , simpleDetail);
                        activity.startFragment(followMatchDetailFragment, false, true);
                        break;
                    case basketball:
                        FollowBasketballMatchDetailFragment followBasketballMatchDetailFragment = new FollowBasketballMatchDetailFragment();
                        followBasketballMatchDetailFragment.setFragmentData(false, item.getCode(), item.getCurrentPeriodTimestamp(), item.getHomeTeamName(), item.getAwayTeamName());
                        activity.startFragment(followBasketballMatchDetailFragment, false, true);
                        break;
                }
            }
        });

        holder.eventCode.setText(item.getCode());
        holder.eventCountry.setText(item.getCountry());

        // This default label stays only when the event has neither an official result nor a result
        // map.
        String semiResult = "IY: ";
        // Hidden first because a recycled row may still show the panel from a previous event; it
        // is made visible again only when a full-time score exists.
        holder.resultMiddlePanel.setVisibility(View.INVISIBLE);
        // An official result takes precedence over the result map. For example, HalfTime {1, 0}
        // produces the text "1-0", and a missing half-time entry produces the dash label.
        if (item.getOfficialResult() != null) {
            if (item.getOfficialResult().get("HalfTime") != null) {
                semiResult = item.getOfficialResult().get("HalfTime")[0] + "-" + item.getOfficialResult().get("HalfTime")[1];
            } else
                semiResult = "IY: -";
            if (item.getOfficialResult().get("NormalTime") != null) {
                // The state is fixed to the literal "Ended" here and uses the RS middle type,
                // unlike the result-map branch.
                holder.resultMiddlePanel.initViewWith(null, null, "Ended", item.getType(), item.getOfficialResult().get("NormalTime")[0] + "", item.getOfficialResult().get("NormalTime")[1] + "", CustomResultTimeComponent.ResultScoreMiddleType.RS);
                holder.resultMiddlePanel.setVisibility(View.VISIBLE);
            }
        } else if (item.getResult() != null) {
            // first-half score: Period1 for football, Period2 for basketball
            if (item.getType().equalsIgnoreCase(Enums.FollowTabType.football.name()) && item.getResult().get("Period1") != null
                    || item.getType().equalsIgnoreCase(Enums.FollowTabType.basketball.name()) && item.getResult().get("Period2") != null) {
                if (item.getType().equalsIgnoreCase(Enums.FollowTabType.football.name())) {
                    semiResult = item.getResult().get("Period1")[0] + "-" + item.getResult().get("Period1")[1];
                } else {
                    semiResult = item.getResult().get("Period2")[0] + "-" + item.getResult().get("Period2")[1];
                }
            } else
                semiResult = "IY: -";
            if (item.getResult().get("Normaltime") != null) {
                // This branch passes the event's own state and the MS middle type to the panel.
                holder.resultMiddlePanel.initViewWith(null, null, item.getState(), item.getType(), item.getResult().get("Normaltime")[0] + "", item.getResult().get("Normaltime")[1] + "", CustomResultTimeComponent.ResultScoreMiddleType.MS);
                holder.resultMiddlePanel.setVisibility(View.VISIBLE);
            }
        }
        holder.result.setText(semiResult);
        holder.homeTeamName.setText(item.getHomeTeamName());
        holder.awayTeamName.setText(item.getAwayTeamName());

        return convertView;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // Read from the grouped list, so it matches exactly the events getChild can return for
        // that group.
        return formattedList.get(groupPosition).getChilds().size();
    }

    /**
     * Rebuilds the groups synchronously; it does not notify the list view itself.
     */
    public void setAdapterData(ArrayList<FollowCompletedEvent> eventList) {
        formatFollowEvents(eventList);
    }

    /**
     * Walks the events once, keeping only those whose lower-cased type equals the tab's enum name.
     * Each kept event joins the last group when its start-date string matches that group's date;
     * otherwise it opens a new group. For example, A(d1), B(d1), C(d2), D(d1) yields [d1: A, B],
     * [d2: C], [d1: D], so equal dates that are not adjacent form separate groups.
     */
    private void formatFollowEvents(ArrayList<FollowCompletedEvent> eventList) {
        // Cleared first so repeated calls replace the data instead of appending to it.
        formattedList.clear();
        for (int i = 0; i < eventList.size(); i++) {
            // Each event's type must be non-null, or the lower-casing throws.
            if (eventList.get(i).getType().toLowerCase().equals(followCompletedTab.name())) {
                if (formattedList.size() == 0) {
                    GroupItem group = new GroupItem();
                    group.setDate(eventList.get(i).getStartDateInString());
                    group.getChilds().add(eventList.get(i));
                    formattedList.add(group);
                } else {
                    // Only the most recent group is compared, which is why merging happens only
                    // between consecutive events.
                    if (formattedList.get(formattedList.size() - 1).getDate().equals(eventList.get(i).getStartDateInString())) {
                        GroupItem group = formattedList.get(formattedList.size() - 1);
                        group.getChilds().add(eventList.get(i));
                    } else {
                        GroupItem group = new GroupItem();
                        group.setDate(eventList.get(i).getStartDateInString());
                        group.getChilds().add(eventList.get(i));
                        formattedList.add(group);
                    }
                }
            }
        }
        // Reversing both the groups and each group's children puts the last input event first. The
        // example above becomes [d1: D], [d2: C], [d1: B, A].
        Collections.reverse(formattedList);
        for (int i = 0; i < formattedList.size(); i++) {
            Collections.reverse(formattedList.get(i).getChilds());
        }
    }

    /**
     * One section: the date string shown in its header and the list of events under it. getChilds
     * returns the live list, so callers add to it directly.
     */
    private class GroupItem {

        private String date;
        private ArrayList<FollowCompletedEvent> childs = new ArrayList<FollowCompletedEvent>();

        public String getDate() {
            return date;
        }

        public void setDate(String title) {
            this.date = title;
        }

        public ArrayList<FollowCompletedEvent> getChilds() {
            return childs;
        }
    }

    /**
     * Caches the row's child views so a recycled row skips the findViewById calls.
     */
    private static class ChildHolder {

        CustomTextView eventCode;
        CustomTextView eventCountry;
        CustomTextView result;
        CustomTextView homeTeamName;
        CustomTextView awayTeamName;
        CustomResultTimeComponent resultMiddlePanel;
        LinearLayout baseView;
    }

    /**
     * Cached section-header views, stored in the group row's tag.
     */
    private static class GroupHolder {

        CustomTextView sectionDate;
        ImageView sectionRightImage;
    }
}
