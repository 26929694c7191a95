/*
 * Sends post text for a player profile as two pairs: the given text and a fixed code.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

// Profil post gönderme request modeli
public class ProfileSendPostRequest extends AbstractRequest {

	private String text;

	public ProfileSendPostRequest(String text) {
		this.text = text;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);

		nameValuePairs.add(new BasicNameValuePair("text", text));
		// The code is always "player", so only the text differs from one instance to the next.
		nameValuePairs.add(new BasicNameValuePair("code", "player"));

		return nameValuePairs;
	}

}
