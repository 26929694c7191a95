/*
 * Holds one ban record read through Gson from the JSON keys banned, endDate, interval and
 * isBanned, and compares, hashes and prints by all four values.
 */
package com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model;

import com.google.gson.annotations.SerializedName;

public final class SocialBan {

    /**
     * banned and isBanned come from two separate JSON keys and are never reconciled here, so they
     * can disagree.
     */
    @SerializedName("banned")
    private boolean banned;

    @SerializedName("endDate")
    private int endDate;

    @SerializedName("interval")
    private int interval;

    @SerializedName("isBanned")
    private boolean isBanned;

    @Override
    public final int hashCode() {
        // Each step multiplies by 31. banned's hash is multiplied once for each of the next two
        // fields, and isBanned's hash is added last without a multiplier. With every value false
        // or 0, false hashes to 1237, giving 1237*31*31*31 + 1237 = 36852704.
        return Boolean.hashCode(this.isBanned) + (((Boolean.hashCode(this.banned) * 31) + this.endDate) * 31 + this.interval) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SocialBan(banned=");
        sb2.append(this.banned);
        sb2.append(", endDate=");
        sb2.append(this.endDate);
        sb2.append(", interval=");
        sb2.append(this.interval);
        sb2.append(", isBanned=");
        return sb2.append(this.isBanned).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails the instanceof test and returns false. The class is final, so the
        // other object is never a subclass.
        if (!(obj instanceof SocialBan)) {
            return false;
        }
        SocialBan socialBan = (SocialBan) obj;
        if (this.banned != socialBan.banned) {
            return false;
        }
        if (this.endDate != socialBan.endDate) {
            return false;
        }
        if (this.interval != socialBan.interval) {
            return false;
        }
        return this.isBanned == socialBan.isBanned;
    }
}
