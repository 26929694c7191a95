/*
 * Shows the scores for one followed basketball match: the four period scores, the final score, the
 * team names and a middle panel with state and headline score. setFragmentData stores which event
 * to show. When the fragment is created, initializeScreen binds the views and calls showData,
 * which looks up the event code in the app-wide list of live or completed followed matches. While
 * the screen is resumed, a listener on the follow service task calls showData again whenever a
 * service run finishes, and onPause removes that listener. The shared isResulted flag records
 * whether any lookup has found the event.
 */
package com.oblelia.tutturmobile.view.screens;

import android.os.Bundle;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.interfaces.ServiceStateListener;
import com.oblelia.tutturmobile.service.call.FollowCompletedEvent;
import com.oblelia.tutturmobile.service.call.FollowLiveMatch;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomResultTimeComponent;
import com.oblelia.tutturmobile.view.component.CustomTextView;

public class FollowBasketballMatchDetailFragment  extends BaseFragment {

    /**
     * Decides which shared list showData tries first, and which listener slot on the follow
     * service task onResume sets and onPause clears.
     */
    private boolean isLive;
    /**
     * Matched against the code of each list entry; it must be set before showData runs, since the
     * completed branch calls equals on it.
     */
    private String eventCode;
    /**
     * These three values are shown only when no list entry has matched eventCode.
     */
    private Long startDate;
    private String homeTeam;
    private String awayTeam;
    /**
     * Becomes true once any entry with the same code is found and is never reset, so later
     * refreshes no longer fall back to the zero score, even if the entry has left the list.
     */
    private  boolean isResulted = false;

    /**
     * Must be called before the view is created, because initializeScreen renders from these
     * values at once; this method only stores them and does not redraw.
     */
    public void setFragmentData(boolean isLive, String eventCode, Long startDate, String homeTeam, String awayTeam) {
        this.isLive = isLive;
        this.eventCode = eventCode;
        this.startDate = startDate;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
    }

    @Override
    protected int setResourceID() {
        // The inflated layout must contain every id looked up in initializeScreen.
        return R.layout.follow_basketball_match_detail_view;
    }

    @Override
    protected void fragmentCreated(Bundle savedInstanceState) {
        initializeScreen();
    }

    /**
     * In each score array, index 0 goes to the Home view and index 1 to the Away view.
     */
    private CustomTextView period1ScoreHome;
    private CustomTextView period1ScoreAway;
    private CustomTextView period2ScoreHome;
    private CustomTextView period2ScoreAway;
    private CustomTextView period3ScoreHome;
    private CustomTextView period3ScoreAway;
    private CustomTextView period4ScoreHome;
    private CustomTextView period4ScoreAway;
    private CustomTextView resultScoreHome;
    private CustomTextView resultScoreAway;

    private CustomTextView homeTeamName;
    private CustomTextView awayTeamName;
    private CustomResultTimeComponent middlePanel;

    /**
     * Binds every view before calling showData, which writes into these fields; getView() must
     * already return the inflated layout here.
     */
    private void initializeScreen() {
        homeTeamName = (CustomTextView) getView().findViewById(R.id.homeTeamName);
        awayTeamName = (CustomTextView) getView().findViewById(R.id.awayTeamName);
        middlePanel = (CustomResultTimeComponent) getView().findViewById(R.id.middlePanel);

        period1ScoreHome = (CustomTextView) getView().findViewById(R.id.period1ScoreHome);
        period1ScoreAway = (CustomTextView) getView().findViewById(R.id.period1ScoreAway);

        period2ScoreHome = (CustomTextView) getView().findViewById(R.id.period2ScoreHome);
        period2ScoreAway = (CustomTextView) getView().findViewById(R.id.period2ScoreAway);

        period3ScoreHome = (CustomTextView) getView().findViewById(R.id.period3ScoreHome);
        period3ScoreAway = (CustomTextView) getView().findViewById(R.id.period3ScoreAway);

        period4ScoreHome = (CustomTextView) getView().findViewById(R.id.period4ScoreHome);
        period4ScoreAway = (CustomTextView) getView().findViewById(R.id.period4ScoreAway);

        resultScoreHome = (CustomTextView) getView().findViewById(R.id.resultScoreHome);
        resultScoreAway = (CustomTextView) getView().findViewById(R.id.resultScoreAway);

        showData();
    }

    /**
     * Runs on each resume because the navigation bar belongs to the activity and can be changed by
     * other screens; passing 0 and null removes the right-hand item.
     */
    private void initializeTabBar() {
        ((MainView) getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
        ((MainView) getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {
            @Override
            public void onLeftItemClick() {
                getBaseActivity().onBackPressed();
            }
        });
        ((MainView) getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
        ((MainView) getActivity()).getNavigationBarInstance().setRightNavigationItemClickListener(null);
        ((MainView) getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getString(R.string.title_event_detail));
    }

    @Override
    protected void onFragmentBeingDestroed() {
    }

    @Override
    protected void onResumeFragment() {
        initializeTabBar();
    }

    /**
     * A non-live event, or a live one while the live list is still null, is looked up in the
     * completed list; otherwise the live list is searched. Neither loop stops at the first match,
     * so with duplicate codes the last matching entry's values end up on screen.
     */
    private void showData() {
        if (!isLive || ObleliaApplication.getInstance().getFollowLiveMatchList() == null) {
            if (ObleliaApplication.getInstance().getFollowCompletedEventList() != null) {
                for (FollowCompletedEvent event : ObleliaApplication.getInstance().getFollowCompletedEventList()) {
                    if (eventCode.equals(event.getCode())) {
                        isResulted = true;

                        // Official scores are written first, and the result map below is applied
                        // afterwards, so for any period present in both maps the result value is
                        // the one that stays visible.
                        if (event.getOfficialResult() != null) {
                            if (event.getOfficialResult().get("Period1") != null) {
                                // With Period1 mapped to [21, 18], the home view shows "21" and
                                // the away view shows "18"; appending an empty string turns each
                                // number into text.
                                period1ScoreHome.setText(event.getOfficialResult().get("Period1")[0] + "");
                                period1ScoreAway.setText(event.getOfficialResult().get("Period1")[1] + "");
                            }

                            if (event.getOfficialResult().get("Period2") != null) {
                                period2ScoreHome.setText(event.getOfficialResult().get("Period2")[0] + "");
                                period2ScoreAway.setText(event.getOfficialResult().get("Period2")[1] + "");
                            }

                            if (event.getOfficialResult().get("Period3") != null) {
                                period3ScoreHome.setText(event.getOfficialResult().get("Period3")[0] + "");
                                period3ScoreAway.setText(event.getOfficialResult().get("Period3")[1] + "");
                            }

                            if (event.getOfficialResult().get("Period4") != null) {
                                period4ScoreHome.setText(event.getOfficialResult().get("Period4")[0] + "");
                                period4ScoreAway.setText(event.getOfficialResult().get("Period4")[1] + "");

                            }

                            if (event.getOfficialResult().get("NormalTime") != null) {
                                resultScoreHome.setText(event.getOfficialResult().get("NormalTime")[0] + "");
                                resultScoreAway.setText(event.getOfficialResult().get("NormalTime")[1] + "");
                            }
                        }

                        if (event.getResult() != null) {
                            if (event.getResult().get("Period1") != null) {
                                period1ScoreHome.setText(event.getResult().get("Period1")[0] + "");
                                period1ScoreAway.setText(event.getResult().get("Period1")[1] + "");
                            }

                            if (event.getResult().get("Period2") != null) {
                                period2ScoreHome.setText(event.getResult().get("Period2")[0] + "");
                                period2ScoreAway.setText(event.getResult().get("Period2")[1] + "");
                            }

                            if (event.getResult().get("Period3") != null) {
                                period3ScoreHome.setText(event.getResult().get("Period3")[0] + "");
                                period3ScoreAway.setText(event.getResult().get("Period3")[1] + "");
                            }

                            if (event.getResult().get("Period4") != null) {
                                period4ScoreHome.setText(event.getResult().get("Period4")[0] + "");
                                period4ScoreAway.setText(event.getResult().get("Period4")[1] + "");

                            }

                            // Map lookups are case-sensitive: the official map is read under
                            // "NormalTime" and the result map under "Normaltime", so an entry
                            // stored under the other spelling is not found.
                            if (event.getResult().get("Normaltime") != null) {
                                resultScoreHome.setText(event.getResult().get("Normaltime")[0] + "");
                                resultScoreAway.setText(event.getResult().get("Normaltime")[1] + "");
                            }
                        }

                        if (event.getOfficialResult() != null && event.getOfficialResult().get("NormalTime") != null) {
                            homeTeamName.setText(event.getHomeTeamName());
                            awayTeamName.setText(event.getAwayTeamName());
                            // The official score is used only when it holds a "NormalTime" entry;
                            // otherwise the result map is tried below.
                            middlePanel.initViewWith(null, null, "Ended", "basketball", event.getOfficialResult().get("NormalTime")[0] + "", event.getOfficialResult().get("NormalTime")[1] + "", CustomResultTimeComponent.ResultScoreMiddleType.RS);

                        } else if (event.getResult() != null && event.getResult().get("Normaltime") != null) {
                            homeTeamName.setText(event.getHomeTeamName());
                            awayTeamName.setText(event.getAwayTeamName());
                            middlePanel.initViewWith(null, null, "Ended", "basketball", event.getResult().get("Normaltime")[0] + "", event.getResult().get("Normaltime")[1] + "", CustomResultTimeComponent.ResultScoreMiddleType.MS);

                        }
                    }
                }
            }
        } else {
            // Unlike the completed branch, every score slot is written on each pass, with "-"
            // wherever a period is missing from the map, so values from an earlier refresh do not
            // linger.
            for (FollowLiveMatch event : ObleliaApplication.getInstance().getFollowLiveMatchList()) {
                if (event.getCode().equals(eventCode)) {
                    isResulted = true;

                    // If the matched entry has no result map, isResulted is still set, but the
                    // names and panel keep whatever they showed before.
                    if (event.getResult() != null) {
                        if (event.getResult().get("Period1") != null) {
                            period1ScoreHome.setText(event.getResult().get("Period1")[0] + "");
                            period1ScoreAway.setText(event.getResult().get("Period1")[1] + "");
                        }else{
                            period1ScoreHome.setText("-");
                            period1ScoreAway.setText("-");
                        }

                        if (event.getResult().get("Period2") != null) {
                            period2ScoreHome.setText(event.getResult().get("Period2")[0] + "");
                            period2ScoreAway.setText(event.getResult().get("Period2")[1] + "");
                        }else{
                            period2ScoreHome.setText("-");
                            period2ScoreAway.setText("-");
                        }

                        if (event.getResult().get("Period3") != null) {
                            period3ScoreHome.setText(event.getResult().get("Period3")[0] + "");
                            period3ScoreAway.setText(event.getResult().get("Period3")[1] + "");
                        }else{
                            period3ScoreHome.setText("-");
                            period3ScoreAway.setText("-");
                        }

                        if (event.getResult().get("Period4") != null) {
                            period4ScoreHome.setText(event.getResult().get("Period4")[0] + "");
                            period4ScoreAway.setText(event.getResult().get("Period4")[1] + "");
                        }else{
                            period4ScoreHome.setText("-");
                            period4ScoreAway.setText("-");
                        }

                        if (event.getResult().get("Normaltime") != null) {
                            resultScoreHome.setText(event.getResult().get("Normaltime")[0] + "");
                            resultScoreAway.setText(event.getResult().get("Normaltime")[1] + "");

                        }else{
                            resultScoreHome.setText("-");
                            resultScoreAway.setText("-");
                        }

                        homeTeamName.setText(event.getHomeTeamName());
                        awayTeamName.setText(event.getAwayTeamName());
                        // The live panel takes its period timestamp, start date and state from the
                        // entry, and its headline score from the "Current" entry rather than
                        // "Normaltime".
                        middlePanel.initViewWith(event.getCurrentPeriodTimestamp(), event.getStartDate(), event.getState(), "basketball", event.getResult().get("Current")[0] + "", event.getResult().get("Current")[1] + "", CustomResultTimeComponent.ResultScoreMiddleType.MS);
                    }
                }
            }
        }
        // Reached only when no entry has matched in this call or any earlier one; shows the names
        // and start time passed to setFragmentData, with a 0 to 0 score and no state.
        if (!isResulted) {
            homeTeamName.setText(homeTeam);
            awayTeamName.setText(awayTeam);
            middlePanel.initViewWith(null, startDate, null, "basketball", "0", "0", CustomResultTimeComponent.ResultScoreMiddleType.MS);
        }
    }

    /**
     * Sets the listener slot that matches isLive; only a finished service run triggers a redraw,
     * while start and failure leave the screen unchanged.
     */
    private void setListener() {
        if (isLive) {
            ObleliaApplication.getInstance().getFollowServiceTask().setLiveServiceListener(new ServiceStateListener() {
                @Override
                public void onServiceStarted() {

                }

                @Override
                public void onServiceFinished() {
                    showData();
                }

                @Override
                public void onServiceFailed() {

                }
            });
        } else {
            ObleliaApplication.getInstance().getFollowServiceTask().setCompletedServiceListener(new ServiceStateListener() {
                @Override
                public void onServiceStarted() {

                }

                @Override
                public void onServiceFinished() {
                    showData();
                }

                @Override
                public void onServiceFailed() {

                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause: the listener exists only between resume and pause, so a service run
        // that finishes while the screen is paused does not call showData.
        setListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the same slot chosen in setListener; if isLive changed between resume and pause,
        // the other slot would be cleared and this fragment's listener would stay in place.
        if (isLive) {
            ObleliaApplication.getInstance().getFollowServiceTask().setLiveServiceListener(null);
        } else {
            ObleliaApplication.getInstance().getFollowServiceTask().setCompletedServiceListener(null);
        }
    }
}
