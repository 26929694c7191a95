/*
 * Describes one event market: its ids, subtype, type, closed-market ids, odds list and an optional
 * special odds value, for Firestore and Gson.
 */
package com.oblelia.data.model.coupon

import com.google.firebase.firestore.PropertyName

import com.google.gson.annotations.SerializedName

/**
 * Each field repeats one short key across its Firestore and Gson annotations, such as t for
 * marketType, so both map the same names; only specialOddsValue is nullable.
 */
data class IddaaEventMarket(
    @PropertyName("cm")
    @get:PropertyName("cm")
    @SerializedName("cm")
    val closedMarkets: List<Int>,
    @PropertyName("mi")
    @get:PropertyName("mi")
    @SerializedName("mi")
    val marketId: Int,
    @PropertyName("msti")
    @get:PropertyName("msti")
    @SerializedName("msti")
    val marketSubTypeId: Int,
    @PropertyName("t")
    @get:PropertyName("t")
    @SerializedName("t")
    val marketType: Int,

    @PropertyName("mb")
    @get:PropertyName("mb")
    @SerializedName("mb")
    val mbc: Int,

    @PropertyName("os")
    @get:PropertyName("os")
    @SerializedName("os")
    val odds: List<IddaaEventMarketOdd>,

    @PropertyName("ov")
    @get:PropertyName("ov")
    @SerializedName("ov")
    val specialOddsValue: String?,
)
