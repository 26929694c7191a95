/*
 * Holds three player setting flags, sms, couponWon and couponLost, matching the three values
 * PlayerSettingsRequest sends; each is false until its setter runs, and each has plain is/set
 * accessors.
 */
package com.oblelia.tutturmobile.service.call;

//Oyuncu ayarları modeli
public class Settings {

	private boolean sms = false;

	private boolean couponWon = false;

	private boolean couponLost = false;

	public boolean isSms() {
		return sms;
	}

	public void setSms(boolean sms) {
		this.sms = sms;
	}

	public boolean isCouponWon() {
		return couponWon;
	}

	public void setCouponWon(boolean couponWon) {
		this.couponWon = couponWon;
	}

	public boolean isCouponLost() {
		return couponLost;
	}

	public void setCouponLost(boolean couponLost) {
		this.couponLost = couponLost;
	}

}
