/*
 * Builds the form body for a request that sends one coupon identifier: getRequestParams returns a
 * new list holding only the "identifier" pair, carrying whatever value was given to the
 * constructor.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SocialAddCouponRequest extends AbstractRequest {
	private String identifier;

	public SocialAddCouponRequest(String identifier) {
		this.identifier = identifier;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> postData = new ArrayList<NameValuePair>();
		postData.add(new BasicNameValuePair("identifier", identifier));
		return postData;
	}
}
