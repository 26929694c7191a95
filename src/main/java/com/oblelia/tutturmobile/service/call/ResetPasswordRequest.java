/*
 * Request that sets a new password, sending the reset type, the code and the new password as three
 * form pairs in that order.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Sets a new password with the reset code that was sent by type.
 */
public class ResetPasswordRequest extends AbstractRequest {
	private String type;
	private String activationCode;
	private String newPassword;

	public ResetPasswordRequest(String type, String activationCode, String newPassword) {
		this.type = type;
		this.activationCode = activationCode;
		this.newPassword = newPassword;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>(3);
		params.add(new BasicNameValuePair("type", type));
		// activationCode and newPassword go out under the wire names "code" and "password", which
		// differ from their field names.
		params.add(new BasicNameValuePair("code", activationCode));
		params.add(new BasicNameValuePair("password", newPassword));
		return params;
	}
}
