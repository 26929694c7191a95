/*
 * Builds the request for one match's details from an event code and an event date given at
 * construction.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FollowMatchDetailRequest extends AbstractRequest {
	private String eventCode;
	private String eventDate;
		
	public FollowMatchDetailRequest(String eventCode, String eventDate) {
		this.eventCode = eventCode;
		this.eventDate = eventDate;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		
		// Capacity 2 matches the two parameters, added in the order eventCode then eventDate, each
		// passed as given.
		List<NameValuePair> params = new ArrayList<NameValuePair>(2);
		params.add(new BasicNameValuePair("eventCode",eventCode));
		params.add(new BasicNameValuePair("eventDate",eventDate));
		
		return params;
	}
}
