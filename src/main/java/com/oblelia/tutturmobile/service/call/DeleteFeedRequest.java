/*
 * Request that deletes one feed item, sending its id as the only form pair, named "id".
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Deletes a feed item by its id.
 */
public class DeleteFeedRequest extends AbstractRequest {
	private String id;

	/**
	 * The id is stored as given; nothing here checks it for null or empty.
	 */
	public DeleteFeedRequest(String id) {
		this.id = id;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>(1);
		params.add(new BasicNameValuePair("id", id));
		return params;
	}
}
