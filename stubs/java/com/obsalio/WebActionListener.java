// Stand-in for the Obsalio SDK's web widget action listener (the SDK is not served by any registry).
package com.obsalio;

public interface WebActionListener {
    void onActionTriggered(String action);
}
