/*
 * Request that sends no parameters; getRequestParams returns a new list created with zero capacity
 * and left empty.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

// Aktif kupon kaydetme request modeli
public class SaveActiveCouponRequest extends AbstractRequest {

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(0);

		return nameValuePairs;
	}

}
