/*
 * Static helpers that format zoned date-times and set a Configuration's color mode; the class
 * keeps no state.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

import android.content.res.Configuration;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public abstract class JalveDorDateUtils {
    
    /**
     * Formatter for date-times with a numeric zone offset
     */
    public static DateTimeFormatter zonedFormatter() {
        // Builds a new formatter on each call; the single Z prints the offset without a colon,
        // such as +0300.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    }
    
    /**
     * Formats ZonedDateTime as ISO string
     */
    public static String formatIso(ZonedDateTime zonedDateTime) {
        // Prints the offset and, for region zones, also the zone id in brackets.
        return zonedDateTime.format(DateTimeFormatter.ISO_DATE_TIME);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        // Writes the field on the caller's Configuration object in place.
        configuration.colorMode = colorMode;
    }
}
