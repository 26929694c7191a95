/*
 * Carries coupon, feed, highlight and widget fields; each property reads through Gson's
 * SerializedName from a JSON key with the same name.
 */
package com.oblelia.oblelia_mobile_android.vo

import com.google.gson.annotations.SerializedName

data class Extra(
    @SerializedName("couponNewId")
    val couponNewId: Int,
    @SerializedName("couponTypeId")
    val couponTypeId: Int,
    @SerializedName("feedId")
    val feedId: String,
    @SerializedName("highlights")
    val highlights: List<String>,
    @SerializedName("playerNumber")
    val playerNumber: Int,
    @SerializedName("widgetType")
    val widgetType: String
)
