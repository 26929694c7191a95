/*
 * Bank account model holding an iban and a bank name on top of AbstractModel's id and name, and
 * turning itself into a string map of request fields.
 */
package com.oblelia.oblelia_mobile_android.settings.models.requests;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;

import java.util.HashMap;
import java.util.Map;

public class BankAccount extends AbstractModel {

    private String iban;
    private String bankName;

    public BankAccount() {
    }

    public BankAccount(String id, String name, String iban) {
        super(id, name);
        this.iban = iban;
    }

    public String getIban() {

        return iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public Map<String, String> getFieldMap() {
        Map<String, String> fieldMap = new HashMap<>();

        // The id goes in under bankAccountId only when it is non-null and non-empty, so new
        // BankAccount("", "Main", "X") yields just name and iban; those two keys are always put,
        // even when null.
        if (id != null && !id.isEmpty())
            fieldMap.put("bankAccountId", id);

        fieldMap.put("name", getName());
        fieldMap.put("iban", getIban());

        return fieldMap;
    }

    public String getBankName() {
        return bankName;
    }
}
