/*
 * A response that carries one boolean, isAdd, which defaults to false when it is never set.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

public class CouponToggleBankFlagResponse extends AbstractResponse {
	private boolean isAdd;

	public boolean isAdd() {
		return isAdd;
	}

	public void setAdd(boolean isAdd) {
		this.isAdd = isAdd;
	}
}
