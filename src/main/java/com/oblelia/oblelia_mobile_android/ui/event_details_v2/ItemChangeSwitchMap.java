/*
 * Builds a table from each ItemChangeType ordinal to a case number: RemoveItem 1, ModifyItem 2,
 * AddItem 3. Any other constant stays 0 and falls to a switch's default.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2;

import items.ItemChangeType;

// Maps ItemChangeType constants to the case numbers of switch statements
public abstract class ItemChangeSwitchMap {
    public static final int[] $SwitchMap$items$ItemChangeType;

    static {
        int[] is = new int[ItemChangeType.values().length];
        // Each entry is set in its own try, so a missing constant leaves only its own slot at 0.
        try {
            is[ItemChangeType.RemoveItem.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemChangeType.ModifyItem.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemChangeType.AddItem.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$items$ItemChangeType = is;
    }
}
