/*
 * Carries a market's id, name, priority and short name as stored in Firestore and JSON.
 */
package com.oblelia.data.model.coupon

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Each property maps to the same short key, such as pr for priority, in Firestore and Gson.
 */
data class IddaaMarketData(
    @PropertyName("i")
    @get:PropertyName("i")
    @SerializedName("i")
    val id: Int,
    @PropertyName("n")
    @get:PropertyName("n")
    @SerializedName("n")
    val name: String,
    @PropertyName("pr")
    @get:PropertyName("pr")
    @SerializedName("pr")
    val priority: Int,
    @PropertyName("sn")
    @get:PropertyName("sn")
    @SerializedName("sn")
    val shortName: String,
)
