/*
 * Response carrying the list of completed events.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

import java.util.ArrayList;

public class FollowCompletedEventsResponse extends AbstractResponse {

	/**
	 * Not initialised, so getMatches returns null until setMatches is called.
	 */
	private ArrayList<FollowCompletedEvent> matches;

	public ArrayList<FollowCompletedEvent> getMatches() {
		return matches;
	}

	public void setMatches(ArrayList<FollowCompletedEvent> matches) {
		this.matches = matches;
	}
}
