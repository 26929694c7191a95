/*
 * Pairs a sign code with an event code and hands both to the request as name/value pairs, in that
 * order.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

// NextBets Request modeli, Alternatif Bahisler
public class NextBetsRequest extends AbstractRequest {

	private String signCode;
	private String eventCode;

	public NextBetsRequest(String signCode, String eventCode) {
		this.signCode = signCode;
		this.eventCode = eventCode;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);

		// The keys are exactly "signCode" and "eventCode"; a null code still yields a pair, with a
		// null value.
		nameValuePairs.add(new BasicNameValuePair("signCode", signCode));
		nameValuePairs.add(new BasicNameValuePair("eventCode", eventCode));

		return nameValuePairs;
	}

}
