/*
 * Flattens the liked item's id into the one form parameter that the like call posts.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Likes a feed item or comment by its id.
 */
public class AddLikeCommentRequest extends AbstractRequest {
	private String id;

	public AddLikeCommentRequest(String id) {
		this.id = id;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>(1);
		// The parameter name is id, and the value is the id exactly as given.
		params.add(new BasicNameValuePair("id", id));
		return params;
	}
}
