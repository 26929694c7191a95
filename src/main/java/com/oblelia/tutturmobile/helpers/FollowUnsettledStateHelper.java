/*
 * Works out how a followed bet stands, either from a state letter already on the bet or by
 * checking its sign code against the event's scores. The sign code is split at dots into a prefix
 * naming the market and a postfix naming the pick. Scores come from the official result if
 * present, else from the live result. Score checks yield winning or losing, which become won or
 * lost once an official result exists or the live state reads Ended. Unknown remains when there
 * are no scores or no branch decides.
 */
package com.oblelia.tutturmobile.helpers;

import com.oblelia.tutturmobile.service.call.FollowBet;

public class FollowUnsettledStateHelper {

	public enum FollowUnsettledState {
		StateWon, StateLost, StateWinning, StateLosing, Unknown
	}

	public static FollowUnsettledState getState(FollowBet bet) {
		FollowUnsettledState status = FollowUnsettledState.Unknown;

		if (bet.getState() != null) {
			// A W or L on the bet settles it at once; any other letter falls through to the score
			// checks.
			if (bet.getState().equals("W")) {
				status = FollowUnsettledState.StateWon;

				return status;
			} else if (bet.getState().equals("L")) {
				status = FollowUnsettledState.StateLost;

				return status;
			}
		}

		// split takes a regex, hence the escaped dot: F.1 gives prefix F and postfix 1, and a code
		// with no dot leaves the postfix empty.
		String[] components = bet.getSignCode().split("\\.");

		String signCodePrefix = components[0];
		String signCodePostfix = "";
		if (components.length > 1)
			signCodePostfix = components[1];

		int homeScore = 0;
		int awayScore = 0;
		int halfTimeHomeScore = 0;
		int halfTimeAwayScore = 0;

		// Index 0 of each score array is the home side, index 1 the away side.
		if (bet.getEvent().getOfficialResult() != null && bet.getEvent().getOfficialResult().size() > 0) {
			homeScore = bet.getEvent().getOfficialResult().get("NormalTime")[0];
			awayScore = bet.getEvent().getOfficialResult().get("NormalTime")[1];

			halfTimeHomeScore = bet.getEvent().getOfficialResult().get("HalfTime")[0];
			halfTimeAwayScore = bet.getEvent().getOfficialResult().get("HalfTime")[1];
		} else if (bet.getEvent().getResult() != null && bet.getEvent().getResult().size() > 0) {
			// Without a Normaltime entry the current score stands in for the full-time score, and
			// likewise below for Period1 at half time.
			if (bet.getEvent().getResult().get("Normaltime") != null) {
				homeScore = bet.getEvent().getResult().get("Normaltime")[0];
				awayScore = bet.getEvent().getResult().get("Normaltime")[1];
			} else if (bet.getEvent().getResult().get("Current") != null) {
				homeScore = bet.getEvent().getResult().get("Current")[0];
				awayScore = bet.getEvent().getResult().get("Current")[1];
			} else {
				homeScore = 0;
				awayScore = 0;
			}

			if (bet.getEvent().getResult().get("Period1") != null) {
				halfTimeHomeScore = bet.getEvent().getResult().get("Period1")[0];
				halfTimeAwayScore = bet.getEvent().getResult().get("Period1")[1];
			} else if (bet.getEvent().getResult().get("Current") != null) {
				halfTimeHomeScore = bet.getEvent().getResult().get("Current")[0];
				halfTimeAwayScore = bet.getEvent().getResult().get("Current")[1];
			} else {
				halfTimeHomeScore = 0;
				halfTimeAwayScore = 0;
			}
		}

		// A verdict is derived only when some result map holds scores; otherwise the status stays
		// Unknown.
		if ((bet.getEvent().getOfficialResult() != null && bet.getEvent().getOfficialResult().size() != 0)
				|| (bet.getEvent().getResult() != null && bet.getEvent().getResult().size() != 0)) {
			// F and H are both judged on full-time scores with the second handicap added to home:
			// away 1, home 0 with handicap 1 gives 1 against 1, so X is winning.
			if (signCodePrefix.equals("F") || signCodePrefix.equals("H")) {
				int homescoreWithHandicap = homeScore;

				// The null check guards the unboxing; += keeps the adjusted score an int.
				if (bet.getEvent().getHandicapSecond() != null && bet.getEvent().getHandicapSecond() != 0.0)
					homescoreWithHandicap += bet.getEvent().getHandicapSecond();

				if ((homescoreWithHandicap > awayScore && signCodePostfix.equals("1"))
						|| (homescoreWithHandicap == awayScore && signCodePostfix.equals("X"))
						|| (homescoreWithHandicap < awayScore && signCodePostfix.equals("2")))
					status = FollowUnsettledState.StateWinning;
				else
					status = FollowUnsettledState.StateLosing;
			} else if (signCodePrefix.equals("H15")) {
				// Over/under on goal totals: H15 uses half-time goals above 1, F15 full-time goals
				// above 1, F35 full-time goals above 3; 1-0 at the half makes H15 U winning.
				if (halfTimeHomeScore + halfTimeAwayScore > 1) {
					if (signCodePostfix.equals("O"))
						status = FollowUnsettledState.StateWinning;
					else
						status = FollowUnsettledState.StateLosing;
				} else {
					if (signCodePostfix.equals("U"))
						status = FollowUnsettledState.StateWinning;
					else
						status = FollowUnsettledState.StateLosing;
				}
			} else if (signCodePrefix.equals("F15")) {
				if (homeScore + awayScore > 1) {
					if (signCodePostfix.equals("O"))
						status = FollowUnsettledState.StateWinning;
					else
						status = FollowUnsettledState.StateLosing;
				} else {
					if (signCodePostfix.equals("U"))
						status = FollowUnsettledState.StateWinning;
					else
						status = FollowUnsettledState.StateLosing;
				}
			} else if (signCodePrefix.equals("F35")) {
				if (homeScore + awayScore > 3) {
					if (signCodePostfix.equals("O"))
						status = FollowUnsettledState.StateWinning;
					else
						status = FollowUnsettledState.StateLosing;
				} else {
					if (signCodePostfix.equals("U"))
						status = FollowUnsettledState.StateWinning;
					else
						status = FollowUnsettledState.StateLosing;
				}
			} else if (signCodePrefix.equals("OVER")) {
				// The line is 2.5 unless the event is basketball, which supplies its own; 2-1 sums
				// to 3, so OVER is winning.
				double limit = 2.5;
				if (bet.getEvent().getType().equals("basketball"))
					limit = bet.getEvent().getOverUnderLimit();

				if (homeScore + awayScore > limit) {
					status = FollowUnsettledState.StateWinning;
				} else {
					status = FollowUnsettledState.StateLosing;
				}
			} else if (signCodePrefix.equals("UNDER")) {
				double limit = 2.5;
				if (bet.getEvent().getType().equals("basketball"))
					limit = bet.getEvent().getOverUnderLimit();

				if (homeScore + awayScore < limit) {
					status = FollowUnsettledState.StateWinning;
				} else {
					status = FollowUnsettledState.StateLosing;
				}
			} else if (signCodePrefix.equals("D")) {
				// no live state is derived for this sign code
			} else if (signCodePrefix.equals("DC")) {
				// At 1-1 both 1X and 2X are winning and 12 is losing; an unknown postfix is
				// losing.
				if ((homeScore >= awayScore && signCodePostfix.equals("1X"))
						|| (homeScore != awayScore && signCodePostfix.equals("12"))
						|| (homeScore <= awayScore && signCodePostfix.equals("2X")))
					status = FollowUnsettledState.StateWinning;
				else
					status = FollowUnsettledState.StateLosing;
			} else if (signCodePrefix.equals("S")) {
				// S repeats the F check on half-time scores and the first handicap.
				int homescoreWithHandicap = halfTimeHomeScore;

				if (bet.getEvent().getHandicapFirst() != null && bet.getEvent().getHandicapFirst() != 0.0)
					homescoreWithHandicap += bet.getEvent().getHandicapFirst();

				if ((homescoreWithHandicap > halfTimeAwayScore && signCodePostfix.equals("1"))
						|| (homescoreWithHandicap == halfTimeAwayScore && signCodePostfix.equals("X"))
						|| (homescoreWithHandicap < halfTimeAwayScore && signCodePostfix.equals("2")))
					status = FollowUnsettledState.StateWinning;
				else
					status = FollowUnsettledState.StateLosing;
			} else if (signCodePrefix.equals("GS")) {
				// Losing unless the goal total falls in the postfix's band: 01 for 0 to 1, 23 for
				// 2 to 3, 46 for 4 to 6, 7P for 7 and up.
				status = FollowUnsettledState.StateLosing;

				int goalSum = homeScore + awayScore;

				if (signCodePostfix.equals("01")) {
					if (goalSum >= 0 && goalSum <= 1)
						status = FollowUnsettledState.StateWinning;
				} else if (signCodePostfix.equals("23")) {
					if (goalSum >= 2 && goalSum <= 3)
						status = FollowUnsettledState.StateWinning;
				} else if (signCodePostfix.equals("46")) {
					if (goalSum >= 4 && goalSum <= 6)
						status = FollowUnsettledState.StateWinning;
				} else if (signCodePostfix.equals("7P")) {
					if (goalSum >= 7)
						status = FollowUnsettledState.StateWinning;
				}
			} else if (signCodePrefix.equals("SF")) {
				boolean halfTimeWin = false;

				int homescoreHalfWithHandicap = halfTimeHomeScore;

				if (bet.getEvent().getHandicapFirst() != null && bet.getEvent().getHandicapFirst() != 0.0)
					homescoreHalfWithHandicap += bet.getEvent().getHandicapFirst();

				// The first postfix character is the half-time pick on the first handicap, the
				// second the full-time pick on the second handicap; both must hold, so 1X with 1-0
				// at the half and 2-2 at full time is winning.
				if ((homescoreHalfWithHandicap > halfTimeAwayScore && signCodePostfix.charAt(0) == '1')
						|| (homescoreHalfWithHandicap == halfTimeAwayScore && signCodePostfix
								.charAt(0) == 'X')
						|| (homescoreHalfWithHandicap < halfTimeAwayScore && signCodePostfix
								.charAt(0) == '2'))
					halfTimeWin = true;

				boolean fullTimeWin = false;

				int homescoreWithHandicap = homeScore;

				if (bet.getEvent().getHandicapSecond() != null && bet.getEvent().getHandicapSecond() != 0.0)
					homescoreWithHandicap += bet.getEvent().getHandicapSecond();

				if ((homescoreWithHandicap > awayScore && signCodePostfix.charAt(1) == '1')
						|| (homescoreWithHandicap == awayScore && signCodePostfix
								.charAt(1) == 'X')
						|| (homescoreWithHandicap < awayScore && signCodePostfix
								.charAt(1) == '2'))
					fullTimeWin = true;

				if (halfTimeWin && fullTimeWin)
					status = FollowUnsettledState.StateWinning;
				else
					status = FollowUnsettledState.StateLosing;
			} else if (signCodePrefix.equals("SC")) {

				// GG needs both sides to have scored; NG needs at least one side on nil.
				if (signCodePostfix.equals("GG")) {
					if (homeScore >= 1 && awayScore >= 1)
						status = FollowUnsettledState.StateWinning;
					else
						status = FollowUnsettledState.StateLosing;
				} else if (signCodePostfix.equals("NG")) {
					if (homeScore == 0 || awayScore == 0)
						status = FollowUnsettledState.StateWinning;
					else
						status = FollowUnsettledState.StateLosing;
				} else {

					// Any other postfix is an exact score, one digit per side: 21 means home 2,
					// away 1.
					String[] scores = new String[2];

					for (int i = 0; i < signCodePostfix.length(); i++) {
						String ichar = "" + signCodePostfix.charAt(i);

						scores[i] = ichar;
					}

					int scoreHome = Integer.parseInt(scores[0]);
					int scoreAway = Integer.parseInt(scores[1]);

					// Scores are capped at 5, so 7-2 matches 52; a mismatch sets nothing and the
					// status stays Unknown.
					if (homeScore > 5)
						homeScore = 5;

					if (awayScore > 5)
						awayScore = 5;

					if (homeScore == scoreHome && awayScore == scoreAway)
						status = FollowUnsettledState.StateWinning;
				}
			}

			// Runs after every branch: an official result or a live state of Ended turns Winning
			// into Won and Losing into Lost.
			if ((bet.getEvent().getOfficialResult() != null && bet.getEvent().getOfficialResult().size() > 0)
					|| (bet.getEvent().getLiveState() != null && bet.getEvent().getLiveState().equals("Ended"))) {
				if (status == FollowUnsettledState.StateWinning)
					status = FollowUnsettledState.StateWon;

				if (status == FollowUnsettledState.StateLosing)
					status = FollowUnsettledState.StateLost;

			}
		}
		return status;
	}
}
