/*
 * Turns the username, password and device token given to the constructor into the form fields of a
 * login call.
 */
package com.oblelia.oblelia_mobile_android.registration.models.requests;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs the player in; the device token lets the service send push messages to this device.
 */
public class LoginRequest extends AbstractRequest {
    private String username;
    private String password;
    private String deviceToken;

    public LoginRequest(String username, String password, String deviceToken) {
        this.username = username;
        this.password = password;
        this.deviceToken = deviceToken;
    }

    @Override
    public Map<String, String> getFieldMap() {
        // A null argument is stored in the HashMap as a null value under its key, not left out.
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("username", username);
        fieldMap.put("password", password);
        // The token goes out under the key device_token, in snake case unlike the field's own
        // name.
        fieldMap.put("device_token", deviceToken);
        return fieldMap;
    }
}
