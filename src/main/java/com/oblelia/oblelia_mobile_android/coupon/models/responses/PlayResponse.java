/*
 * Wraps the result of playing a coupon: an identifier, barcode, acceptance date, the user's
 * balance and the cost.
 */
package com.oblelia.oblelia_mobile_android.coupon.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;

public class PlayResponse extends AbstractResponse {

	private Detail detail;

	public Detail getDetail() {
		return detail;
	}

	public class Detail {

		private int identifier;
		private String barcode;
		private String acceptanceDate;
		/**
		 * Defaults to an empty string and zero, so a reply that omits them reads as blank balance
		 * and no cost instead of null.
		 */
		private String userBalance = "";
		private double cost = 0;

		public int getIdentifier() {
			return identifier;
		}

		public String getBarcode() {
			return barcode;
		}

		public String getAcceptanceDate() {
			return acceptanceDate;
		}

		public String getUserBalance() {
			return userBalance;
		}

		public double getCost() {
			return cost;
		}
	}
}
