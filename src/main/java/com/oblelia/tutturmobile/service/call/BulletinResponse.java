/*
 * A response that holds a bulletin: a digest string, a sortOrder map from keys to object arrays,
 * and the events keyed by string. Both maps start as empty TreeMaps, so they are non-null until a
 * setter replaces them, and their keys iterate in string order.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

import java.util.Map;
import java.util.TreeMap;

public class BulletinResponse extends AbstractResponse {

	private String digest;
	private Map<String, Object[]> sortOrder = new TreeMap<String, Object[]>();
	private Map<String, BulletinEvent> events = new TreeMap<String, BulletinEvent>();

	public Map<String, BulletinEvent> getEvents() {
		return events;
	}

	public void setEvents(Map<String, BulletinEvent> events) {
		this.events = events;
	}

	public String getDigest() {
		return digest;
	}

	public void setDigest(String digest) {
		this.digest = digest;
	}

	public Map<String, Object[]> getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Map<String, Object[]> sortOrder) {
		this.sortOrder = sortOrder;
	}

}
