/*
 * Answer of the phone activation that Gson fills: status is null when the answer has none, and
 * errorCode may also be set afterwards.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

public class ActivateMobilePhoneResponse extends AbstractResponse {
	private Boolean status;
	private String errorCode;

	public Boolean isStatus() {
		return status;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
}
