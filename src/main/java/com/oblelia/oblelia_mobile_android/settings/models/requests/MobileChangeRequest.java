/*
 * Holds a new mobile number and the password that confirms it, each set separately, and sends both
 * as form fields.
 */
package com.oblelia.oblelia_mobile_android.settings.models.requests;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * A new mobile number, confirmed with the password.
 */
public class MobileChangeRequest extends AbstractRequest {
    private String number;
    private String password;

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public Map<String, String> getFieldMap() {
        Map<String, String> fieldMap = new HashMap<>();
        // The number goes out under the key mobile, not number; a value never set is sent as null.
        fieldMap.put("mobile", number);
        fieldMap.put("password", password);
        return fieldMap;
    }
}
