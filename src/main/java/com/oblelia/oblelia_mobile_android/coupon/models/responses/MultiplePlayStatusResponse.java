/*
 * Carries the server's reply when a coupon is played more than once, built by the error-response
 * base from either an existing response or a Retrofit response. The nested detail reports
 * handicap, five-minute and played counts, a reason, whether play may continue, and messages.
 * Callers read everything through getters; nothing here is set after construction except the
 * lazily created message list.
 */
package com.oblelia.oblelia_mobile_android.coupon.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;

import java.util.ArrayList;

import retrofit2.Response;

public class MultiplePlayStatusResponse extends ErrorResponse {

	Detail detail;
	/**
	 * Starts at 2 and has no setter, so it stays 2 unless the response is filled in some other
	 * way.
	 */
	int playedCount = 2;

	public MultiplePlayStatusResponse(AbstractResponse originalResponse) {
		super(originalResponse);
	}

	public MultiplePlayStatusResponse(Response<? extends AbstractResponse> response) {
		super(response);
	}

	public int getPlayedCount() {
		return playedCount;
	}

	public Detail getDetail() {
		return detail;
	}

	public class Detail {
		private int handicap = 0;
		private int fivemin = 0;
		private int played = 0;
		String reason;
		boolean canContinue;
		ArrayList<String> messages;

		public int getHandicap() {
			return handicap;
		}

		public int getFivemin() {
			return fivemin;
		}

		public int getPlayed() {
			return played;
		}

		public String getReason() {
			return reason;
		}

		/**
		 * Creates an empty list on first access, so callers can iterate without a null check even
		 * when no messages were sent.
		 */
		public ArrayList<String> getMessages() {
			if (messages == null) {
				messages = new ArrayList<>();
			}
			return messages;
		}

		public boolean isCanContinue() {
			return canContinue;
		}
	}
}
