// Stand-in for Huawei Mobile Services' install referrer client (HMS is not served by any registry). The referrer comes
// from Huawei's app store service, which this device does not have: the connection reports
// SERVICE_UNAVAILABLE and there are no details.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

public final class InstallReferrerClient {
    public static final int OK = 0;
    public static final int SERVICE_UNAVAILABLE = 1;

    private InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public boolean isReady() {
        return false;
    }

    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Not connected to the install referrer service.");
    }

    public void endConnection() {
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
