/*
 * Collects the fields of a password-reset request and turns them into a form field map. Each of
 * type, to, birthdate, code and password is added only when it is non-null and non-empty, so an
 * object with only some values set sends only those keys.
 */
package com.oblelia.oblelia_mobile_android.registration.models.requests;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractRequest;

import java.util.HashMap;
import java.util.Map;

public class ForgotPasswordRequest extends AbstractRequest {

    private String to = "";
    private String birthdate = "";
    private String type = "";
    private String code = "";
    private String password = "";

    public void setTo(String emailPhone) {
        this.to = emailPhone;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    @Override
    public Map<String, String> getFieldMap() {

        // Example: with only to and type set, the map holds exactly the keys type and to; with
        // nothing set, it is empty.
        Map<String, String> fieldMap = new HashMap<>();

        if (type != null && !type.equals(""))
            fieldMap.put("type", type);

        if (to != null && !to.equals(""))
            fieldMap.put("to", to);

        if (birthdate != null && !birthdate.equals(""))
            fieldMap.put("birthdate", birthdate);

        if (code != null && !code.equals(""))
            fieldMap.put("code", code);

        if (password != null && !password.equals(""))
            fieldMap.put("password", password);


        return fieldMap;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
