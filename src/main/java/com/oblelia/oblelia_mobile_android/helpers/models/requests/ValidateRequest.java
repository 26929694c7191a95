package com.oblelia.oblelia_mobile_android.helpers.models.requests;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Checks one form field: type names it ("username", "email", "mobile", "ssn"), value holds it.
 * With unique set the value must not belong to another player yet.
 */
public class ValidateRequest extends AbstractRequest {
    private final String type;
    private final String value;
    private final boolean unique;

    public ValidateRequest(String type, String value, boolean unique) {
        this.type = type;
        this.value = value;
        this.unique = unique;
    }

    public ValidateRequest(String type, String value) {
        this(type, value, true);
    }

    @Override
    public Map<String, String> getFieldMap() {
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("type", type);
        fieldMap.put("value", value);
        fieldMap.put("unique", unique ? "1" : "0");
        return fieldMap;
    }
}
