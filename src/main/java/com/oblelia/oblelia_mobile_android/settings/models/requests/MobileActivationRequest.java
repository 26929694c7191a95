package com.oblelia.oblelia_mobile_android.settings.models.requests;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The code that the player got by SMS to activate the mobile number.
 */
public class MobileActivationRequest extends AbstractRequest {
    private String securityCode;

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    @Override
    public Map<String, String> getFieldMap() {
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("code", securityCode);
        return fieldMap;
    }
}
