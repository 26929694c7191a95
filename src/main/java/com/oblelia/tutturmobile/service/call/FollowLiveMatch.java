/*
 * Holds a followed match as shown live: code, type, state, country, league, team names, start time
 * and the live result keyed by string with integer arrays, all read through getters.
 */
package com.oblelia.tutturmobile.service.call;

import java.util.Map;

/**
 * A followed match with its live result.
 */
public class FollowLiveMatch {
	private String code;
	private String type;
	private String state;
	private String country;
	private String leagueCode;
	private String homeTeamName;
	private String awayTeamName;
	/**
	 * Both timestamps are boxed Longs and may be null, so callers must check before unboxing.
	 */
	private Long startDate;
	private String startDateForDetail;
	private Long currentPeriodTimestamp;
	/**
	 * Same shape as the result map of FollowEvent, a string key to an integer array.
	 */
	private Map<String, Integer[]> result;

	public String getCode() {
		return code;
	}

	public String getType() {
		return type;
	}

	public String getState() {
		return state;
	}

	public String getCountry() {
		return country;
	}

	public String getLeagueCode() {
		return leagueCode;
	}

	public String getHomeTeamName() {
		return homeTeamName;
	}

	public String getAwayTeamName() {
		return awayTeamName;
	}

	public Long getStartDate() {
		return startDate;
	}

	public String getStartDateForDetail() {
		return startDateForDetail;
	}

	public Long getCurrentPeriodTimestamp() {
		return currentPeriodTimestamp;
	}

	public Map<String, Integer[]> getResult() {
		return result;
	}
}
