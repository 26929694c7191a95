package com.oblelia.tutturmobile.service.exception;

/**
 * A failed call of the remote service. Gson fills errorCode and errorMessage from the error
 * body; the HTTP status is attached as a string.
 */
public class ServiceFailException extends Exception {
	private static final long serialVersionUID = 4129873412398741L;

	private String errorCode;
	private String errorMessage;
	private String responseCode;

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	@Override
	public String getMessage() {
		return errorMessage != null ? errorMessage : responseCode;
	}
}
