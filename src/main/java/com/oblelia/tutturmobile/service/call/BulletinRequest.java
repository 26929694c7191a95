/*
 * Builds a request with a single "type" parameter set to the constructor argument.
 * getRequestParams returns it in a new list on each call.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BulletinRequest extends AbstractRequest {
	private String type;
	
	public BulletinRequest(String type) {
		this.type = type;
	}
	
	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type", type));
		return params;
	}

}
