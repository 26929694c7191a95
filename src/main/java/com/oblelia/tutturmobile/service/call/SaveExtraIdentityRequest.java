/*
 * Request that sends identity card details, storing six strings from the constructor and sending
 * them in a fixed order as form pairs named like the fields.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * The identity card details that the service asks for after registration.
 */
public class SaveExtraIdentityRequest extends AbstractRequest {
	private String nation;
	private String birthPlace;
	private String fatherName;
	private String motherName;
	private String serial;
	private String number;

	/**
	 * Argument order matters: all six are strings, so swapping two, for example serial and number,
	 * compiles but sends each value under the other's name.
	 */
	public SaveExtraIdentityRequest(String nation, String birthPlace, String fatherName, String motherName, String serial, String number) {
		this.nation = nation;
		this.birthPlace = birthPlace;
		this.fatherName = fatherName;
		this.motherName = motherName;
		this.serial = serial;
		this.number = number;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		// Capacity 6 matches the six pairs; a new list is built on each call.
		List<NameValuePair> params = new ArrayList<NameValuePair>(6);
		params.add(new BasicNameValuePair("nation", nation));
		params.add(new BasicNameValuePair("birthPlace", birthPlace));
		params.add(new BasicNameValuePair("fatherName", fatherName));
		params.add(new BasicNameValuePair("motherName", motherName));
		params.add(new BasicNameValuePair("serial", serial));
		params.add(new BasicNameValuePair("number", number));
		return params;
	}
}
