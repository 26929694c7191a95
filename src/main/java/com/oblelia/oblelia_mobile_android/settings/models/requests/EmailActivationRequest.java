package com.oblelia.oblelia_mobile_android.settings.models.requests;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the activation mail of the player's address again; the session names the player.
 */
public class EmailActivationRequest extends AbstractRequest {

    @Override
    public Map<String, String> getFieldMap() {
        return new HashMap<>();
    }
}
