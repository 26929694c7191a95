/*
 * Holds a match's live-action view: event code, category, state, both team names and scores, the
 * start time and the current timestamp, plus the list of FollowMatchAction entries in list order.
 */
package com.oblelia.tutturmobile.service.call;

import java.util.ArrayList;

/**
 * The live actions of a match with its teams, score and times.
 */
public class FollowMatchDetailLiveAction {
	private String eventCode;
	private String category;
	private String state;
	private String homeTeamName;
	private String awayTeamName;
	/**
	 * Scores are strings here, not numbers, so callers must parse them before any arithmetic.
	 */
	private String homeTeamScore;
	private String awayTeamScore;
	/**
	 * startTime is a nullable Long while currentTimestamp is a String; both need converting before
	 * they can be compared.
	 */
	private Long startTime;
	private String currentTimestamp;
	private ArrayList<FollowMatchAction> actions;

	public String getEventCode() {
		return eventCode;
	}

	public String getCategory() {
		return category;
	}

	public String getState() {
		return state;
	}

	public String getHomeTeamName() {
		return homeTeamName;
	}

	public String getAwayTeamName() {
		return awayTeamName;
	}

	public String getHomeTeamScore() {
		return homeTeamScore;
	}

	public String getAwayTeamScore() {
		return awayTeamScore;
	}

	public Long getStartTime() {
		return startTime;
	}

	public String getCurrentTimestamp() {
		return currentTimestamp;
	}

	public ArrayList<FollowMatchAction> getActions() {
		return actions;
	}
}
