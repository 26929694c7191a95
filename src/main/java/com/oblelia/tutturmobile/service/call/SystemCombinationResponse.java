/*
 * Holds a response with a single flag, isAdd, which stays false until setAdd is called.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

public class SystemCombinationResponse extends AbstractResponse{

	private boolean isAdd;

	public boolean isAdd() {
		return isAdd;
	}

	public void setAdd(boolean isAdd) {
		this.isAdd = isAdd;
	}
}
