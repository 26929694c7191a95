// Stand-in for the Obsalio SDK's TokenResult callback (the SDK is not served by any registry).
package com.obsalio;

public interface TokenResult {
    void onTokenReceived(String token, String error);
}
