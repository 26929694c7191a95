/*
 * Builds the form parameters for fetching one page of a best-of list: the five constructor values
 * are stored as strings and sent unchanged, in a fixed order, as name-value pairs.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * One page of a best-of list.
 */
public class BestOfSubTabRequest extends AbstractRequest {
	private String window;
	private String mobile;
	private String page;
	private String category;
	private String limit;

	/**
	 * All five values are strings, so numbers such as page or limit must be formatted by the
	 * caller; a null is passed on as a pair with a null value.
	 */
	public BestOfSubTabRequest(String window, String mobile, String page, String category, String limit) {
		this.window = window;
		this.mobile = mobile;
		this.page = page;
		this.category = category;
		this.limit = limit;
	}

	/**
	 * Builds a fresh list on each call, so callers may change the result freely.
	 */
	@Override
	public List<NameValuePair> getRequestParams() {
		// Capacity 5 matches the five pairs added below.
		List<NameValuePair> params = new ArrayList<NameValuePair>(5);
		params.add(new BasicNameValuePair("window", window));
		params.add(new BasicNameValuePair("mobile", mobile));
		params.add(new BasicNameValuePair("page", page));
		params.add(new BasicNameValuePair("category", category));
		params.add(new BasicNameValuePair("limit", limit));
		return params;
	}
}
