/*
 * Builds the form body for a validation request from five strings given at construction.
 * getRequestParams always emits all five pairs in a fixed order: type, ssn, name, surname,
 * birthDate. No field is checked or reformatted here, so every value is sent exactly as the caller
 * supplied it.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class TCValidationRequest extends AbstractRequest {

	private String type;
	private String ssn;
	private String name;
	private String surname;
	private String birthDate;

	public TCValidationRequest(String type, String ssn, String name, String surname, String birthDate) {
		this.type = type;
		this.ssn = ssn;
		this.name = name;
		this.surname = surname;
		this.birthDate = birthDate;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> postData = new ArrayList<NameValuePair>();
		postData.add(new BasicNameValuePair("type", type));
		postData.add(new BasicNameValuePair("ssn", ssn));
		postData.add(new BasicNameValuePair("name", name));
		postData.add(new BasicNameValuePair("surname", surname));
		postData.add(new BasicNameValuePair("birthDate", birthDate));
		return postData;
	}
}
