/*
 * Bundles events, the selections that point at them and market data keyed by string, under the
 * keys es, cd and md.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Selections reach events only through eventId; nothing here checks that each referenced event is
 * present.
 */
data class IddaaEventData(
        @field:PropertyName("es")
        @get:PropertyName("es")
        @field:SerializedName("es")
        val events: List<IddaaCouponEvent>,
        @field:PropertyName("cd")
        @get:PropertyName("cd")
        @field:SerializedName("cd")
        val couponData: List<IddaaCouponData>,
        @field:PropertyName("md")
        @get:PropertyName("md")
        @field:SerializedName("md")
        val marketData: Map<String, IddaaMarketData>) : Serializable
