/*
 * Response of deleting a feed item; status holds the returned flag and is false when not set.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

public class DeleteFeedResponse extends AbstractResponse {
	private boolean status;

	public boolean isStatus() {
		return status;
	}
}
