/*
 * Holds an odd of an event with id, code, description, outcome, ratio, previous ratio, handicap
 * and an int mbc; only exRatio and handicap can be set.
 */
package com.oblelia.tutturmobile.service.call;

/**
 * An odd of an event; exRatio is the ratio before the last change.
 */
public class Odd {
	private String id;
	private String code;
	private String description;
	private String outcome;
	/**
	 * ratio, exRatio and handicap are boxed and may be null, so compare them only after null
	 * checks.
	 */
	private Double ratio;
	private Double exRatio;
	private Double handicap;
	private int mbc;

	public String getId() {
		return id;
	}

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	public String getOutcome() {
		return outcome;
	}

	public Double getRatio() {
		return ratio;
	}

	public Double getExRatio() {
		return exRatio;
	}

	public void setExRatio(Double exRatio) {
		this.exRatio = exRatio;
	}

	public Double getHandicap() {
		return handicap;
	}

	public void setHandicap(Double handicap) {
		this.handicap = handicap;
	}

	public int getMbc() {
		return mbc;
	}
}
