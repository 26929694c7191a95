/*
 * Gson-mapped coupon details with getters that render cost, price, ratio and column count as
 * display strings, using -1 defaults when fields are absent.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal

import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorDefaults
import com.google.gson.annotations.SerializedName

data class JalveDorCouponResponse(
    @SerializedName("possibleSystems")
    val possibleSystems: List<Int> = emptyList(),

    @SerializedName("system")
    var system: List<Int> = emptyList(),

    @SerializedName("multiplier")
    var multiplier: Int = -1,

    @SerializedName("totalRatio")
    val totalRatio: String = "-1",

    @SerializedName("info")
    val info: List<String> = emptyList(),

    @SerializedName("cost")
    val cost: Double = -1.0,

    @SerializedName("columnCount")
    val columnCount: Int = -1,

    @SerializedName("totalPrice")
    val totalPrice: Float = -1.0f
) {
    val columnCountStr: String get() = "$columnCount Kolon"

    /**
     * Cost is narrowed to Float before two-decimal formatting, then suffixed with the lira sign.
     */
    val costRevised: String get() = AppUtils.formatTwoDecimals(cost.toFloat()) + "₺"

    /**
     * Returns system itself when it is non-empty, otherwise a new empty list.
     */
    val saveRequestSystem: List<Int>
        get() = if (system.isNotEmpty()) system else emptyList()

    val totalPriceRevised: String
        get() = AppUtils.formatTwoDecimals(totalPrice) + "₺"

    val totalRatioRevised: String
        get() {
            return try {
                // A non-numeric totalRatio throws here, and the catch returns the raw string.
                val ratio = totalRatio.toFloat()
                // When the configured cap is null, the ratio is shown uncapped.
                val cappedRatio = JalveDorDefaults.instance.maxTotalRatio?.toFloat()

                when {
                    cappedRatio == null -> AppUtils.formatTwoDecimals(ratio)
                    // A ratio at or above the cap is shown as the cap in whole-number form plus
                    // "+". For example, cap 1000 and ratio 1500 take this branch.
                    ratio >= cappedRatio -> "${AppUtils.formatWholeNumber(cappedRatio)}+"
                    else -> AppUtils.formatTwoDecimals(ratio)
                }
            } catch (e: Exception) {
                totalRatio
            }
        }
}
