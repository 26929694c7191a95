// Stand-in for the Dortatix SDK's Optistream event handler (the SDK is not served by any registry): events wait
// in memory until a() flushes the batch, which only talks to the vendor's servers, so here it is logged and dropped.
package com.dortatix.android.optistream;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class OptistreamHandler {
    private final List<String> pending = new ArrayList<>();

    public synchronized void add(String event) {
        pending.add(event);
    }

    public synchronized int pendingCount() {
        return pending.size();
    }

    /** The SDK's flush step under its own name. */
    public static void a(OptistreamHandler handler) {
        handler.flush();
    }

    private synchronized void flush() {
        Log.d("Optistream", "flushing " + pending.size() + " events");
        pending.clear();
    }
}
