/*
 * Response of adding a text comment: the new comment's id, or an error message string and a
 * coupon-call error object, all read through getters.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

public class AddTextCommentResponse extends AbstractResponse {
	private String id;
	private String errorMessage;
	private PlayCouponError error;

	public String getId() {
		return id;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public PlayCouponError getError() {
		return error;
	}
}
