/*
 * Holds one line of a match's live actions: its type, the minute as a string and a nested detail.
 */
package com.oblelia.tutturmobile.service.call;

import java.util.Map;

/**
 * A goal, card, substitution or result line of a match's live actions.
 */
public class FollowMatchAction {
	private String type;
	private String minute;
	private Detail detail;

	public String getType() {
		return type;
	}

	public String getMinute() {
		return minute;
	}

	public Detail getDetail() {
		return detail;
	}

	/**
	 * Detail carries the fields an action may use, such as player, players in and out, team and a
	 * score map from string to integer; fields a given action does not use are null unless set.
	 */
	public static class Detail {
		private String description;
		private String team;
		private String type;
		private String player;
		private String playerIn;
		private String playerOut;
		private Map<String, Integer> score;

		public String getDescription() {
			return description;
		}

		public String getTeam() {
			return team;
		}

		public String getType() {
			return type;
		}

		public String getPlayer() {
			return player;
		}

		public String getPlayerIn() {
			return playerIn;
		}

		public String getPlayerOut() {
			return playerOut;
		}

		public Map<String, Integer> getScore() {
			return score;
		}
	}
}
