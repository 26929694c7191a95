// Stand-in for the Obsalio SDK's provider registration callback (the SDK is not served by any registry).
package com.obsalio.callbacks;

public interface NMProviderRegistrationCallback {
    void onSuccess();
    void onFailure(String reason);
    void onSuccessBySwitch();
}
