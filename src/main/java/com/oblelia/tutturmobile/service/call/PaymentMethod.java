package com.oblelia.tutturmobile.service.call;

import java.util.ArrayList;

/**
 * A way of paying into a bank, with its steps.
 */
public class PaymentMethod {
	private String type;
	private String title;
	private String info;
	private ArrayList<String> steps;

	public String getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getInfo() {
		return info;
	}

	public ArrayList<String> getSteps() {
		return steps;
	}
}
