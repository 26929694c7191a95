/*
 * Keeps the signed-in user's state: the login response, a session ID, an authentication flag and a
 * list of notification messages. Storing a login response that reports a login also records that
 * player's name and avatar ID in the application's shared player list, keyed by player ID. The
 * notification list stays null until initNotificationList is called, and the unread count treats a
 * null list as zero.
 */
package com.oblelia.tutturmobile.helpers;

import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.service.call.LoginResponse;
import com.oblelia.tutturmobile.service.call.NotificationMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserState {
	private LoginResponse loginResponse;
	private String sessionID;
	private boolean isAuthenticated;
	private ArrayList<NotificationMessage> notificationList;
	
	public UserState() {
		isAuthenticated = false;
	}
	
	public ArrayList<NotificationMessage> getNotificationList() {
    	return notificationList;
    }
	
	/**
	 * Replaces any existing list with an empty one; before the first call getNotificationList
	 * returns null.
	 */
	public void initNotificationList() {
		notificationList = new ArrayList<NotificationMessage>();
	}

	public boolean isAuthenticated() {
		return isAuthenticated;
	}
	
	public void setAuthenticated(boolean isAuthenticated) {
		this.isAuthenticated = isAuthenticated;
	}

	public LoginResponse getLoginResponse() {
		return loginResponse;
	}

	/**
	 * Only a non-null response that reports a login adds the player's details; the response is
	 * stored in every case, including null, and the authentication flag is left as it was.
	 */
	public void setLoginResponse(LoginResponse loginResponse) {
		if(loginResponse != null && loginResponse.isLoggedIn()) {
			Map<String, String> loggedUser = new HashMap<String, String>();
			loggedUser.put("name", loginResponse.getPlayer().getPlayerName());
			loggedUser.put("avatarId", loginResponse.getPlayer().getPlayerAvatarId());
	    	ObleliaApplication.getInstance().getPlayerList().put(loginResponse.getPlayer().getPlayerId(), loggedUser);
		}
		
		this.loginResponse = loginResponse;
	}
	
	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}
	
	/**
	 * Counts only messages whose isRead is false, so three messages with one read give 2.
	 */
	public int getNotificationCount() {
		int count = 0;
		if(notificationList == null) {
			count = 0;
		} else {
			for(int i = 0; i < notificationList.size(); i++) {
				if(notificationList.get(i).isRead() == false) {
					count++;
				}
			}
		}
		
		return count;
	}
}
