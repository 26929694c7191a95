/*
 * Holds the service's answer to a coupon check: the bets as verified, any error as text or as a
 * structured error, and whether odds changed.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;
import java.util.ArrayList;
import java.util.Map;

/**
 * The coupon as the service verified it; changedRatio tells that an odd moved.
 */
public class VerifyCouponResponse extends AbstractResponse {
	private String errorMessage;
	private PlayCouponError errorResponse;
	/**
	 * When true, the service reports moved odds, and ratio carries the string values to show.
	 */
	private boolean changedRatio;
	private ArrayList<Bet> bets;
	/**
	 * Maps keys to odds as strings, exactly as they arrive, with no parsing here.
	 */
	private Map<String, String> ratio;

	public String getErrorMessage() {
		return errorMessage;
	}

	public PlayCouponError getErrorResponse() {
		return errorResponse;
	}

	public boolean isChangedRatio() {
		return changedRatio;
	}

	public ArrayList<Bet> getBets() {
		return bets;
	}

	public Map<String, String> getRatio() {
		return ratio;
	}
}
