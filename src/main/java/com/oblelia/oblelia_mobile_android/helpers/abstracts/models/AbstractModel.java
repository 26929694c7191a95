/*
 * Base for serializable models identified by an id string, with a name that reads back as empty
 * rather than null and ordering by id. Most of the class turns Unix-second timestamps into display
 * text: relative ages for past times, countdowns for future ones, day labels, weekday names or
 * formatted dates. All differences are measured against the application's current time from
 * getNow. Formats use the locale from Constants.
 */
package com.oblelia.oblelia_mobile_android.helpers.abstracts.models;

import android.content.Context;
import android.support.annotation.NonNull;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.settings.Constants;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public abstract class AbstractModel implements Serializable, Comparable<String> {
    public String id;
    public String name;

    public AbstractModel() {

    }

    public AbstractModel(String id) {
        this.id = id;
        this.name = id;
    }

    public AbstractModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        // Replaces a null name with an empty string in the field itself, so this getter never
        // returns null.
        if (this.name == null) {
            this.name = "";
        }
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    protected boolean isStarted(long startDate) {
        return getNow() > startDate;
    }

    public String getTimeDiffBeforeText(Context context, long timeStamp) {
        // Positive for past timestamps. A future timestamp gives a negative diff, which lands in
        // the seconds branch because its minute count is below one.
        long diff = getDiff(timeStamp);

        int mins = (int) (diff / 60);
        int hours = mins / 60;
        int days = hours / 24;
        int weeks = days / 7;
        // Months and years are approximated as 30 and 365 days, so 20 days reads as 2 weeks, 45
        // days as 1 month and 400 days as 1 year.
        int months = days / 30;
        int years = days / 365;

        // Picks the first unit whose next larger unit is still zero. For diff 7200, mins is 120,
        // hours is 2 and days is 0, giving 2 with the hours text.
        return mins < 1 ? diff + " " + context.getString(R.string.time_difference_seconds_ago) :
                hours < 1 ? mins + " " + context.getString(R.string.time_difference_minutes_ago) :
                        days < 1 ? hours + " " + context.getString(R.string.time_difference_hours_ago) :
                                weeks < 1 ? days + " " + context.getString(R.string.time_difference_days_ago) :
                                        months < 1 ? weeks + " " + context.getString(R.string.time_difference_weeks_ago) :
                                                years < 1 ? months + " " + context.getString(R.string.time_difference_months_ago) :
                                                        years + " " + context.getString(R.string.time_difference_years_ago);


    }

    /**
     * Splits a duration in seconds into years of 360 days, months of 30 days, days, hours and
     * minutes, dropping leftover seconds. The index lets at most two non-zero units appear,
     * largest first. Each part ends with a space, and a diff under one minute returns an empty
     * string.
     */
    public String getRemaininString(long diff){

        long second = 1;
        long minute = second * 60;
        long hours = minute * 60;
        long day = hours * 24;
        long month = day * 30;
        long year = month * 12;

        long elapsedYears =diff / year;
        diff = diff % year;

        long elapsedMonths =diff / month;
        diff = diff % month;

        long elapsedDays = diff / day;
        diff = diff % day;

        long elapsedHours = diff / hours;
        diff = diff % hours;

        long elapsedMinutes = diff / minute;

        int index = 0;

        String dateTimeString = "";

        // At most two units are shown after the year/month parts
        if (elapsedYears > 0){
            dateTimeString+=elapsedYears +" yıl ";
            index++;
        }
        if (elapsedMonths > 0){
            dateTimeString+=elapsedMonths +" ay ";
            index++;
        }
        // Example: 90061 seconds gives 1 day, 1 hour and 1 minute. Day and hour fill both slots,
        // so only those two parts are returned.
        if (index<2 && elapsedDays > 0){
            dateTimeString+=elapsedDays +" gün ";
            index++;
        }
        if (index<2 && elapsedHours > 0){
            dateTimeString+=elapsedHours +" saat ";
            index++;
        }
        if (index<2 && elapsedMinutes > 0){
            dateTimeString+=elapsedMinutes +" dakika ";
        }

        return dateTimeString;
    }


    /**
     * The overloads fill in defaults down the chain: an empty prefix, the fixed suffix, withTime
     * true and showOverText true.
     */
    public String getTimeDiffAfterText(Context context, long time) {
        return getTimeDiffAfterText(context, time, "");
    }

    public String getTimeDiffAfterText(Context context, long time, String prefix) {
        return getTimeDiffAfterText(context, time, prefix, "kald\u0131.");
    }

    public String getTimeDiffAfterText(Context context, long time, String prefix, String suffix) {
        return getTimeDiffAfterText(context, time, prefix, suffix, true);
    }

    public String getTimeDiffAfterText(Context context, long time, String prefix, String suffix, boolean withTime) {

        return getTimeDiffAfterText(context, time, prefix, suffix, withTime, true);
    }

    public String getTimeDiffAfterText(Context context, long time, String prefix, String suffix, boolean withTime,
                                       boolean showOverText) {
        SimpleDateFormat dateFormat = createCalendar("dd.MM.yyyy");
        SimpleDateFormat timeFormat = createCalendar("HH:mm");

        Calendar eventCal = getDateWithObject(time);
        Calendar todayCalendar = Calendar.getInstance();
        Calendar tomorrowCalendar = Calendar.getInstance();
        tomorrowCalendar.add(Calendar.DATE, 1);

        String text;
        // Negated so that a future time gives a positive count of seconds remaining.
        long diff = (-1) * getDiff(time);

        int mins = (int) (diff / 60);
        int hours = mins / 60;
        int days = hours / 24;

        // Past or current times show either the over text or just the event date. Times under an
        // hour away show a minute count between the prefix and suffix, which is 0 when less than a
        // minute remains.
        if (diff <= 0) {
            text = showOverText ? context.getString(R.string.time_after_text_over) : dateFormat.format(eventCal.getTime());
        } else if (hours < 1)
            text = prefix + " " + mins + " " + context.getString(R.string.time_difference_minutes_later) + " " + suffix;
        else {
            String timeInfo = "";
            // Only the two day labels use this. The weekday branch always appends the time, and
            // dates a week or more away never do.
            if (withTime)
                timeInfo = ", " + timeFormat.format(eventCal.getTime());

            // Calendar.DATE is the day of the month, so the days limits stop a date a month ahead
            // from matching today's or tomorrow's number. An event 3 hours ahead on the same day
            // gives days 0 and the first label.
            if (days <= 1 && eventCal.get(Calendar.DATE) == todayCalendar.get(Calendar.DATE))
                text = "Bug\u00fcn" + timeInfo;
            else if (days <= 2 && eventCal.get(Calendar.DATE) == tomorrowCalendar.get(Calendar.DATE))
                text = "Yar\u0131n" + timeInfo;
            else if (days < 7)
                text = getShortDayName(context, eventCal.get(Calendar.DAY_OF_WEEK)) + ", " +
                        timeFormat.format(eventCal.getTime());
            else
                text = dateFormat.format(eventCal.getTime());
        }

        return text;
    }

    protected Calendar getDateWithObject(long timeStamp) {
        Calendar cal = Calendar.getInstance();
        // Timestamps are in seconds; multiplying by 1000 gives the milliseconds Calendar expects.
        cal.setTimeInMillis(timeStamp * 1000);
        return cal;
    }

    protected SimpleDateFormat createCalendar(String timeFormat) {
        return new SimpleDateFormat(timeFormat, Constants.LOCALE_TR);
    }

    protected long getDiff(long timeStamp) {
        return getNow() - timeStamp;
    }

    protected String getHourInString(long timeStamp) {
        SimpleDateFormat sdf = createCalendar("HH:mm");
        return sdf.format(getDateWithObject(timeStamp).getTime());
    }

    private String getShortDayName(Context activity, int day) {
        String dayName = "";
        // Keys follow Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday. Any other value
        // yields an empty string.
        switch (day) {
            case 1:
                dayName = activity.getString(R.string.day_sun_short);
                break;
            case 2:
                dayName = activity.getString(R.string.day_mon_short);
                break;
            case 3:
                dayName = activity.getString(R.string.day_tue_short);
                break;
            case 4:
                dayName = activity.getString(R.string.day_wen_short);
                break;
            case 5:
                dayName = activity.getString(R.string.day_thu_short);
                break;
            case 6:
                dayName = activity.getString(R.string.day_fri_short);
                break;
            case 7:
                dayName = activity.getString(R.string.day_sat_short);
                break;
        }
        return dayName;
    }

    protected int getAbsMultiplier(boolean isHomeSide) {
        return isHomeSide ? 1 : -1;
    }

    @Override
    public int compareTo(@NonNull String anotherId) {
        // Compares this model's id with a raw id string, so sorting and searching can use ids
        // directly. A null id throws NullPointerException.
        return this.id.compareTo(anotherId);
    }

    public long getNow() {
        return ObleliaApplication.getInstance().getNow();
    }
}
