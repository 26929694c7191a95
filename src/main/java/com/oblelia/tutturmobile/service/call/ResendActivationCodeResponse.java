package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

// Resend activation code response modeli
public class ResendActivationCodeResponse extends AbstractResponse {

	/**
	 * Declares no fields or logic of its own.
	 */
	public ResendActivationCodeResponse() {

	}

}
