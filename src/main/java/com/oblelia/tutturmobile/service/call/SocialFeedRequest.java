/*
 * Builds the form body for fetching one feed by id: getRequestParams sends the given feedId
 * together with a category fixed at "single", which this class never changes.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SocialFeedRequest extends AbstractRequest {

	String feedId;
	String category = "single";

	public SocialFeedRequest(String feedId) {
		this.feedId = feedId;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> postData = new ArrayList<NameValuePair>();
		postData.add(new BasicNameValuePair("feedId", feedId));
		postData.add(new BasicNameValuePair("category", category));
		return postData;
	}

}
