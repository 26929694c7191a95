/*
 * Holds one coupon combination, which Gson and Firestore map from the short keys tp, toc and eids
 * into the total price, total outcome and event ids.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IddaaCouponCombination(
    @PropertyName("tp")
    @get:PropertyName("tp")
    @SerializedName("tp")
    val totalPrice: Float,

    @PropertyName("toc")
    @get:PropertyName("toc")
    @SerializedName("toc")
    val totalOutCome: Float,

    @PropertyName("eids")
    @get:PropertyName("eids")
    @SerializedName("eids")
    val eventIds: List<Int>
) : Serializable
