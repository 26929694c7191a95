/*
 * Describes one selectable odd inside an IddaaEventMarket. Gson and Firestore read it through the
 * same one- or two-letter keys. The current outcome and the earlier prevOdds are both Float, so
 * the two can be compared directly.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All seven properties are non-null vals, and data-class equality compares every one of them. Two
 * odds that differ only in prevOdds are therefore not equal.
 */
data class IddaaEventMarketOdd(
        @SerializedName("i")
        @PropertyName("i")
        @get:PropertyName("i")
        val id: Int,
        @SerializedName("n")
        @PropertyName("n")
        @get:PropertyName("n")
        val name: String,
        @SerializedName("o")
        @PropertyName("o")
        @get:PropertyName("o")
        val outcome: Float,
        @SerializedName("on")
        @PropertyName("on")
        @get:PropertyName("on")
        val outcomeNo: Int,
        @SerializedName("po")
        @PropertyName("po")
        @get:PropertyName("po")
        val prevOdds: Float,
        @SerializedName("r")
        @PropertyName("r")
        @get:PropertyName("r")
        val ratioStatus: Int,
        @SerializedName("s")
        @PropertyName("s")
        @get:PropertyName("s")
        val state: String
) : Serializable
