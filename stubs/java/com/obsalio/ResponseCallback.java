// Stand-in for the Obsalio SDK's response callback (the SDK is not served by any registry).
package com.obsalio;

public interface ResponseCallback {
    void onResponse(ResponseBase response, ObsalioError error);
}
