/*
 * Builds a table from each Status ordinal to a case number: SUCCESS 1, ERROR 2, LOADING 3. Any
 * other constant stays 0 and falls to a switch's default case.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2;

import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;

// Maps Status constants to the case numbers of switch statements
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$com$oblelia$oblelia_mobile_android$vo$wrapper$Status;

    static {
        // Sized from Status.values(), so every ordinal has a slot.
        int[] is = new int[Status.values().length];
        try {
            is[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Status.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$oblelia$oblelia_mobile_android$vo$wrapper$Status = is;
    }
}
