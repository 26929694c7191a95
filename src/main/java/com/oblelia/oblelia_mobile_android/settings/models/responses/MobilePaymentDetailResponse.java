/*
 * Response that adds a number string and a list of MobileOperator entries, each with its own
 * commission and url, to DefaultResponse.
 */
package com.oblelia.oblelia_mobile_android.settings.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;
import com.oblelia.oblelia_mobile_android.settings.models.MobileOperator;

import java.util.ArrayList;

public class MobilePaymentDetailResponse extends DefaultResponse {

    private String number;

    private ArrayList<MobileOperator> operatorList;

    public String getNumber() {
        return number;
    }

    public ArrayList<MobileOperator> getOperatorList() {
        return operatorList;
    }
}
