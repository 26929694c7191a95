/*
 * Flattens the activation code into the single form parameter that the activation call posts.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Activation code that the player got by SMS.
 */
public class ActivateMobilePhoneRequest extends AbstractRequest {
	private String activationCode;

	public ActivateMobilePhoneRequest(String activationCode) {
		this.activationCode = activationCode;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>(1);
		// The list holds one pair, named code, carrying the code exactly as given.
		params.add(new BasicNameValuePair("code", activationCode));
		return params;
	}
}
