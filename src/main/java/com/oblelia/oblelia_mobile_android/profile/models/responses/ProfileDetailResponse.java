/*
 * Holds the player's identity and contact details, with one getter for each field. The class never
 * sets these fields, so a string reads as null and each verified flag as false until the fields
 * are filled from outside.
 */
package com.oblelia.oblelia_mobile_android.profile.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;

/**
 * The player's identity and contact details.
 */
public class ProfileDetailResponse extends AbstractResponse {
	private String username;
	private String name;
	private String surname;
	/**
	 * number, serial, nation, birthplace and the two parents' names are the same identity card
	 * details that ExtraIdentificationRequest sends.
	 */
	private String number;
	private String email;
	private String mobile;
	private String birthdate;
	private String birthplace;
	private String nation;
	private String fathername;
	private String mothername;
	private String serial;
	/**
	 * Read through getIsEmailVerified rather than an is-prefixed getter; the mobile flag below
	 * works the same way.
	 */
	private boolean isEmailVerified;
	private boolean isMobileVerified;

	public String getUsername() {
		return username;
	}

	public String getName() {
		return name;
	}

	public String getSurname() {
		return surname;
	}

	public String getNumber() {
		return number;
	}

	public String getEmail() {
		return email;
	}

	public String getMobile() {
		return mobile;
	}

	public String getBirthdate() {
		return birthdate;
	}

	public String getBirthplace() {
		return birthplace;
	}

	public String getNation() {
		return nation;
	}

	public String getFathername() {
		return fathername;
	}

	public String getMothername() {
		return mothername;
	}

	public String getSerial() {
		return serial;
	}

	public boolean getIsEmailVerified() {
		return isEmailVerified;
	}

	public boolean getIsMobileVerified() {
		return isMobileVerified;
	}
}
