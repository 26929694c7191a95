/*
 * Three status looks, each pairing a text color resource with a badge background drawable
 * resource; getEntries returns a list built once from values().
 */
package com.oblelia.oblelia_mobile_android.util;

import com.oblelia.oblelia_mobile_android.R;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum StatusStyle {
    SUCCESS(R.color.green_background, R.drawable.bg_badge_green),
    WARNING(R.color.red_background, R.drawable.bg_badge_red),
    ERROR(R.color.color_accent, R.drawable.bg_badge);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int background;
    private final int textColor;

    /**
     * The first argument is the text color and the second the background, so SUCCESS gets
     * green_background as its text color and bg_badge_green as its background.
     */
    StatusStyle(int textColorRes, int backgroundRes) {
        this.textColor = textColorRes;
        this.background = backgroundRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final int getBackground() {
        return this.background;
    }
}
