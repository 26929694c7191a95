/*
 * A countdown-or-score view that rebuilds its single child layout on each initViewWith call. A
 * start time still in the future shows a day/hour/minute countdown. Otherwise a football or a
 * basketball result layout shows the home and away scores and a middle label. That label is the
 * ResultScoreMiddleType code, a live match minute from getMinute, or a live status name. The
 * private helpers split millisecond spans into calendar units using the shared millisecond
 * constants.
 */
package com.oblelia.tutturmobile.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.helpers.Enums;

import java.util.Calendar;

public class CustomResultTimeComponent extends LinearLayout {

    public static enum ResultTimeComponentType{
        Football, Basketball
    }
    /**
     * MS and RS pick the gray or green middle label for finished matches; NA replaces the score
     * panels with a black full-width label while a match is not ended.
     */
    public static enum ResultScoreMiddleType{
        MS, RS, NA;
    }

    /**
     * Milliseconds per day, hour and minute, used by the remaining-time splitters and getMinute.
     */
    private static long DAY_TIME = 86400000L;
    private static long HOUR_TIME = 3600000L;
    private static long MINUTE_TIME = 60000L;
    private Context mContext;

    public CustomResultTimeComponent(Context context) {
        super(context);
        this.mContext = context;
    }

    public CustomResultTimeComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
    }

    public CustomResultTimeComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public void initViewWith(Long currentTime, Long startDate, String state, String type, String resultHome, String resultAway, ResultScoreMiddleType resultScoreMiddleType){
        View innerLayout;
        CustomTextView resultMiddleText = null;
        RelativeLayout resultMiddlePanel = null;
        CustomTextView resultHomeText = null;
        CustomTextView resultAwayText = null;

        CustomTextView dayTextTop = null;
        CustomTextView hourTextTop = null;
        CustomTextView minuteTextTop = null;

        RelativeLayout resultLeftPanel = null;
        RelativeLayout resultRightPanel = null;

        // Clears any earlier inflated layout so repeated calls on the same view replace content
        // instead of stacking it.
        removeAllViews();

        // A start date still in the future takes precedence: the countdown is shown regardless of
        // type, state or scores.
        if(startDate != null && startDate > System.currentTimeMillis()){

            long timeDifference = startDate - System.currentTimeMillis();

            // Example: a difference of 98,700,000 ms (1 day, 3 h, 25 min) takes this branch and
            // shows 1, 3 and 25.
            if(timeDifference > DAY_TIME){
                innerLayout = inflate(getContext(), R.layout.follow_component_time_tree_box, null);

                dayTextTop = (CustomTextView)innerLayout.findViewById(R.id.dayTextTop);
                hourTextTop = (CustomTextView)innerLayout.findViewById(R.id.hourTextTop);
                minuteTextTop = (CustomTextView)innerLayout.findViewById(R.id.minuteTextTop);

                dayTextTop.setText("" + getRemainingDay(timeDifference));
                hourTextTop.setText("" + getRemainingHour(timeDifference));
                minuteTextTop.setText("" + getRemainingMinute(timeDifference));


            } else if(timeDifference > HOUR_TIME){
                // Between one hour and one day only hours and minutes are shown, using the two-box
                // layout.
                innerLayout = inflate(getContext(), R.layout.follow_component_time_two_box, null);

                hourTextTop = (CustomTextView)innerLayout.findViewById(R.id.hourTextTop);
                minuteTextTop = (CustomTextView)innerLayout.findViewById(R.id.minuteTextTop);

                hourTextTop.setText("" + getRemainingHour(timeDifference));
                minuteTextTop.setText("" + getRemainingMinute(timeDifference));
            } else {
                // Under an hour the hour box is fixed to "0" and only minutes are computed; for
                // example, 2,730,000 ms shows 45.
                innerLayout = inflate(getContext(), R.layout.follow_component_time_two_box, null);

                hourTextTop = (CustomTextView)innerLayout.findViewById(R.id.hourTextTop);
                minuteTextTop = (CustomTextView)innerLayout.findViewById(R.id.minuteTextTop);
                hourTextTop.setText("0");
                minuteTextTop.setText("" + getRemainingMinute(timeDifference));
            }


        } else if(type != null && type.toLowerCase().equals("football")){

            innerLayout = inflate(getContext(), R.layout.follow_component_football_result, null);

            resultHomeText = (CustomTextView)innerLayout.findViewById(R.id.resultHomeText);
            resultAwayText = (CustomTextView)innerLayout.findViewById(R.id.resultAwayText);
            resultMiddleText = (CustomTextView)innerLayout.findViewById(R.id.resultMiddleText);
            resultMiddlePanel = (RelativeLayout)innerLayout.findViewById(R.id.resultMiddlePanel);
            resultLeftPanel= (RelativeLayout)innerLayout.findViewById(R.id.resultLeftPanel);
            resultRightPanel = (RelativeLayout)innerLayout.findViewById(R.id.resultRightPanel);


            resultHomeText.setText(resultHome);
            resultAwayText.setText(resultAway);

            // For football an RS code forces the finished-style label even if the state is not
            // "Ended". With NA in this path neither case matches, so the middle text keeps its
            // layout default.
            if( (state != null && state.equals("Ended")) || resultScoreMiddleType == ResultScoreMiddleType.RS ) {
                switch (resultScoreMiddleType){
                    case MS:
                        resultMiddleText.setText("MS");
                        resultMiddlePanel.setBackgroundResource(R.drawable.follow_result_gray);
                        break;
                    case RS:
                        resultMiddleText.setText("RS");
                        resultMiddlePanel.setBackgroundResource(R.drawable.follow_result_green);
                        break;
                }
            } else {
                if(resultScoreMiddleType == ResultScoreMiddleType.NA){
                    resultMiddleText.setText("Takip Edilemiyor");
                    resultMiddleText.setTextColor(getResources().getColor(R.color.white));
                    resultMiddleText.setGravity(Gravity.CENTER);
                    resultMiddlePanel.setBackgroundResource(R.drawable.follow_result_black);
                    resultLeftPanel.setVisibility(GONE);
                    resultRightPanel.setVisibility(GONE);
                } else {
                    // A live football match first gets a computed minute, then an overwrite by the
                    // status's visual name whenever the state maps to a non-null status.
                    Enums.LiveEventStatus eventStatus = Enums.LiveEventStatus.fromServerName(state);
                    if(currentTime != null){
                        // Elapsed time is measured from currentTime when it is given, otherwise
                        // from startDate. If both are null, no minute is set.
                        resultMiddleText.setText(getMinute(System.currentTimeMillis() - currentTime, state));
                    } else if (startDate != null) {
                        resultMiddleText.setText(getMinute(System.currentTimeMillis() - startDate, state));
                    }
                    if(eventStatus != null){
                        resultMiddleText.setText(eventStatus.getVisualNameString());
                    }
                    resultMiddlePanel.setBackgroundResource(R.drawable.follow_result_yellow);
                }
            }

        } else {

            innerLayout = inflate(getContext(), R.layout.follow_component_basketball_result, null);

            resultHomeText = (CustomTextView)innerLayout.findViewById(R.id.resultHomeText);
            resultAwayText = (CustomTextView)innerLayout.findViewById(R.id.resultAwayText);
            resultMiddleText = (CustomTextView)innerLayout.findViewById(R.id.resultMiddleText);
            resultMiddlePanel = (RelativeLayout)innerLayout.findViewById(R.id.resultMiddlePanel);
            resultLeftPanel= (RelativeLayout)innerLayout.findViewById(R.id.resultLeftPanel);
            resultRightPanel = (RelativeLayout)innerLayout.findViewById(R.id.resultRightPanel);

            resultHomeText.setText(resultHome);
            resultAwayText.setText(resultAway);

            // Unlike football, basketball enters the finished-style branch only when the state is
            // exactly "Ended".
            if( (state != null && state.equals("Ended")) ) {
                switch (resultScoreMiddleType){
                    case MS:
                        resultMiddleText.setText("MS");
                        resultMiddlePanel.setBackgroundResource(R.drawable.follow_result_gray);
                        break;
                    case RS:
                        resultMiddleText.setText("RS");
                        resultMiddlePanel.setBackgroundResource(R.drawable.follow_result_green);
                        break;
                }
            } else {

                if(resultScoreMiddleType.equals(ResultScoreMiddleType.NA)){
                    resultMiddleText.setText("Takip Edilemiyor");
                    resultMiddleText.setTextColor(getResources().getColor(R.color.white));
                    resultMiddleText.setGravity(Gravity.CENTER);
                    resultMiddlePanel.setBackgroundResource(R.drawable.follow_result_black);
                    resultLeftPanel.setVisibility(GONE);
                    resultRightPanel.setVisibility(GONE);
                } else {

                    Enums.LiveEventStatus eventStatus = Enums.LiveEventStatus.fromServerName(state);
                    if(currentTime != null){
                        resultMiddleText.setText(getMinute(System.currentTimeMillis() - currentTime, state) + "" );
                    } else if (startDate != null) {
                        resultMiddleText.setText(getMinute(System.currentTimeMillis() - startDate, state) );
                    }
                    if(eventStatus != null){
                        resultMiddleText.setText(eventStatus.getVisualNameString());
                    }
                    resultMiddlePanel.setBackgroundResource(R.drawable.follow_result_yellow);
                }
            }

        }

        // The inflated layout fills this component, so callers size the component itself.
        addView(innerLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Wraps an epoch-millisecond value in a Calendar for the default time zone and locale.
     */
    public Calendar getDate(Long date){
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        return cal;
    }

    /**
     * Whole days in the span, truncated; for example, 98,700,000 ms gives 1.
     */
    private Long getRemainingDay(Long time){
        return time / DAY_TIME;
    }

    private Long getRemainingHour(Long time){
        // Hours left after removing whole days; for example, 98,700,000 % 86,400,000 = 12,300,000,
        // which gives 3.
        return (time % DAY_TIME) / HOUR_TIME;
    }

    private Long getRemainingMinute(Long time){
        // Minutes left after removing whole hours, truncated, so 59,999 ms of the span adds
        // nothing.
        return (time % HOUR_TIME) / MINUTE_TIME;
    }

    // Turns elapsed milliseconds into a match minute label, offset and capped by the current period.
    private String getMinute(Long time, String state){

        // Whole minutes elapsed, truncated by integer division.
        Long minute = time / MINUTE_TIME ;

        if(state != null){

            // The first half adds no offset and only caps the label at "45+" after 45 minutes.
            if(state.contains("1st half") && minute > 45L){
                return "45+";
            }

            // The second half adds 45; for example, 30 elapsed minutes shows 75, and 50 minutes
            // gives 95, so "90+".
            if(state.contains("2nd half")){
                minute += 45L;
                if(minute > 90L){
                    return "90+";
                }
            }

            // The first extra period adds 90 and caps at "105+" above 105.
            if(state.contains("1st extra")){
                minute += 90L;
                if(minute > 105L){
                    return "105+";
                }
            }

            // The second extra period and the extra-time break share the offset 105 and cap at
            // "120+".
            if(state.contains("2nd extra") || state.contains("Extra time halftime")){
                minute += 105L;
                if(minute > 120L){
                    return "120+";
                }
            }

        }

        // Returned as-is for states matching no period substring, or when the state is null.
        return "" + minute;
    }
}
