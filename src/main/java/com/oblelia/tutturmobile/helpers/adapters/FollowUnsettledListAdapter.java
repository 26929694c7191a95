/*
 * Renders a list of a user's unsettled coupons and runs the actions offered on each one. getView
 * fills a recycled row with totals, the selected system combinations and one sub-row per bet built
 * by addMatchRow. addMatchRow also returns each bet's state, and getView uses those states to size
 * five coloured bar segments by how many bets are won, lost, winning, losing or unknown.
 * designButtons fills up to four button slots in a fixed order, and each button's listener starts
 * one of the AsyncTask subclasses below, directly or through a confirmation pop-up. The gated
 * tasks share the WebServiceState field: onPreExecute marks it busy, onPostExecute returns it to
 * idle, and the listeners ignore taps unless it is idle.
 */
package com.oblelia.tutturmobile.helpers.adapters;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.CouponItem;
import com.oblelia.tutturmobile.helpers.CouponSpecialItem;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.helpers.FollowUnsettledStateHelper;
import com.oblelia.tutturmobile.helpers.LoadingProgress;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.FollowBet;
import com.oblelia.tutturmobile.service.call.FollowCancelCouponResponse;
import com.oblelia.tutturmobile.service.call.FollowLiveMatch;
import com.oblelia.tutturmobile.service.call.FollowMyCouponItem;
import com.oblelia.tutturmobile.service.call.FollowOdd;
import com.oblelia.tutturmobile.service.call.LoginResponse;
import com.oblelia.tutturmobile.service.call.SocialAddCouponBet;
import com.oblelia.tutturmobile.service.call.SocialAddCouponOdd;
import com.oblelia.tutturmobile.service.call.SocialAddCouponResponse;
import com.oblelia.tutturmobile.service.call.SocialFeed;
import com.oblelia.tutturmobile.service.call.SocialResponse;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog;
import com.oblelia.tutturmobile.view.component.CustomResultTimeComponent;
import com.oblelia.tutturmobile.view.component.CustomTextView;
import com.oblelia.tutturmobile.view.screens.CouponView;
import com.oblelia.tutturmobile.view.screens.FeedCouponDetailFragment;
import com.oblelia.tutturmobile.view.screens.FollowBasketballMatchDetailFragment;
import com.oblelia.tutturmobile.view.screens.FollowFootballMatchDetailFragment;
import com.oblelia.tutturmobile.view.screens.MainView;
import com.oblelia.tutturmobile.view.screens.SimpleDetail;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FollowUnsettledListAdapter extends ArrayAdapter<String> {
    /**
     * Values for WebServiceState. The click gates only test equality with WEB_SERVICE_IDLE, so any
     * other value a task writes blocks new requests until that task resets it.
     */
    private static int WEB_SERVICE_IDLE = 40000;
    private static int SUBMIT_COUPON_TASK_ACTIVE = 40004;
    private static int VERIFY_COUPON_TASK_ACTIVE = 40003;
    private static int GET_SINGLE_FEED_TASK_ACTIVE = 40005;
    private static int CANCEL_COUPON_TASK_ACTIVE = 40006;
    private static int ADD_COUPON_TASK = 40007;
    private static int CHECK_CAMPAIGN = 40008;
    private static int SAVE_CAMPAIGN = 40009;

    /**
     * Request state shared by every listener and task of this adapter instance. AsyncTask.execute
     * runs onPreExecute on the calling main thread before it returns, so the busy value is in
     * place before the next tap can be handled. The gated tasks restore idle in onPostExecute even
     * when the request threw, because the exception comes back as the result.
     */
    private int WebServiceState = WEB_SERVICE_IDLE;

    private LayoutInflater inflater;
    private BaseFragmentActivity activity;
    /**
     * Backing data for the list. getCount reads its size directly rather than the ArrayAdapter's
     * own storage, which this adapter never fills. Callers share the same list object through
     * getAdapterData and getItemList, and rows write back into its items, such as the show-matches
     * flag, seconds left, a bet's live result and sign code.
     */
    private ArrayList<FollowMyCouponItem> itemList;
    /**
     * Lookup from bet and odd codes to display labels, built by loadBetCodeToDictionary from a
     * string-array resource. A code with no entry makes get return null.
     */
    private Map<String, String> betCodeMap;

    private boolean isIdentityChangeAsked;

    /**
     * The super call passes only the row layout id and items are never added to the ArrayAdapter,
     * so the adapter depends on the getCount and getView overrides below. The label map is loaded
     * here because addMatchRow reads it for every non-special bet.
     */
    public FollowUnsettledListAdapter(BaseFragmentActivity activity, ArrayList<FollowMyCouponItem> itemList) {
        super(activity, R.layout.follow_unsettled_list_item);
        this.activity = activity;
        this.itemList = itemList;
        this.inflater = activity.getLayoutInflater();
        loadBetCodeToDictionary();
    }

    /**
     * Returns the backing list itself, not a copy, so changes made through it appear the next time
     * getView runs.
     */
    public ArrayList<FollowMyCouponItem> getAdapterData() {
        return this.itemList;
    }

    /**
     * Counting from itemList keeps the row count in step with the coupon list; an empty list shows
     * no rows.
     */
    @Override
    public int getCount() {
        return itemList.size();
    }

    /**
     * Builds one coupon row. A fresh view has its ViewHolder filled by findViewById and attached
     * as the tag at the end; a recycled view takes its holder from that tag. Buttons, texts, bet
     * rows and bar sizes are set again from followItem on each call, so a recycled view shows the
     * current coupon.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // position indexes itemList directly, so it must be below getCount.
        final FollowMyCouponItem followItem = itemList.get(position);
        final ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.follow_unsettled_list_item, parent, false);
            holder = new ViewHolder();
            holder.date = (CustomTextView) convertView.findViewById(R.id.date);
            holder.horizontalGreenPanel = (CustomTextView) convertView.findViewById(R.id.horizontalGreenPanel);
            holder.horizontalDarkGreenPanel = (CustomTextView) convertView.findViewById(R.id.horizontalDarkGreenPanel);
            holder.horizontalPinkPanel = (CustomTextView) convertView.findViewById(R.id.horizontalPinkPanel);
            holder.horizontalYellowPanel = (CustomTextView) convertView.findViewById(R.id.horizontalYellowPanel);
            holder.horizontalRedPanel = (CustomTextView) convertView.findViewById(R.id.horizontalRedPanel);
            holder.realMoney = (CustomTextView) convertView.findViewById(R.id.realMoney);
            holder.amount = (CustomTextView) convertView.findViewById(R.id.amount);
            holder.system = (CustomTextView) convertView.findViewById(R.id.system);
            holder.matchListPanel = (LinearLayout) convertView.findViewById(R.id.matchListPanel);
            holder.matchListSubPanel = (LinearLayout) convertView.findViewById(R.id.matchListSubPanel);
            holder.basePanel = (LinearLayout) convertView.findViewById(R.id.basePanel);
            holder.mainBarLayout = (LinearLayout) convertView.findViewById(R.id.mainBarLayout);
        } else {
            // Relies on the tag set at the end of this method on the earlier call that created the
            // view.
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs for both new and recycled views so the button slots, texts and listeners always
        // belong to the current coupon.
        designButtons(followItem, convertView);
        holder.date.setText(followItem.getDate());

        // The first formatter is fixed at exactly two decimals, so a prize of 1234.5 becomes
        // 1,234.50. The second keeps the pattern's default of up to two. Grouping and decimal
        // symbols come from the default locale.
        DecimalFormat formatter = new DecimalFormat("#,###,###.##");
        DecimalFormat formatter2 = new DecimalFormat("#,###,###.##");
        formatter.setMinimumFractionDigits(2);
        formatter.setMaximumFractionDigits(2);

        // Payoff text is written only when the maximum payoff map has a prize entry.
        if (followItem.getMaximumPayoff().get("prize") != null)
            holder.realMoney.setText(formatter.format(followItem.getMaximumPayoff().get("prize")) + " TL");

        // The cost is cut to its integer part before formatting, so 12.75 shows as 12 TL and the
        // fraction part of the pattern has nothing to print.
        holder.amount.setText(formatter2.format(followItem.getCost().intValue()) + " TL");
        // Joins the selected system sizes with commas, so a list of 2 and 3 becomes "2,3". A
        // missing list shows "-", and so does an empty one, through the length check below.
        ArrayList<String> systemList = followItem.getCombinations().get("selected");
        String systemText = "-";
        if (systemList != null) {
            systemText = "";
            for (int i = 0; i < systemList.size(); i++) {
                systemText += systemList.get(i);
                if (i + 1 < systemList.size())
                    systemText += ",";
            }
        }
        if (systemText.length() == 0) {
            systemText = "-";
        }
        holder.system.setText(systemText);

        // Clearing first matters because getView runs again on every redraw and recycled views
        // still hold the bet rows of their previous coupon; without it rows would pile up.
        holder.matchListSubPanel.removeAllViews();

        // Per-state tallies, filled from the value addMatchRow returns for each bet.
        int wonCount = 0;
        int lostCount = 0;
        int winningCount = 0;
        int loosingCount = 0;
        int unknownCount = 0;
        FollowUnsettledStateHelper.FollowUnsettledState state;

        // The rows are built even while the match panel is hidden, because their states feed the
        // bar below.
        for (int i = 0; i < followItem.getBets().size(); i++) {
            state = addMatchRow(holder.matchListSubPanel, followItem.getBets().get(i));
            switch (state) {
                case StateWon:
                    wonCount++;
                    break;
                case StateLost:
                    lostCount++;
                    break;
                case StateWinning:
                    winningCount++;
                    break;
                case StateLosing:
                    loosingCount++;
                    break;
                case Unknown:
                    unknownCount++;
                    break;
            }
        }

        // Width 0 with a weight gives each segment a share of its LinearLayout parent proportional
        // to its count. With 2 won, 1 lost and 1 unknown, the dark green segment takes half and
        // the red and yellow ones a quarter each. A zero count gives a zero-width segment.
        holder.horizontalPinkPanel.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, loosingCount));
        holder.horizontalRedPanel.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, lostCount));
        holder.horizontalGreenPanel.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, winningCount));
        holder.horizontalDarkGreenPanel.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, wonCount));
        holder.horizontalYellowPanel.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, unknownCount));

        // The counts are also printed inside their own segments as plain numbers.
        holder.horizontalPinkPanel.setText(loosingCount + "");
        holder.horizontalRedPanel.setText(lostCount + "");
        holder.horizontalGreenPanel.setText(winningCount + "");
        holder.horizontalDarkGreenPanel.setText(wonCount + "");
        holder.horizontalYellowPanel.setText(unknownCount + "");

        // Visibility follows the per-item flag, so an expanded coupon stays expanded after its
        // view is recycled or redrawn.
        if (followItem.isShowMatches())
            holder.matchListPanel.setVisibility(View.VISIBLE);
        else
            holder.matchListPanel.setVisibility(View.GONE);

        // Toggles the bet list. Expanding rebuilds the rows from the bets first so they show
        // current data; collapsing only hides them. The flag is stored on followItem, not on the
        // view, so the choice survives recycling.
        holder.mainBarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (!followItem.isShowMatches()) {
                    holder.matchListSubPanel.removeAllViews();
                    for (int i = 0; i < followItem.getBets().size(); i++) {
                        addMatchRow(holder.matchListSubPanel, followItem.getBets().get(i));
                    }
                    holder.matchListPanel.setVisibility(View.VISIBLE);
                    followItem.setShowMatches(true);
                } else {
                    holder.matchListPanel.setVisibility(View.GONE);
                    followItem.setShowMatches(false);
                }
            }
        });
        // Stored last so the next getView call that receives this view can reuse the holder.
        convertView.setTag(holder);
        return convertView;
    }

    /**
     * Inflates one bet row, fills its team, score and odds texts, appends it to matchListPanel and
     * returns the bet's settlement state, which also picks the colour of the row's vertical strip.
     * Some branches write back into bet: a live result found for a started match and, for bets
     * with several odds, the sign code.
     */
    private FollowUnsettledStateHelper.FollowUnsettledState addMatchRow(LinearLayout matchListPanel, final FollowBet bet) {

        // Inflated without a parent; addView attaches it near the end.
        View convertView = inflater.inflate(R.layout.follow_unsettled_sub_list_item, null, false);

        final CustomTextView eventCode = (CustomTextView) convertView.findViewById(R.id.eventCode);
        final CustomTextView eventCountry = (CustomTextView) convertView.findViewById(R.id.eventCountry);
        final CustomTextView result = (CustomTextView) convertView.findViewById(R.id.result);
        final CustomTextView homeTeamName = (CustomTextView) convertView.findViewById(R.id.homeTeamName);
        final CustomResultTimeComponent middlePanel = (CustomResultTimeComponent) convertView.findViewById(R.id.middlePanel);
        final CustomTextView awayTeamName = (CustomTextView) convertView.findViewById(R.id.awayTeamName);
        final CustomTextView infoRightText = (CustomTextView) convertView.findViewById(R.id.infoRightText);
        final CustomTextView middleLeftText = (CustomTextView) convertView.findViewById(R.id.middleLeftText);
        final CustomTextView middleRightText = (CustomTextView) convertView.findViewById(R.id.middleRightText);
        final CustomTextView middleRighthandText = (CustomTextView) convertView.findViewById(R.id.middleRightHandText);
        final CustomTextView infoLeftText = (CustomTextView) convertView.findViewById(R.id.infoLeftText);
        final LinearLayout verticalPanel = (LinearLayout) convertView.findViewById(R.id.verticalPanel);
        final LinearLayout subItemLayout = (LinearLayout) convertView.findViewById(R.id.subItemLayout);

        final CustomTextView secondOddMiddleLeftText = (CustomTextView) convertView.findViewById(R.id.secondOddMiddleLeftText);
        final CustomTextView secondOddMiddleRightText = (CustomTextView) convertView.findViewById(R.id.secondOddMiddleRightText);
        final CustomTextView secondOddMiddleRighthandText = (CustomTextView) convertView.findViewById(R.id.secondOddMiddleRightHandText);
        // The second-odd views start hidden. Only the generic odds branch below shows two of them,
        // when the bet carries more than one odd.
        secondOddMiddleLeftText.setVisibility(View.GONE);
        secondOddMiddleRightText.setVisibility(View.GONE);
        secondOddMiddleRighthandText.setVisibility(View.GONE);

        // Opens a match detail screen chosen by event type. Types are matched with contains, so
        // any type string holding football or basketball qualifies; for any other type the click
        // does nothing.
        subItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String eventType = bet.getEvent().getType();

                if (eventType.contains("football")) {
                    final FollowFootballMatchDetailFragment followMatchDetailFragment = new FollowFootballMatchDetailFragment();
                    SimpleDetail simpleDetail = new SimpleDetail();
                    simpleDetail.setHomeTeam(bet.getEvent().getHome());
                    simpleDetail.setAwayTeam(bet.getEvent().getVisitor());
                    // The football detail screen always starts from a 0-0 score.
                    simpleDetail.setHomeScore("0");
                    simpleDetail.setAwayScore("0");
                    followMatchDetailFragment.setFragmentData(
                            bet.getEvent().getCode(),
                            bet.getEvent().getStartDateForDetail(),
                            bet.getEvent().getTimestamp(),
                            simpleDetail
                    );
                    activity.startFragment(followMatchDetailFragment, false, true);
                } else if (eventType.contains("basketball")) {
                    final FollowBasketballMatchDetailFragment followBasketballMatchDetailFragment = new FollowBasketballMatchDetailFragment();
                    // The first argument tells the basketball screen whether the start time has
                    // passed, measured with the clock at click time.
                    followBasketballMatchDetailFragment.setFragmentData(
                            bet.getEvent().getTimestamp() <= System.currentTimeMillis(),
                            bet.getEvent().getCode(),
                            bet.getEvent().getTimestamp(),
                            bet.getEvent().getHome(),
                            bet.getEvent().getVisitor()
                    );

                    activity.startFragment(followBasketballMatchDetailFragment, false, true);
                }
            }
        });

        eventCode.setText(bet.getEvent().getCode());

        // getSpecialEvent returns a Boolean that may be null; null counts as not special. Special
        // events show the event name, other events show the league name.
        if (bet.getEvent().getSpecialEvent() != null && bet.getEvent().getSpecialEvent())
            eventCountry.setText(bet.getEvent().getName());
        else
            eventCountry.setText(bet.getEvent().getLeagueName());

        // Small result text, by priority: an official half-time score such as "IY: 1-0", then the
        // first score string with its spaces removed, then the start date and time.
        if (bet.getEvent().getOfficialResult() != null && bet.getEvent().getOfficialResult().get("HalfTime") != null)
            result.setText("IY: " + bet.getEvent().getOfficialResult().get("HalfTime")[0] + "-" + bet.getEvent().getOfficialResult().get("HalfTime")[1]);
        else if (bet.getEvent().getScoreFirst() != null)
            result.setText(bet.getEvent().getScoreFirst().replace(" ", ""));
        else
            result.setText(bet.getEvent().getDate() + " " + bet.getEvent().getTime());

        // Special events have no teams: the first odd's description takes the home slot and the
        // score panel is hidden. This branch and the odds branches below read
        // bet.getOdds().get(0), so each bet needs at least one odd.
        if (bet.getEvent().getSpecialEvent() != null && bet.getEvent().getSpecialEvent()) {
            homeTeamName.setText(bet.getOdds().get(0).getDesc());
            awayTeamName.setText("");
            middlePanel.setVisibility(View.GONE);
        } else {
            homeTeamName.setText(bet.getEvent().getHome());
            awayTeamName.setText(bet.getEvent().getVisitor());

            middlePanel.setVisibility(View.VISIBLE);

            // Score sources are tried in order. First the official normal-time result, shown as
            // ended. Then the current live result, once the live state no longer contains "Not
            // started". Then the second score string. Last, the live match list, for matches whose
            // start time has passed. When none applies, both scores stay null and the middle type
            // stays NA.
            String result1 = null;
            String result2 = null;
            String state = bet.getEvent().getLiveState();
            Long eventTimeStamp = bet.getEvent().getTimestamp();
            CustomResultTimeComponent.ResultScoreMiddleType resultScoreMiddleType = CustomResultTimeComponent.ResultScoreMiddleType.NA;

            if (bet.getEvent().getOfficialResult() != null && bet.getEvent().getOfficialResult().get("NormalTime") != null) {
                result1 = "" + bet.getEvent().getOfficialResult().get("NormalTime")[0];
                result2 = "" + bet.getEvent().getOfficialResult().get("NormalTime")[1];
                resultScoreMiddleType = CustomResultTimeComponent.ResultScoreMiddleType.RS;
                state = "Ended";
            } else if (bet.getEvent().getResult() != null && bet.getEvent().getResult().get("Current") != null && !bet.getEvent().getLiveState().contains("Not started")) {
                result1 = "" + bet.getEvent().getResult().get("Current")[0];
                result2 = "" + bet.getEvent().getResult().get("Current")[1];
                resultScoreMiddleType = CustomResultTimeComponent.ResultScoreMiddleType.MS;
            } else if (bet.getEvent().getScoreSecond() != null) {
                // Expects the form "home - away": "2 - 1" loses its spaces and splits into "2" and
                // "1".
                String[] tempResult = bet.getEvent().getScoreSecond().replace(" ", "").split("-");
                result1 = tempResult[0];
                result2 = tempResult[1];
                resultScoreMiddleType = CustomResultTimeComponent.ResultScoreMiddleType.RS;
                state = "Ended";
            } else if (eventTimeStamp < System.currentTimeMillis()) {
                // Falls back to the app-wide live match list. A missing or empty list leaves the
                // type at NA, and so does a list with no entry for this code.
                ArrayList<FollowLiveMatch> liveMatches = ObleliaApplication.getInstance().getFollowLiveMatchList();

                if (liveMatches != null && liveMatches.size() > 0) {
                    // Live codes are matched exactly, and the loop does not stop at a match,
                    // so the last matching entry wins. Its result is written back into the bet.
                    // Later renders then take the current-result branch above, and the live period
                    // timestamp replaces the start time for the clock.
                    for (FollowLiveMatch followLiveMatch : liveMatches) {
                        if (followLiveMatch.getCode().equals(bet.getEvent().getCode()) && followLiveMatch.getResult().get("Current") != null && followLiveMatch.getResult().get("Current").length > 1) {
                            state = followLiveMatch.getState();
                            eventTimeStamp = followLiveMatch.getCurrentPeriodTimestamp();
                            result1 = followLiveMatch.getResult().get("Current")[0] + "";
                            result2 = followLiveMatch.getResult().get("Current")[1] + "";
                            bet.getEvent().setResult(followLiveMatch.getResult());
                            resultScoreMiddleType = CustomResultTimeComponent.ResultScoreMiddleType.MS;
                        }
                    }
                } else {
                    resultScoreMiddleType = CustomResultTimeComponent.ResultScoreMiddleType.NA;
                }
            }

            // Both time arguments get the same value: the scheduled start, unless a live match
            // replaced it with its current period timestamp.
            middlePanel.initViewWith(
                    eventTimeStamp,
                    eventTimeStamp,
                    state,
                    bet.getEvent().getType(),
                    result1,
                    result2,
                    resultScoreMiddleType
            );
        }

        // Odds text is chosen by bet kind: special events, codes containing "SF.", the plain S.1,
        // S.X and S.2 codes, and a generic branch for everything else. Each branch sets all five
        // texts: both info texts, the middle label, the ratio and the right-hand text.
        if (bet.getEvent().getSpecialEvent() != null && bet.getEvent().getSpecialEvent()) {
            infoLeftText.setText("");
            infoRightText.setText("");
            middleLeftText.setText(bet.getOdds().get(0).getTitle());
            middleRightText.setText(editBetRateValue(bet.getOdds().get(0).getRatio() + ""));
            middleRighthandText.setText("");
        } else if (bet.getOdds().get(0).getCode().contains("SF.")) {
            infoLeftText.setText("");
            infoRightText.setText("");
            middleLeftText.setText(this.betCodeMap.get(bet.getSignCode()));
            middleRightText.setText(editBetRateValue(bet.getOdds().get(0).getRatio() + ""));

            if (bet.getEvent().getHandicapFirst() != null && bet.getEvent().getHandicapSecond() != null) {
                // The characters at index 3 and 4 of the odd code choose the side for the
                // half-time and full-time handicaps, and "2" means the away side. For code SF.12
                // with both handicaps at 1.0, the text is "IY: +1h / MS: -1h". The code must be at
                // least five characters long.
                String matchResultCode1 = bet.getOdds().get(0).getCode().charAt(3) + "";
                String matchResultCode2 = bet.getOdds().get(0).getCode().charAt(4) + "";
                String handicapText = "IY: " + getHandicapWithSign(bet.getEvent().getHandicapFirst(), !matchResultCode1.equals("2")) + " / MS: " + getHandicapWithSign(bet.getEvent().getHandicapSecond(), !matchResultCode2.equals("2"));
                middleRighthandText.setText(handicapText);
            } else
                middleRighthandText.setText("");
        } else if (bet.getOdds().get(0).getCode().equals("S.1") || bet.getOdds().get(0).getCode().equals("S.2") || bet.getOdds().get(0).getCode().equals("S.X")) {
            // The 1, X and 2 codes show the first handicap on both sides: the home sign on the
            // left, the away sign on the right.
            infoLeftText.setText(getHandicapWithSign(bet.getEvent().getHandicapFirst(), true));
            infoRightText.setText(getHandicapWithSign(bet.getEvent().getHandicapFirst(), false));
            middleLeftText.setText(this.betCodeMap.get(bet.getSignCode()));
            middleRightText.setText(editBetRateValue(bet.getOdds().get(0).getRatio() + ""));
            middleRighthandText.setText("");
        } else {
            // The first odd's ratio always shows here. A second odd, when present, gets its own
            // ratio and label in the hidden second-odd views.
            Double middleRightValue = 0.0;

            middleRightValue = bet.getOdds().get(0).getRatio();

            middleRightText.setText(editBetRateValue(middleRightValue + ""));
            middleLeftText.setText(this.betCodeMap.get(bet.getSignCode()));

            if (bet.getOdds().size() > 1) {
                secondOddMiddleRightText.setVisibility(View.VISIBLE);
                secondOddMiddleLeftText.setVisibility(View.VISIBLE);

                double secondOddMiddleRightValue = 0.0;
                secondOddMiddleRightValue = bet.getOdds().get(1).getRatio();

                // Overwrites the bet's sign code with the first odd's code. The type checks below
                // read the sign code, so for bets with several odds the label comes from that odd
                // code.
                bet.setSignCode(bet.getOdds().get(0).getCode());

                secondOddMiddleRightText.setText(editBetRateValue(secondOddMiddleRightValue + ""));
                middleLeftText.setText(this.betCodeMap.get(this.betCodeMap.get(bet.getOdds().get(0).getCode())));

                secondOddMiddleLeftText.setText(this.betCodeMap.get(bet.getOdds().get(1).getCode()));
            }

            middleRighthandText.setText("");

            // The label chosen here is the final middleLeftText for this branch, since every path
            // below sets it. Types are compared exactly here, unlike the contains checks in the
            // click handler. For basketball, a sign of UNDER or OVER shows the limit, a space and
            // the localized word.
            if (bet.getEvent().getType().equals("basketball")) {
                String typeText;
                if (bet.getSignCode().equals("UNDER")) {
                    typeText = bet.getEvent().getOverUnderLimit() + " " + ObleliaApplication.getInstance().getString(R.string.under);
                    middleLeftText.setText(typeText);
                } else if (bet.getSignCode().equals("OVER")) {
                    typeText = bet.getEvent().getOverUnderLimit() + " " + ObleliaApplication.getInstance().getString(R.string.upper);
                    middleLeftText.setText(typeText);
                } else
                    middleLeftText.setText(this.betCodeMap.get(bet.getSignCode()));
            } else if (bet.getEvent().getType().equals("football")) {
                if (bet.getSignCode().equals("UNDER")) {
                    middleLeftText.setText(ObleliaApplication.getInstance().getString(R.string.title_coupon_under));
                } else if (bet.getSignCode().equals("OVER")) {
                    middleLeftText.setText(ObleliaApplication.getInstance().getString(R.string.title_coupon_upper));
                } else
                    middleLeftText.setText(this.betCodeMap.get(bet.getSignCode()));
            } else
                middleLeftText.setText(this.betCodeMap.get(bet.getSignCode()));

            // The second handicap, when present, is shown on both sides with opposite signs; when
            // it is absent, both info texts are cleared.
            if (bet.getEvent().getHandicapSecond() != null) {
                infoLeftText.setText(getHandicapWithSign(bet.getEvent().getHandicapSecond(), true));
                infoRightText.setText(getHandicapWithSign(bet.getEvent().getHandicapSecond(), false));
            } else {
                infoLeftText.setText("");
                infoRightText.setText("");
            }
        }

        // The row is attached before its state is looked up; the strip colour is set on the view
        // that is already attached.
        matchListPanel.addView(convertView);

        // The returned state is also what getView counts for the bar, so the strip colour and the
        // bar segments come from the same lookup.
        FollowUnsettledStateHelper.FollowUnsettledState status = FollowUnsettledStateHelper.getState(bet);
        switch (status) {
            case StateWon:
                verticalPanel.setBackgroundResource(R.drawable.follow_vertical_color_dark_green);
                break;
            case StateLost:
                verticalPanel.setBackgroundResource(R.drawable.follow_vertical_color_red);
                break;
            case StateWinning:
                verticalPanel.setBackgroundResource(R.drawable.follow_vertical_color_green);
                break;
            case StateLosing:
                verticalPanel.setBackgroundResource(R.drawable.follow_vertical_color_pink);
                break;
            case Unknown:
                verticalPanel.setBackgroundResource(R.drawable.follow_vertical_color_yellow);
                break;
        }
        return status;
    }

    /**
     * Caches a row's child views so recycled rows skip the findViewById lookups.
     */
    static public class ViewHolder {
        public CustomTextView date;
        public CustomTextView horizontalGreenPanel;
        public CustomTextView horizontalDarkGreenPanel;
        public CustomTextView horizontalPinkPanel;
        public CustomTextView horizontalYellowPanel;
        public CustomTextView horizontalRedPanel;
        public CustomTextView realMoney;
        public CustomTextView system;
        public CustomTextView amount;
        public LinearLayout matchListPanel;
        public LinearLayout matchListSubPanel;
        public LinearLayout basePanel;
        public LinearLayout mainBarLayout;
    }

    /**
     * Returns the same list object that getAdapterData returns.
     */
    public ArrayList<FollowMyCouponItem> getItemList() {
        return itemList;
    }

    /**
     * Replaces the reference only and does not call notifyDataSetChanged itself.
     */
    public void setItemList(ArrayList<FollowMyCouponItem> itemList) {
        this.itemList = itemList;
    }


    /**
     * The string array holds alternating entries, a code followed by its label, so the entries A,
     * B, C, D map A to B and C to D. The array needs an even length, or the last i + 1 index runs
     * past its end. A repeated code keeps the later label. Each call builds a new map from
     * scratch.
     */
    public void loadBetCodeToDictionary() {
        this.betCodeMap = new HashMap<String, String>();
        String[] betCodeArray = activity.getResources().getStringArray(R.array.betCodeArray);
        for (int i = 0; i < betCodeArray.length; i = i + 2) {
            this.betCodeMap.put(betCodeArray[i], betCodeArray[i + 1]);
        }
    }

    /**
     * Pads an odds string to at least two decimals: "1.5" becomes "1.50", "2" becomes "2.00", and
     * "1.85" and "1.234" stay as they are. Null or empty input gives "-". Callers pass a Double
     * joined with "", so the input is Double's text form.
     */
    public String editBetRateValue(String oddValue) {
        if ((oddValue != null) && (oddValue.length() > 0)) {
            // split takes a regex, so the dot is escaped. Input with no decimal point leaves one
            // part.
            String[] oddValueArr = oddValue.split("\\.");
            if (oddValueArr.length > 1) {
                if (oddValueArr[1].length() < 2)
                    oddValue = oddValue + "0";
            } else {
                oddValue = oddValue + ".00";
            }
        } else
            oddValue = "-";

        return oddValue;
    }

    /**
     * Formats a handicap with its sign as seen from one side. 1.0 gives "+1h" for home and "-1h"
     * for away, and -1.0 gives "-1h" for home and "+1h" for away. Removing ".0" drops the fraction
     * of whole numbers, while 1.5 stays "+1.5h". A null handicap gives an empty string.
     */
    private String getHandicapWithSign(Double handicap, boolean isHome) {
        return handicap != null ? (handicap.doubleValue() > 0 ? isHome ? ("+" + handicap + "h").replace(".0", "") : (handicap * -1 + "h").replace(".0", "") : (isHome ? (handicap + "h").replace(".0", "") : ("+" + handicap * -1 + "h").replace(".0", ""))) : "";
    }

    /**
     * Fills four button slots in a fixed order: btn_add2Coupon, btn_playAgain, btn_Share,
     * btn_deleteCoupon. Actions are placed by priority, add to coupon, play, share, cancel, each
     * in the first free slot. A coupon with an unstarted bet that can be played and cancelled gets
     * all four. A cancellable coupon whose bets have all started and that cannot be played gets
     * share in the first slot and cancel in the second.
     */
    public void designButtons(FollowMyCouponItem followItem, View convertView) {
        LinearLayout btn_add2Coupon = (LinearLayout) convertView.findViewById(R.id.btn_add2Coupon);
        LinearLayout btn_playAgain = (LinearLayout) convertView.findViewById(R.id.btn_playAgain);
        LinearLayout btn_Share = (LinearLayout) convertView.findViewById(R.id.btn_Share);
        LinearLayout btn_deleteCoupon = (LinearLayout) convertView.findViewById(R.id.btn_deleteCoupon);

        CustomTextView lbl_add2Coupon = (CustomTextView) convertView.findViewById(R.id.lbl_add2Coupon);
        CustomTextView lbl_playAgain = (CustomTextView) convertView.findViewById(R.id.lbl_playAgain);
        CustomTextView lbl_Share = (CustomTextView) convertView.findViewById(R.id.lbl_Share);
        CustomTextView lbl_deleteCoupon = (CustomTextView) convertView.findViewById(R.id.lbl_deleteCoupon);

        // New listeners are made on each call, so a recycled view never keeps callbacks bound to a
        // previous coupon.
        AddCouponClickListener addCouponClickListener = new AddCouponClickListener(followItem.getIdentifier());
        PlayCouponClickListener playCouponClickListener = new PlayCouponClickListener(followItem);
        ShareCouponClickListener shareCouponClickListener = new ShareCouponClickListener(followItem.getIdentifier());
        CancelCouponClickListener cancelCouponClickListener = new CancelCouponClickListener(followItem.getIdentifier());


        // Mark which slots are taken; each later action checks them in order to find the first
        // free slot.
        boolean btn_add2CouponSet = false,
                btn_playAgainSet = false,
                btn_ShareSet = false,
                btn_deleteCouponSet = false;

        // One bet whose event has not started is enough to offer adding the coupon, so the loop
        // stops at the first such bet.
        for (FollowBet bet: followItem.getBets()) {
            if (!bet.getEvent().isEventStarted(System.currentTimeMillis())) {
                btn_add2Coupon.setVisibility(View.VISIBLE);
                lbl_add2Coupon.setText(activity.getString(R.string.follow_button_add_coupon));
                btn_add2CouponSet = true;
                btn_add2Coupon.setOnClickListener(addCouponClickListener);
                btn_add2Coupon.setBackgroundResource(R.drawable.follow_unsettled_green_button);
                break;
            }
        }



        // Play takes the first slot when add-to-coupon was not offered, and the second slot
        // otherwise.
        if (followItem.isCanBePlayed()) {
            if (!btn_add2CouponSet) {
                btn_add2Coupon.setVisibility(View.VISIBLE);
                lbl_add2Coupon.setText(activity.getString(R.string.follow_button_play));
                btn_add2CouponSet = true;
                btn_add2Coupon.setOnClickListener(playCouponClickListener);
                btn_add2Coupon.setBackgroundResource(R.drawable.follow_unsettled_blue_button);
            } else {
                btn_playAgain.setVisibility(View.VISIBLE);
                lbl_playAgain.setText(activity.getString(R.string.follow_button_play));
                btn_playAgainSet = true;
                btn_playAgain.setOnClickListener(playCouponClickListener);
                btn_playAgain.setBackgroundResource(R.drawable.follow_unsettled_blue_button);
            }
        }


        // Share is always offered, in the first free slot.
        if (!btn_add2CouponSet) {
            btn_add2Coupon.setVisibility(View.VISIBLE);
            lbl_add2Coupon.setText(activity.getString(R.string.follow_button_share));
            btn_add2CouponSet = true;
            btn_add2Coupon.setOnClickListener(shareCouponClickListener);
            btn_add2Coupon.setBackgroundResource(R.drawable.follow_unsettled_green_button);
        } else if (!btn_playAgainSet) {
            btn_playAgain.setVisibility(View.VISIBLE);
            lbl_playAgain.setText(activity.getString(R.string.follow_button_share));
            btn_playAgainSet = true;
            btn_playAgain.setOnClickListener(shareCouponClickListener);
            btn_playAgain.setBackgroundResource(R.drawable.follow_unsettled_green_button);
        } else {
            btn_Share.setVisibility(View.VISIBLE);
            lbl_Share.setText(activity.getString(R.string.follow_button_share));
            btn_ShareSet = true;
            btn_Share.setOnClickListener(shareCouponClickListener);
            btn_Share.setBackgroundResource(R.drawable.follow_unsettled_green_button);
        }


        // A null countdown is stored on the item as 0, which keeps the cancel action hidden.
        if (followItem.getSecondsLeft() == null)
            followItem.setSecondsLeft(0L);

        // Cancel appears only while the coupon is cancellable and has seconds left.
        if (followItem.isCanBeCancelled() && followItem.getSecondsLeft() > 0) {
            if (!btn_add2CouponSet) {
                btn_add2Coupon.setVisibility(View.VISIBLE);
                lbl_add2Coupon.setText(activity.getString(R.string.follow_button_cancel));
                btn_add2CouponSet = true;
                btn_add2Coupon.setOnClickListener(cancelCouponClickListener);
                btn_add2Coupon.setBackgroundResource(R.drawable.follow_unsettled_red_button);
            } else if (!btn_playAgainSet) {
                btn_playAgain.setVisibility(View.VISIBLE);
                lbl_playAgain.setText(activity.getString(R.string.follow_button_cancel));
                btn_playAgainSet = true;
                btn_playAgain.setOnClickListener(cancelCouponClickListener);
                btn_playAgain.setBackgroundResource(R.drawable.follow_unsettled_red_button);
            } else if (!btn_ShareSet) {
                btn_Share.setVisibility(View.VISIBLE);
                lbl_Share.setText(activity.getString(R.string.follow_button_cancel));
                btn_ShareSet = true;
                btn_Share.setOnClickListener(cancelCouponClickListener);
                btn_Share.setBackgroundResource(R.drawable.follow_unsettled_red_button);
            } else {
                btn_deleteCoupon.setVisibility(View.VISIBLE);
                lbl_deleteCoupon.setText(activity.getString(R.string.follow_button_cancel));
                btn_deleteCouponSet = true;
                btn_deleteCoupon.setOnClickListener(cancelCouponClickListener);
                btn_deleteCoupon.setBackgroundResource(R.drawable.follow_unsettled_red_button);
            }
        }

        // Slots with no action are hidden with INVISIBLE rather than GONE, so they keep their
        // space. This also hides slots that a recycled view showed for a previous coupon.
        if (!btn_add2CouponSet)
            btn_add2Coupon.setVisibility(View.INVISIBLE);
        if (!btn_playAgainSet)
            btn_playAgain.setVisibility(View.INVISIBLE);
        if (!btn_ShareSet)
            btn_Share.setVisibility(View.INVISIBLE);
        if (!btn_deleteCouponSet)
            btn_deleteCoupon.setVisibility(View.INVISIBLE);
    }

    /**
     * Asks for confirmation before cancelling a coupon; a tap while another gated request runs
     * does nothing.
     */
    private class CancelCouponClickListener implements View.OnClickListener {
        private String identifier;

        public CancelCouponClickListener(String identifier) {
            this.identifier = identifier;
        }

        @Override
        public void onClick(View v) {
            if (WebServiceState == WEB_SERVICE_IDLE) {
                final CustomPopUpDialog popUp = new CustomPopUpDialog(activity, CustomPopUpDialog.PopUpType.CancelCoupon);
                popUp.initButton2ClickListener(new CustomPopUpDialog.PopUpButton2ClickListener() {
                    @Override
                    public void onClick() {
                        // Sets the shared playedCouponFromFollow field to "played" before the
                        // request starts; AddCouponTask sets the same field to "play".
                        ObleliaApplication.getInstance().playedCouponFromFollow = "played";
                        new CancelCouponTask(identifier).execute();
                        popUp.dismiss();
                    }
                });

                // Button 1 only closes the pop-up; button 2 confirms and starts the cancel
                // request.
                popUp.initButton1ClickListener(new CustomPopUpDialog.PopUpButton1ClickListener() {
                    @Override
                    public void onClick() {
                        popUp.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Play reuses AddCouponTask with playNow set, so the coupon screen opens once the coupon has
     * been rebuilt.
     */
    private class PlayCouponClickListener implements View.OnClickListener {
        private FollowMyCouponItem followItem;

        public PlayCouponClickListener(FollowMyCouponItem followItem) {
            this.followItem = followItem;
        }

        @Override
        public void onClick(View v) {
            if (WebServiceState == WEB_SERVICE_IDLE)
                new AddCouponTask(followItem.getIdentifier(), true).execute();
        }
    }

    /**
     * Fetches the coupon's feed entry through GetSingleFeedTask to open its share screen.
     */
    private class ShareCouponClickListener implements View.OnClickListener {
        private String cid;

        public ShareCouponClickListener(String cid) {
            this.cid = cid;
        }

        @Override
        public void onClick(View v) {
            if (WebServiceState == WEB_SERVICE_IDLE)
                new GetSingleFeedTask(cid).execute();
        }
    }

    /**
     * Fetches the feed entry for one coupon id and opens it in a share-type detail screen.
     */
    private class GetSingleFeedTask extends AsyncTask<Void, Void, Object> {
        private String cid;

        public GetSingleFeedTask(String cid) {
            this.cid = cid;
        }

        /**
         * Shows the loading dialog and marks the adapter busy before the background call.
         */
        @Override
        protected void onPreExecute() {
            LoadingProgress.showDialog(activity);
            WebServiceState = GET_SINGLE_FEED_TASK_ACTIVE;
        }

        /**
         * Any exception is returned as the result instead of thrown, so onPostExecute handles
         * failure on the main thread.
         */
        @Override
        protected Object doInBackground(Void... params) {
            Object result;
            try {
                result = ServiceApi.getInstance().getSingleFeed(cid);
            } catch (Exception e) {
                result = e;
            }
            return result;
        }

        /**
         * The dialog is dismissed and the state reset before the result check, so an exception or
         * an empty feed list ends with nothing opened.
         */
        @Override
        protected void onPostExecute(Object result) {
            LoadingProgress.dismissDialog();
            WebServiceState = WEB_SERVICE_IDLE;
            if (result instanceof SocialResponse) {
                SocialResponse response = (SocialResponse) result;
                if (response.getFeeds() != null && response.getFeeds().size() > 0) {
                    FeedCouponDetailFragment feedCouponDetailFragment = new FeedCouponDetailFragment();
                    feedCouponDetailFragment.setCouponDetailType(FeedCouponDetailFragment.CouponDetailType.Share);
                    feedCouponDetailFragment.setSocialFeed((SocialFeed) response.getFeeds().get(0));

                    // Only the first feed is used. Players from the response are merged into the
                    // app-wide player list, and putAll replaces entries that have the same key.
                    ObleliaApplication.getInstance().getPlayerList().putAll(response.getPlayers());

                    activity.startFragment(feedCouponDetailFragment, false, true);
                }
            }
        }
    }

    // cancel coupon task
    private class CancelCouponTask extends AsyncTask<Void, Void, Object> {
        private String identifier;

        public CancelCouponTask(String identifier) {
            this.identifier = identifier;
        }

        /**
         * Sends the cancel request for one coupon identifier, with the same loading dialog and
         * busy state as GetSingleFeedTask.
         */
        @Override
        protected void onPreExecute() {
            LoadingProgress.showDialog(activity);
            WebServiceState = CANCEL_COUPON_TASK_ACTIVE;
        }

        /**
         * Same exception-as-result pattern as the other tasks.
         */
        @Override
        protected Object doInBackground(Void... params) {
            Object result;
            try {
                result = ServiceApi.getInstance().cancelCouponRequest(identifier);
            } catch (Exception e) {
                result = e;
            }
            return result;
        }

        /**
         * A false status or an exception shows nothing once the dialog closes. On success, the
         * pop-up's button asks the follow service task to call its services again and then starts
         * GetStatusTask to reload the player status.
         */
        @Override
        protected void onPostExecute(Object result) {
            LoadingProgress.dismissDialog();
            WebServiceState = WEB_SERVICE_IDLE;
            if (result instanceof FollowCancelCouponResponse) {
                FollowCancelCouponResponse response = (FollowCancelCouponResponse) result;
                if (response.isStatus()) {
                    final CustomPopUpDialog popUp = new CustomPopUpDialog(activity, CustomPopUpDialog.PopUpType.CancelCouponSuccess);
                    popUp.initButton1ClickListener(new CustomPopUpDialog.PopUpButton1ClickListener() {
                        @Override
                        public void onClick() {
                            popUp.dismiss();
                            ObleliaApplication.getInstance().getFollowServiceTask().reCallServices();
                            new GetStatusTask().execute();
                        }
                    });
                }
            }
        }
    }

    // get status task
    private class GetStatusTask extends AsyncTask<Void, Void, Object> {
        /**
         * Reloads the player status; it is neither gated by WebServiceState nor changes it. On a
         * LoginResponse it stores the response, marks the user authenticated, updates the balance
         * display and resumes the current fragment. The cast requires the activity to be a
         * MainView.
         */
        @Override
        protected Object doInBackground(Void... params) {
            Object result;
            try {
                result = ServiceApi.getInstance().getPlayerStatus();
            } catch (Exception e) {
                result = e;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Object result) {
            if (result instanceof LoginResponse) {
                ObleliaApplication.getInstance().getUserState().setLoginResponse((LoginResponse) result);
                ObleliaApplication.getInstance().getUserState().setAuthenticated(true);
                ((MainView) activity).setBalanceState();
                activity.callResumeFragment();
            }
        }
    }

    /**
     * Copies the coupon's bets into the user's own coupon without opening the coupon screen; a tap
     * while a gated request runs does nothing.
     */
    private class AddCouponClickListener implements View.OnClickListener {
        private String identifier;

        public AddCouponClickListener(String identifier) {
            this.identifier = identifier;
        }

        @Override
        public void onClick(View v) {
            if (WebServiceState == WEB_SERVICE_IDLE)
                new AddCouponTask(identifier).execute();
        }
    }

    // add coupon task
    private class AddCouponTask extends AsyncTask<Void, Void, Object> {
        private String identifier;
        /**
         * When playNow is set the coupon screen opens after the copy; it stays false with the
         * one-argument constructor.
         */
        private Boolean playNow = false;

        public AddCouponTask(String identifier) {
            this.identifier = identifier;
        }

        public AddCouponTask(String identifier, Boolean playNow) {
            this.identifier = identifier;
            this.playNow = playNow;
        }

        /**
         * Marks the adapter busy but shows no loading dialog, unlike the other gated tasks.
         */
        @Override
        protected void onPreExecute() {
            WebServiceState = ADD_COUPON_TASK;
        }

        @Override
        protected Object doInBackground(Void... params) {
            Object result;
            try {
                result = ServiceApi.getInstance().socialAddCoupon(identifier);
            } catch (Exception e) {
                result = e;
            }
            return result;
        }

        /**
         * The current coupon is cleaned and then rebuilt from the response: multiplier, selected
         * system sizes, and one coupon entry per event code.
         */
        @Override
        protected void onPostExecute(Object result) {
            WebServiceState = WEB_SERVICE_IDLE;
            if (result instanceof SocialAddCouponResponse) {
                SocialAddCouponResponse response = (SocialAddCouponResponse) result;

                ObleliaApplication.getInstance().playedCouponFromFollow = "play";
                // The analytics event carries the prize and is sent only when the response has
                // one.
                if (response.getMaximumPayoff() != null && response.getMaximumPayoff().get("prize") != null) {
                    ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(activity, "Coupon", "AddCoupon", null, response.getMaximumPayoff().get("prize") + "");
                }

                ObleliaApplication.getInstance().getMyCouponObject().cleanCoupon();

                ObleliaApplication.getInstance().getMyCouponObject().setMultiplier(response.getMultiplier());
                // Each selected system size is stored as both key and value in the system map.
                if (response.getCombinations() != null && response.getCombinations().get("selected") != null && response.getCombinations().get("selected").length > 0) {
                    for (int i = 0; i < response.getCombinations().get("selected").length; i++) {
                        ObleliaApplication.getInstance().getMyCouponObject().getSystemMap().put(response.getCombinations().get("selected")[i], response.getCombinations().get("selected")[i]);
                    }
                }


                // Event codes must parse as int, because they key the app-wide coupon list. A bet
                // whose event is already in that list is merged into the existing entry instead of
                // creating a new one.
                for (SocialAddCouponBet bet : response.getBets()) {
                    if (bet.getEvent().isSpecialEvent()) {
                        CouponSpecialItem couponSpecialItem = new CouponSpecialItem();
                        // Special bets are stored by game number under their event's entry, so a
                        // second bet with the same game number replaces the first.
                        couponSpecialItem.setCode(Integer.parseInt(bet.getEvent().getCode()));
                        couponSpecialItem.setOddCode(bet.getOdds().get(0).getCode());
                        couponSpecialItem.setOddOutcome(bet.getOdds().get(0).getRatio() + "");
                        couponSpecialItem.setOddDescription(bet.getOdds().get(0).getTitle());
                        couponSpecialItem.setGameName(bet.getOdds().get(0).getDesc());
                        couponSpecialItem.setGameNumber(bet.getEvent().getGame());
                        couponSpecialItem.setMbc(bet.getMbc());
                        couponSpecialItem.setBanko(bet.isBank());

                        if (ObleliaApplication.getInstance().getCouponList().containsKey(Integer.parseInt(bet.getEvent().getCode()))) {
                            ObleliaApplication.getInstance().getCouponList().get(Integer.parseInt(bet.getEvent().getCode())).getSpecialSelectedOdds().put(bet.getEvent().getGame() + "", couponSpecialItem);
                        } else {
                            CouponItem couponItem = new CouponItem();
                            couponItem.setSpecialEventName(bet.getEvent().getName());
                            couponItem.setCode(Integer.parseInt(bet.getEvent().getCode()));
                            couponItem.getSpecialSelectedOdds().put(bet.getEvent().getGame() + "", couponSpecialItem);
                            couponItem.setType("special");
                            couponSpecialItem.setBanko(bet.isBank());
                            couponItem.setMbc(bet.getMbc());
                            couponItem.setHomeTeamName("");
                            couponItem.setAwayTeamName("");
                            ObleliaApplication.getInstance().getCouponList().put(Integer.parseInt(bet.getEvent().getCode()), couponItem);
                        }
                    } else {
                        // For an event already in the list, each odd code's ratio is written into
                        // its selected odds and replaces any earlier ratio for that code. The
                        // entry's mbc, banko and handicaps are left as they were.
                        if (ObleliaApplication.getInstance().getCouponList().containsKey(Integer.parseInt(bet.getEvent().getCode()))) {
                            for (int i = 0; i < bet.getOdds().size(); i++) {
                                ObleliaApplication.getInstance().getCouponList().get(Integer.parseInt(bet.getEvent().getCode())).getSelectedOdds().put(bet.getOdds().get(i).getCode(), bet.getOdds().get(i).getRatio() + "");
                            }
                        } else {
                            CouponItem couponItem = new CouponItem();
                            couponItem.setCode(Integer.parseInt(bet.getEvent().getCode()));
                            for (int i = 0; i < bet.getOdds().size(); i++) {
                                couponItem.getSelectedOdds().put(bet.getOdds().get(i).getCode(), bet.getOdds().get(i).getRatio() + "");
                            }
                            couponItem.setMbc(bet.getMbc());
                            couponItem.setBanko(bet.isBank());
                            couponItem.setType(bet.getEvent().getType());
                            couponItem.setHomeTeamName(bet.getEvent().getHome());
                            couponItem.setAwayTeamName(bet.getEvent().getVisitor());

                            couponItem.setHandicapHalf1(bet.getEvent().getHandicapFirst());
                            couponItem.setOverUnderLimit(bet.getEvent().getOverUnderLimit());

                            // The second handicap goes to the H1 handicap field for H.1, H.X and
                            // H.2 odds, and to the second-half handicap field for every other
                            // code.
                            if (bet.getOdds().get(0).getCode().equals("H.1") || bet.getOdds().get(0).getCode().equals("H.X") || bet.getOdds().get(0).getCode().equals("H.2"))
                                couponItem.setH1Handicap(bet.getEvent().getHandicapSecond());
                            else
                                couponItem.setHandicapHalf2(bet.getEvent().getHandicapSecond());

                            ObleliaApplication.getInstance().getCouponList().put(Integer.parseInt(bet.getEvent().getCode()), couponItem);
                        }
                    }
                }

                // The last bet in the response supplies the sign code and event code for
                // searchForNextBets; with no bets, that call is skipped.
                if (activity != null) {
                    ((MainView) activity).updateCouponMatchCountText();
                    if (response.getBets().size() > 0)
                        ((MainView) activity).searchForNextBets(response.getBets().get(response.getBets().size() - 1).getSignCode(), response.getBets().get(response.getBets().size() - 1).getEvent().getCode());
                }

                // Opens CouponView with playNow set, slides it in from the bottom and switches the
                // main view to the coupon tab.
                if (playNow) {
                    Intent couponView = new Intent(activity, CouponView.class);
                    couponView.putExtra("playNow", true);
                    couponView.putExtra("analyticsLabel", "SONUÇLANMAMIŞ KUPONLAR");
                    activity.startActivity(couponView);
                    activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.empty_anim);

                    MainView mainView = (MainView) activity;
                    mainView.setCurrentTab(Enums.Tabs.tabCoupon);
                }
            }
        }
    }
}
