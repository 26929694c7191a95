package com.oblelia.oblelia_mobile_android.vo.coupon

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * One selection on a coupon, tied to its event through eventId. Each property uses the same short
 * key in all three annotations, so the stored name never follows the Kotlin name: renaming a
 * property keeps the stored shape, changing a key does not.
 */
data class IddaaCouponData(
        @field:PropertyName("bk")
        @get:PropertyName("bk")
        @field:c_2("bk")
        val bank: Boolean,
        @field:PropertyName("eid")
        @get:PropertyName("eid")
        @field:c_2("eid")
        val eventId: Int,
        @field:PropertyName("mi")
        @get:PropertyName("mi")
        @field:c_2("mi")
        val marketId: Int,
        @field:PropertyName("mrt")
        @get:PropertyName("mrt")
        @field:c_2("mrt")
        val marketResultText: String,
        @field:PropertyName("ort")
        @get:PropertyName("ort")
        @field:c_2("ort")
        val officialResultText: String,
        @field:PropertyName("o")
        @get:PropertyName("o")
        @field:c_2("o")
        val outcome: Float,
        @field:PropertyName("on")
        @get:PropertyName("on")
        @field:c_2("on")
        val outcomeNo: Int,
        @field:PropertyName("s")
        @get:PropertyName("s")
        @field:c_2("s")
        val state: CouponEventState,
        @field:PropertyName("ilp")
        @get:PropertyName("ilp")
        @field:c_2("ilp")
        val isLivePlay: Int?,
        @field:PropertyName("hi")
        @get:PropertyName("hi")
        @field:c_2("hi")
        val hasCouponDataInformation: Boolean,
        @field:PropertyName("eit")
        @get:PropertyName("eit")
        @field:c_2("eit")
        val extraInfoText: String?) : Serializable
