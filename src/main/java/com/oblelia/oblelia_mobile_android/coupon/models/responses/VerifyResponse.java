/*
 * Describes a verified coupon: event and play counts, maximum ratio, cost and maximum outcome.
 */
package com.oblelia.oblelia_mobile_android.coupon.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;

public class VerifyResponse extends AbstractResponse {

	private Detail details;

	public Detail getDetails() {
		return details;
	}

	public class Detail {

		/**
		 * Counts default to 1 and money values to 0, so a missing field reads as a single event
		 * and play with no cost or outcome.
		 */
		private int eventCount = 1;
		private double maximumRatio = 0;
		private double cost = 0;
		private double maximumOutcome = 0;
		private int playCount = 1;

		public int getEventCount() {
			return eventCount;
		}

		public double getMaximumRatio() {
			return maximumRatio;
		}

		public double getCost() {
			return cost;
		}

		public double getMaximumOutcome() {
			return maximumOutcome;
		}

		public int getPlayCount() {
			return playCount;
		}
	}
}
