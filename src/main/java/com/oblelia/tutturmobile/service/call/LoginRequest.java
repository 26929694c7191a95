/*
 * Request that logs a player in, sending user name, password and device token as three form pairs
 * in that order.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Logs the player in; the device token lets the service send push messages.
 */
public class LoginRequest extends AbstractRequest {
	private String userName;
	private String password;
	private String deviceToken;

	public LoginRequest(String userName, String password, String deviceToken) {
		this.userName = userName;
		this.password = password;
		this.deviceToken = deviceToken;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>(3);
		// The field is userName but the wire name is lowercase "username"; the pair names here,
		// not the field names, are what the service receives.
		params.add(new BasicNameValuePair("username", userName));
		params.add(new BasicNameValuePair("password", password));
		// A null token is passed on as a pair with a null value.
		params.add(new BasicNameValuePair("deviceToken", deviceToken));
		return params;
	}
}
