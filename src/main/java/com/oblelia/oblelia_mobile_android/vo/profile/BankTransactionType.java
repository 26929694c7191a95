/*
 * Lists the profile payment actions (deposit, withdraw, promo code, account activity and bank
 * accounts), each paired with a fixed display title returned by getTitle().
 */
package com.oblelia.oblelia_mobile_android.vo.profile;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BankTransactionType {
    DEPOSIT("Para Yatır"),
    WITHDRAW("Para Çek"),
    PROMO_CODE("Skorix PromoKod"),
    ACTIVITIES_ACCOUNT("Hesap Hareketlerim"),
    BANK_ACCOUNT("Banka Hesaplarım");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String title;

    private BankTransactionType(String title) {
        this.title = title;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTitle() {
        return this.title;
    }
}
