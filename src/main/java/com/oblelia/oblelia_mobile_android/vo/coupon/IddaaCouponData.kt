/*
 * Describes one selection placed on a coupon: the event and market it refers to, the chosen
 * outcome number and its odd value, and the result texts. Each property is stored under a short
 * key that is the same for Firestore mapping and Gson JSON, so both formats read and write the
 * same documents.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * IddaaCouponEvent finds these entries by comparing eventId with its own id, then matches
 * outcomeNo against the odds of its first market. Only isLivePlay and extraInfoText are nullable.
 */
data class IddaaCouponData(
        @field:PropertyName("bk")
        @get:PropertyName("bk")
        @field:SerializedName("bk")
        val bank: Boolean,
        @field:PropertyName("eid")
        @get:PropertyName("eid")
        @field:SerializedName("eid")
        val eventId: Int,
        @field:PropertyName("mi")
        @get:PropertyName("mi")
        @field:SerializedName("mi")
        val marketId: Int,
        @field:PropertyName("mrt")
        @get:PropertyName("mrt")
        @field:SerializedName("mrt")
        val marketResultText: String,
        @field:PropertyName("ort")
        @get:PropertyName("ort")
        @field:SerializedName("ort")
        val officialResultText: String,
        @field:PropertyName("o")
        @get:PropertyName("o")
        @field:SerializedName("o")
        val outcome: Float,
        @field:PropertyName("on")
        @get:PropertyName("on")
        @field:SerializedName("on")
        val outcomeNo: Int,
        @field:PropertyName("s")
        @get:PropertyName("s")
        @field:SerializedName("s")
        val state: CouponEventState,
        @field:PropertyName("ilp")
        @get:PropertyName("ilp")
        @field:SerializedName("ilp")
        val isLivePlay: Int?,
        @field:PropertyName("hi")
        @get:PropertyName("hi")
        @field:SerializedName("hi")
        val hasCouponDataInformation: Boolean,
        @field:PropertyName("eit")
        @get:PropertyName("eit")
        @field:SerializedName("eit")
        val extraInfoText: String?) : Serializable
