/*
 * Request that shares a coupon to the feed, sending the coupon id and the description as two form
 * pairs in that order.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Shares a coupon to the feed with a description.
 */
public class CouponShareRequest extends AbstractRequest {
	private String couponId;
	private String description;

	/**
	 * Neither value is checked here; a null description still becomes a pair with a null value.
	 */
	public CouponShareRequest(String couponId, String description) {
		this.couponId = couponId;
		this.description = description;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		// Capacity 2 matches the two pairs; a new list is built on each call.
		List<NameValuePair> params = new ArrayList<NameValuePair>(2);
		params.add(new BasicNameValuePair("couponId", couponId));
		params.add(new BasicNameValuePair("description", description));
		return params;
	}
}
