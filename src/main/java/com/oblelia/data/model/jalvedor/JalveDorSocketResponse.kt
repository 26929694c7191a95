/*
 * Carries a socket reply: status, optional message and error code, coupon id, multiple-coupon
 * counters and its JalveDorSocketEvent list.
 */
package com.oblelia.data.model.jalvedor

data class JalveDorSocketResponse(
    val status: Boolean,
    val message: String?,
    val errorCode: String?,
    val couponId: Int,
    val multipleCouponHash: String?,
    val multiplePlayedCount: Int,
    val multipleFailedCount: Int,
    val multipleTotalCount: Int,
    val multipleProcessOver: Boolean,
    val events: List<JalveDorSocketEvent>
) {
    /**
     * Failed default: status false, errorCode "parse", counts -1, process over, no events.
     */
    constructor() : this(
        status = false,
        message = "Bir hata oluştu. Tekrar deneyiniz.",
        errorCode = "parse",
        -1,
        null,
        -1,
        -1,
        -1,
        true,
        emptyList()
    )
}
