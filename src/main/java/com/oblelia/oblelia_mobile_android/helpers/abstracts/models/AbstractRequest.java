/*
 * Base request whose subclasses supply their parameters as a string-to-string field map.
 */
package com.oblelia.oblelia_mobile_android.helpers.abstracts.models;

import java.util.Map;

public abstract class AbstractRequest {
    protected AbstractRequest() {
    }

    private AbstractRequest(String[] fields, String[] values) {

    }

    public abstract Map<String, String> getFieldMap();
}
