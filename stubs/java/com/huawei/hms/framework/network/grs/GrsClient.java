// Stand-in for Huawei Mobile Services' routing client (HMS is not served by any registry). Routes come from Huawei's
// routing servers; the stand-in knows none and answers with an empty URL, as the client does for an
// unknown service.
package com.huawei.hms.framework.network.grs;

public class GrsClient {
    public String synGetGrsUrl(String serviceName, String key) {
        return "";
    }
}
