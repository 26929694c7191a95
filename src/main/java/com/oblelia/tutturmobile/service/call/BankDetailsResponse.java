/*
 * A response that holds a single string, read and written only through its getter and setter.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

public class BankDetailsResponse extends AbstractResponse {
	private String BankResponse;

	public String getBankResponse() {
		return BankResponse;
	}

	public void setBankResponse(String bankResponse) {
		BankResponse = bankResponse;
	}

}
