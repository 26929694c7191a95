package com.oblelia.tutturmobile.service.call;

import java.util.Map;

/**
 * A game of a special event: its odds by code, each a map of fields such as "outcome".
 */
public class BulletinSpecialEventGame {
	private int gameNumber;
	private long gameStartDate;
	private int mbc;
	private Map<String, Map<String, String>> odds;

	public int getGameNumber() {
		return gameNumber;
	}

	public long getGameStartDate() {
		return gameStartDate;
	}

	public int getMbc() {
		return mbc;
	}

	public Map<String, Map<String, String>> getOdds() {
		return odds;
	}
}
