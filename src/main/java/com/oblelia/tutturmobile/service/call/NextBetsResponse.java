/*
 * Holds a list of BulletinEvent items along with description, hovered text and original event name
 * strings, each read and written through plain accessors.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

import java.util.ArrayList;

// NextBets Response modeli, Alternatif bahisler
public class NextBetsResponse extends AbstractResponse {

	private ArrayList<BulletinEvent> events;
	private String description;
	private String hoveredText;
	private String originalEventName;

	public NextBetsResponse() {
		// Because the list starts empty, getEvents never returns null unless setEvents is given
		// null.
		events = new ArrayList<BulletinEvent>();
	}

	public String getOriginalEventName() {
		return originalEventName;
	}

	public void setOriginalEventName(String originalEventName) {
		this.originalEventName = originalEventName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getHoveredText() {
		return hoveredText;
	}

	public void setHoveredText(String hoveredText) {
		this.hoveredText = hoveredText;
	}

	/**
	 * Returns the stored list, not a copy, so changes the caller makes show up in this response.
	 */
	public ArrayList<BulletinEvent> getEvents() {
		return events;
	}

	public void setEvents(ArrayList<BulletinEvent> events) {
		this.events = events;
	}

}
