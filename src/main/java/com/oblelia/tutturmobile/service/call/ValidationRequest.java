/*
 * Builds the form parameters for a single field check, sending the field's kind and the value to
 * check as two name-value pairs.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Checks one registration field: type names the field, typeParam holds its value.
 */
public class ValidationRequest extends AbstractRequest {
	private String type;
	private String typeParam;

	public ValidationRequest(String type, String typeParam) {
		this.type = type;
		this.typeParam = typeParam;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>(2);
		params.add(new BasicNameValuePair("type", type));
		params.add(new BasicNameValuePair("value", typeParam));
		return params;
	}
}
