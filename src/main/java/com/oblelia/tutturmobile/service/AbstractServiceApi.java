/*
 * Base of the service classes: posts request parameters as a UTF-8 form to one operation and reads
 * the answer back as a string, leaving parsing to subclasses through gson.
 */
package com.oblelia.tutturmobile.service;

import com.google.gson.Gson;
import com.oblelia.tutturmobile.helpers.Constants;

import java.io.IOException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * Posts form parameters to an operation path under Constants.API_URL. One client is shared, so
 * the session cookie that login sets is sent with later calls.
 */
public abstract class AbstractServiceApi {
	protected final Gson gson = new Gson();
	private final CloseableHttpClient client = HttpClients.createDefault();

	/**
	 * requestClass must be an AbstractRequest, or the cast throws ClassCastException.
	 */
	protected List<NameValuePair> getRequestParams(Object requestClass) {
		return ((AbstractRequest) requestClass).getRequestParams();
	}

	protected HttpResponse postString(String operation, List<NameValuePair> params) throws IOException {
		// The operation is appended as is, so it must bring its own separator after API_URL.
		HttpPost post = new HttpPost(Constants.API_URL + operation);
		post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
		return client.execute(post);
	}

	protected String getResponseBodyString(HttpResponse response) throws IOException {
		// An answer without an entity reads as an empty string.
		return response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), "UTF-8");
	}
}
