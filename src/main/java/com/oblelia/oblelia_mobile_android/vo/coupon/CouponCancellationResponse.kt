/*
 * Carries a coupon cancellation result with status, message, and cancelled, failed and total
 * counts.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

data class CouponCancellationResponse(
        val couponId: Int,
        val multipleCouponHash: String?,
        val status: Boolean,
        val cancelCount: Int,
        val failedCount: Int,
        val totalCount: Int,
        val processOver: Boolean,
        val message: String?
) {
    /**
     * Message-only result: status false, processOver true, id and counts -1.
     */
    constructor(message: String): this(-1, null, false, -1, -1, -1, true, message)
}
