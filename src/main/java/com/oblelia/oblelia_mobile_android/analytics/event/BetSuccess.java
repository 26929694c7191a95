/*
 * Analytics event that reports itself under a fixed event code.
 */
package com.oblelia.oblelia_mobile_android.analytics.event;

import analytics.EventCompanion;

import com.obsalio.ObsalioEvent;

public final class BetSuccess extends ObsalioEvent {
    public static final EventCompanion Companion = new EventCompanion();
    /**
     * The value eventCode returns.
     */
    private static final String EVENT_CODE = "wugod";

    @Override
    public String eventCode() {
        return EVENT_CODE;
    }
}
