/*
 * A request that sends no parameters: getRequestParams returns a new, empty list with zero initial
 * capacity on each call.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class CheckSaveCampaignRequest extends AbstractRequest {

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>(0);
		return params;
	}
}
