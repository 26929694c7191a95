/*
 * Response of saving the active coupon, holding a coupon-call error that may be null.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

public class SaveActiveCouponResponse extends AbstractResponse {
	private PlayCouponError error;

	public PlayCouponError getError() {
		return error;
	}
}
