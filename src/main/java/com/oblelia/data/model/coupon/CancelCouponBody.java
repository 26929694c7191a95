/*
 * Immutable, serializable pair of a coupon id and a cancel count, both set only in the constructor
 * and read back through getters.
 */
package com.oblelia.data.model.coupon;

import java.io.Serializable;

public final class CancelCouponBody implements Serializable {
    private final int couponId;
    private final int cancelCount;

    public CancelCouponBody(int couponId, int cancelCount) {
        this.couponId = couponId;
        this.cancelCount = cancelCount;
    }

    public final int getCancelCount() {
        return this.cancelCount;
    }

    public final int getCouponId() {
        return this.couponId;
    }
}
