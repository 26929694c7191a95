package com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model;

import androidx.fragment.app.s_2;

import k3.c_2;

/**
 * Value type over four fields. equals and hashCode both cover all four, so a field added to one
 * must be added to the other.
 */
public final class SocialBan {

    @c_2("banned")
    private boolean banned;

    @c_2("endDate")
    private int endDate;

    @c_2("interval")
    private int interval;

    @c_2("isBanned")
    private boolean isBanned;

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isBanned) + s_2.D(this.interval, s_2.D(this.endDate, Boolean.hashCode(this.banned) * 31, 31), 31);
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
        return s_2.r(sb2, this.isBanned, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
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
