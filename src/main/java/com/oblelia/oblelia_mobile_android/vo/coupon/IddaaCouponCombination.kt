package com.oblelia.oblelia_mobile_android.vo.coupon

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Firestore maps each field by its short key; eventIds cannot be null, only empty.
 */
data class IddaaCouponCombination(
    @PropertyName("tp")
    @get:PropertyName("tp")
    @c_2("tp")
    val totalPrice: Float,

    @PropertyName("toc")
    @get:PropertyName("toc")
    @c_2("toc")
    val totalOutCome: Float,

    @PropertyName("eids")
    @get:PropertyName("eids")
    @c_2("eids")
    val eventIds: List<Int>
) : Serializable
