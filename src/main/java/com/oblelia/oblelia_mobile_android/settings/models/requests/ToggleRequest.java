package com.oblelia.oblelia_mobile_android.settings.models.requests;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns one setting of the given type and name on or off; the state goes out as "1"/"0".
 */
public class ToggleRequest extends AbstractRequest {
    private String type;
    private String name;
    private boolean state;

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    @Override
    public Map<String, String> getFieldMap() {
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("type", type);
        fieldMap.put("name", name);
        fieldMap.put("state", state ? "1" : "0");
        return fieldMap;
    }
}
