// Stand-in for Huawei UCS credential's network request (HMS is not served by any registry): an address and its headers.
package com.huawei.wisesecurity.ucs.credential.outer;

import java.util.Map;

public class NetworkRequest {
    private final String url;
    private final Map<String, String> headers;

    public NetworkRequest(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
