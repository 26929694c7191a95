/*
 * Response that carries one detail text from the service, read through its only getter.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

public class UserContractResponse extends AbstractResponse {
	private String detail;

	public String getDetail() {
		return detail;
	}
}
