/*
 * Carries a market's id, display name, priority and short name under keys that Gson and Firestore
 * share.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * name is the only var, so it can be replaced after construction. Changing it alters equals and
 * hashCode, so do not change it while the object is a map key or set member.
 */
data class IddaaMarketData(
        @SerializedName("i")
        @PropertyName("i")
        @get:PropertyName("i")
        val id: Int,
        @SerializedName("n")
        @PropertyName("n")
        @get:PropertyName("n")
        var name: String,
        @SerializedName("pr")
        @PropertyName("pr")
        @get:PropertyName("pr")
        val priority: Int,
        @SerializedName("sn")
        @PropertyName("sn")
        @get:PropertyName("sn")
        val shortName: String
) : Serializable
