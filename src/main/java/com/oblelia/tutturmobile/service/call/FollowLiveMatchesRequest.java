/*
 * Request for live matches that sends no parameters.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class FollowLiveMatchesRequest extends AbstractRequest {

	@Override
	public List<NameValuePair> getRequestParams() {
		// Returns a new empty list on each call; no form parameters are added.
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		return requestParams;
	}

}
