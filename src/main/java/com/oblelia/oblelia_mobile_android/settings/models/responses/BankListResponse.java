/*
 * Response holding two lists, banks and mobile payments; the getters hand back the stored lists
 * themselves, so changes made by callers show up in the response.
 */
package com.oblelia.oblelia_mobile_android.settings.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.settings.models.Bank;
import com.oblelia.oblelia_mobile_android.settings.models.MobilePayment;

import java.util.ArrayList;

public class BankListResponse extends AbstractResponse {

    ArrayList<Bank> bankList;
    ArrayList<MobilePayment> mobilePaymentList;

    public ArrayList<Bank> getBankList() {
        return bankList;
    }
    public ArrayList<MobilePayment> getMobilePaymentList() {
        return mobilePaymentList;
    }

}
