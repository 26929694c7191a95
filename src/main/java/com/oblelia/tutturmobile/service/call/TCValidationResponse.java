/*
 * Response of a username or identity check that the service fills: a status text, an error message
 * and a username it suggests instead.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

public class TCValidationResponse extends AbstractResponse {
	private String status;
	private String errorMessage;
	private String suggestedUsername;

	public String getStatus() {
		return status;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getSuggestedUsername() {
		return suggestedUsername;
	}
}
