/*
 * Holds a single integer playedCount value.
 */
package com.oblelia.data.model.coupon

data class CouponCountResponse(val playedCount: Int)
