/*
 * Read-only bank model built on MobilePayment, holding a list of payment methods, each with a
 * title, a type and an ordered list of step strings.
 */
package com.oblelia.oblelia_mobile_android.settings.models;

import java.util.ArrayList;

public class Bank extends MobilePayment {

    ArrayList<PaymentMethods> paymentMethods;

    public ArrayList<PaymentMethods> getPaymentMethods() {
        return paymentMethods;
    }

    public class PaymentMethods {

        String title;
        String type;
        ArrayList<String> steps;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public ArrayList<String> getSteps() {
            return steps;
        }
    }

}
