// Stand-in for the Obsalio SDK's request base (the SDK is not served by any registry): path, method and
// response type of a request to the vendor's server.
package com.obsalio;

public abstract class RequestBase {
    private final int apiVersion;

    protected RequestBase(int apiVersion) {
        this.apiVersion = apiVersion;
    }

    public int getApiVersion() { return apiVersion; }

    public abstract String path();

    /** 1 is POST, the SDK's default. */
    public int getHttpMethod() { return 1; }

    public Class<? extends ResponseBase> getResponseClass() { return ResponseBase.class; }
}
