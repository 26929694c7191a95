/*
 * Checked exception holding only a message, with nothing beyond what Exception provides.
 */
package com.oblelia.tutturmobile.service.exception;

public class SessionNotFoundException extends Exception {
	private static final long serialVersionUID = -1413413211312413L;

	public SessionNotFoundException(String message) {
		super(message);
	}
}
