/*
 * Holds the response to a feed listing. The feed list starts empty but can be replaced. The
 * players map is keyed by pid, with an inner map pairing a type with a value, and it stays null
 * until setPlayers is called.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

import java.util.ArrayList;
import java.util.Map;

public class SocialResponse extends AbstractResponse {
	private ArrayList<SocialFeed> feeds = new ArrayList<SocialFeed>();
	/**
	 * <pid, <type,value>
	 * 
	 * pid : playerid<br>
	 */
	private Map<String, Map<String, String>> players;

	public ArrayList<SocialFeed> getFeeds() {
		return feeds;
	}

	public void setFeeds(ArrayList<SocialFeed> feeds) {
		this.feeds = feeds;
	}

	public Map<String, Map<String, String>> getPlayers() {
		return players;
	}

	public void setPlayers(Map<String, Map<String, String>> players) {
		this.players = players;
	}

}
