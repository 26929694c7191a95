/*
 * Carries a mobile payment's operator, number and price as strings and turns them into name/value
 * pairs for the request. The values are fixed at construction, and getRequestParams reads them to
 * build a new list on each call.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

// Mobil ödeme request
public class MobilePaymentRequest extends AbstractRequest {

    private String operator;

    private String number;

    private String price;

    public MobilePaymentRequest(String operator, String number, String price) {
        this.operator = operator;
        this.number = number;
        this.price = price;
    }

    @Override
    public List<NameValuePair> getRequestParams() {
        // Capacity three fits the three pairs added, which go in the order operator, number,
        // price.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);

        nameValuePairs.add(new BasicNameValuePair("operator", operator));
        nameValuePairs.add(new BasicNameValuePair("number", number));
        nameValuePairs.add(new BasicNameValuePair("price", price));

        return nameValuePairs;
    }

}
