package com.oblelia.oblelia_mobile_android.notifications.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.notifications.models.Notification;
import java.util.ArrayList;

/**
 * A page of notifications; last is the id to ask the next page from.
 */
public class NotificationResponse extends AbstractResponse {
	private String last;
	private ArrayList<Notification> notifications;

	public String getLast() {
		return last;
	}

	public ArrayList<Notification> getNotifications() {
		return notifications;
	}

    public NotificationResponse() {
        notifications = new ArrayList<>();
    }
}
