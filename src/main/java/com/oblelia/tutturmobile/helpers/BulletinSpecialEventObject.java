/*
 * Wraps a bulletin event together with a special event name and a game, and derives every
 * start-time value from the game's start time in milliseconds. Calendar views are built fresh on
 * each call in the default time zone, so getStartDateInString, getStartHourInString, isEqualToDate
 * and the date comparator all require the game to be set. The string helpers turn Calendar fields
 * into localized text through the activity's string resources.
 */
package com.oblelia.tutturmobile.helpers;

import android.app.Activity;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.service.call.BulletinSpecialEventGame;

import java.util.Calendar;
import java.util.Comparator;

public class BulletinSpecialEventObject {

    private BulletinEvent bulletinEvent;
    private String specialEventName;
    private BulletinSpecialEventGame bulletinSpecialEventGame;


    public BulletinSpecialEventGame getBulletinSpecialEventGame() {
        return bulletinSpecialEventGame;
    }

    public void setBulletinSpecialEventGame(BulletinSpecialEventGame bulletinSpecialEventGame) {
        this.bulletinSpecialEventGame = bulletinSpecialEventGame;
    }


    public String getSpecialEventName() {
        return specialEventName;
    }

    public void setSpecialEventName(String specialEventName) {
        this.specialEventName = specialEventName;
    }

    public BulletinEvent getBulletinEvent() {
        return bulletinEvent;
    }

    public void setBulletinEvent(BulletinEvent bulletinEvent) {
        this.bulletinEvent = bulletinEvent;
    }

    public Calendar getStartDateWithObject() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getBulletinSpecialEventGame().getGameStartDate());
        return calendar;
    }

    /**
     * Orders objects by ascending game start time; Long.compare avoids the overflow that
     * subtracting two millisecond values could cause.
     */
    public static Comparator<BulletinSpecialEventObject> BulletinEventDateComparator = new Comparator<BulletinSpecialEventObject>() {
        public int compare(BulletinSpecialEventObject o1,
                           BulletinSpecialEventObject o2) {
            return Long.compare(o1.getBulletinSpecialEventGame().getGameStartDate(), o2.getBulletinSpecialEventGame().getGameStartDate());
        }
    };

    /**
     * Returns the day_today text when the start falls on the current day, month and year.
     * Otherwise it returns the day of month, the month name and the weekday name: for the 5th with
     * MONTH 2 and DAY_OF_WEEK 4, it gives 5, a space, the date_mar text, a comma and the day_wen
     * text.
     */
    public String getStartDateInString(Activity activity) {
        Calendar calendar = getStartDateWithObject();
        String startDateString;

        if (calendar.get(Calendar.DAY_OF_MONTH) == Calendar.getInstance()
                .get(Calendar.DAY_OF_MONTH)
                && calendar.get(Calendar.MONTH) == Calendar.getInstance()
                .get(Calendar.MONTH)
                && calendar.get(Calendar.YEAR) == Calendar.getInstance()
                .get(Calendar.YEAR))
            startDateString = activity.getString(R.string.day_today);
        else
            startDateString = calendar.get(Calendar.DAY_OF_MONTH) + " "
                    + getMonthName(calendar.get(Calendar.MONTH), activity) + ", "
                    + getDayName(calendar.get(Calendar.DAY_OF_WEEK), activity);

        return startDateString;
    }

    /**
     * The hour is not padded, but minutes below 10 get a leading zero: 9:05 gives "9:05" and 14:30
     * gives "14:30". Each part builds a new Calendar from the same milliseconds, so the parts
     * agree.
     */
    public String getStartHourInString() {
        return getStartDateWithObject().get(Calendar.HOUR_OF_DAY) + ":" + (getStartDateWithObject().get(Calendar.MINUTE) < 10 ? "0" : "") + getStartDateWithObject().get(Calendar.MINUTE);
    }

    /**
     * Compares only the month and the day of month, so a start on the same date in another year
     * also matches.
     */
    public boolean isEqualToDate(Calendar calendar) {
        return (calendar.get(Calendar.MONTH) == this.getStartDateWithObject().get(Calendar.MONTH) && calendar.get(Calendar.DAY_OF_MONTH) == this.getStartDateWithObject().get(Calendar.DAY_OF_MONTH));
    }


    /**
     * Maps a zero-based Calendar.MONTH value, 0 for January to 11 for December, to its string
     * resource; any other value yields an empty string.
     */
    private String getMonthName(int selectedMonth, Activity activity) {
        String monthName = "";
        switch (selectedMonth) {
            case 0:
                monthName = activity.getString(R.string.date_jan);
                break;
            case 1:
                monthName = activity.getString(R.string.date_feb);
                break;
            case 2:
                monthName = activity.getString(R.string.date_mar);
                break;
            case 3:
                monthName = activity.getString(R.string.date_apr);
                break;
            case 4:
                monthName = activity.getString(R.string.date_may);
                break;
            case 5:
                monthName = activity.getString(R.string.date_jun);
                break;
            case 6:
                monthName = activity.getString(R.string.date_jul);
                break;
            case 7:
                monthName = activity.getString(R.string.date_aug);
                break;
            case 8:
                monthName = activity.getString(R.string.date_sep);
                break;
            case 9:
                monthName = activity.getString(R.string.date_oct);
                break;
            case 10:
                monthName = activity.getString(R.string.date_nov);
                break;
            case 11:
                monthName = activity.getString(R.string.date_dec);
                break;
        }
        return monthName;
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday, to its string
     * resource; any other value yields an empty string.
     */
    private String getDayName(int selectedDay, Activity activity) {
        String dayName = "";
        switch (selectedDay) {
            case 1:
                dayName = activity.getString(R.string.day_sun);
                break;
            case 2:
                dayName = activity.getString(R.string.day_mon);
                break;
            case 3:
                dayName = activity.getString(R.string.day_tue);
                break;
            case 4:
                dayName = activity.getString(R.string.day_wen);
                break;
            case 5:
                dayName = activity.getString(R.string.day_thu);
                break;
            case 6:
                dayName = activity.getString(R.string.day_fri);
                break;
            case 7:
                dayName = activity.getString(R.string.day_sat);
                break;
        }
        return dayName;
    }
}
