/*
 * One coupon combination: total price, total outcome and list of event ids.
 */
package com.oblelia.data.model.coupon

import com.google.firebase.firestore.PropertyName

import com.google.gson.annotations.SerializedName

/**
 * PropertyName on the field and its getter, plus SerializedName, keep Firestore and Gson on the
 * same short keys.
 */
data class IddaaCouponCombination(

    @PropertyName("tp")
    @get:PropertyName("tp")
    @SerializedName("tp")
    val totalPrice: Float,
    @PropertyName("toc")
    @get:PropertyName("toc")
    @SerializedName("toc")
    val totalOutCome : Float,
    @PropertyName("eids")
    @get:PropertyName("eids")
    @SerializedName("eids")
    val eventIds : List<Int>
)
