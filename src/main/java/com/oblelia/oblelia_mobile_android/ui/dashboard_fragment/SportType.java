/*
 * Lists the supported sports, each with four fixed integers: an event type id, an odds count and
 * two main market ids, one pre-match and one live. The getters return these unchanged, and
 * getEntries returns the entry list that is built once.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SportType {
    FOOTBALL(1, 3, 1, 301),
    BASKETBALL(2, 2, 2, 368),
    DUEL(998, 3, 1152, -1),
    TENNIS(5, 2, 9, 353),
    MOTOR_SPORTS(11, 3, 17, 17),
    TABLE_TENNIS(20, 2, 719, 779),
    VOLLEYBALL(23, 2, 10, 411),
    HANDBALL(6, 3, 16, 300),
    ICE_HOCKEY(4, 3, 21, 298),
    SNOOKER(19, 2, 15, 679);
    
    /**
     * The entries are built once from values() when the enum class loads.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int eventTypeId;
    private final int liveMainMarketID;
    private final int msOddsCount;
    private final int preMatchMainMarketID;

    /**
     * The parameter order is eventTypeId, msOddsCount, preMatchMainMarketID, liveMainMarketID. For
     * example, FOOTBALL has event type 1, odds count 3, pre-match market 1 and live market 301,
     * and DUEL has live market -1.
     */
    private SportType(int eventTypeId, int msOddsCount, int preMatchMainMarketID, int liveMainMarketID) {
        this.eventTypeId = eventTypeId;
        this.msOddsCount = msOddsCount;
        this.preMatchMainMarketID = preMatchMainMarketID;
        this.liveMainMarketID = liveMainMarketID;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getEventTypeId() {
        return this.eventTypeId;
    }

    public final int getLiveMainMarketID() {
        return this.liveMainMarketID;
    }

    public final int getMsOddsCount() {
        return this.msOddsCount;
    }

    public final int getPreMatchMainMarketID() {
        return this.preMatchMainMarketID;
    }
}
