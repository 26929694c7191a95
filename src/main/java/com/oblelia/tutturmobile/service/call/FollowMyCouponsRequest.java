/*
 * Builds the paged request for followed coupons, filtered by a follow type that the server
 * receives as the state parameter.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FollowMyCouponsRequest extends AbstractRequest {
	String followType;
	Integer pageNumber;
	
	public FollowMyCouponsRequest(String followType, Integer pageNumber) {
		super();
		this.followType = followType;
		this.pageNumber = pageNumber;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>(3);
		params.add(new BasicNameValuePair("state", followType));
		// The type parameter is a fixed value regardless of constructor input.
		params.add(new BasicNameValuePair("type", "iddaa"));
		// String concatenation turns page 3 into "3" and a null pageNumber into "null".
		params.add(new BasicNameValuePair("page", pageNumber + ""));
		
		return params;
	}
}
