/*
 * Builds the parameters for a request that names one selection by event code and sign code.
 * getRequestParams returns them as two name-value pairs, eventCode first, in a new list on each
 * call.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class CouponToggleBankFlagRequest extends AbstractRequest {
	private String eventCode;
	private String signCode;
	
	public CouponToggleBankFlagRequest(String eventCode, String signCode) {
		this.eventCode = eventCode;
		this.signCode = signCode;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("eventCode", eventCode));
		params.add(new BasicNameValuePair("signCode", signCode));
		return params;
	}

}
