/*
 * Sends three on/off player settings, sms, couponWon and couponLost, as text pairs.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

// Oyuncu ayarları request modeli
public class PlayerSettingsRequest extends AbstractRequest {

	private boolean sms;

	private boolean couponWon;

	private boolean couponLost;

	public PlayerSettingsRequest(boolean sms, boolean couponWon,
			boolean couponLost) {
		this.sms = sms;
		// The order of assignment does not matter, because each flag lands in the field of the
		// same name.
		this.couponLost = couponLost;
		this.couponWon = couponWon;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);

		// String.valueOf turns each flag into "true" or "false", so the constructor call (true,
		// false, true) yields sms=true, couponWon=false, couponLost=true.
		nameValuePairs.add(new BasicNameValuePair("sms", String.valueOf(sms)));
		nameValuePairs.add(new BasicNameValuePair("couponWon", String
				.valueOf(couponWon)));
		nameValuePairs.add(new BasicNameValuePair("couponLost", String
				.valueOf(couponLost)));

		return nameValuePairs;
	}

}
