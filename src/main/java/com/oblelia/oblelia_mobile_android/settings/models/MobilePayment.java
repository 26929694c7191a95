package com.oblelia.oblelia_mobile_android.settings.models;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;

/**
 * A way of paying money in, with its logo and web page.
 */
public class MobilePayment extends AbstractModel {
	private String image;
	private String url;

	public String getImage() {
		return image;
	}

	public String getUrl() {
		return url;
	}
}
