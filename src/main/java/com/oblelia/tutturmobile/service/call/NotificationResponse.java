/*
 * Response type that adds no fields to AbstractResponse, so only its type sets it apart.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

// Notification Response modeli
public class NotificationResponse extends AbstractResponse {

	public NotificationResponse() {
	}

}
