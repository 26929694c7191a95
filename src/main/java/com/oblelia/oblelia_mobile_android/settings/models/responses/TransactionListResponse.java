/*
 * Response holding a list of transactions, each an AbstractModel with an action date string, a
 * description and a float amount.
 */
package com.oblelia.oblelia_mobile_android.settings.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;

import java.util.ArrayList;

public class TransactionListResponse extends AbstractResponse {

    ArrayList<Transaction> transactionList;

    public ArrayList<Transaction> getTransactionList() {
        return transactionList;
    }

    /**
     * Inner, non-static class, so each Transaction instance is tied to an enclosing
     * TransactionListResponse instance.
     */
    public class Transaction extends AbstractModel {

        String actiondate;
        String description;
        float amount;

        public String getActiondate() {
            return actiondate;
        }

        public String getDescription() {
            return description;
        }

        public float getAmount() {
            return amount;
        }
    }

}
