/*
 * Builds the parameters for a request that names one odd by event code, sign code and event date.
 * getRequestParams returns them as three name-value pairs, in that order.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BulletinAddRemoveOddRequest extends AbstractRequest {
	private String eventCode;
	private String signCode;
	private String eventDate;

	public BulletinAddRemoveOddRequest(String eventCode, String signCode,
			String eventDate) {
		this.eventCode = eventCode;
		this.signCode = signCode;
		this.eventDate = eventDate;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		// The 5 is only an initial capacity; the finished list holds three entries, and null
		// values are passed into the pairs unchanged.
		List<NameValuePair> params = new ArrayList<NameValuePair>(5);
		params.add(new BasicNameValuePair("eventCode", eventCode));
		params.add(new BasicNameValuePair("signCode", signCode));
		params.add(new BasicNameValuePair("eventDate", eventDate));
		return params;
	}
}
