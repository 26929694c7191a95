/*
 * Holds a player's notification: id, message and a read flag, the one field with a setter so it
 * can change locally.
 */
package com.oblelia.tutturmobile.service.call;

/**
 * A notification of the player.
 */
public class NotificationMessage {
	private String id;
	private String message;
	private boolean read;

	public String getId() {
		return id;
	}

	public String getMessage() {
		return message;
	}

	public boolean isRead() {
		return read;
	}

	public void setRead(boolean read) {
		this.read = read;
	}
}
