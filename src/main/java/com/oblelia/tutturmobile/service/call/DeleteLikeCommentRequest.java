/*
 * Request that takes back a like, sending the liked item's id as the single "id" pair, the same
 * shape as the feed delete request.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Takes back a like by the liked item's id.
 */
public class DeleteLikeCommentRequest extends AbstractRequest {
	private String id;

	/**
	 * The id is kept as given; nothing checks it for null or empty.
	 */
	public DeleteLikeCommentRequest(String id) {
		this.id = id;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>(1);
		params.add(new BasicNameValuePair("id", id));
		return params;
	}
}
