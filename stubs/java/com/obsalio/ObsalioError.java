// Stand-in for the Obsalio SDK's request error (the SDK is not served by any registry): a code and a message.
package com.obsalio;

public class ObsalioError {
    private final int code;
    private final String message;

    public ObsalioError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
