// Stand-in for the Obsalio SDK's init listener type (the SDK is not served by any registry); the app passes none.
package com.obsalio.callbacks;

public interface NMInitSessionListener {
}
