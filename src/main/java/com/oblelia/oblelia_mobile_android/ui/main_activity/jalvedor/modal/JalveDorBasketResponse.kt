package com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal

import com.google.gson.annotations.SerializedName as c_2

/**
 * The defaults describe a failure: status false, errorCode 0 and a generic error message.
 */
data class JalveDorBasketResponse(
    @c_2("couponBasket")
    val couponBasket: JalveDorCouponResponse = JalveDorCouponResponse(),

    @c_2("status")
    val status: Boolean = false,

    @c_2("message")
    val message: String = "Bir hata oluştu. Tekrar deneyiniz.",

    @c_2("errorCode")
    val errorCode: Int = 0,

    var count: Int = 0,
    var systems: List<Int> = emptyList()
) {
    /**
     * This has no storage of its own, so reassigning systems changes what it returns.
     */
    val selectedSystems: List<Int> get() = systems
}
