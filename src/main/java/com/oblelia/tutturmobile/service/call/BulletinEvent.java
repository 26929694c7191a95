/*
 * Models one bulletin event parsed from a service response and turns its start time into display
 * and service strings. The time comes from startDate, which getStartDate scales by 1000 to
 * milliseconds, or, when eventName is set, from the numeric eventStartDate string.
 * getStartDateWithObject picks between these two sources, and every date and hour formatter builds
 * on the Calendar it returns. Three static comparators and compareTo sort events by time, by mbc
 * or by league code, and each falls back to the event code on ties. Odds, percentages, games and
 * selected odds are kept in key-sorted TreeMaps.
 */
package com.oblelia.tutturmobile.service.call;

import android.app.Activity;

import com.oblelia.oblelia_mobile_android.R;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class BulletinEvent implements Comparable<BulletinEvent> {
	/**
	 * Orders events by start time in milliseconds. Events with equal times compare as equal, so a
	 * stable sort such as Collections.sort keeps their input order.
	 */
	public static Comparator<BulletinEvent> BulletinEventDateComparator = new Comparator<BulletinEvent>() {
		@Override
		public int compare(BulletinEvent lhs, BulletinEvent rhs) {		
			return Long.compare(lhs.getStartDate(), rhs.getStartDate());
		} 
	};
	
	/**
	 * Orders by mbc, then by event code when the mbc values match; for example, two events with
	 * mbc 3 and codes 12 and 10 put code 10 first.
	 */
	public static Comparator<BulletinEvent> BulletinEventMBCComparator = new Comparator<BulletinEvent>() {
		@Override
		public int compare(BulletinEvent lhs, BulletinEvent rhs) {		
			return lhs.getMbc() - rhs.getMbc() == 0? Integer.compare(lhs.getCode(), rhs.getCode()) : Integer.compare(lhs.getMbc(), rhs.getMbc());
		} 
	};

	/**
	 * Orders by league code as strings, then by event code within the same league; the left-hand
	 * league code must not be null. Events that never called setLeagueCode all carry the default
	 * and group together.
	 */
	public static Comparator<BulletinEvent> BulletinEventLeagueComparator = new Comparator<BulletinEvent>() {
		@Override
		public int compare(BulletinEvent lhs, BulletinEvent rhs) {		
			return lhs.getLeagueCode().equals(rhs.getLeagueCode())? Integer.compare(lhs.getCode(), rhs.getCode()) : lhs.getLeagueCode().compareTo(rhs.getLeagueCode());
		} 
	};
	
	// BASIC INFORMATION
	private int code;
	private String type;
	/**
	 * Stored as given. getStartDate multiplies it by 1000 and getStartDateWithObject treats that
	 * result as milliseconds, so this value is read as seconds.
	 */
	private long startDate;
	private String country;
	/**
	 * The default league code, which keeps getLeagueCode non-null for the league comparator when
	 * the data sets none.
	 */
	private String leagueCode = "specialcode";
	private String leagueName;
	private int mbc;
	private String homeTeamName;
	private String awayTeamName;
	private int likeCount;
	private int postCount;
	
	// ODDS
	private int totalOddCount;
	/**
	 * A TreeMap, so iterating over the odds follows the natural string order of the keys.
	 */
	private Map<String, String> odds = new TreeMap<String, String>();
	
	private String information;
	private boolean hasReasons;
	
	// HANDICAP
	private Double h1Handicap;
	
	// PERCENTAGES
	private Map<String, String> percentages = new TreeMap<String, String>();
	// DISPLAYED COUNT
	private int totalPlayCount;
	private int undisplayedOddCount;
	// SPECIAL EVENT
	private String eventName;
	private String eventStartDate;
	/**
	 * The games of a special event, also keyed and iterated in string order.
	 */
	private Map<String, BulletinSpecialEventGame> games = new TreeMap<String, BulletinSpecialEventGame>();
	
	// EXTRA INFO
	private boolean special;
	private Double extraHomeHandicap;
	private Boolean isBomb;
	private Integer typeCode;
	
	private String[] linkedEvents;

	
	// APP INFO
	private Map<String, String> selectedOdds = new TreeMap<String, String>();
	
	// IS FROM MULTIBET SCREEN
	private boolean fromMultiBet = false;
	/**
	 * Both source flags start as false until their setters are called.
	 */
	private boolean fromNextBet = false;
	
	public String[] getLinkedEvents() {
		return linkedEvents;
	}

	public void setLinkedEvents(String[] linkedEvents) {
		this.linkedEvents = linkedEvents;
	}

	public Double getExtraHomeHandicap() {
		return extraHomeHandicap;
	}

	public void setExtraHomeHandicap(Double extraHomeHandicap) {
		this.extraHomeHandicap = extraHomeHandicap;
	}

	public Double getS1Handicap() {
		return s1Handicap;
	}

	public void setS1Handicap(Double s1Handicap) {
		this.s1Handicap = s1Handicap;
	}

	/**
	 * Declared after its accessors; like the other Double handicaps, it starts as null.
	 */
	private Double s1Handicap;
	
	public Map<String, String> getSelectedOdds() {
		return selectedOdds;
	}

	public void setSelectedOdds(Map<String, String> selectedOdds) {
		this.selectedOdds = selectedOdds;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Returns milliseconds; for example, a stored value of 60 is returned as 60000.
	 */
	public Long getStartDate() {
		return startDate * 1000;
	}

	/**
	 * Stores the value without scaling, so pass seconds, not the milliseconds that getStartDate
	 * returns; a null argument throws when it is unboxed.
	 */
	public void setStartDate(Long startDate) {
		this.startDate = startDate;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getLeagueCode() {
		return leagueCode;
	}

	public void setLeagueCode(String leagueCode) {
		this.leagueCode = leagueCode;
	}

	public String getLeagueName() {
		return leagueName;
	}

	public void setLeagueName(String leagueName) {
		this.leagueName = leagueName;
	}

	public int getMbc() {
		return mbc;
	}

	public void setMbc(int mbc) {
		this.mbc = mbc;
	}

	public String getHomeTeamName() {
		return homeTeamName;
	}

	public void setHomeTeamName(String homeTeamName) {
		this.homeTeamName = homeTeamName;
	}

	public String getAwayTeamName() {
		return awayTeamName;
	}

	public void setAwayTeamName(String awayTeamName) {
		this.awayTeamName = awayTeamName;
	}

	public int getLikeCount() {
		return likeCount;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public int getPostCount() {
		return postCount;
	}

	public void setPostCount(int postCount) {
		this.postCount = postCount;
	}

	public int getTotalOddCount() {
		return totalOddCount;
	}

	public void setTotalOddCount(int totalOddCount) {
		this.totalOddCount = totalOddCount;
	}

	public Map<String, String> getOdds() {
		return odds;
	}

	public void setOdds(Map<String, String> odds) {
		this.odds = odds;
	}

	public String getInformation() {
		return information;
	}

	public void setInformation(String information) {
		this.information = information;
	}

	public boolean isHasReasons() {
		return hasReasons;
	}

	public void setHasReasons(boolean hasReasons) {
		this.hasReasons = hasReasons;
	}

	public Double getH1Handicap() {
		return h1Handicap;
	}

	public void setH1Handicap(Double h1Handicap) {
		this.h1Handicap = h1Handicap;
	}

	public Map<String, String> getPercentages() {
		return percentages;
	}

	public void setPercentages(Map<String, String> percentages) {
		this.percentages = percentages;
	}

	public int getTotalPlayCount() {
		return totalPlayCount;
	}

	public void setTotalPlayCount(int totalPlayCount) {
		this.totalPlayCount = totalPlayCount;
	}

	public int getUndisplayedOddCount() {
		return undisplayedOddCount;
	}

	public void setUndisplayedOddCount(int undisplayedOddCount) {
		this.undisplayedOddCount = undisplayedOddCount;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public String getEventStartDate() {
		return eventStartDate;
	}

	public void setEventStartDate(String eventStartDate) {
		this.eventStartDate = eventStartDate;
	}

	public Map<String, BulletinSpecialEventGame> getGames() {
		return games;
	}

	public void setGames(Map<String, BulletinSpecialEventGame> games) {
		this.games = games;
	}

	/**
	 * Depends only on eventName being non-null; the special field written by setSpecial is not
	 * read here.
	 */
	public boolean isSpecial() {
		return eventName != null;
	}

	public void setSpecial(boolean special) {
		this.special = special;
	}

	public Boolean getIsBomb() {
		return isBomb;
	}

	public void setIsBomb(Boolean isBomb) {
		this.isBomb = isBomb;
	}

	public Integer getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(Integer typeCode) {
		this.typeCode = typeCode;
	}

	/**
	 * Returns a new Calendar in the default time zone on each call, so callers may change it
	 * freely.
	 */
	public Calendar getStartDateWithObject() {
		Calendar cal = Calendar.getInstance();

		if (isSpecial()) {
			// Special events take their time from eventStartDate, read as a numeric string of
			// seconds; a null or non-numeric value makes parseLong throw NumberFormatException.
			cal.setTimeInMillis(Long.parseLong(this.eventStartDate) * 1000);
		} else {
			cal.setTimeInMillis(getStartDate());
		}

		return cal;
	}

	public String getStartDateInString(Activity activity) {
		Calendar cal = getStartDateWithObject();

		// "Today" means the same day, month and year as a fresh Calendar for now; only then is the
		// day_today resource returned.
		if (cal.get(Calendar.DAY_OF_MONTH) == Calendar.getInstance().get(
				Calendar.DAY_OF_MONTH)
				&& cal.get(Calendar.MONTH) == Calendar.getInstance().get(
						Calendar.MONTH)
				&& cal.get(Calendar.YEAR) == Calendar.getInstance().get(
						Calendar.YEAR)) {
			return activity.getString(R.string.day_today);
		}

		// Otherwise builds "day month, weekday" from resources, with an unpadded day number; for
		// example, the 5th on a Tuesday in March gives "5 " plus the date_mar string plus ", "
		// plus the day_tue string.
		String date = cal.get(Calendar.DAY_OF_MONTH) + " "
				+ getMonthName(cal.get(Calendar.MONTH), activity) + ", "
				+ getDayName(cal.get(Calendar.DAY_OF_WEEK), activity);
		return date;

	}

	/**
	 * The hour is unpadded and the minutes are padded to two digits: 9 h 5 min gives "9:05" and 14
	 * h 30 min gives "14:30". Each of the three calls builds its own Calendar.
	 */
	public String getStartHourInString() {
		return getStartDateWithObject().get(Calendar.HOUR_OF_DAY) + ":"
				+ (getStartDateWithObject().get(Calendar.MINUTE) < 10 ? "0" : "")
				+ getStartDateWithObject().get(Calendar.MINUTE);
	}

	/**
	 * Compares only month and day of month, so the same calendar day in different years counts as
	 * equal.
	 */
	public boolean isEqualToDate(Calendar cal) {
		return cal.get(Calendar.MONTH) == getStartDateWithObject().get(
				Calendar.MONTH)
				&& cal.get(Calendar.DAY_OF_MONTH) == getStartDateWithObject()
						.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Calendar months count from JANUARY as 0; a value outside the twelve cases returns an empty
	 * string.
	 */
	private String getMonthName(int i, Activity activity) {
		String monthName = "";
		switch (i) {
		case Calendar.JANUARY:
			monthName = activity.getString(R.string.date_jan);
			break;
		case Calendar.FEBRUARY:
			monthName = activity.getString(R.string.date_feb);
			break;
		case Calendar.MARCH:
			monthName = activity.getString(R.string.date_mar);
			break;
		case Calendar.APRIL:
			monthName = activity.getString(R.string.date_apr);
			break;
		case Calendar.MAY:
			monthName = activity.getString(R.string.date_may);
			break;
		case Calendar.JUNE:
			monthName = activity.getString(R.string.date_jun);
			break;
		case Calendar.JULY:
			monthName = activity.getString(R.string.date_jul);
			break;
		case Calendar.AUGUST:
			monthName = activity.getString(R.string.date_aug);
			break;
		case Calendar.SEPTEMBER:
			monthName = activity.getString(R.string.date_sep);
			break;
		case Calendar.OCTOBER:
			monthName = activity.getString(R.string.date_oct);
			break;
		case Calendar.NOVEMBER:
			monthName = activity.getString(R.string.date_nov);
			break;
		case Calendar.DECEMBER:
			monthName = activity.getString(R.string.date_dec);
			break;
		}
		return monthName;
	}

	/**
	 * Takes a DAY_OF_WEEK value, from SUNDAY as 1 to SATURDAY as 7; any other value returns an
	 * empty string.
	 */
	private String getDayName(int i, Activity activity) {
		String dayName = "";
		switch (i) {
		case Calendar.SUNDAY:
			dayName = activity.getString(R.string.day_sun);
			break;
		case Calendar.MONDAY:
			dayName = activity.getString(R.string.day_mon);
			break;
		case Calendar.TUESDAY:
			dayName = activity.getString(R.string.day_tue);
			break;
		case Calendar.WEDNESDAY:
			dayName = activity.getString(R.string.day_wen);
			break;
		case Calendar.THURSDAY:
			dayName = activity.getString(R.string.day_thu);
			break;
		case Calendar.FRIDAY:
			dayName = activity.getString(R.string.day_fri);
			break;
		case Calendar.SATURDAY:
			dayName = activity.getString(R.string.day_sat);
			break;
		}
		return dayName;
	}

	/**
	 * Formats the start as year-month-day with a two-digit month and day; for example, month index
	 * 2 and day 7 give "-03-07" after the year.
	 */
	public String getStartDateForService() {
		Calendar cal = getStartDateWithObject();
		// Calendar months are zero-based, so 1 is added before padding.
		String month = (cal.get(Calendar.MONTH) + 1) + "";
		if (month.length() == 1)
			month = "0" + month;
		String day = cal.get(Calendar.DAY_OF_MONTH) + "";
		if (day.length() == 1)
			day = "0" + day;
		String year = cal.get(Calendar.YEAR) + "";

		return year + "-" + month + "-" + day;
	}

	/**
	 * Orders by the raw startDate seconds and casts the long difference to int. When the times are
	 * equal it returns the code difference; for example, codes 7 and 4 give 3.
	 */
	@Override
	public int compareTo(BulletinEvent another) {
		return this.startDate - another.startDate != 0 ? (int) (this.startDate - another.startDate) : this.code - another.code;
	}

	public boolean isFromMultiBet() {
		return fromMultiBet;
	}

	public void setFromMultiBet(boolean fromMultiBet) {
		this.fromMultiBet = fromMultiBet;
	}

	public boolean isFromNextBet() {
		return fromNextBet;
	}

	public void setFromNextBet(boolean fromNextBet) {
		this.fromNextBet = fromNextBet;
	}

	
	
}
