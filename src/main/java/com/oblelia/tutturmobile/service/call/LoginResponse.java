/*
 * Holds the login reply: a status flag, whether the user is logged in and has a verified mobile,
 * the player, and a redirectInside string.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

public class LoginResponse extends AbstractResponse{
	
	private boolean status;
	/**
	 * Exposed through isLoggedIn and setLoggedIn, so as a bean property it is named loggedIn.
	 */
	private boolean isLoggedIn;
	private boolean mobileVerified;
	/**
	 * Null until setPlayer is called.
	 */
	private Player player;
	private String redirectInside;
	
	

	public String getRedirectInside() {
		return redirectInside;
	}

	public void setRedirectInside(String redirectInside) {
		this.redirectInside = redirectInside;
	}

	public boolean isLoggedIn() {
		return isLoggedIn;
	}

	public void setLoggedIn(boolean isLoggedIn) {
		this.isLoggedIn = isLoggedIn;
	}

	public boolean isMobileVerified() {
		return mobileVerified;
	}

	public void setMobileVerified(boolean mobileVerified) {
		this.mobileVerified = mobileVerified;
	}

	public Player getPlayer() {
		return player;
	}

	public void setPlayer(Player player) {
		this.player = player;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}
}
