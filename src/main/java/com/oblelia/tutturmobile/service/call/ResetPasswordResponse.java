/*
 * Response of resetting a password, holding a status string that may be null.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

public class ResetPasswordResponse extends AbstractResponse {
	private String status;

	public String getStatus() {
		return status;
	}
}
