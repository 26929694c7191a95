/*
 * Immutable value that holds a market id, an event id and an outcome number, with equality,
 * hashing and text all built from those three fields.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment;


public final class SocialJalveDorUpdate {

    public final long marketId;

    public final int eventId;

    public final int outcomeNo;

    public SocialJalveDorUpdate(long marketId, int eventId, int outcomeNo) {
        this.marketId = marketId;
        this.eventId = eventId;
        this.outcomeNo = outcomeNo;
    }

    /**
     * Combines the fields as (marketHash * 31 + eventId) * 31 + outcomeHash in wrapping int
     * arithmetic; for marketId 2, eventId 3 and outcomeNo 4 this gives (2*31+3)*31+4 = 2019.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.outcomeNo) + (Long.hashCode(this.marketId) * 31 + this.eventId) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SocialJalveDorUpdate(marketId=").append(this.marketId)
                .append(", eventId=").append(this.eventId).append(", outcomeNo=").append(this.outcomeNo).append(')').toString();
    }

    /**
     * Matches only another SocialJalveDorUpdate whose three fields are all equal, which keeps
     * equals consistent with hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialJalveDorUpdate)) {
            return false;
        }
        SocialJalveDorUpdate socialJalveDorUpdate = (SocialJalveDorUpdate) obj;
        if (this.marketId != socialJalveDorUpdate.marketId) {
            return false;
        }
        if (this.eventId != socialJalveDorUpdate.eventId) {
            return false;
        }
        return this.outcomeNo == socialJalveDorUpdate.outcomeNo;
    }
}
