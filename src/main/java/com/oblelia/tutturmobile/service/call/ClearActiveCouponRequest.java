/*
 * A request that sends no parameters: getRequestParams returns a new, empty list each time it is
 * called.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ClearActiveCouponRequest extends AbstractRequest {

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		return params;
	}
}
