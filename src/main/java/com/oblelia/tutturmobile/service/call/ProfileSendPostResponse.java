/*
 * Response of sending a profile post, with either a flat error message string or a nested error
 * object that carries its own message.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

public class ProfileSendPostResponse extends AbstractResponse {
	private String errorMessage;
	private ErrorResponse error;

	public String getErrorMessage() {
		return errorMessage;
	}

	public ErrorResponse getError() {
		return error;
	}

	public static class ErrorResponse {
		private String message;

		public String getMessage() {
			return message;
		}
	}
}
