/*
 * Holds a single isAdd flag from the reply, which stays false unless setAdd is called with true.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

// Remove Bet Response
public class RemoveBetResponse extends AbstractResponse {

	private boolean isAdd;

	public boolean isAdd() {
		return isAdd;
	}

	public void setAdd(boolean isAdd) {
		this.isAdd = isAdd;
	}
}
