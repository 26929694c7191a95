/*
 * Builds the form body that sends one integer under the name "systemCombination".
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SystemCombinationRequest extends AbstractRequest {

	private int systemCombination;

	public SystemCombinationRequest(int systemCombination) {
		this.systemCombination = systemCombination;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> postData = new ArrayList<NameValuePair>();
		// Concatenating with an empty string gives the int's decimal text; for example 3 becomes
		// "3".
		postData.add(new BasicNameValuePair("systemCombination", systemCombination + ""));
		return postData;
	}
}
