/*
 * Describes one bet in a social coupon: its state, a bank flag, a sign code, an mbc value, a
 * SocialAddCouponEvent and a list of SocialAddCouponOdd entries. Each field is set and read
 * through accessors with no checks.
 */
package com.oblelia.tutturmobile.service.call;

import java.util.ArrayList;

// Sosyal kupon ekleme bahis modeli
public class SocialAddCouponBet {

	private String state;
	private boolean bank;
	private String signCode;
	private int mbc;
	private SocialAddCouponEvent event;
	private ArrayList<SocialAddCouponOdd> odds;
	
	public SocialAddCouponBet() {
		// odds starts as an empty list, so getOdds is non-null until setOdds replaces it, and
		// getOdds returns the list itself.
		odds = new ArrayList<SocialAddCouponOdd>();
	}
	
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public boolean isBank() {
		return bank;
	}

	public void setBank(boolean bank) {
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

	public SocialAddCouponEvent getEvent() {
		return event;
	}

	public void setEvent(SocialAddCouponEvent event) {
		this.event = event;
	}

	public ArrayList<SocialAddCouponOdd> getOdds() {
		return odds;
	}

	public void setOdds(ArrayList<SocialAddCouponOdd> odds) {
		this.odds = odds;
	}

}
