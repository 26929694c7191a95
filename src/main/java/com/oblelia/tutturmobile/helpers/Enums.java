/*
 * Groups the app's enumerations: tab and follow-page identifiers, outcome-code arrays per sport
 * and market, bulletin types, live event statuses and font choices. BulletinType ties them
 * together. Each of its constants holds an English sport name, a string resource for the sport, an
 * optional market string resource, its BetsArray and its BulletinGameType. LiveEventStatus
 * converts in both directions between the status text the server sends and a localized label, and
 * fromServerName looks a constant up from that text.
 */
package com.oblelia.tutturmobile.helpers;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;

/**
 * Class Enums. Includes information for tabs and list fragments.
 * 
 */
public class Enums {
	/**
	 * Main tabs.
	 * 
	 */
	public enum Tabs {
		/**
		 * Social fragment.
		 */
		tabSocial,
		/**
		 * Feed fragment.
		 */
		tabFeed,
		/**
		 * Coupon fragment.
		 */
		tabCoupon,
		/**
		 * Follow fragment.
		 */
		tabFollow,
		/**
		 * Profile fragment.
		 */
		tabProfile,
	}

	/**
	 * Tabs of the "Follow" fragment.
	 * 
	 */
	public enum FollowTabType {
		/**
		 * Enum to identify, which tab is in use is Football.
		 */
		football,
		/**
		 * Enum to identify, which tab is in use is Basketball.
		 */
		basketball;
	}

	/**
	 * Coupon states listed in the "Follow" fragment.
	 * 
	 */
	public enum FollowType {
		/**
		 * Declaration order fixes ordinal(), from 0 for Unsettled to 4 for Canceled, so inserting
		 * a constant shifts the ordinal of every later one.
		 */
		Unsettled,
		Won,
		Lost,
		Saved,
		Canceled,
	}

	public enum HandballGameNames {

		/**
		 * Each constant holds the outcome codes of one handball market: three for MR and SR, two
		 * for OU and nine for SF, whose codes pair two of 1, X and 2.
		 */
		MR(new String[] { "F.1", "F.X", "F.2" }), OU(new String[] { "UNDER", "OVER" }), SR(new String[] { "S.1", "S.X", "S.2" }), SF(new String[] {
				"SF.11",
				"SF.1X",
				"SF.12",
				"SF.X1",
				"SF.XX",
				"SF.X2",
				"SF.21",
				"SF.2X",
				"SF.22" });

		private String[] games;

		/**
		 * Returns the enum's own array, so writing into it changes the codes seen by every caller
		 * of that constant.
		 */
		public String[] getGames() {
			return games;
		}

		/**
		 * Keeps the passed array itself; the same holds for the BasketballGameNames and BetsArray
		 * constructors.
		 */
		HandballGameNames(String[] games) {
			this.games = games;
		}

	}

	public enum BasketballGameNames {

		MR(new String[] { "F.1", "F.X", "F.2" }),

		DC(new String[] { "DC.1X", "DC.12", "DC.X2" });

		private String[] games;

		public String[] getGames() {
			return games;
		}

		BasketballGameNames(String[] games) {
			this.games = games;
		}

	}

	/**
	 * Enums.java, Bulletin Bets Types & Naming
	 * 
	 */

	public enum BulletinType {
		/**
		 * The third argument is a market string resource, or null for the single-entry sports
		 * below, and it is stored in an Integer so that null can be held.
		 */
		Football_MR("football", R.string.futbol, R.string.mr, BetsArray.Football_MR, BulletinGameType.Football), Football_DC("football", R.string.futbol,
				R.string.dc, BetsArray.Football_DC, BulletinGameType.Football),

		Football_SF("football", R.string.futbol, R.string.sf, BetsArray.Football_SF, BulletinGameType.Football),

		Football_SR("football", R.string.futbol, R.string.sr, BetsArray.Football_SR, BulletinGameType.Football),
		Football_GS("football", R.string.futbol, R.string.gs, BetsArray.Football_GS, BulletinGameType.Football),
		Football_HR("football", R.string.futbol, R.string.hr, BetsArray.Football_HR, BulletinGameType.Football),

		Football_GNG("football", R.string.futbol, R.string.gng, BetsArray.Football_GNG, BulletinGameType.Football),
		Football_OU("football", R.string.futbol, R.string.ou, BetsArray.Football_OU, BulletinGameType.Football),

		Basketball_MR("basketball", R.string.basketbol, R.string.mr, BetsArray.Basketball_MR, BulletinGameType.Basketball),
		Basketball_HR("basketball", R.string.basketbol, R.string.hr, BetsArray.Basketball_HR, BulletinGameType.Basketball),
		Basketball_MRWOH("basketball", R.string.basketbol, R.string.mrwoh, BetsArray.Basketball_MRWOH, BulletinGameType.Basketball),
		Basketball_SR("basketball", R.string.basketbol, R.string.sr, BetsArray.Basketball_SR, BulletinGameType.Basketball),
		Basketball_OU("basketball", R.string.basketbol, R.string.ou, BetsArray.Basketball_OU, BulletinGameType.Basketball),
		Basketball_SF("basketball", R.string.basketbol, R.string.sf, BetsArray.Basketball_SF, BulletinGameType.Basketball),

		Volleyball_MR("volleyball", R.string.voleybol, R.string.mr, BetsArray.Volleyball_MR, BulletinGameType.Voleyball),

		Handball_MR("handball", R.string.hentbol, R.string.mr, BetsArray.Handball_MR, BulletinGameType.Handball),
		Handball_DC("handball", R.string.hentbol, R.string.dc, BetsArray.Handball_DC, BulletinGameType.Handball),

		/**
		 * From here on, gameType and betsArray are both null, so getGameType and getBetsArray
		 * return null for these six constants and callers must check before use.
		 */
		MotorSports("motor sports", R.string.motor_sporlari, null, null, BulletinGameType.MotoSport),
		Tennis("tennis", R.string.tenis, null, null, BulletinGameType.Tennis),

		Athletics("athletics", R.string.atletizm, null, null, BulletinGameType.Athletics),

		Billiard("billiard", R.string.bilardo, null, null, BulletinGameType.Billiard),

		Boks("boks", R.string.boks, null, null, BulletinGameType.Boks),

		Special("special", R.string.uzun_vadeli, null, null, BulletinGameType.Special);

		private String mainNameENG;

		public String getMainNameENG() {
			return mainNameENG;
		}

		/**
		 * An enum constant is a single shared instance, so this setter changes the English name
		 * for every user of the constant for the rest of the process.
		 */
		public void setMainNameENG(String mainNameENG) {
			this.mainNameENG = mainNameENG;
		}

		/**
		 * Returns a string resource id, not text; it must go through getString to become a label.
		 */
		public int getMainNameTR() {
			return mainNameTR;
		}

		public void setMainNameTR(int mainNameTR) {
			this.mainNameTR = mainNameTR;
		}

		/**
		 * Returns null for the six constants noted above, and unboxing that into an int throws
		 * NullPointerException.
		 */
		public Integer getGameType() {
			return gameType;
		}

		public BetsArray getBetsArray() {
			return betsArray;
		}

		public BulletinGameType getBulletinGameType() {
			return bulletinGameType;
		}

		private int mainNameTR;
		private Integer gameType;
		private BetsArray betsArray;

		private BulletinGameType bulletinGameType;

		BulletinType(String mainNameENG, int mainNameTR, Integer gameType, BetsArray betsArray, BulletinGameType bulletinGameType) {
			this.mainNameENG = mainNameENG;
			this.mainNameTR = mainNameTR;
			this.gameType = gameType;
			this.betsArray = betsArray;
			this.bulletinGameType = bulletinGameType;
		}
	}

	public enum LiveEventStatus {
		/**
		 * Each constant pairs the exact status text the server sends with a string resource used
		 * for display.
		 */
		NOT_STARTED("Not started", R.string.NOT_STARTED), FIRST_QUARTER("1st quarter", R.string.FIRST_QUARTER), SECOND_QUARTER("2nd quarter",
				R.string.SECOND_QUARTER), HALFTIME("Halftime", R.string.HALFTIME), PAUSE("Pause", R.string.PAUSE), THIRD_QUARTER("3rd quarter",
				R.string.THIRD_QUARTER), FOURTH_QUARTER("4th quarter", R.string.FOURTH_QUARTER), OVERTIME("Overtime", R.string.OVERTIME), AWAITING_EXTRA_TIME(
				"Awaiting extra time", R.string.AWAITING_EXTRA_TIME), EXTRA_TIME_HALFTIME("Extra time halftime", R.string.EXTRA_TIME_HALFTIME), AWAITING_PENALTIES(
				"Awaiting penalties",
				R.string.AWAITING_PENALTIES), PENALTIES("Penalties", R.string.PENALTIES), ENDED("Ended", R.string.ENDED), AET("AET", R.string.AET), AP(
				"AP", R.string.AP), OFFICIALLY_ENDED("Officially ended", R.string.OFFICIALLY_ENDED), POSTPONED("Postponed", R.string.POSTPONED), ABANDONED(
				"Abandoned", R.string.ABANDONED), CANCELLED("Cancelled", R.string.CANCELLED);

		private String serverName;
		private int visualName;

		public String getServerName() {
			return serverName;
		}

		/**
		 * Changing serverName also changes what fromServerName matches, for the whole process.
		 */
		public void setServerName(String serverName) {
			this.serverName = serverName;
		}

		/**
		 * Resolved through the application instance on every call, so ObleliaApplication must
		 * already exist, and the text follows the current locale.
		 */
		public String getVisualNameString() {
			return ObleliaApplication.getInstance().getString(visualName);
		}

		public void setVisualName(int visualName) {
			this.visualName = visualName;
		}

		private LiveEventStatus(String serverName, int visualName) {
			this.serverName = serverName;
			this.visualName = visualName;
		}

		/**
		 * Scans every constant with a case-sensitive equals, so "Halftime" gives HALFTIME while
		 * "halftime", unknown text or a null argument gives null rather than an exception.
		 */
		public static LiveEventStatus fromServerName(String serverName) {

			try {
				for (LiveEventStatus type : LiveEventStatus.values()) {
					if (type.serverName.equals(serverName)) {
						return type;
					}
				}
				return null;
			} catch (ArrayIndexOutOfBoundsException exception) {
				return null;
			}


		}

	}

	/**
	 * Enums.java, Bulletin Game Type (Futbol,Basketbol,etc.)
	 * 
	 */

	public enum BulletinGameType {
		/**
		 * Bulletin Futbol Type
		 * 
		 */
		Football,
		/**
		 * Bulletin Basketbol Type
		 * 
		 */
		Basketball,

		/**
		 * Bulletin Voleybol Type
		 * 
		 */
		Voleyball,

		/**
		 * Bulletin HandBall Type
		 */
		Handball,

		/**
		 * Bulletin MotoSport Type
		 * */
		MotoSport,

		/**
		 * Bulletin Tennis Type
		 * */
		Tennis,

		/**
		 * Bulletin Athletics Type
		 * */
		Athletics,

		/**
		 * Bulletin Billiard Type
		 * */
		Billiard,

		/**
		 * Bulletin Boks Type
		 * */
		Boks,

		/**
		 * Bulletin Special Type
		 * */
		Special

	}

	/**
	 * Enums.java, Bulletin Order Type
	 * 
	 */

	public enum BulletinOrderType {
		/**
		 * Bulletin Date
		 * 
		 */
		Date,
		/**
		 * Bulletin MBS
		 * 
		 */
		MBS,

		/**
		 * Bulletin League
		 * 
		 */
		League
	}

	/**
	 * Enums.java, Bet outcome codes per bulletin type
	 * 
	 */

	public enum BetsArray {

		/**
		 * Each constant lists the outcome codes of one BulletinType market, and codes repeat
		 * across sports: F.1, F.X and F.2 appear in five constants, so a code alone does not
		 * identify its sport.
		 */
		Football_MR(new String[] { "F.1", "F.X", "F.2" }),

		Football_HR(new String[] { "H.1", "H.X", "H.2" }),

		Football_OU(new String[] { "UNDER", "OVER" }),

		Football_OU15(new String[] { "F15.U", "F15.O" }),

		Football_OU35(new String[] { "F35.U", "F35.O" }),

		Football_HOU15(new String[] { "H15.U", "H15.O" }),

		Football_GS(new String[] { "GS.01", "GS.23", "GS.46", "GS.7P" }),

		Football_GNG(new String[] { "SC.GG", "SC.NG" }),

		Football_DC(new String[] { "DC.1X", "DC.12", "DC.X2" }),

		Football_SR(new String[] { "S.1", "S.X", "S.2" }),

		Football_SF(new String[] {
				"SF.11",
				"SF.1X",
				"SF.12",
				"SF.X1",
				"SF.XX",
				"SF.X2",
				"SF.21",
				"SF.2X",
				"SF.22" }),

		Basketball_MR(new String[] { "F.1", "F.X", "F.2" }),

		Basketball_HR(new String[] { "F.1", "F.X", "F.2" }),

		Basketball_MRWOH(new String[] { "F.1", "F.X", "F.2" }),

		Basketball_SR(new String[] { "S.1", "S.2" }),

		/**
		 * Holds three entries, with "*LIMIT" between UNDER and OVER, while Football_OU holds two,
		 * so index positions differ between the two over/under markets.
		 */
		Basketball_OU(new String[] { "UNDER", "*LIMIT", "OVER" }),

		/**
		 * The order SF.11, SF.21, SF.12, SF.22 differs from the order used in Football_SF, so
		 * code-by-index lookups must not assume the same layout.
		 */
		Basketball_SF(new String[] { "SF.11", "SF.21", "SF.12", "SF.22" }),

		Volleyball_MR(new String[] { "F.1", "F.2" }),

		Handball_MR(new String[] { "F.1", "F.X", "F.2" }),

		Handball_DC(new String[] { "DC.1X", "DC.X2" }),

		/**
		 * This lone semicolon ends the constant list after the trailing comma, so new constants
		 * can be added above it without editing the previous line.
		 */
		;

		private String[] games;

		public String[] getGames() {
			return games;
		}

		BetsArray(String[] games) {
			this.games = games;
		}
	}

	public enum FontType {
		default_font, bold, light, medium, regular;
	}

}
