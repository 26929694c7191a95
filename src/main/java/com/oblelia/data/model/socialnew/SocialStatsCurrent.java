/*
 * Holds a fixed pair of coupon count and winning ratio, set in the constructor and only read
 * afterwards; neither value is range-checked.
 */
package com.oblelia.data.model.socialnew;

public final class SocialStatsCurrent {
    private final int couponCount;
    private final int winningRatio;

    public SocialStatsCurrent(int couponCount, int winningRatio) {
        this.couponCount = couponCount;
        this.winningRatio = winningRatio;
    }

    public final int getCouponCount() {
        return this.couponCount;
    }

    public final int getWinningRatio() {
        return this.winningRatio;
    }
}
