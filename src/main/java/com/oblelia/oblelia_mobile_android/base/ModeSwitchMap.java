/*
 * Maps FragmentTransactionType ordinals to switch case numbers.
 */
package com.oblelia.oblelia_mobile_android.base;

import tabs.navigation.FragmentTransactionType;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$navigation$TransactionType;

    static {
        // Constants not listed here keep 0.
        int[] is = new int[FragmentTransactionType.values().length];
        try {
            is[FragmentTransactionType.Add.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FragmentTransactionType.Replace.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Example: with Add at ordinal 0, entry 0 holds 1.
        $SwitchMap$navigation$TransactionType = is;
    }
}
