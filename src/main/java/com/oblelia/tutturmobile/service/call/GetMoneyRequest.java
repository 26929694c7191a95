/*
 * Builds a money request from an amount, an amountRP value and a pbaId, all held as strings.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class GetMoneyRequest extends AbstractRequest {
		private String amount;
		private String amountRP;
		private String pbaId;

		public GetMoneyRequest(String amount, String amountRP,String pbaId) {
			this.amount = amount;
			this.amountRP = amountRP;
			this.pbaId = pbaId;
		}

		@Override
		public List<NameValuePair> getRequestParams() {
			// The three parameters are added in the order amount, amountRP, pbaId, each sent as
			// the caller passed it with no parsing or validation.
			List<NameValuePair> params = new ArrayList<NameValuePair>(3);
			params.add(new BasicNameValuePair("amount", amount));
			params.add(new BasicNameValuePair("amountRP", amountRP));
			params.add(new BasicNameValuePair("pbaId", pbaId));
			return params;
		}
}
