/*
 * Renders one event of a feed coupon: bind() fills the code, team or group names, handicaps,
 * scores, bank marker, league and start time, then rebuilds the odd line with one inflated row per
 * odd. Each row's state ("W", "L", "U") picks its color and icon and updates winCount and
 * unknownCount. setOddStateView reads those counters to color the event's overall state circle, so
 * they must be reset before the rows are built and read only after. Clicking an outcome passes it
 * to the PlaceBet held by the application instance, along with this item's section and position.
 */
package com.oblelia.oblelia_mobile_android.coupons.models.viewholders;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.ItemObject;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.components.PlaceBet;
import com.oblelia.oblelia_mobile_android.helpers.components.SocialOddView;
import com.oblelia.oblelia_mobile_android.helpers.models.Event;
import com.oblelia.oblelia_mobile_android.helpers.models.Odd;
import com.oblelia.oblelia_mobile_android.social.models.feed_items.FeedCouponEvent;

public class CouponEventItem_VH extends ItemObject<FeedCouponEvent> {

    private CustomTextView startDateView;
    private CustomTextView codeView;
    private CustomTextView leagueNameView;
    private CustomTextView bankView;
    private CustomTextView homeNameView;
    private CustomTextView homeHandicapView;
    private CustomTextView homeScoreView;
    private CustomTextView nameSeperatorView;
    private CustomTextView oddStateView;
    private CustomTextView awayNameView;
    private CustomTextView awayHandicapView;
    private CustomTextView awayScoreView;
    private LinearLayout oddLine;
    private Event.Result eventResults;
    /**
     * Per-bind tallies of odds in state "W" and "U"; bind() zeroes them so a recycled holder
     * doesn't carry counts over from the event it showed before.
     */
    private int winCount = 0, unknownCount = 0;

    public CouponEventItem_VH(Context context, View convertView) {
        super(context, convertView);
    }

    public CouponEventItem_VH(Context context) {
        // Inflated without a parent, so the layout root's own layout params are not applied.
        this(context, LayoutInflater.from(context).inflate(R.layout.event_design_betting, null));
    }

    @Override
    protected View createView(View convertView) {
        codeView = (CustomTextView) convertView.findViewById(R.id.code_event_betting);
        leagueNameView = (CustomTextView) convertView.findViewById(R.id.league_name_event_betting);
        bankView = (CustomTextView) convertView.findViewById(R.id.bank_event_betting);
        homeNameView = (CustomTextView) convertView.findViewById(R.id.home_name_event_betting);
        homeHandicapView = (CustomTextView) convertView.findViewById(R.id.home_handicap_event_betting);
        homeScoreView = (CustomTextView) convertView.findViewById(R.id.home_score_event_betting);
        nameSeperatorView = (CustomTextView) convertView.findViewById(R.id.seperator_event_betting);
        oddStateView = (CustomTextView) convertView.findViewById(R.id.odd_state_betting);
        awayNameView = (CustomTextView) convertView.findViewById(R.id.away_name_event_betting);
        awayHandicapView = (CustomTextView) convertView.findViewById(R.id.away_handicap_event_betting);
        awayScoreView = (CustomTextView) convertView.findViewById(R.id.away_score_event_betting);
        startDateView = (CustomTextView) convertView.findViewById(R.id.startdate_event_betting);
        oddLine = (LinearLayout) convertView.findViewById(R.id.odd_line_event_betting);

        return convertView;
    }

    @Override
    public void bind() {
        // Cached first because setEventName, setOddLine, setOddStateView and setStartDate all read
        // eventResults.
        eventResults = event.getResults();

        setEventCode();
        setEventName();

        winCount = 0;
        unknownCount = 0;

        // A non-empty odds list wins, and the single getOdd() value is used only when the list is
        // empty; getOdds() must not be null.
        if (event.getOdds().size() > 0) {
            // Clears the rows left by an earlier bind before new ones are appended.
            oddLine.removeAllViewsInLayout();

            for (Odd odd : event.getOdds()) {
                setOddLine(odd);
            }

            setOddStateView();
        } else if (event.getOdd() != null) {
            oddLine.removeAllViewsInLayout();

            setOddLine(event.getOdd());

            setOddStateView();
        }

        setBank();
        setLeagueName();
        setStartDate();

        // removeAllViewsInLayout does not request a layout pass itself, so one is requested here
        // after all rows are in place.
        itemView.requestLayout();
    }

    /**
     * Shows a filled circle when the results are official and an empty one otherwise. The color is
     * positive if any odd won, else neutral if any is "U", else negative. For example, states W,L
     * give positive, L,U give neutral, and L,L give negative; null or unknown states count toward
     * neither counter.
     */
    private void setOddStateView() {
        int stateResourceId = R.string.ic_circle;
        if (eventResults != null && eventResults.isOfficial()) {
            stateResourceId = R.string.ic_fullcircle;
        }
        if (oddStateView != null) {
            if (winCount > 0) {
                oddStateView.setTextColor(ContextCompat.getColor(getContext(), R.color.positiveColor));
            } else if (unknownCount > 0) {
                oddStateView.setTextColor(ContextCompat.getColor(getContext(), R.color.neutralColor));
            } else {
                oddStateView.setTextColor(ContextCompat.getColor(getContext(), R.color.negativeColor));
            }
        }
        oddStateView.setText(getContext().getResources().getString(stateResourceId));
    }

    private void setLeagueName() {
        leagueNameView.setText(event.getLeagueName());
    }

    /**
     * Appends one row for the given odd to oddLine and bumps the counters, so it must run after
     * bind() resets them and before setOddStateView reads them.
     */
    private void setOddLine(Odd odd) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.social_odd_design, null);
        CustomTextView descriptionView = (CustomTextView) view.findViewById(R.id.description_odd_event);
        final SocialOddView outcomeView = (SocialOddView) view.findViewById(R.id.outcome_odd_event);
        CustomTextView finalStateView = (CustomTextView) view.findViewById(R.id.final_state_odd_event);

        String oddDescription = odd.getDescription();
        descriptionView.setText(oddDescription);
        outcomeView.setEventBundle4GA(eventBundle4GA);
        outcomeView.setOdd(event, odd);

        // A null or unrecognized state keeps these defaults: neutral color and the pause icon.
        int stateColorResId = R.color.neutralColor;
        int fullstateResId = R.string.ic_pause;

        if (odd.getState() != null) {
            switch (odd.getState()) {
                case "W":
                    stateColorResId = R.color.positiveColor;
                    fullstateResId = R.string.ic_tick;
                    winCount++;
                    break;
                case "L":
                    stateColorResId = R.color.negativeColor;
                    fullstateResId = R.string.ic_cross;
                    break;
                case "U":
                    unknownCount++;
                    fullstateResId = R.string.ic_pause;
                    stateColorResId = R.color.neutralColor;
                    break;
                default:
                    stateColorResId = R.color.neutralColor;
                    break;
            }
        }

        outcomeView.setOutcomeColor(stateColorResId);
        outcomeView.setSelectedOutcomeColor(stateColorResId);
        // Section and layout position are read when the click happens, so the bet uses the
        // holder's position at that moment.
        outcomeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPlaceBet().addRemoveBet(outcomeView, getSection(), getLayoutPosition(), onAdapterActionListener);
            }
        });

        finalStateView.setTextColor(ContextCompat.getColor(getContext(), stateColorResId));
        finalStateView.setText(getContext().getString(fullstateResId));
        // The state icon is only made visible here for official results; for other results this
        // method leaves its visibility unchanged.
        if (eventResults != null && eventResults.isOfficial()) {
            finalStateView.setVisibility(View.VISIBLE);
        }

        oddLine.addView(view);
    }

    /**
     * Fetched from the application instance on each click rather than stored in the holder.
     */
    private PlaceBet getPlaceBet() {
        return ObleliaApplication.getInstance().getPlaceBet();
    }

    private void setBank() {
        // Hidden first so a recycled view doesn't keep the marker from a previous bank event.
        bankView.setVisibility(View.GONE);
        if (event.isBank()) {
            bankView.setVisibility(View.VISIBLE);
        }
    }

    private void setEventCode() {
        codeView.setText(event.getEventCode());
    }

    /**
     * Special events show the odd group name in place of the teams, with scores and handicaps
     * hidden. Other events show both team names and show each handicap view only when its text is
     * non-empty. Their scores appear only when the results carry both scores and the event state
     * isn't "C".
     */
    private void setEventName() {
        if (event.isSpecial()) {
            nameSeperatorView.setText("");
        }
        if (event.isSpecial()) {
            homeNameView.setText(event.getOddGroupName());
            awayNameView.setText("");
            homeScoreView.setVisibility(View.GONE);
            awayScoreView.setVisibility(View.GONE);
            homeHandicapView.setVisibility(View.GONE);
            awayHandicapView.setVisibility(View.GONE);
        } else {
            homeNameView.setText(event.getHomeTeamName());
            homeHandicapView.setText(event.getHandicap(true));
            awayNameView.setText(event.getAwayTeamName());
            awayHandicapView.setText(event.getHandicap(false));
            // getHandicap may give empty text, in which case that handicap view is hidden.
            if (!homeHandicapView.getText().equals("")) {
                homeHandicapView.setVisibility(View.VISIBLE);
            } else {
                homeHandicapView.setVisibility(View.GONE);
            }

            if (!awayHandicapView.getText().equals("")) {
                awayHandicapView.setVisibility(View.VISIBLE);
            } else {
                awayHandicapView.setVisibility(View.GONE);
            }

            homeScoreView.setVisibility(View.GONE);
            awayScoreView.setVisibility(View.GONE);
            // The separator is a dash only when there is an away team name.
            nameSeperatorView.setText(event.getAwayTeamName() == null ? "" : "-");
            if (eventResults != null) {
                // event.getState() must not be null whenever results are present, since it is
                // dereferenced here.
                if (eventResults.getHomeScore() == null || eventResults.getAwayScore() == null || event.getState().equals("C")) {
                    if (event.getAwayTeamName() == null) {
                        nameSeperatorView.setText("");
                    } else {
                        nameSeperatorView.setText("-");
                    }
                } else {
                    // Both scores are present and the state isn't "C", so the scores are shown;
                    // the separator keeps the value set above.
                    homeScoreView.setVisibility(View.VISIBLE);
                    awayScoreView.setVisibility(View.VISIBLE);
                    homeScoreView.setText(eventResults.getHomeScore());
                    awayScoreView.setText(eventResults.getAwayScore());
                }
            }
        }
    }

    private void setStartDate() {
        // With no results the start date field is cleared rather than left stale.
        startDateView.setText(eventResults != null ? eventResults.getTime() : "");
    }

    @Override
    public View getView() {
        return itemView;
    }

}
