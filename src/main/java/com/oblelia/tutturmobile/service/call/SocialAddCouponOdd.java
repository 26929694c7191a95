package com.oblelia.tutturmobile.service.call;

/**
 * An odd of a bet that is copied from the feed into the coupon.
 */
public class SocialAddCouponOdd {
	private String code;
	private String title;
	private String desc;
	private double ratio;

	public String getCode() {
		return code;
	}

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}

	public double getRatio() {
		return ratio;
	}
}
