/*
 * Maps ActivityStatus ordinals to switch case numbers.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import statuses.ActivityStatus;

public abstract class ParticipationSwitchMap {
    public static final int[] $SwitchMap$statuses$ActivityStatus;

    static {
        // Unlisted constants keep 0.
        int[] is = new int[ActivityStatus.values().length];
        try {
            is[ActivityStatus.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ActivityStatus.Passive.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Catching NoSuchFieldError keeps the table usable if a constant is absent at runtime.
        $SwitchMap$statuses$ActivityStatus = is;
    }
}
