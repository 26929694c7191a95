/*
 * Holds the fields of one completed match, with teams, league, state, result maps and booking
 * counts, and turns its start time into calendar and text forms. startDate carries epoch seconds
 * as text: getStartDateWithObject parses it into a Calendar fixed to GMT+2, and both text
 * formatters read their fields from that Calendar. EventDateComparator orders events by that start
 * time and then by numeric code.
 */
package com.oblelia.tutturmobile.service.call;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Map;
import java.util.TimeZone;

public class FollowCompletedEvent {
	private String code;
	private String type;
	private String startDate;
	private String country;
	private String leagueCode;
	private String leagueName;
	private int mbc;
	private String homeTeamName;
	private String awayTeamName;
	private String[] linkedEvents;
	private String id;
	private String state;
	/**
	 * Result values keyed by string, each holding an array of integers; officialResult below has
	 * the same shape.
	 */
	private Map<String, Integer[]> result;
	private Map<String, Integer[]> officialResult;
	
	private String link;
	
	private int[] homeBookingCount;
	private int[] awayBookingCount;
	private long currentPeriodTimestamp;
	
	/**
	 * Orders by startDate ascending and breaks ties by code ascending; both are parsed with
	 * Integer.parseInt, so each must be a decimal integer within int range or
	 * NumberFormatException is thrown. Example: equal start times with codes "12" and "7" give 12
	 * - 7 = 5, placing the first after the second.
	 */
	public static Comparator<FollowCompletedEvent> EventDateComparator = new Comparator<FollowCompletedEvent>() {
		@Override
		public int compare(FollowCompletedEvent lhs, FollowCompletedEvent rhs) {
			int date = Integer.parseInt(lhs.getStartDate()) - Integer.parseInt(rhs.getStartDate());
			int first = Integer.parseInt(lhs.getCode());
			int second = Integer.parseInt(rhs.getCode());
			return date == 0? first - second : date;
		}
	};
	
	
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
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
	public String[] getLinkedEvents() {
		return linkedEvents;
	}
	public void setLinkedEvents(String[] linkedEvents) {
		this.linkedEvents = linkedEvents;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public Map<String, Integer[]> getResult() {
		return result;
	}
	public void setResult(Map<String, Integer[]> result) {
		this.result = result;
	}
	public int[] getHomeBookingCount() {
		return homeBookingCount;
	}
	public void setHomeBookingCount(int[] homeBookingCount) {
		this.homeBookingCount = homeBookingCount;
	}
	public int[] getAwayBookingCount() {
		return awayBookingCount;
	}
	public void setAwayBookingCount(int[] awayBookingCount) {
		this.awayBookingCount = awayBookingCount;
	}
	public long getCurrentPeriodTimestamp() {
		return currentPeriodTimestamp;
	}
	public void setCurrentPeriodTimestamp(long currentPeriodTimestamp) {
		this.currentPeriodTimestamp = currentPeriodTimestamp;
	}
	public Map<String, Integer[]> getOfficialResult() {
		return officialResult;
	}
	public void setOfficialResult(Map<String, Integer[]> officialResult) {
		this.officialResult = officialResult;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
	}
	
	/**
	 * Interprets startDate as seconds since the epoch, multiplying by 1000L for milliseconds (1500
	 * becomes 1500000), and pins the zone to GMT+2 so the calendar fields do not depend on the
	 * device's zone. A new Calendar is built on each call.
	 */
	public Calendar getStartDateWithObject() {
		Calendar cal = Calendar.getInstance();
		cal.setTimeZone(TimeZone.getTimeZone("GMT+2"));
		cal.setTimeInMillis(Long.parseLong(getStartDate()) * 1000L);
		
		return cal;
	}
	
	/**
	 * Formats day, month name and year separated by single spaces, with the day not zero-padded.
	 */
	public String getStartDateInString() {
		Calendar cal = getStartDateWithObject();
		String date = cal.get(Calendar.DATE) + " " + getMonthName(cal.get(Calendar.MONTH)) + " " + cal.get(Calendar.YEAR);
		return date;
	}
	
	/**
	 * Maps a zero-based Calendar month constant to an uppercase name; any other value falls
	 * through the switch and yields the empty string.
	 */
	private String getMonthName(int month) {
		String monthName = "";
		switch (month) {
		case Calendar.JANUARY:
			monthName = "OCAK";
			break;
		case Calendar.FEBRUARY:
			monthName = "SUBAT";
			break;
		case Calendar.MARCH:
			monthName = "MART";
			break;
		case Calendar.APRIL:
			monthName = "NISAN";
			break;
		case Calendar.MAY:
			monthName = "MAYIS";
			break;
		case Calendar.JUNE:
			monthName = "HAZIRAN";
			break;
		case Calendar.JULY:
			monthName = "TEMMUZ";
			break;
		case Calendar.AUGUST:
			monthName = "AGUSTOS";
			break;
		case Calendar.SEPTEMBER:
			monthName = "EYLUL";
			break;
		case Calendar.OCTOBER:
			monthName = "EKIM";
			break;
		case Calendar.NOVEMBER:
			monthName = "KASIM";
			break;
		case Calendar.DECEMBER:
			monthName = "ARALIK";
			break;
		}
		
		return monthName;
	}
	
	/**
	 * Formats year-month-day with hyphens and no zero padding; Calendar.MONTH is zero-based, so 1
	 * is added, turning a MONTH value of 2 into 3.
	 */
	public String getStartDateForDetail() {
		Calendar cal = getStartDateWithObject();
		String date = cal.get(Calendar.YEAR)+"-"+(cal.get(Calendar.MONTH)+1)+"-"+cal.get(Calendar.DATE);
		return date;
	}

}
