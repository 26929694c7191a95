/*
 * Builds a form body with one fixed pair, codeName set to "kullanici_sozlesmesi"; it takes no
 * input, so every instance sends the same request.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class UserContractRequest extends AbstractRequest {
	@Override
	public List<NameValuePair> getRequestParams() {
		// The initial capacity of 6 only sizes the list; it ends up holding one pair.
		List<NameValuePair> postData = new ArrayList<NameValuePair>(6);
		postData.add(new BasicNameValuePair("codeName", "kullanici_sozlesmesi"));
		return postData;
	}
}
