/*
 * Builds the request that marks a coupon's notification as read, sending the coupon id given at
 * construction.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class MarkNotificationAsReadRequest extends AbstractRequest {

	private String couponId;

	public MarkNotificationAsReadRequest(String couponId) {
		this.couponId = couponId;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		// The only parameter, keyed "couponId", holds the id as passed, with no null check.
		requestParams.add(new BasicNameValuePair("couponId", couponId));
		return requestParams;
	}

}
