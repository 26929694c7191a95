package com.oblelia.data.model.coupon

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName as c_2

/**
 * The annotations fix the stored keys i, n, pr and sn, so renaming a property does not change its
 * key.
 */
data class IddaaMarketData(
    @PropertyName("i")
    @get:PropertyName("i")
    @c_2("i")
    val id: Int,
    @PropertyName("n")
    @get:PropertyName("n")
    @c_2("n")
    val name: String,
    @PropertyName("pr")
    @get:PropertyName("pr")
    @c_2("pr")
    val priority: Int,
    @PropertyName("sn")
    @get:PropertyName("sn")
    @c_2("sn")
    val shortName: String,
)
