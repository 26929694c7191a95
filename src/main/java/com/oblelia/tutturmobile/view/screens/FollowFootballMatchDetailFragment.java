/*
 * Shows one football match's detail: team names, a score and time panel, and a list of match
 * actions, refreshed by polling. setFragmentData must be called before the fragment resumes,
 * because it supplies the event code and date for the request, a fallback start time and a
 * SimpleDetail used when the response has no home score. On resume, a Timer runs a new
 * FollowMatchDetailTask almost immediately and then every 60 seconds. Each task calls ServiceApi
 * in the background and updates the views in onPostExecute, creating the list adapter on the first
 * response. onPause stops the timer and cancels the latest task.
 */
package com.oblelia.tutturmobile.view.screens;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.LoadingProgress;
import com.oblelia.tutturmobile.helpers.adapters.FollowMatchDetailFootballAdapter;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.FollowLiveMatch;
import com.oblelia.tutturmobile.service.call.FollowMatchDetailResponse;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomResultTimeComponent;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class FollowFootballMatchDetailFragment extends BaseFragment
{
    /**
     * These are marker values for currentActiveSevice. Each task sets it to the active value in
     * onPreExecute and back to idle in onPostExecute.
     */
    private final static int SERVICE_IDLE = 1000;
    private final static int MATCH_DETAIL_SERVICE_ACTIVE = 1001;

    private Timer timer;
    private int currentActiveSevice = SERVICE_IDLE;

    private ListView followMatchDetailListView;
    private CustomTextView homeTeamName;
    private CustomTextView awayTeamName;
    private CustomResultTimeComponent middlePanel;
    private String eventCode;
    private String eventDate;
    /**
     * Used as the start time when the response has none.
     */
    private Long startDate;
    /**
     * Supplies team names and scores when the response has no home team score.
     */
    private SimpleDetail simpleDetail;

    private FollowMatchDetailTask followMatchDetailTask;
    private FollowMatchDetailFootballAdapter followMatchDetailFootballAdapter;

    public void setFragmentData(String eventCode, String eventDate, Long startDate, SimpleDetail simpleDetail)
    {
        this.eventCode = eventCode;
        this.eventDate = eventDate;
        this.startDate = startDate;
        this.simpleDetail = simpleDetail;
    }

    @Override
    protected int setResourceID()
    {
        return R.layout.follow_football_match_detail_view;
    }

    @Override
    protected void fragmentCreated(Bundle savedInstanceState)
    {
        initializeScreen();
    }

    private void initializeScreen()
    {
        homeTeamName = (CustomTextView) getView().findViewById(R.id.homeTeamName);
        awayTeamName = (CustomTextView) getView().findViewById(R.id.awayTeamName);
        middlePanel = (CustomResultTimeComponent) getView().findViewById(R.id.middlePanel);
        followMatchDetailListView = (ListView) getView().findViewById(R.id.followMatchDetailListView);
    }

    /**
     * The left button goes back. A right image of 0 and a null listener clear the right item that
     * other screens may have set.
     */
    private void initializeTabBar()
    {
        ((MainView) getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
        ((MainView) getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener()
        {
            @Override
            public void onLeftItemClick() {
                getBaseActivity().onBackPressed();
            }
        });

        ((MainView) getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
        ((MainView) getActivity()).getNavigationBarInstance().setRightNavigationItemClickListener(null);
        ((MainView) getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getString(R.string.title_event_detail));
    }

    /**
     * Fetches the detail for one event code and date. The loading dialog is shown and dismissed
     * only while no adapter exists, so only the first load shows a spinner and later polls refresh
     * silently.
     */
    private class FollowMatchDetailTask extends AsyncTask<Void, Void, Object>
    {
        private String eventCode;
        private String eventDate;

        public FollowMatchDetailTask(String eventCode, String eventDate)
        {
            this.eventCode = eventCode;
            this.eventDate = eventDate;
        }

        @Override
        protected void onPreExecute()
        {
            currentActiveSevice = MATCH_DETAIL_SERVICE_ACTIVE;
            if(followMatchDetailFootballAdapter == null)
            {
                // onPreExecute runs on the thread that called execute, which here is the Timer
                // thread, so the dialog is posted to the UI thread.
                getBaseActivity().runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        LoadingProgress.showDialog(getBaseActivity());
                    }
                });
            }
        }

        @Override
        protected Object doInBackground(Void... params)
        {
            Object o;
            try
            {
                o = ServiceApi.getInstance().followMatchDetailResponse(eventCode, eventDate);
            }
            catch (Exception e)
            {
                // The exception is returned as the result. onPostExecute updates views only for a
                // FollowMatchDetailResponse, so failed polls change nothing on screen.
                o = e;
            }

            return o;
        }

        @Override
        protected void onCancelled()
        {
            // On cancel, the dialog is dismissed under the same first-load condition used when it
            // was shown.
            if(followMatchDetailFootballAdapter == null)
            {
                LoadingProgress.dismissDialog();
            }
        }

        @Override
        protected void onPostExecute(Object result)
        {
            if(followMatchDetailFootballAdapter == null)
            {
                getBaseActivity().runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        LoadingProgress.dismissDialog();
                    }
                });
            }

            currentActiveSevice = SERVICE_IDLE;

            if (result instanceof FollowMatchDetailResponse)
            {
                FollowMatchDetailResponse response = (FollowMatchDetailResponse)result;
                homeTeamName.setText(response.getLiveActions().getHomeTeamName());
                awayTeamName.setText(response.getLiveActions().getAwayTeamName());

                String state = response.getLiveActions().getState();
                Long eventTimeStamp = response.getLiveActions().getStartTime();

                ArrayList<FollowLiveMatch> liveMatches = ObleliaApplication.getInstance().getFollowLiveMatchList();
                // A live-match entry whose code equals this event code replaces the state and
                // timestamp. If several entries match, the last one wins.
                if(liveMatches != null && response.getLiveActions() != null && response.getLiveActions().getEventCode() != null)
                {
                    // A live-match entry whose code equals this event code replaces the state
                    // and timestamp. If several entries match, the last one wins.
                    for(FollowLiveMatch followLiveMatch : liveMatches)
                    {
                        if(followLiveMatch.getCode() != null && !followLiveMatch.getCode().isEmpty())
                        {
                            if(followLiveMatch.getCode().equals(response.getLiveActions().getEventCode()))
                            {
                                state = followLiveMatch.getState();
                                eventTimeStamp = followLiveMatch.getCurrentPeriodTimestamp();
                            }
                        }
                    }
                }

                // An event in the "completed" category always shows as "Ended", overriding any
                // live-match state set above.
                if(response.getLiveActions().getCategory() != null && response.getLiveActions().getCategory().equals("completed"))
                {
                    state = "Ended";
                }

                Long startTime = response.getLiveActions().getStartTime();
                Long currentTimeStamp = Long.valueOf(0L);
                if(response.getLiveActions().getCurrentTimestamp() != null)
                {
                    // The timestamp string is read as seconds and turned into milliseconds; for
                    // example, "1500" becomes 1500000.
                    currentTimeStamp = Long.parseLong(response.getLiveActions().getCurrentTimestamp())*1000;
                }

                // Falls back to the startDate passed through setFragmentData.
                if(startTime == null)
                {
                    startTime = startDate;
                }

                // When the response has a home score, it supplies the scores and state. Otherwise,
                // names and scores come from simpleDetail, overwriting the names set above, and
                // the state is forced to "Ended".
                if(response.getLiveActions().getHomeTeamScore() != null)
                {
                    middlePanel.initViewWith(eventTimeStamp, startTime, state, "football", response.getLiveActions().getHomeTeamScore(), response.getLiveActions().getAwayTeamScore(), CustomResultTimeComponent.ResultScoreMiddleType.MS);
                }
                else
                {
                    homeTeamName.setText(simpleDetail.getHomeTeam());
                    awayTeamName.setText(simpleDetail.getAwayTeam());
                    middlePanel.initViewWith(eventTimeStamp, startTime, "Ended", "football", simpleDetail.getHomeScore(), simpleDetail.getAwayScore(), CustomResultTimeComponent.ResultScoreMiddleType.MS);
                }


                // The first successful response creates the adapter, which also stops later polls
                // from showing the loading dialog. After that, only the data is replaced.
                if(followMatchDetailFootballAdapter == null)
                {
                    followMatchDetailFootballAdapter = new FollowMatchDetailFootballAdapter(getBaseActivity());
                    followMatchDetailFootballAdapter.setAdapterData(response.getLiveActions().getActions());
                    followMatchDetailListView.setAdapter(followMatchDetailFootballAdapter);
                }
                else
                {
                    followMatchDetailFootballAdapter.setAdapterData(response.getLiveActions().getActions());
                    followMatchDetailFootballAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Cancels any earlier timer so that at most one polling schedule is active after repeated
     * resumes.
     */
    private void scheduleFollowServiceCall()
    {
        // Stop timer if it was started
        if(timer != null)
        {
            timer.cancel();
            timer = null;
        }

        timer = new Timer();
        // Uses a 1 ms delay and a 60000 ms period: the first fetch runs almost at once, then once
        // a minute. A new task is created for each run because an AsyncTask instance can execute
        // only once.
        timer.scheduleAtFixedRate(new TimerTask()
        {
            @TargetApi(11)
            @Override
            public void run()
            {
                followMatchDetailTask = new FollowMatchDetailTask(eventCode, eventDate);
                followMatchDetailTask.execute();
            }
        }, 1, 60000);
    }

    /**
     * Stops the timer first so no new task starts, then cancels the most recent task with
     * interruption. Only the latest task reference is kept, so only that task is cancelled.
     */
    private void cancelServiceCall()
    {
        // Stop timer if it was started
        if(timer != null)
        {
            timer.cancel();
            timer = null;
        }

        if(followMatchDetailTask != null)
        {
            followMatchDetailTask.cancel(true);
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
        // Polling runs only while the fragment is resumed.
        scheduleFollowServiceCall();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        cancelServiceCall();
    }
}
