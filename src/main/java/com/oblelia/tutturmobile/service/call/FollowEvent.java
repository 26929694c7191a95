/*
 * Holds one followed bet's event: its names, teams, start date and time, handicaps, scores,
 * over-under limit, winners and both the live and the official results keyed by string. Values are
 * read through getters; only the live result can be replaced, and isEventStarted compares the
 * start timestamp with a time the caller passes.
 */
package com.oblelia.tutturmobile.service.call;

import java.util.Map;

/**
 * The event of a followed bet with its live and official results.
 */
public class FollowEvent {
	private String code;
	private String type;
	private String name;
	private String leagueName;
	private String home;
	private String visitor;
	private String date;
	private String time;
	private String startDateForDetail;
	/**
	 * Boxed so it can be null; isEventStarted treats a null timestamp as not started.
	 */
	private Long timestamp;
	private String liveState;
	private Double handicapFirst;
	private Double handicapSecond;
	private String scoreFirst;
	private String scoreSecond;
	/**
	 * Primitive, so a missing limit reads as 0.0.
	 */
	private double overUnderLimit;
	private Boolean specialEvent;
	private String[] winner;
	/**
	 * Each key maps to an array of integers; setResult swaps this whole map and leaves
	 * officialResult as it was.
	 */
	private Map<String, Integer[]> result;
	private Map<String, Integer[]> officialResult;

	public String getCode() {
		return code;
	}

	public String getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public String getLeagueName() {
		return leagueName;
	}

	public String getHome() {
		return home;
	}

	public String getVisitor() {
		return visitor;
	}

	public String getDate() {
		return date;
	}

	public String getTime() {
		return time;
	}

	public String getStartDateForDetail() {
		return startDateForDetail;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	public String getLiveState() {
		return liveState;
	}

	public Double getHandicapFirst() {
		return handicapFirst;
	}

	public Double getHandicapSecond() {
		return handicapSecond;
	}

	public String getScoreFirst() {
		return scoreFirst;
	}

	public String getScoreSecond() {
		return scoreSecond;
	}

	public double getOverUnderLimit() {
		return overUnderLimit;
	}

	public Boolean getSpecialEvent() {
		return specialEvent;
	}

	public String[] getWinner() {
		return winner;
	}

	public Map<String, Integer[]> getResult() {
		return result;
	}

	public void setResult(Map<String, Integer[]> result) {
		this.result = result;
	}

	public Map<String, Integer[]> getOfficialResult() {
		return officialResult;
	}

	/**
	 * True once the start timestamp has passed; an event without a timestamp has not started.
	 */
	public boolean isEventStarted(long now) {
		// The null check comes first so unboxing never runs on null; now must use the same unit as
		// timestamp, and with a timestamp of 1000, now 1000 counts as started while now 999 does
		// not.
		return timestamp != null && timestamp <= now;
	}
}
