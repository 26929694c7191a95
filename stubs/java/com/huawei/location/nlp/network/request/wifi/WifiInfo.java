// Stand-in for Huawei Mobile Services' location Wi-Fi scan entry (HMS is not served by any registry).
package com.huawei.location.nlp.network.request.wifi;

public class WifiInfo {
    private final long time;

    public WifiInfo(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
