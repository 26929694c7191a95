/*
 * Response carrying a list of Player entries under socialTriggerList and a two-level map of
 * notification settings.
 */
package com.oblelia.oblelia_mobile_android.settings.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.views.Player;

import java.util.ArrayList;
import java.util.Map;

public class NotificationSettingsResponse extends AbstractResponse {

    private ArrayList<Player> socialTriggerList;
    /**
     * Looked up by two string keys in turn, detail.get(a).get(b), ending in a NotificationSet that
     * pairs a boolean status with a text.
     */
    private Map<String, Map<String, NotificationSet>> detail;

    public ArrayList<Player> getSocialTriggerList() {
        return socialTriggerList;
    }

    public Map<String, Map<String, NotificationSet>> getDetail() {
        return detail;
    }

    public class NotificationSet {

        boolean status;
        String text;

        public boolean isStatus() {
            return status;
        }

        public String getText() {
            return text;
        }
    }
}
