// Stand-in for the Obsalio SDK's web widget callbacks that an app may set (the SDK is not served by any registry).
package com.obsalio;

public interface NMWebWidgetCallbacks {
    void onOpenUrlTriggered(String url);
    void onDeeplinkTriggered(String deeplink);
}
