// Stand-in for the Obsalio SDK's remote config value type (the SDK is not served by any registry).
package com.obsalio.data;

public enum RemoteConfigEntryType {
    STRING, NUMBER, BOOLEAN, UNDEFINED
}
