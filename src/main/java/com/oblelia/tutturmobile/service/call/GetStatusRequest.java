/*
 * Status request that sends no parameters.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetStatusRequest extends AbstractRequest {

	@Override
	public List<NameValuePair> getRequestParams() {
		// Capacity 1 is reserved, but nothing is added, so the returned list is empty.
		List<NameValuePair> params = new ArrayList<NameValuePair>(1);
		return params;
	}

}
