/*
 * Holds one event's fields, filled by setters, and turns its stored start times into a Calendar
 * and into text. The two date fields are kept as given and multiplied by 1000 on read, so setters
 * take seconds and getters return milliseconds. getStartDateWithObject prefers the parent start
 * date when it is positive. Both string methods format the resulting Calendar, which uses the
 * device's default time zone.
 */
package com.oblelia.tutturmobile.service.call;

import java.util.ArrayList;
import java.util.Calendar;

public class SocialEvent {
	/**
	 * Stored exactly as set; a value of 0 makes getStartDateWithObject fall back to startDate.
	 */
	private long parentStartDate;
	private double handicapFirst;
	private double handicapSecond;
	private double exHandicapFirst;
	private double exHandicapSecond;
	private double scoreFirst;
	private double scoreSecond;
	private double exOverUnderLimit;
	/**
	 * Boxed so that null can mean no special handicap, which is exactly what isSpecialHandicap
	 * tests.
	 */
	private Double specialHandicap;
	private String baseName;
	private String id;
	private int mbc;
	private int code;
	private String type;
	private String name;
	private long startDate;
	private String league;
	private Integer gameNumber;
	private boolean playable;
	private String homeTeam;
	private String visitorTeam;
	private double overUnderLimit;
	private int undisplayedOddCount;
	/**
	 * Starts as an empty list, but setOdds can replace it with any list, including null.
	 */
	private ArrayList<Odd> odds = new ArrayList<Odd>();
	private boolean bank;

	public long getParentStartDate() {
		// Converts the stored seconds to milliseconds on every read, in long arithmetic; for
		// example 1,500,000,000 becomes 1,500,000,000,000.
		return parentStartDate * 1000;
	}

	public void setParentStartDate(long parentStartDate) {
		this.parentStartDate = parentStartDate;
	}

	public double getHandicapFirst() {
		return handicapFirst;
	}

	public void setHandicapFirst(double handicapFirst) {
		this.handicapFirst = handicapFirst;
	}

	public double getHandicapSecond() {
		return handicapSecond;
	}

	public void setHandicapSecond(double handicapSecond) {
		this.handicapSecond = handicapSecond;
	}

	public double getExHandicapFirst() {
		return exHandicapFirst;
	}

	public void setExHandicapFirst(double exHandicapFirst) {
		this.exHandicapFirst = exHandicapFirst;
	}

	public double getExHandicapSecond() {
		return exHandicapSecond;
	}

	public void setExHandicapSecond(double exHandicapSecond) {
		this.exHandicapSecond = exHandicapSecond;
	}

	public double getScoreFirst() {
		return scoreFirst;
	}

	public void setScoreFirst(double scoreFirst) {
		this.scoreFirst = scoreFirst;
	}

	public double getScoreSecond() {
		return scoreSecond;
	}

	public void setScoreSecond(double scoreSecond) {
		this.scoreSecond = scoreSecond;
	}

	public double getExOverUnderLimit() {
		return exOverUnderLimit;
	}

	public void setExOverUnderLimit(double exOverUnderLimit) {
		this.exOverUnderLimit = exOverUnderLimit;
	}

	public Double getSpecialHandicap() {
		return specialHandicap;
	}

	public void setSpecialHandicap(Double specialHandicap) {
		this.specialHandicap = specialHandicap;
	}

	/**
	 * True whenever a value has been set, even if that value is 0.0.
	 */
	public boolean isSpecialHandicap() {
		return specialHandicap != null;
	}

	public String getBaseName() {
		return baseName;
	}

	public void setBaseName(String baseName) {
		this.baseName = baseName;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getMbc() {
		return mbc;
	}

	public void setMbc(int mbc) {
		this.mbc = mbc;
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getStartDate() {
		// Uses the same seconds-to-milliseconds scaling as getParentStartDate, so the setter must
		// be given seconds.
		return startDate * 1000;
	}

	public void setStartDate(long startDate) {
		this.startDate = startDate;
	}

	public String getLeague() {
		return league;
	}

	public void setLeague(String league) {
		this.league = league;
	}

	public Integer getGameNumber() {
		return gameNumber;
	}

	public void setGameNumber(Integer gameNumber) {
		this.gameNumber = gameNumber;
	}

	public boolean isPlayable() {
		return playable;
	}

	public void setPlayable(boolean playable) {
		this.playable = playable;
	}

	public String getHomeTeam() {
		return homeTeam;
	}

	public void setHomeTeam(String homeTeam) {
		this.homeTeam = homeTeam;
	}

	public String getVisitorTeam() {
		return visitorTeam;
	}

	public void setVisitorTeam(String visitorTeam) {
		this.visitorTeam = visitorTeam;
	}

	public double getOverUnderLimit() {
		return overUnderLimit;
	}

	public void setOverUnderLimit(double overUnderLimit) {
		this.overUnderLimit = overUnderLimit;
	}

	public int getUndisplayedOddCount() {
		return undisplayedOddCount;
	}

	public void setUndisplayedOddCount(int undisplayedOddCount) {
		this.undisplayedOddCount = undisplayedOddCount;
	}

	public ArrayList<Odd> getOdds() {
		return odds;
	}

	public void setOdds(ArrayList<Odd> odds) {
		this.odds = odds;
	}

	public boolean isBank() {
		return bank;
	}

	public void setBank(boolean bank) {
		this.bank = bank;
	}

	public boolean isDuel() {
		// Null-safe check for the exact, case-sensitive league value "DUEL".
		return this.league != null && this.league.equals("DUEL");
	}

	public Calendar getStartDateWithObject() {
		// A parent start date of 0 or below falls back to the event's own start; for example,
		// parent 0 and start 1000 seconds gives 1,000,000 ms.
		long date = getParentStartDate() > 0 ? getParentStartDate() : getStartDate();
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(date);
		return calendar;
	}

	public String getStartDateInString() {
		Calendar calendar = this.getStartDateWithObject();
		// Calendar months count from 0, so 1 is added; each part is then left-padded to two digits
		// by hand.
		String month = (calendar.get(Calendar.MONTH) + 1) + "";
		if (month.length() == 1) {
			month = "0" + month;
		}
		// Minutes run from 0 to 59, so the text is one or two characters and only the
		// one-character case gets padded.
		String min = calendar.get(Calendar.MINUTE) + "";
		if (min.length() == 1) {
			min = "0" + min;
		} else if (min.length() == 0) {
			min = "00";
		}
		String hour = calendar.get(Calendar.HOUR_OF_DAY) + "";
		if (hour.length() == 1) {
			hour = "0" + hour;
		} else if (min.length() == 0) {
			hour = "00";
		}
		String day = calendar.get(Calendar.DAY_OF_MONTH) + "";
		if (day.length() == 1) {
			day = "0" + day;
		}

		// Produces the pattern dd.MM  HH:mm, with two spaces between date and time and no year.
		return day + "." + month + "  " + hour + ":" + min;
	}

	public String getStartDateForService() {
		Calendar calendar = this.getStartDateWithObject();
		String month = (calendar.get(Calendar.MONTH) + 1) + "";
		if (month.length() == 1) {
			month = "0" + month;
		}
		String day = calendar.get(Calendar.DAY_OF_MONTH) + "";
		if (day.length() == 1) {
			day = "0" + day;
		}
		String year = calendar.get(Calendar.YEAR) + "";
		// Produces yyyy-MM-dd from the same start time chosen by getStartDateWithObject; the year
		// is not padded.
		return year + "-" + month + "-" + day;
	}
}
