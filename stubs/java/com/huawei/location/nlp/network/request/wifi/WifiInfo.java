// Stand-in for Huawei Mobile Services' location Wi-Fi scan entry (HMS is not served by any registry).
package com.huawei.location.nlp.network.request.wifi;

public class WifiInfo {
    private final long time;
    private final int rssi;

    public WifiInfo(long time) {
        this(time, 0);
    }

    public WifiInfo(long time, int rssi) {
        this.time = time;
        this.rssi = rssi;
    }

    /** The signal strength of the scan entry, in dBm. */
    public int getRssi() {
        return rssi;
    }

    public long getTime() {
        return time;
    }
}
