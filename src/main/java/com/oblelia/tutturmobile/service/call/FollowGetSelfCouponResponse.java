/*
 * Response with one of the player's coupons: identifier, barcode, date, state, prize, multiplier,
 * its followed bets and per-key maps of combinations, maximum payoff and ratio. All fields are
 * read-only here.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;
import java.util.ArrayList;
import java.util.Map;

/**
 * One coupon of the player.
 */
public class FollowGetSelfCouponResponse extends AbstractResponse {
	private String identifier;
	private String barcode;
	private String date;
	private String state;
	private String prize;
	/**
	 * Primitive, so a missing multiplier reads as 0.
	 */
	private int multiplier;
	/**
	 * Holds FollowBet elements; the getter returns the list itself, not a copy.
	 */
	private ArrayList<FollowBet> bets;
	private Map<String, ArrayList<String>> combinations;
	private Map<String, Double> maximumPayoff;
	private Map<String, Double> ratio;

	public String getIdentifier() {
		return identifier;
	}

	public String getBarcode() {
		return barcode;
	}

	public String getDate() {
		return date;
	}

	public String getState() {
		return state;
	}

	public String getPrize() {
		return prize;
	}

	public int getMultiplier() {
		return multiplier;
	}

	public ArrayList<FollowBet> getBets() {
		return bets;
	}

	public Map<String, ArrayList<String>> getCombinations() {
		return combinations;
	}

	public Map<String, Double> getMaximumPayoff() {
		return maximumPayoff;
	}

	public Map<String, Double> getRatio() {
		return ratio;
	}
}
