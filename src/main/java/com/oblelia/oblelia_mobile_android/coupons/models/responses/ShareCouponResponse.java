/*
 * Adds a feed identifier string to the default response; it stays null unless it is set.
 */
package com.oblelia.oblelia_mobile_android.coupons.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;

public class ShareCouponResponse extends DefaultResponse {
	private String feedId;

	public String getFeedId() {
		return feedId;
	}
}
