// Stand-in for the Obsalio SDK's RemoteMessageResult callback (the SDK is not served by any registry).
package com.obsalio;

public interface RemoteMessageResult {
    void onRemoteMessageParsed(String senderId, android.os.Bundle data, String error);
}
