// Stand-in for the Dortatix SDK's push token type (the SDK is not served by any registry).
package com.dortatix.android.optimobile;

public enum PushTokenType {
    FCM
}
