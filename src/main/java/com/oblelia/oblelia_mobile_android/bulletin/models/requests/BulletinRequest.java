/*
 * Builds the form fields for a bulletin request from a BulletinFragment.SelectionParameters
 * selection. getFieldMap reads the event type, odd type and custom filter ids through null-safe
 * helpers, so a missing choice is sent as an empty string instead of being left out.
 */
package com.oblelia.oblelia_mobile_android.bulletin.models.requests;

import com.oblelia.oblelia_mobile_android.bulletin.fragments.BulletinFragment;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractRequest;

import java.util.HashMap;
import java.util.Map;

public class BulletinRequest extends AbstractRequest {
    private BulletinFragment.SelectionParameters selectionParameters;

    public BulletinRequest(BulletinFragment.SelectionParameters selectionParameters) {
        this.selectionParameters = selectionParameters;
    }

    /**
     * Returns an empty string when this part of the selection is unset, so getFieldMap still sends
     * the key, with an empty value.
     */
    private String getEventTypeId() {
        return selectionParameters.getEventType() == null ? "" : selectionParameters.getEventType().getId();
    }

    private String getOddTypeId() {
        return selectionParameters.getOddType() == null ? "" : selectionParameters.getOddType().getId();
    }

    private String getCustomFilterId() {
        return selectionParameters.getCustomFilter() == null ? "" : selectionParameters.getCustomFilter().getId();
    }

    @Override
    public Map<String, String> getFieldMap() {
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("type", getEventTypeId().trim());
        fieldMap.put("oddGroup", getOddTypeId().trim());
        fieldMap.put("customFilterId", getCustomFilterId().trim());
        // digestCode is the only optional key: it is left out when null or empty, while the other
        // three keys are always present.
        if (selectionParameters.getDigestCode() != null && !selectionParameters.getDigestCode().isEmpty()) {
            fieldMap.put("digestCode", selectionParameters.getDigestCode().trim());
        }
        return fieldMap;
    }
}
