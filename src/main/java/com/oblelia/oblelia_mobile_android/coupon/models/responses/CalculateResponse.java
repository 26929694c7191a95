/*
 * Holds the coupon returned by a calculate request, exposed read-only through its getter on the
 * shared response base.
 */
package com.oblelia.oblelia_mobile_android.coupon.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.Coupon;

public class CalculateResponse extends AbstractResponse {
	Coupon coupon;

	public Coupon getCoupon() {
		return coupon;
	}
}
