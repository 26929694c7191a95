/*
 * Carries one isAdd flag from the reply, which reads false until setAdd stores true.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

// Set Multiplier Response
public class SetMultiplierResponse extends AbstractResponse {

	private boolean isAdd;

	public boolean isAdd() {
		return isAdd;
	}

	public void setAdd(boolean isAdd) {
		this.isAdd = isAdd;
	}
}
