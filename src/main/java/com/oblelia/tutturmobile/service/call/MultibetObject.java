/*
 * Groups bulletin events under one multi-bet code; the getter returns the list itself.
 */
package com.oblelia.tutturmobile.service.call;

import java.util.ArrayList;

/**
 * A multi-bet group of events.
 */
public class MultibetObject {
	private String code;
	private ArrayList<BulletinEvent> events;

	public String getCode() {
		return code;
	}

	public ArrayList<BulletinEvent> getEvents() {
		return events;
	}
}
