/*
 * Holds one event count per sport category as Integer fields, filled from the JSON response and
 * read through plain getters.
 */
package com.oblelia.tutturmobile.service.call;

import com.google.gson.annotations.SerializedName;
import com.oblelia.tutturmobile.service.AbstractResponse;

public class GetEventCountResponse extends AbstractResponse {

	/**
	 * Integer wrappers rather than int, so a category missing from the response stays null, and
	 * callers unboxing it get a NullPointerException.
	 */
	private Integer football;
	private Integer basketball;
	private Integer handball;
	/**
	 * The JSON key contains a space, so this annotation is what binds "motor sports" to the
	 * motorsports field; the other fields bind by their own names.
	 */
	@SerializedName("motor sports")
	private Integer motorsports;
	private Integer volleyball;
	private Integer tennis;
	private Integer athletics;
	private Integer billiard;
	private Integer special;

	
	public Integer getFootball() {
		return football;
	}

	public void setFootball(Integer football) {
		this.football = football;
	}

	public Integer getBasketball() {
		return basketball;
	}

	public void setBasketball(Integer basketball) {
		this.basketball = basketball;
	}

	public Integer getHandball() {
		return handball;
	}

	public void setHandball(Integer handball) {
		this.handball = handball;
	}

	public Integer getMotorsports() {
		return motorsports;
	}

	public void setMotorsports(Integer motorsports) {
		this.motorsports = motorsports;
	}

	public Integer getVolleyball() {
		return volleyball;
	}

	public void setVolleyball(Integer volleyball) {
		this.volleyball = volleyball;
	}

	public Integer getTennis() {
		return tennis;
	}

	public void setTennis(Integer tennis) {
		this.tennis = tennis;
	}

	public Integer getAthletics() {
		return athletics;
	}

	public void setAthletics(Integer athletics) {
		this.athletics = athletics;
	}

	public Integer getBilliard() {
		return billiard;
	}

	public void setBilliard(Integer billiard) {
		this.billiard = billiard;
	}

	public Integer getSpecial() {
		return special;
	}

	public void setSpecial(Integer special) {
		this.special = special;
	}
}
