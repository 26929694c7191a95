/*
 * Response of asking for a reset code, holding a status string and an error code string, both
 * nullable.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

public class ForgotPasswordResponse extends AbstractResponse {
	private String status;
	private String errorCode;

	public String getStatus() {
		return status;
	}

	public String getErrorCode() {
		return errorCode;
	}
}
