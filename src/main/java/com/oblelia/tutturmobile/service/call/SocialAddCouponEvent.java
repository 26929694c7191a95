/*
 * Holds the event of a feed bet being copied into the coupon: code, game number, type, name,
 * teams, handicaps, limit and a special-event flag, all read-only.
 */
package com.oblelia.tutturmobile.service.call;

/**
 * The event of a bet that is copied from the feed into the coupon.
 */
public class SocialAddCouponEvent {
	private String code;
	private int game;
	private String type;
	private String name;
	private String home;
	private String visitor;
	private Double handicapFirst;
	private Double handicapSecond;
	/**
	 * overUnderLimit is a String here, unlike the double in FollowEvent, so it must be parsed
	 * before use.
	 */
	private String overUnderLimit;
	private boolean specialEvent;

	public String getCode() {
		return code;
	}

	public int getGame() {
		return game;
	}

	public String getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public String getHome() {
		return home;
	}

	public String getVisitor() {
		return visitor;
	}

	public Double getHandicapFirst() {
		return handicapFirst;
	}

	public Double getHandicapSecond() {
		return handicapSecond;
	}

	public String getOverUnderLimit() {
		return overUnderLimit;
	}

	public boolean isSpecialEvent() {
		return specialEvent;
	}
}
