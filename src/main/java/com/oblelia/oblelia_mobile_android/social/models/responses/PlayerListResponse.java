/*
 * Holds one page of players, their follower, following and waiting counts, and a last marker. The
 * list and the counts are created on first read, so their getters never return null, and missing
 * counts read as zero.
 */
package com.oblelia.oblelia_mobile_android.social.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.views.Player;

import java.util.ArrayList;

public class PlayerListResponse extends AbstractResponse {

	private ArrayList<Player> list;
	private Counts counts;
	private String last;

	public ArrayList<Player> getPlayerList() {
		if (list == null) {
			list = new ArrayList<Player>();
		}
		return list;
	}
	
	public Counts getCounts() {
		if (counts == null) {
			counts = new Counts();
		}
		return counts;
	}
	
	public String getLastItem() {
		return last;
	}

	/**
	 * Gives the size of this page, which is 0 when no list was received; the empty list is kept
	 * for later reads.
	 */
	public int getNumberOfItemsInPage() {
		if (list == null) {
			list = new ArrayList<Player>();
		}
		return list.size();
	}
	
	/**
	 * A non-static inner class, so each instance belongs to a PlayerListResponse; its ints default
	 * to 0.
	 */
	public class Counts {
		private int followers, following, waiting;

		public int getFollowers() {
			return followers;
		}

		public int getFollowing() {
			return following;
		}

		public int getWaiting() {
			return waiting;
		}
		
	}

}
