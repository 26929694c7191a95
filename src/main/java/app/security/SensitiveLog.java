/*
 * Writes error-level log entries under a fixed tag prefix, either raw or with alternating
 * characters masked by mask; empty messages are never logged.
 */
package app.security;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

public abstract class SensitiveLog
{
    public static final Pattern sensitivePattern;
    
    static {
        sensitivePattern = Pattern.compile("[0-9]*[a-z|A-Z]*[一-龥]*");
    }
    
    /**
     * Null or empty input gives an empty result, and with b false the text is returned unchanged.
     * With b true a one-character string becomes "*"; otherwise the second, fourth and later
     * matching characters become '*', so "ab12" gives "a*1*", and "a-b" gives "a-*" because '-'
     * does not match and does not advance count.
     */
    public static String mask(final String s, final boolean b) {
        final StringBuilder sb = new StringBuilder(512);
        if (!TextUtils.isEmpty((CharSequence)s)) {
            if (b) {
                String string = s;
                if (!TextUtils.isEmpty((CharSequence)s)) {
                    final int length = s.length();
                    int count = 1;
                    if (1 == length) {
                        string = String.valueOf('*');
                    }
                    else {
                        // every second matching character is replaced by '*'
                        final StringBuilder masked = new StringBuilder(length);
                        for (int i = 0; i < length; i++) {
                            char c = s.charAt(i);
                            // Each character is tested alone, so it matches when it is a digit, an
                            // ASCII letter, a character in the 一-龥 range, or '|', which the
                            // bracket lists too.
                            if (sensitivePattern.matcher(String.valueOf(c)).matches()) {
                                if (count % 2 == 0) {
                                    c = '*';
                                }
                                count++;
                            }
                            masked.append(c);
                        }
                        string = masked.toString();
                    }
                }
                sb.append(string);
            }
            else {
                sb.append(s);
            }
        }
        return sb.toString();
    }
    
    public static void logMasked(final String str, final String str2) {
        if (TextUtils.isEmpty((CharSequence)str2)) {
            return;
        }
        Log.e("SecurityComp10200303: ".concat(str), mask(str2, true));
    }
    
    public static void logRaw(final String str, final String str2) {
        if (TextUtils.isEmpty((CharSequence)str2)) {
            return;
        }
        Log.e("SecurityComp10200303: ".concat(str), mask(str2, false));
    }
}
