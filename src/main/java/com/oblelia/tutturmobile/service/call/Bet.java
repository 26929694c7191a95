package com.oblelia.tutturmobile.service.call;

import java.util.ArrayList;

/**
 * One bet of a shared coupon: its event, odds and the ids of the odds the owner picked.
 */
public class Bet {
	private SocialEvent event;
	private ArrayList<Odd> odds;
	private String primaryOddId;
	private String secondaryOddId;
	private boolean firstSet;

	public SocialEvent getEvent() {
		return event;
	}

	public ArrayList<Odd> getOdds() {
		return odds;
	}

	public String getPrimaryOddId() {
		return primaryOddId;
	}

	public String getSecondaryOddId() {
		return secondaryOddId;
	}

	public boolean isFirstSet() {
		return firstSet;
	}

	public void setFirstSet(boolean firstSet) {
		this.firstSet = firstSet;
	}
}
