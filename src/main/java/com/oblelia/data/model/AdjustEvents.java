/*
 * Lists tracked user actions, each bound to a fixed token string read through getToken. getEntries
 * returns a Kotlin EnumEntries list built once from values().
 */
package com.oblelia.data.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AdjustEvents {
    addOddInCoupon("hh09th"),
    playCoupon("msc0mp"),
    drawMoney("kgt01m"),
    addCouponAndPlayKnowFromSocial("2lhv4t"),
    playKnowFromSocial("q35urs"),
    signIn("a1j9e3"),
    signUp("4kg1ay"),
    revenue("5kqtr2");

    private static final EnumEntries<AdjustEvents> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Set by the constructor for each constant and never changed afterward.
     */
    private final String token;

    AdjustEvents(String token) {
        this.token = token;
    }

    public static EnumEntries<AdjustEvents> getEntries() {
        return entries;
    }

    public final String getToken() {
        return this.token;
    }
}
