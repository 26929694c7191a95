package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Asks for a reset code, sent by type ("email" or "mobile") to the given address, checked against the birth date.
 */
public class ForgotPasswordRequest extends AbstractRequest {
	private String type;
	private String to;
	private String birthDate;

	public ForgotPasswordRequest(String type, String to, String birthDate) {
		this.type = type;
		this.to = to;
		this.birthDate = birthDate;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>(3);
		params.add(new BasicNameValuePair("type", type));
		params.add(new BasicNameValuePair("to", to));
		params.add(new BasicNameValuePair("birthDate", birthDate));
		return params;
	}
}
