/*
 * Shows live football or basketball matches as a flat list, newest-last input first. Each row
 * shows the current score and a star that marks the match. setAdapterData copies and reverses the
 * given matches into formattedList, which getCount and getView read. Each bind installs a gesture
 * listener. A right-to-left swipe plays a short slide and toggles the match's code in the
 * application-wide star cache. A click opens the sport's detail screen.
 */
package com.oblelia.tutturmobile.helpers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.helpers.interfaces.GestureListener;
import com.oblelia.tutturmobile.service.call.FollowLiveMatch;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomResultTimeComponent;
import com.oblelia.tutturmobile.view.component.CustomTextView;
import com.oblelia.tutturmobile.view.screens.FollowBasketballMatchDetailFragment;
import com.oblelia.tutturmobile.view.screens.FollowFootballMatchDetailFragment;
import com.oblelia.tutturmobile.view.screens.SimpleDetail;

import java.util.ArrayList;
import java.util.Collections;

/**
 * getCount is overridden to use formattedList, so the item list held by the ArrayAdapter
 * superclass is never filled or read here.
 */
public class FollowLiveResultAdapter extends ArrayAdapter<String> {

    private LayoutInflater inflater;
    private BaseFragmentActivity activity;
    /**
     * The matches in display order; getView indexes it by position, so a position must be below
     * getCount.
     */
    private ArrayList<FollowLiveMatch> formattedList = new ArrayList();
    /**
     * Chooses which detail screen a click opens; unlike the completed-list adapter, it does not
     * filter matches by type.
     */
    private Enums.FollowTabType followLiveTab;

    public FollowLiveResultAdapter(BaseFragmentActivity activity, Enums.FollowTabType followLiveTab) {
        super(activity, R.layout.follow_live_match_item);
        this.activity = activity;
        this.followLiveTab = followLiveTab;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return formattedList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FollowLiveMatch item = formattedList.get(position);
        ViewHolder viewHolder;
        // A new row gets fresh lookups; a recycled row takes its holder from the tag, which is set
        // at the end of every call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.follow_live_match_item, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.eventCode = (CustomTextView) convertView.findViewById(R.id.eventCode);
            viewHolder.eventCountry = (CustomTextView) convertView.findViewById(R.id.eventCountry);
            viewHolder.homeTeamName = (CustomTextView) convertView.findViewById(R.id.homeTeamName);
            viewHolder.awayTeamName = (CustomTextView) convertView.findViewById(R.id.awayTeamName);
            viewHolder.middlePanel = (CustomResultTimeComponent) convertView.findViewById(R.id.middlePanel);
            viewHolder.starImage = (ImageView) convertView.findViewById(R.id.starImage);
            viewHolder.baseView = (LinearLayout) convertView.findViewById(R.id.baseView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.eventCode.setText(item.getCode());
        viewHolder.eventCountry.setText(item.getLeagueCode());
        viewHolder.homeTeamName.setText(item.getHomeTeamName());
        viewHolder.awayTeamName.setText(item.getAwayTeamName());
        // Without a Current entry, both scores stay null and the panel receives nulls; otherwise
        // index 0 is home and index 1 is away.
        String homeScore = null;
        String awayScore = null;
        if (item.getResult() != null && item.getResult().get("Current") != null) {
            homeScore = item.getResult().get("Current")[0] + "";
            awayScore = item.getResult().get("Current")[1] + "";
        }
        viewHolder.middlePanel.initViewWith(item.getCurrentPeriodTimestamp(), item.getStartDate(), item.getState(), item.getType(), homeScore, awayScore, CustomResultTimeComponent.ResultScoreMiddleType.MS);
        final ViewHolder holder = viewHolder;
        // Built anew for each bind, so it captures this row's match and holder instead of those of
        // an earlier use of a recycled view.
        GestureListener gestureListener = new GestureListener() {

            @Override
            public void onRightToLeftSwipe() {
                // Slides the row left by 15% of the parent's width over 300 ms. One repeat in
                // reverse mode then brings it back, so the row ends where it started.
                TranslateAnimation mAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, -0.15f, TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, 0f);
                mAnimation.setDuration(300);
                mAnimation.setRepeatCount(1);
                mAnimation.setRepeatMode(2);
                mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                holder.baseView.startAnimation(mAnimation);
                // The cache is keyed and valued by match code. A swipe removes a starred match and
                // adds an unstarred one, sending the matching analytics event and swapping the
                // star image right away.
                if (ObleliaApplication.getInstance().getStarMatchesCache().containsKey(item.getCode())) {
                    ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(activity, "Match Center", "RemoveStarToMatch", "LiveResults", null);
                    holder.starImage.setImageResource(R.drawable.follow_star_small_n);
                    ObleliaApplication.getInstance().getStarMatchesCache().remove(item.getCode());
                } else {
                    ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(activity, "Match Center", "AddStarToMatch", "LiveResults", null);
                    holder.starImage.setImageResource(R.drawable.follow_star_small_p);
                    ObleliaApplication.getInstance().getStarMatchesCache().put(item.getCode(), item.getCode());
                }
            }

            @Override
            public void onLeftToRightSwipe() {
            }

            @Override
            public void onClick() {
                // Football builds a summary from the Current score, using single spaces when there
                // is none, and passes the detail start date and start date. Basketball passes
                // true, the code, the start date and the team names.
                switch (followLiveTab) {
                    case football:
                        FollowFootballMatchDetailFragment followMatchDetailFragment = new FollowFootballMatchDetailFragment();
                        SimpleDetail simpleDetail = new SimpleDetail();
                        simpleDetail.setHomeTeam(item.getHomeTeamName());
                        simpleDetail.setAwayTeam(item.getAwayTeamName());
                        if(item.getResult() != null && item.getResult().get("Current") != null) {
                            simpleDetail.setHomeScore(item.getResult().get("Current")[0] + "");
                            simpleDetail.setAwayScore(item.getResult().get("Current")[1] + "");
                        }
                        else {
                            simpleDetail.setHomeScore(" ");
                            simpleDetail.setAwayScore(" ");
                        }
                        followMatchDetailFragment.setFragmentData(item.getCode(), item.getStartDateForDetail(), item.getStartDate(), simpleDetail);
                        activity.startFragment(followMatchDetailFragment, false, true);
                        break;
                    case basketball:
                        FollowBasketballMatchDetailFragment followBasketballMatchDetailFragment = new FollowBasketballMatchDetailFragment();
                        followBasketballMatchDetailFragment.setFragmentData(true, item.getCode(), item.getStartDate(), item.getHomeTeamName(), item.getAwayTeamName());
                        activity.startFragment(followBasketballMatchDetailFragment, false, true);
                        break;
                }
            }

        };

        // Rebinding the star from the cache on every call keeps a recycled row from showing the
        // previous match's star state.
        if (ObleliaApplication.getInstance().getStarMatchesCache().containsKey(item.getCode())) {
            viewHolder.starImage.setImageResource(R.drawable.follow_star_small_p);
        } else {
            viewHolder.starImage.setImageResource(R.drawable.follow_star_small_n);
        }
        // The listener is replaced on each bind.
        viewHolder.baseView.setOnTouchListener(gestureListener);
        // Setting the tag on both paths lets the next recycle of this view find its holder.
        convertView.setTag(viewHolder);
        return convertView;
    }

    /**
     * Copies the given matches and reverses them, so the last one passed in is shown first; it
     * does not notify the list itself.
     */
    public void setAdapterData(ArrayList<FollowLiveMatch> eventList) {
        formattedList.clear();
        formattedList.addAll(eventList);
        Collections.reverse(formattedList);
    }

    public static class ViewHolder {

        public CustomTextView eventCode;
        public CustomTextView eventCountry;
        public LinearLayout baseView;
        public CustomResultTimeComponent middlePanel;
        public CustomTextView homeTeamName;
        public CustomTextView awayTeamName;
        public ImageView starImage;
    }
}
