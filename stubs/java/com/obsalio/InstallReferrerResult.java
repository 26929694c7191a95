// Stand-in for the Obsalio SDK's InstallReferrerResult callback (the SDK is not served by any registry).
package com.obsalio;

public interface InstallReferrerResult {
    void onInstallReferrerReceived(java.util.HashMap<String, String> params, String error);
}
