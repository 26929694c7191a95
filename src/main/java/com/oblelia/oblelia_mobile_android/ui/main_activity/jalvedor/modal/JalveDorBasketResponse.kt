/*
 * Gson-mapped basket response, where missing fields fall back to defaults: status false and a
 * generic error message.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal

import com.google.gson.annotations.SerializedName

data class JalveDorBasketResponse(
    @SerializedName("couponBasket")
    val couponBasket: JalveDorCouponResponse = JalveDorCouponResponse(),

    @SerializedName("status")
    val status: Boolean = false,

    @SerializedName("message")
    val message: String = "Bir hata oluştu. Tekrar deneyiniz.",

    @SerializedName("errorCode")
    val errorCode: Int = 0,

    var count: Int = 0,
    var systems: List<Int> = emptyList()
) {
    /**
     * This is a read-only alias of systems, so it reflects later reassignments of that var.
     */
    val selectedSystems: List<Int> get() = systems
}
