package com.oblelia.oblelia_mobile_android.coupon.helpers;

import com.oblelia.oblelia_mobile_android.helpers.settings.Constants;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

/**
 * Turkish number formats of the coupon screens: ratios with two decimals, amounts in TL, and
 * winnings capped at 500.000 TL.
 */
public class NumberFormatHelper {
    private static final double MAX_WINNINGS = 500000;

    private static NumberFormat decimalFormat() {
        return new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Constants.LOCALE_TR));
    }

    /** 1234.5 gives "1.234,50". */
    public static String formatDecimal(double value) {
        return decimalFormat().format(value);
    }

    /** 1234.5 gives "1.234,50 TL". */
    public static String formatAmount(double amount) {
        return decimalFormat().format(amount) + " TL";
    }

    /** Parses the amount first; text that is no number is returned as it is. */
    public static String formatAmount(String amount) {
        try {
            return formatAmount(Double.parseDouble(amount));
        } catch (NumberFormatException | NullPointerException e) {
            return amount;
        }
    }

    /** Winnings above 500.000 TL show the cap. */
    public static String formatRealAmount(double amount) {
        return formatAmount(Math.min(amount, MAX_WINNINGS));
    }

    /** "2.50" gives "2.5", "3.0" gives "3". */
    public static String clearUnneccessaryZero(String number) {
        try {
            return new BigDecimal(number).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException | NullPointerException e) {
            return number;
        }
    }

    public static String clearUnneccessaryZero(double number) {
        return clearUnneccessaryZero(String.valueOf(number));
    }
}
