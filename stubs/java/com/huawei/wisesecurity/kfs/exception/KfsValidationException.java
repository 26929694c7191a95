// Stand-in for Huawei Mobile Services' KFS validation exception (HMS is not served by any registry).
package com.huawei.wisesecurity.kfs.exception;

public class KfsValidationException extends Exception {
    public KfsValidationException(String message) {
        super(message);
    }
}
