package com.oblelia.tutturmobile.service.call;

/**
 * An error of a coupon call.
 */
public class PlayCouponError {
	private String message;
	private String subTitle;

	public String getMessage() {
		return message;
	}

	public String getSubTitle() {
		return subTitle;
	}
}
