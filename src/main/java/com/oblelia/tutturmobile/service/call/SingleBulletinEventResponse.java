/*
 * Maps string keys to BulletinEvent entries and starts with an empty sorted map.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

import java.util.Map;
import java.util.TreeMap;

// Bulletin dönen response
public class SingleBulletinEventResponse extends AbstractResponse {

	private Map<String, BulletinEvent> events;

	public SingleBulletinEventResponse() {
		// TreeMap orders keys as strings, so "10" comes before "9"; setEvents may replace it with
		// any Map.
		events = new TreeMap<String, BulletinEvent>();
	}

	public Map<String, BulletinEvent> getEvents() {
		return events;
	}

	public void setEvents(Map<String, BulletinEvent> events) {
		this.events = events;
	}

}
