/*
 * Response of a campaign save check with a numeric code, a message and a status; the boxed types
 * let each one be null when absent.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

public class CheckSaveCampaignResponse extends AbstractResponse {
	private Integer code;
	private String message;
	private Boolean status;

	public Integer getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public Boolean getStatus() {
		return status;
	}
}
