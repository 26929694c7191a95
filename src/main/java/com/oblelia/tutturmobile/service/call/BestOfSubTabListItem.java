/*
 * Holds one list row: a username, a bold and a non-bold subtext, an avatar URL and a user id. All
 * five are passed to the constructor and can later be replaced through setters. The avatar bitmap
 * is kept apart from its URL and is filled in afterwards.
 */
package com.oblelia.tutturmobile.service.call;

import android.graphics.Bitmap;

public class BestOfSubTabListItem {
	private String username;
	private String subtextBold;
	private String subTextNotBold;
	private String userAvatarURL;
	/**
	 * The constructor does not set this field, so getUserAvatar returns null until setUserAvatar
	 * has been called.
	 */
	private Bitmap userAvatar;
	private String userId;
	
	public BestOfSubTabListItem(String username, String subtextBold,
			String subTextNotBold, String userAvatarURL, String userId) {
		super();
		this.username = username;
		this.subtextBold = subtextBold;
		this.subTextNotBold = subTextNotBold;
		this.userAvatarURL = userAvatarURL;
		this.userId = userId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getSubtextBold() {
		return subtextBold;
	}

	public void setSubtextBold(String subtextBold) {
		this.subtextBold = subtextBold;
	}

	public String getSubTextNotBold() {
		return subTextNotBold;
	}

	public void setSubTextNotBold(String subTextNotBold) {
		this.subTextNotBold = subTextNotBold;
	}

	public String getUserAvatarURL() {
		return userAvatarURL;
	}

	public void setUserAvatarURL(String userAvatarURL) {
		this.userAvatarURL = userAvatarURL;
	}

	public Bitmap getUserAvatar() {
		return userAvatar;
	}

	public void setUserAvatar(Bitmap userAvatar) {
		this.userAvatar = userAvatar;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
