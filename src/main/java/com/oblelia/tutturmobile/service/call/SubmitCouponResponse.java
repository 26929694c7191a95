/*
 * Holds the fields returned after a coupon is submitted: mostly strings, plus an error object and
 * a boxed flag. Setters fill the fields and getters read them back; nothing is derived or checked
 * here.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

public class SubmitCouponResponse extends AbstractResponse {
	private String identifier;
	private String barcode;
	private String cost;
	private String acceptanceDate;
	private String userBalance;
	/**
	 * Error details for the submission; stays null unless setError is called.
	 */
	private PlayCouponError error;
	/**
	 * Boxed, so it stays null until set. isIdentityChangeAsked returns that null as is, and
	 * unboxing a null into a boolean throws a NullPointerException.
	 */
	private Boolean isIdentityChangeAsked;

	public Boolean isIdentityChangeAsked() {
		return isIdentityChangeAsked;
	}

	public void setIdentityChangeAsked(Boolean isIdentityChangeAsked) {
		this.isIdentityChangeAsked = isIdentityChangeAsked;
	}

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

	public String getCost() {
		return cost;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public String getAcceptanceDate() {
		return acceptanceDate;
	}

	public void setAcceptanceDate(String acceptanceDate) {
		this.acceptanceDate = acceptanceDate;
	}

	public String getUserBalance() {
		return userBalance;
	}

	public void setUserBalance(String userBalance) {
		this.userBalance = userBalance;
	}

	public PlayCouponError getError() {
		return error;
	}

	public void setError(PlayCouponError error) {
		this.error = error;
	}
}
