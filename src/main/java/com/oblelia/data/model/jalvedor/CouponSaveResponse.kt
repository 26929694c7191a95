/*
 * Wraps one integer couponId, which has no default and must be supplied.
 */
package com.oblelia.data.model.jalvedor

data class CouponSaveResponse(
    val couponId: Int
)
