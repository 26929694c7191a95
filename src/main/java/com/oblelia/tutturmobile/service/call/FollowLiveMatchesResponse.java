/*
 * Response splitting matches into two groups of the same wrapper type, one for started matches and
 * one for the near future.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

public class FollowLiveMatchesResponse extends AbstractResponse {
	
	/**
	 * Neither group is initialised here, so each getter returns null until its setter runs.
	 */
	private FollowLiveMatchesObject nearFuture;
	private FollowLiveMatchesObject started;

	public FollowLiveMatchesObject getStarted() {
		return started;
	}

	public void setStarted(FollowLiveMatchesObject started) {
		this.started = started;
	}

	public FollowLiveMatchesObject getNearFuture() {
		return nearFuture;
	}

	public void setNearFuture(FollowLiveMatchesObject nearFuture) {
		this.nearFuture = nearFuture;
	}
}
