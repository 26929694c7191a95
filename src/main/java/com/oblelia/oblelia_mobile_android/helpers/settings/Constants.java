package com.oblelia.oblelia_mobile_android.helpers.settings;

import java.util.Locale;

/**
 * App-wide settings of the middle version: the locale of its texts, input limits and the OAuth
 * client that the token call names.
 */
public class Constants {
    public static final Locale LOCALE_TR = new Locale("tr", "TR");
    /** Activation codes are six characters long. */
    public static final int MIN_ACTIVATION_CODE_CHARACTER_COUNT = 6;
    /** The highest total ratio a coupon may reach. */
    public static final double maxTotalOutcome = 500000;
    public static final String grant_type = "password";
    public static final String client_id = "YOUR_CLIENT_ID";
    public static final String client_secret = "YOUR_CLIENT_SECRET";
}
