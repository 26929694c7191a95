/*
 * Resends an activation code for one ssn, sent as a single "ssn" pair.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

// Resend activation code request modeli
public class ResendActivationCodeRequest extends AbstractRequest {

	private String ssn;

	public ResendActivationCodeRequest(String ssn) {
		this.ssn = ssn;
	}

	/**
	 * getSsh and setSsh read and replace the ssn field, so a change made before getRequestParams
	 * is the value that gets sent.
	 */
	public String getSsh() {
		return ssn;
	}

	public void setSsh(String ssh) {
		this.ssn = ssh;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);

		nameValuePairs.add(new BasicNameValuePair("ssn", ssn));

		return nameValuePairs;
	}

}
