/*
 * Static helpers that check email text, build avatar image URLs and turn timestamps into localized
 * display text using the app's string resources. getTimeDifferenceText gets its elapsed time from
 * getTimeDifferenceInMS and picks one unit bucket. getStartDateInString relies on getMonthName and
 * getDayName, which map Calendar field values to resource strings.
 */
package com.oblelia.tutturmobile.helpers;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;

import java.util.Calendar;

public class CommonFunctions {

	public final static boolean isValidEmail(CharSequence target) {
		if (TextUtils.isEmpty(target)) {
			return false;
		} else {
			return Patterns.EMAIL_ADDRESS.matcher(target).matches();
		}
	}

	// Avatar path is sharded by the first three letters of the player's name
	public static String getUserAvatarURL(String firstThreeLetters, String playerId, String avatarId, String imageSize) {
		// firstThreeLetters needs at least three characters, or substring throws
		// StringIndexOutOfBoundsException. For example, "abc", "42", "7" and "g_50.jpg" give
		// AVATAR_URL + "player/a/b/c/42/7/g_50.jpg". The logged and returned strings are built
		// separately, so any change must be made to both.
		Log.d("avatarr", Constants.AVATAR_URL + "player/"
				+ firstThreeLetters.substring(0, 1) + "/" + firstThreeLetters.substring(1, 2) + "/"
				+ firstThreeLetters.substring(2, 3) + "/" + playerId + "/"
				+ avatarId + "/" + imageSize);
		return Constants.AVATAR_URL + "player/"
				+ firstThreeLetters.substring(0, 1) + "/" + firstThreeLetters.substring(1, 2) + "/"
				+ firstThreeLetters.substring(2, 3) + "/" + playerId + "/"
				+ avatarId + "/" + imageSize;
	}

	public static String getBuiltInAvatarURL(String builtInNumber, String imageSize) {
		// This does not use AVATAR_URL, so changing that constant leaves these URLs as they are.
		// For example, "3" with "w_30.jpg" ends in "built-in/3_w_30.jpg".
		return "https://avatar.betapp.example/built-in/" + builtInNumber + "_" + imageSize;
	}
	
	/**
	 * Both values are epoch milliseconds. The result is positive for past times and negative for
	 * future ones.
	 */
	public static long getTimeDifferenceInMS(long time) {
		long currentTimestamp = System.currentTimeMillis();
		long different = currentTimestamp - time;
		return different;
	}

	// time is in seconds
	public static String getTimeDifferenceText(long time) {
        String differentText = null;
        
        // The time is scaled to milliseconds for the shared helper and then divided back to
        // seconds, which drops any sub-second part.
        long different = getTimeDifferenceInMS(time * 1000);
        different /= 1000;

        // A future time gives a negative difference and falls into this branch, so -5 yields "-5"
        // followed by the seconds text.
        if (different < 60) {
        	differentText = different + " " + ObleliaApplication.getInstance().getString(R.string.timeDifferenceSecondsAgo);
		}
        else if (different < 3600) {
        	// Each bucket uses integer division, so 7199 seconds gives 1 hour rather than 2.
        	differentText = different/60 + " " + ObleliaApplication.getInstance().getString(R.string.timeDifferenceMinutesAgo);
        }
        else if (different < 86400) {
        	differentText = different/3600 + " " + ObleliaApplication.getInstance().getString(R.string.timeDifferenceHoursAgo);
        }
        else if (different < 2592000) {
        	differentText = different/86400 + " " + ObleliaApplication.getInstance().getString(R.string.timeDifferenceDaysAgo);
        }
        else {
            // A month counts as 30 days (2592000 seconds), so 5,000,000 seconds gives 1 month.
            differentText = different/2592000 + " " + ObleliaApplication.getInstance().getString(R.string.timeDifferenceMonthsAgo);
        }

        return differentText;
    }

	/**
	 * Both calendars use the default time zone and locale. Matching YEAR and DAY_OF_YEAR means
	 * today. Any other day gives "day month, weekday", for example a Tuesday 5 March gives "5 " +
	 * date_mar + ", " + day_tue.
	 */
	public static String getStartDateInString(long dateInMS, Activity activity) {
    	Calendar cal = Calendar.getInstance();
    	cal.setTimeInMillis(dateInMS);
    	String startDateInString = "";
    	
	    Calendar now = Calendar.getInstance();
	    if (cal.get(Calendar.YEAR) == now.get(Calendar.YEAR)
	    		&& cal.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
	    	startDateInString = activity.getString(R.string.day_today);
		} else {
			startDateInString = cal.get(Calendar.DAY_OF_MONTH) + " "
			+ getMonthName((cal.get(Calendar.MONTH)), activity) + ", " + 
			getDayName(cal.get(Calendar.DAY_OF_WEEK), activity);
		}
    	
    	return startDateInString;
    }

    /**
     * month is Calendar.MONTH, which is zero-based, so 0 is January. Values outside 0 to 11 return
     * an empty string.
     */
    private static String getMonthName(int month, Activity activity) {
    	String monthName = "";
        
    	switch(month) {
        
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
     * day is Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday. Any other value returns an
     * empty string.
     */
    private static String getDayName(int day, Activity activity) {
    	String dayName = "";
        
    	switch(day) {
        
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
