// Stand-in for the Obsalio SDK's AdIdResult callback (the SDK is not served by any registry).
package com.obsalio;

public interface AdIdResult {
    void onAdIdReceived(String adId, String error);
}
