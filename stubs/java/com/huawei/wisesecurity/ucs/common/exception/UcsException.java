// Stand-in for Huawei Mobile Services' UCS exception (HMS is not served by any registry).
package com.huawei.wisesecurity.ucs.common.exception;

public class UcsException extends Exception {
    private final long errorCode;

    public UcsException(long errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public long getErrorCode() {
        return errorCode;
    }
}
