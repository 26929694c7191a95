package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

/**
 * Filled from the wrapped boolean body {status:...} or from an error body.
 */
public class RegisterResponse extends AbstractResponse {
	private boolean status;
	private String errorMessage;

	public boolean isStatus() {
		return status;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
