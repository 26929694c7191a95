/*
 * Contract for objects that can render themselves as a JSONObject.
 */
package com.oblelia.oblelia_mobile_android.helpers.interfaces;

import org.json.JSONObject;

public interface EventTrackerObject {
    JSONObject toJson();
}
