/*
 * Builds the form parameters for a request that posts a text comment. The constructor stores an id
 * and the text, and getRequestParams returns them as two name-value pairs in a new list on each
 * call.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class AddTextCommentRequest extends AbstractRequest {
	private String id;
	private String text;

	public AddTextCommentRequest(String id, String text) {
		this.id = id;
		this.text = text;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>(2);
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("text", text));	
		return params;
	}
}
