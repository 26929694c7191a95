/*
 * Holds four strings between screens, the two team names and their scores. Scores are kept as text
 * rather than numbers.
 */
package com.oblelia.tutturmobile.view.screens;

/**
 * Team names and scores that a follow list hands to a match detail screen.
 */
public class SimpleDetail {
	/**
	 * Every field starts as null until its setter is called.
	 */
	private String homeTeam;
	private String awayTeam;
	/**
	 * As a String a score passes through unchanged, with no numeric check.
	 */
	private String homeScore;
	private String awayScore;

	public String getHomeTeam() {
		return homeTeam;
	}

	public void setHomeTeam(String homeTeam) {
		this.homeTeam = homeTeam;
	}

	public String getAwayTeam() {
		return awayTeam;
	}

	public void setAwayTeam(String awayTeam) {
		this.awayTeam = awayTeam;
	}

	public String getHomeScore() {
		return homeScore;
	}

	public void setHomeScore(String homeScore) {
		this.homeScore = homeScore;
	}

	public String getAwayScore() {
		return awayScore;
	}

	public void setAwayScore(String awayScore) {
		this.awayScore = awayScore;
	}
}
