/*
 * Asks for one bulletin event by code and start date, with an optional game number and an odd
 * count limit fixed at "0".
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

// Single bulletin event request
public class SingleBulletinEventRequest extends AbstractRequest {
	
	private String code;
	
	// Default olarak 0 atanir.
	private String oddCountLimit = "0";
	
	private String gameNumber;
	
	private String startDate;

	public SingleBulletinEventRequest(String code, String gameNumber, String startDate) {
		this.code = code;
		this.gameNumber = gameNumber;
		this.startDate = startDate;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

        // code, oddCountLimit and startDate are always added, in that order, even when null.
        nameValuePairs.add(new BasicNameValuePair("code", code));
        nameValuePairs.add(new BasicNameValuePair("oddCountLimit", oddCountLimit));
        nameValuePairs.add(new BasicNameValuePair("startDate", startDate));
        
        // gameNumber is sent only when it is non-null; for example, new
        // SingleBulletinEventRequest(c, null, d) yields three pairs, while a game number gives
        // four.
        if (gameNumber != null) {
        	nameValuePairs.add(new BasicNameValuePair("gameNumber", gameNumber));
        }

		return nameValuePairs;
	}

}
