package com.oblelia.tutturmobile.service;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * A request of the remote service: it flattens itself into the form parameters that
 * AbstractServiceApi posts.
 */
public abstract class AbstractRequest {
	public abstract List<NameValuePair> getRequestParams();
}
