/*
 * Request that carries an email address and a password and exposes them under the keys email and
 * password of a string map.
 */
package com.oblelia.oblelia_mobile_android.settings.models.requests;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractRequest;

import java.util.HashMap;
import java.util.Map;

public class EmailChangeRequest extends AbstractRequest {

    String email;
    String password;

    /**
     * getNumber and setNumber read and write the email field; no separate number is stored.
     */
    public String getNumber() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public Map<String, String> getFieldMap() {
        Map<String, String> fieldMap = new HashMap<>();

        fieldMap.put("email", getNumber());
        fieldMap.put("password", getPassword());

        return fieldMap;
    }

    public void setNumber(String number) {
        this.email = number;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
