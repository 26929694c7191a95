/*
 * Holds the data of one coupon as plain state: coupon ids, owner, multiplier, ratio, column count,
 * outcome, played count, betting end time, its bets and an attached event, read and written only
 * through getters and setters. Only getSystem does work beyond storing a value, turning the stored
 * int array into display text.
 */
package com.oblelia.tutturmobile.service.call;

import java.util.ArrayList;
import java.util.Arrays;

public class Extra {
	private SocialEvent event;
	/**
	 * Raw system values, kept as given by setSystem and exposed only as formatted text through
	 * getSystem, never as the array.
	 */
	private int[] system;
	private String body;
	private String description;
	private String sharedCouponOwnerId;
	private String couponId;
	private String owner;
	private int multiplier;
	private String state;
	private double ratio;
	private int columnCount;
	private String outcome;
	private double maxWinnigs;
	/**
	 * Starts at 0, so a coupon whose count is never set reports zero plays.
	 */
	private int playedCount = 0;
	private long bettingEndDate;
	private String sourceCouponId;
	
	private ArrayList<Bet> bets;
	
	/**
	 * Accessed as isOriginal and setOriginal, so the bean property name is original rather than
	 * isOriginal.
	 */
	private boolean isOriginal;
	
	public SocialEvent getEvent() {
		return event;
	}
	public void setEvent(SocialEvent event) {
		this.event = event;
	}
	/**
	 * Sorts the stored array in place, then strips the brackets from Arrays.toString, so [5, 3, 4]
	 * yields "3, 4, 5" and later calls see the array already sorted. A null or empty array yields
	 * the fixed fallback text instead.
	 */
	public String getSystem() {
		String systemText;
		if (system != null && system.length > 0) {
			Arrays.sort(system);
			systemText = Arrays.toString(system).replace("[", "").replace("]", "");
		} else {
			systemText = "Yok"; 
		}
		return systemText;
	}
	public void setSystem(int[] system) {
		this.system = system;
	}
	public String getBody() {
		return body;
	}
	public void setBody(String body) {
		this.body = body;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getSharedCouponOwnerId() {
		return sharedCouponOwnerId;
	}
	public void setSharedCouponOwnerId(String sharedCouponOwnerId) {
		this.sharedCouponOwnerId = sharedCouponOwnerId;
	}
	public String getCouponId() {
		return couponId;
	}
	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}
	public String getOwner() {
		return owner;
	}
	public void setOwner(String owner) {
		this.owner = owner;
	}
	public int getMultiplier() {
		return multiplier;
	}
	public void setMultiplier(int multiplier) {
		this.multiplier = multiplier;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public double getRatio() {
		return ratio;
	}
	public void setRatio(double ratio) {
		this.ratio = ratio;
	}
	public int getColumnCount() {
		return columnCount;
	}
	public void setColumnCount(int columnCount) {
		this.columnCount = columnCount;
	}
	public String getOutcome() {
		return outcome;
	}
	public void setOutcome(String outcome) {
		this.outcome = outcome;
	}
	public double getMaxWinnigs() {
		return maxWinnigs;
	}
	public void setMaxWinnigs(double maxWinnigs) {
		this.maxWinnigs = maxWinnigs;
	}
	public int getPlayedCount() {
		return playedCount;
	}
	public void setPlayedCount(int playedCount) {
		this.playedCount = playedCount;
	}
	public long getBettingEndDate() {
		return bettingEndDate;
	}
	public void setBettingEndDate(long bettingEndDate) {
		this.bettingEndDate = bettingEndDate;
	}
	public String getSourceCouponId() {
		return sourceCouponId;
	}
	public void setSourceCouponId(String sourceCouponId) {
		this.sourceCouponId = sourceCouponId;
	}
	public ArrayList<Bet> getBets() {
		return bets;
	}
	public void setBets(ArrayList<Bet> bets) {
		this.bets = bets;
	}
	public boolean isOriginal() {
		return isOriginal;
	}
	public void setOriginal(boolean isOriginal) {
		this.isOriginal = isOriginal;
	}
}
