/*
 * Holds one landing slide's title, subtitle, image and two buttons, each a label with its link.
 * The class only reads these fields and never sets them, so each getter returns null until the
 * fields are filled from outside.
 */
package com.oblelia.oblelia_mobile_android.landingview.models;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;

/**
 * A page of the landing slides with its picture and two buttons.
 */
public class LandingPage extends AbstractModel {
	private String title;
	private String subtitle;
	private String image;
	private String buttonText;
	private String buttonLink;
	private String subButtonText;
	private String subButtonLink;

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getImage() {
		return image;
	}

	public String getButtonText() {
		return buttonText;
	}

	public String getButtonLink() {
		return buttonLink;
	}

	public String getSubButtonText() {
		return subButtonText;
	}

	public String getSubButtonLink() {
		return subButtonLink;
	}
}
