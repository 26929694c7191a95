/*
 * Wraps one cid string and sends it as the only pair of the request.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

// Oyuncu Tekli Post Request
public class SingleFeedRequest extends AbstractRequest {

    private String cid;

    public SingleFeedRequest(String cid) {
        this.cid = cid;
    }

    @Override
    public List<NameValuePair> getRequestParams() {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

        // A new list is built on each call, so the returned list can be changed without affecting
        // later calls.
        nameValuePairs.add(new BasicNameValuePair("cid", cid));

        return nameValuePairs;
    }

}
