/*
 * Holds one bet inside a followed coupon: its odds list, the event it belongs to, an mbc value, a
 * sign code, a bank flag and a state string.
 */
package com.oblelia.tutturmobile.service.call;

import java.util.ArrayList;

public class FollowBet {
	/**
	 * Starts as an empty list, so getOdds is non-null until setOdds replaces it.
	 */
	private ArrayList<FollowOdd> odds = new ArrayList<FollowOdd>();
	private FollowEvent event;
	private int mbc;
	private String signCode;
	private Boolean bank;
	private String state;
	
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	/**
	 * Returns the wrapper, which is null when bank was never set; unboxing it then throws
	 * NullPointerException.
	 */
	public Boolean isBank() {
		return bank;
	}
	public void setBank(Boolean bank) {
		this.bank = bank;
	}
	public String getSignCode() {
		return signCode;
	}
	public void setSignCode(String signCode) {
		this.signCode = signCode;
	}
	public int getMbc() {
		return mbc;
	}
	public void setMbc(int mbc) {
		this.mbc = mbc;
	}
	public FollowEvent getEvent() {
		return event;
	}
	public void setEvent(FollowEvent event) {
		this.event = event;
	}
	public ArrayList<FollowOdd> getOdds() {
		return odds;
	}
	public void setOdds(ArrayList<FollowOdd> odds) {
		this.odds = odds;
	}
}
