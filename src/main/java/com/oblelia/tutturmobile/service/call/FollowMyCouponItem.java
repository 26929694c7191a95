/*
 * Holds one coupon of the player with its bets, stake, multiplier, payoff maps and state, plus
 * flags for what the player may do and whether its matches are shown. Unlike the matching response
 * class it has setters for most fields, so callers can change an item in place; cost,
 * canBeCancelled and canBePlayed stay read-only.
 */
package com.oblelia.tutturmobile.service.call;

import java.util.ArrayList;
import java.util.Map;

/**
 * A coupon of the player, with its bets, stake, payoff and state.
 */
public class FollowMyCouponItem {
	private String identifier;
	private String barcode;
	private String date;
	private String state;
	private String prize;
	/**
	 * Boxed Double, so a missing cost is null rather than 0.
	 */
	private Double cost;
	/**
	 * Primitive int, so it reads 0 when unset.
	 */
	private int multiplier;
	/**
	 * Nullable count of seconds; check for null before unboxing.
	 */
	private Long secondsLeft;
	/**
	 * canBeCancelled and canBePlayed have no setters, so they keep the values the object was built
	 * with.
	 */
	private boolean canBeCancelled;
	private boolean canBePlayed;
	/**
	 * showMatches is the only one of the three flags with a setter, so the item can toggle it
	 * locally.
	 */
	private boolean showMatches;
	private ArrayList<FollowBet> bets;
	private Map<String, ArrayList<String>> combinations;
	private Map<String, Double> maximumPayoff;
	private Map<String, Double> ratio;

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getPrize() {
		return prize;
	}

	public void setPrize(String prize) {
		this.prize = prize;
	}

	public Double getCost() {
		return cost;
	}

	public int getMultiplier() {
		return multiplier;
	}

	public void setMultiplier(int multiplier) {
		this.multiplier = multiplier;
	}

	public Long getSecondsLeft() {
		return secondsLeft;
	}

	public void setSecondsLeft(Long secondsLeft) {
		this.secondsLeft = secondsLeft;
	}

	public boolean isCanBeCancelled() {
		return canBeCancelled;
	}

	public boolean isCanBePlayed() {
		return canBePlayed;
	}

	public boolean isShowMatches() {
		return showMatches;
	}

	public void setShowMatches(boolean showMatches) {
		this.showMatches = showMatches;
	}

	public ArrayList<FollowBet> getBets() {
		return bets;
	}

	/**
	 * Stores the given list itself; later changes to that list show through this item.
	 */
	public void setBets(ArrayList<FollowBet> bets) {
		this.bets = bets;
	}

	public Map<String, ArrayList<String>> getCombinations() {
		return combinations;
	}

	public void setCombinations(Map<String, ArrayList<String>> combinations) {
		this.combinations = combinations;
	}

	public Map<String, Double> getMaximumPayoff() {
		return maximumPayoff;
	}

	public void setMaximumPayoff(Map<String, Double> maximumPayoff) {
		this.maximumPayoff = maximumPayoff;
	}

	public Map<String, Double> getRatio() {
		return ratio;
	}

	public void setRatio(Map<String, Double> ratio) {
		this.ratio = ratio;
	}
}
