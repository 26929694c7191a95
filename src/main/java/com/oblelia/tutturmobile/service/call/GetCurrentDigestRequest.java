/*
 * Builds a request carrying the digest string given at construction as its only parameter.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class GetCurrentDigestRequest extends AbstractRequest {
	private String digest;
	
	public GetCurrentDigestRequest(String digest) {
		this.digest = digest;
	}
	
	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>(1);
		// Sent under the key "digest" as passed; a null digest is not rejected here.
		params.add(new BasicNameValuePair("digest",digest));
		
		return params;
	}

}
