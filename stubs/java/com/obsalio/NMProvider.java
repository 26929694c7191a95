// Stand-in for the Obsalio SDK's push-provider type (the SDK is not served by any registry).
package com.obsalio;

import android.content.Context;

public interface NMProvider {
    void register(Context context);
}
