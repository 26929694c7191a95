// Stand-in for Google Analytics v4's logger (not served by any registry).
package com.google.android.gms.analytics;

public class Logger {
    private int logLevel;

    public void setLogLevel(int level) {
        logLevel = level;
    }
}
