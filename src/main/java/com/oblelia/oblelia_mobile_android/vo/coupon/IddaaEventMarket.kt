/*
 * Holds one market of an event in a form that Gson and Firestore both read through the same short
 * keys. @SerializedName covers Gson, while @get:PropertyName places the key on the getter
 * Firestore uses. Its odds nest IddaaEventMarketOdd values, which are also Serializable, so a
 * whole market can be passed as one object.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a val, so a changed market needs a new copy. specialOddsValue is the only
 * property typed as nullable.
 */
data class IddaaEventMarket(
        @SerializedName("cm")
        @PropertyName("cm")
        @get:PropertyName("cm")
        val closedMarkets: List<Int>,
        @SerializedName("mi")
        @PropertyName("mi")
        @get:PropertyName("mi")
        val marketId: Int,
        @SerializedName("msti")
        @PropertyName("msti")
        @get:PropertyName("msti")
        val marketSubTypeId: Int,
        @SerializedName("t")
        @PropertyName("t")
        @get:PropertyName("t")
        val marketType: Int,
        @SerializedName("mb")
        @PropertyName("mb")
        @get:PropertyName("mb")
        val mbc: Int,
        @SerializedName("os")
        @PropertyName("os")
        @get:PropertyName("os")
        val odds: List<IddaaEventMarketOdd>,
        @SerializedName("ov")
        @PropertyName("ov")
        @get:PropertyName("ov")
        val specialOddsValue: String?
) : Serializable
