package com.oblelia.oblelia_mobile_android.helpers.models;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;
import java.util.ArrayList;

/**
 * An odd of an event. outcomeStatus is -1 when the outcome fell, 1 when it rose, 0 when it stayed; state is "W" or "L" once settled.
 */
public class Odd extends AbstractModel {
	private String description;
	private String oddType;
	private String signcode;
	private String outcome;
	private String oldOutcome;
	private int outcomeStatus;
	private float percentages;
	private String state;
	private ArrayList<String> revisedOddIds;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getOddType() {
		return oddType;
	}

	public String getSigncode() {
		return signcode;
	}

	public String getOutcome() {
		return outcome;
	}

	public String getOldOutcome() {
		return oldOutcome;
	}

	public int getOutcomeStatus() {
		return outcomeStatus;
	}

	public float getPercentages() {
		return percentages;
	}

	public String getState() {
		return state;
	}

	public ArrayList<String> getRevisedOddIds() {
		return revisedOddIds;
	}
}
