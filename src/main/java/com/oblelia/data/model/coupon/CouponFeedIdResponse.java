/*
 * Immutable, serializable holder for a feed id with status, code and message fields, all set in
 * the constructor and exposed by getters.
 */
package com.oblelia.data.model.coupon;

import java.io.Serializable;

public final class CouponFeedIdResponse implements Serializable {
    private final String feedId;
    /**
     * Boxed Boolean and Integer let status and code be null, so callers must check for null before
     * unboxing them.
     */
    private final Boolean status;
    private final Integer code;
    private final String message;

    public CouponFeedIdResponse(String feedId, Boolean status, Integer code, String message) {
        this.feedId = feedId;
        this.status = status;
        this.code = code;
        this.message = message;
    }

    public final Integer getCode() {
        return this.code;
    }

    public final String getFeedId() {
        return this.feedId;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Boolean getStatus() {
        return this.status;
    }
}
