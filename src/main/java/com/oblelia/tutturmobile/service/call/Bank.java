/*
 * Describes a bank by name, image and url, with the payment methods it offers; all fields are read
 * through getters only.
 */
package com.oblelia.tutturmobile.service.call;

import java.util.ArrayList;

/**
 * A bank with its ways of payment.
 */
public class Bank {
	private String name;
	private String image;
	private String url;
	/**
	 * The getter returns this list itself, not a copy, so a caller that changes it changes this
	 * bank.
	 */
	private ArrayList<PaymentMethod> paymentMethods;

	public String getName() {
		return name;
	}

	public String getImage() {
		return image;
	}

	public String getUrl() {
		return url;
	}

	public ArrayList<PaymentMethod> getPaymentMethods() {
		return paymentMethods;
	}
}
