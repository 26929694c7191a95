/*
 * Maps ListChangeType ordinals to switch case numbers.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import changes.ListChangeType;

public abstract class BulletinChangeSwitchMap {
    public static final int[] $SwitchMap$changes$ListChangeType;

    static {
        // Entries for unlisted constants stay 0.
        int[] is = new int[ListChangeType.values().length];
        try {
            is[ListChangeType.RemoveItem.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ListChangeType.ModifyItem.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ListChangeType.AddItem.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Catching NoSuchFieldError lets the table build even if a listed constant is absent at
        // runtime.
        $SwitchMap$changes$ListChangeType = is;
    }
}
