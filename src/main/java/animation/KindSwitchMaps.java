/*
 * Builds a table that maps each EventIndicator constant's ordinal to a case number from 1 to 5, so
 * switch statements elsewhere can branch on the table value instead of on the enum.
 */
package animation;

import event.EventIndicator;

public abstract class KindSwitchMaps {
    public static final int[] $SwitchMap$event$EventIndicator;

    static {
        int[] indicatorMap = new int[EventIndicator.values().length];
        // Each assignment is wrapped so that a constant missing at run time leaves its slot at 0
        // rather than failing class initialization, and 0 matches no case.
        try {
            indicatorMap[EventIndicator.LiveStream.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indicatorMap[EventIndicator.IsInCoupon.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indicatorMap[EventIndicator.ResultLive.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indicatorMap[EventIndicator.ResultChronoMeter.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indicatorMap[EventIndicator.Favourite.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$event$EventIndicator = indicatorMap;
    }
}
