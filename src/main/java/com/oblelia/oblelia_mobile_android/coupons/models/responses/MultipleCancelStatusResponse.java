/*
 * Holds the counts from a multiple cancel request; each count defaults to 0, and the total is
 * cancelled plus failed.
 */
package com.oblelia.oblelia_mobile_android.coupons.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;

public class MultipleCancelStatusResponse extends AbstractResponse {
	private Detail detail;

	public int getTotalCount() {
		// A response without a detail reports a total of zero instead of failing.
		return detail == null ? 0 : detail.getTotalCount();
	}

	public Detail getDetail() {
		return detail;
	}

	public class Detail {
		private int cancelledCount = 0;
		private int failedCount = 0;

		public int getCancelledCount() {
			return cancelledCount;
		}

		public int getFailedCount() {
			return failedCount;
		}

		public int getTotalCount() {
			return getCancelledCount() + getFailedCount();
		}
	}
}
