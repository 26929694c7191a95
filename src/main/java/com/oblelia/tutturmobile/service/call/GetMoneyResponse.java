/*
 * Response of a money request: a status flag, false by default, and an error message string.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

public class GetMoneyResponse extends AbstractResponse {
	private boolean status;
	private String errorMessage;

	public boolean isStatus() {
		return status;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
