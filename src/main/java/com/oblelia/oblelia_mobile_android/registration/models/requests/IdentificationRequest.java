/*
 * Builds the form fields for saving a user's identification details and picks one of two endpoint
 * paths from the flag given at construction. When the flag is true, the path is
 * profile/save-identification and the map also carries the registration token and the client
 * values from Constants. Otherwise the path ends in -logged-in and only the personal fields are
 * sent.
 */
package com.oblelia.oblelia_mobile_android.registration.models.requests;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractRequest;
import com.oblelia.oblelia_mobile_android.helpers.settings.Constants;

import java.util.HashMap;
import java.util.Map;

public class IdentificationRequest extends AbstractRequest {

    private String ssn, name, surname, birthdate;

    private final boolean registerFrom;

    private String registerToken;
    private String requestUrl;

    public IdentificationRequest(boolean registerFrom) {
        this.registerFrom = registerFrom;

        // This is the default path, replaced when registerFrom is true; the flag is final, so the
        // path is fixed for the object's life.
        requestUrl = "profile/save-identification-logged-in";
        if (registerFrom)
            requestUrl = "profile/save-identification";
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    @Override
    public Map<String, String> getFieldMap() {

        Map<String, String> fieldMap = new HashMap<>();
        // ssn, name and surname must be set before this call, because trim() on a null field
        // throws NullPointerException.
        fieldMap.put("ssn", ssn.trim());
        fieldMap.put("name", name.trim());
        fieldMap.put("surname", surname.trim());
        if (birthdate != null)
            fieldMap.put("birthdate", birthdate.replaceAll("\\s", ""));

        if (registerFrom) {
            // The token is null if setRegisterToken was never called; HashMap stores the null
            // value as is.
            fieldMap.put("token", registerToken);
            fieldMap.put("grant_type", Constants.grant_type);
            fieldMap.put("client_id", Constants.client_id);
            fieldMap.put("client_secret", Constants.client_secret);
        }

        return fieldMap;

    }

    public void setRegisterToken(String registerToken) {
        this.registerToken = registerToken;
    }

    public String getRequestUrl() {
        return requestUrl;
    }
}
