/*
 * Request with no parameters; getRequestParams hands back a new empty list each time it is called.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

// Notification Request modeli
public class NotificationRequest extends AbstractRequest {

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		return nameValuePairs;
	}

}
