/*
 * Maps each EventAction ordinal to a case number: RemoveItem to 1, ModifyItem to 2 and AddItem to
 * 3. Any constant not listed keeps 0.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment;

import actions.EventAction;

public abstract class EventActionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[EventAction.values().length];
        // The NoSuchFieldError catches let the table load even when one of these constants is
        // absent at run time.
        try {
            mapping[EventAction.RemoveItem.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EventAction.ModifyItem.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EventAction.AddItem.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
