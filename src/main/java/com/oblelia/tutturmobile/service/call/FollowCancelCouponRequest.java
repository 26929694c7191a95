/*
 * Builds the request parameters for cancelling a coupon, sending the constructor's identifier as
 * the single form parameter.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FollowCancelCouponRequest extends AbstractRequest {
	
	private String identifier;
	
	public FollowCancelCouponRequest(String identifier) {
		this.identifier = identifier;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		// Sends the identifier under the key "identifier" exactly as passed, with no check for
		// null or empty.
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		requestParams.add(new BasicNameValuePair("identifier", identifier));
		return requestParams;
	}

}
