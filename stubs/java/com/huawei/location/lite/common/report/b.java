// Stand-in for Huawei location kit's report dispatcher (HMS is not served by any registry; the SDK names it b):
// c() is the instance, e() reports a call, f() reports its maintenance event. The reports are only logged.
package com.huawei.location.lite.common.report;

import android.util.Log;

public final class b {
    private static final b INSTANCE = new b();

    public static b c() {
        return INSTANCE;
    }

    public void e(ReportBuilder builder) {
        Log.d("HmsReport", "report " + builder.build());
    }

    public void f(ReportBuilder builder) {
        Log.d("HmsReport", "maintenance " + builder.build());
    }
}
