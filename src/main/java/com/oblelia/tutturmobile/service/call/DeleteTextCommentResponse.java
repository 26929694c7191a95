/*
 * Response of deleting a text comment, holding one status flag that defaults to false.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

public class DeleteTextCommentResponse extends AbstractResponse {
	private boolean status;

	public boolean isStatus() {
		return status;
	}
}
