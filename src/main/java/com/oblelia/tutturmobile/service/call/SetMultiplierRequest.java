/*
 * Sends one integer multiplier, converted to text, as the "multiplier" pair.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

// Set Multiplier Request modeli
public class SetMultiplierRequest extends AbstractRequest {

	private int multiplier;
	
	public SetMultiplierRequest(int multiplier) {
		this.multiplier = multiplier;
	}
	
	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

        // Concatenating with an empty string gives the decimal form, so 3 becomes "3" and -2
        // becomes "-2", and no range check is made.
        nameValuePairs.add(new BasicNameValuePair("multiplier", multiplier + ""));

		return nameValuePairs;
	}

}
