/*
 * Builds the form body for submitting a coupon. Pairs are produced only when both couponId and
 * multiply are non-null. The one-argument constructor sets neither of them, so an instance built
 * that way yields an empty list.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SubmitCouponRequest extends AbstractRequest {
	private String couponId = null;
	private String multiply = null;

	private Boolean playNow = null;

	public SubmitCouponRequest(Boolean playNow) {
		this.playNow = playNow;
	}

	public SubmitCouponRequest(String couponId, String multiply, Boolean playNow) {
		this.couponId = couponId;

		this.multiply = multiply;
		this.playNow = playNow;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> postData = new ArrayList<NameValuePair>();
		if (couponId != null && multiply != null) {
			postData.add(new BasicNameValuePair("couponId", couponId));

			// playNow goes out as "true" or "false" text, createFeed is always "true", and
			// multiply is sent under the name "multiplier".
			postData.add(new BasicNameValuePair("playNow", playNow.toString()));
			postData.add(new BasicNameValuePair("createFeed", "true"));
			postData.add(new BasicNameValuePair("multiplier", multiply));
		}
		return postData;
	}
}
