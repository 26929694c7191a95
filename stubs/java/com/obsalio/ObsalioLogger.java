// Stand-in for the Obsalio SDK's logger (the SDK is not served by any registry): logcat under "OBSALIO"
// when the app's configuration turns logging on; errors are always logged.
package com.obsalio;

import android.util.Log;

public class ObsalioLogger {
    private static final String TAG = "OBSALIO";
    private boolean enabled;

    public void setLoggingEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean loggingEnabled() { return enabled; }

    public void d(String message) { if (enabled) Log.d(TAG, String.valueOf(message)); }
    public void i(String message) { if (enabled) Log.i(TAG, String.valueOf(message)); }
    public void e(String message) { Log.e(TAG, String.valueOf(message)); }
    public void e(String message, Throwable t) { Log.e(TAG, String.valueOf(message), t); }
    public void e(Throwable t, String message) { Log.e(TAG, String.valueOf(message), t); }
    public void json(String json) { if (enabled) Log.d(TAG, String.valueOf(json)); }
}
