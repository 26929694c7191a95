/*
 * Response holding the live actions of one match, null until setLiveActions is called.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

public class FollowMatchDetailResponse extends AbstractResponse{

	private FollowMatchDetailLiveAction liveActions;

	public FollowMatchDetailLiveAction getLiveActions() {
		return liveActions;
	}

	public void setLiveActions(FollowMatchDetailLiveAction liveActions) {
		this.liveActions = liveActions;
	}
}
