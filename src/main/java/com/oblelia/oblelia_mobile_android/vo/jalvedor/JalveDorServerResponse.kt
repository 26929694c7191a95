/*
 * Holds a coupon id that may be null, a hash and events.
 */
package com.oblelia.oblelia_mobile_android.vo.jalvedor

data class JalveDorServerResponse(
    val couponId: Int?,
    val multipleCouponHash: String,
    val events: List<JalveDorServerResponseEvent>
)
