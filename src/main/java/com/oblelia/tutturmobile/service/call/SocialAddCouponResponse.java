/*
 * Response with the active coupon after feed bets were copied into it: multiplier, error, bets and
 * per-key maps of combinations and maximum payoff.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;
import java.util.ArrayList;
import java.util.Map;

/**
 * The active coupon after bets of a feed item were copied into it.
 */
public class SocialAddCouponResponse extends AbstractResponse {
	/**
	 * Boxed, so it may be null; the setter lets callers replace it.
	 */
	private Integer multiplier;
	private PlayCouponError error;
	private ArrayList<SocialAddCouponBet> bets;
	/**
	 * Combinations map to Integer arrays here, while coupon items use lists of strings.
	 */
	private Map<String, Integer[]> combinations;
	private Map<String, Double> maximumPayoff;

	public Integer getMultiplier() {
		return multiplier;
	}

	public void setMultiplier(Integer multiplier) {
		this.multiplier = multiplier;
	}

	public PlayCouponError getError() {
		return error;
	}

	public ArrayList<SocialAddCouponBet> getBets() {
		return bets;
	}

	public Map<String, Integer[]> getCombinations() {
		return combinations;
	}

	public Map<String, Double> getMaximumPayoff() {
		return maximumPayoff;
	}
}
