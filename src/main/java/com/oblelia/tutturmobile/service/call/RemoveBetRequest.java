/*
 * Identifies a bet to remove by event code and sign code and sends both as pairs.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

// Remove Bet Request
public class RemoveBetRequest extends AbstractRequest {
	private String eventCode;
    private String signCode;
    
    /**
     * The argument order is eventCode then signCode, the reverse of the NextBetsRequest
     * constructor.
     */
    public RemoveBetRequest(String eventCode, String signCode) {
    	this.eventCode = eventCode;
    	this.signCode = signCode;
    }
	
	@Override
	public List<NameValuePair> getRequestParams() {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

        // The pairs go out eventCode first, then signCode, and a null value is passed through as
        // null.
        nameValuePairs.add(new BasicNameValuePair("eventCode", eventCode));
        nameValuePairs.add(new BasicNameValuePair("signCode", signCode));

        return nameValuePairs;
	}
	
}
