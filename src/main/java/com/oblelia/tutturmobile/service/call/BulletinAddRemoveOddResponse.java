package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;
import java.util.Map;

/**
 * Whether the odd was added; error holds "code", "message" and "subTitle" when it failed.
 */
public class BulletinAddRemoveOddResponse extends AbstractResponse {
	private Map<String, String> error;

	public Map<String, String> getError() {
		return error;
	}

	/**
	 * Filled from the wrapped boolean body {isAdd:...}.
	 */
	private boolean isAdd;

	public boolean isAdd() {
		return isAdd;
	}
}
