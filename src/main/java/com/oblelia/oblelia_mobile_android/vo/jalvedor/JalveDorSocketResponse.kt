package com.oblelia.oblelia_mobile_android.vo.jalvedor

data class JalveDorSocketResponse(
        /* bildirim durumu */
        val status: Boolean,
        /* bildirim mesaji */
        val message: String?,
        /* bildirim hata kodu */
        val errorCode: String?,
        /* bildirim kupon nu */
        val couponId: Int,
        /* Çoklu bahis kuponu icin kupon hash ve status */
        val multipleCouponHash: String?,
        val multiplePlayedCount: Int,
        val multipleFailedCount: Int,
        val multipleTotalCount: Int,
        val multipleProcessOver: Boolean,
        /* bildirim eventleri */
        val events: List<JalveDorSocketEvent>

) {
    /**
     * Builds a failed response from an error message. errorCode is "parse", couponId and the
     * multiple counts are -1, events is empty, and multipleProcessOver is true, so nothing waits
     * for further progress.
     */
    constructor(errorMessage: String) : this(
            status = false,
            message = errorMessage,
            errorCode = "parse",
            couponId = -1,
            multipleCouponHash = null,
            multiplePlayedCount = -1,
            multipleFailedCount = -1,
            multipleTotalCount = -1,
            multipleProcessOver = true,
            events = emptyList()
    )
}
