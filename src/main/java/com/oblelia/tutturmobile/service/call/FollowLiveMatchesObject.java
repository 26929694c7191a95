/*
 * Wraps a list of live matches that starts empty, so getMatches is non-null until setMatches
 * replaces it.
 */
package com.oblelia.tutturmobile.service.call;

import java.util.ArrayList;

public class FollowLiveMatchesObject {
	private ArrayList<FollowLiveMatch> matches = new ArrayList<FollowLiveMatch>();

	public ArrayList<FollowLiveMatch> getMatches() {
		return matches;
	}

	public void setMatches(ArrayList<FollowLiveMatch> matches) {
		this.matches = matches;
	}
}
