/*
 * Immutable value holding two tab bar flags, hasLmt and duelWebViewVisibility, with text, equality
 * and hashing all built from both fields.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2;

public final /* data */ class EventDetailsTabBarViewState {
    public final boolean hasLmt;
    public final boolean duelWebViewVisibility;


    public EventDetailsTabBarViewState(boolean z, boolean z2) {
        this.hasLmt = z;
        this.duelWebViewVisibility = z2;
    }

    @Override
    public final String toString() {
        // Prints, for example, EventDetailsTabBarViewState(hasLmt=true,
        // duelWebViewVisibility=false).
        return new StringBuilder("EventDetailsTabBarViewState(hasLmt=").append(this.hasLmt)
                .append(", duelWebViewVisibility=").append(this.duelWebViewVisibility).append(')').toString();
    }

    /**
     * True for the same instance, or for another EventDetailsTabBarViewState with both flags
     * equal. Null or any other type gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EventDetailsTabBarViewState) {
                EventDetailsTabBarViewState tabBarViewState = (EventDetailsTabBarViewState) other;
                if (this.hasLmt == tabBarViewState.hasLmt) {
                    if (this.duelWebViewVisibility == tabBarViewState.duelWebViewVisibility) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }


    /**
     * Computes 31 * hash(hasLmt) + hash(duelWebViewVisibility), so equal states hash alike. For
     * example, true and false give 31 * 1231 + 1237 = 39398.
     */
    @Override
    public final int hashCode() {
        boolean z = this.hasLmt;
        int nativeVersion = Boolean.hashCode(z) * 31;
        boolean z2 = this.duelWebViewVisibility;
        return nativeVersion + Boolean.hashCode(z2);
    }
}
