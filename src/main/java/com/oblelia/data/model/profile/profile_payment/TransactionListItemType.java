/*
 * Maps each kind of entry in a profile payment transaction list to the string code that Gson uses
 * for these constants. The codes are "-1", "1", "2", "3" and "12".
 */
package com.oblelia.data.model.profile.profile_payment;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum TransactionListItemType {
    @SerializedName("-1")
    TRANSACTION_TYPE_OTHER,
    @SerializedName("1")
    TRANSACTION_TYPE_INCOME,
    @SerializedName("2")
    TRANSACTION_TYPE_OUTCOME,
    @SerializedName("3")
    TRANSACTION_TYPE_COUPON_WON,
    @SerializedName("12")
    TRANSACTION_TYPE_GAME_OF_CHANCES_WON;

    /**
     * Built once from values() when the class loads, so getEntries hands every caller the same
     * list object in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
