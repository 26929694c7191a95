package com.oblelia.oblelia_mobile_android.registration.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;

/**
 * The token that login hands out; requests send it as "token_type token".
 */
public class AuthResponse extends AbstractResponse {
	private String token;
	private String token_type;

	public String getToken() {
		return token;
	}

	public String getToken_type() {
		return token_type;
	}
}
