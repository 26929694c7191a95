/*
 * Holds one odd of a bulletin market. Firestore and Gson read it using short keys such as n and o
 * for the core fields, while the selection and market fields fall back to local defaults. The
 * no-argument constructor and inactive() both build placeholders with -1 sentinels and the
 * Inactive state. The formatting getters turn outcome and prevOdds into two-decimal strings with a
 * dot.
 */
package com.oblelia.data.model.bulletin

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState

data class BulletinMarketOdd(
    var id: Long,
    var status: Boolean,
    @get:PropertyName("n") @field:PropertyName("n") @SerializedName("n")
    var name: String,
    @get:PropertyName("o") @field:PropertyName("o") @SerializedName("o")
    var outcome: Float,
    @get:PropertyName("s") @field:PropertyName("s") @SerializedName("s")
    var state: BulletinOddState,
    @get:PropertyName("r") @field:PropertyName("r") @SerializedName("r")
    var ratioStatus: Int,
    @get:PropertyName("p") @field:PropertyName("p") @SerializedName("p")
    var percentages: Int,
    @get:PropertyName("po") @field:PropertyName("po") @SerializedName("po")
    var prevOdds: Float,
    @get:PropertyName("on") @field:PropertyName("on") @SerializedName("on")
    var outComeNo: Int,
    var isSelected: Boolean = false,
    var marketId: Long = -1,
    var realOutComeNo: Int = 1,
    var marketMbc: Int = -1,
    var closedMarkets: List<Int> = emptyList(),
    var secondMarket: Boolean = false,
    var specialOddValue: String? = null,
    var isChanged: Boolean = false,
    var creationDate: Long = System.currentTimeMillis()
) {

    /**
     * Firestore deserialization needs a no-argument constructor; this placeholder matches
     * inactive() except that percentages is 0 instead of -1.
     */
    constructor() : this(-1L, false, "-", -1f, BulletinOddState.Inactive, -2, 0, -1f, 1)

    fun getGetState(): BulletinOddState {
        return this.state
    }

    fun getOutComeRevised(): String {
        // -1 is the placeholder outcome, shown as a dash.
        if (this.outcome == -1f)
            return "-";
        // For example, 1.5 gives "1.50"; a locale with a decimal comma gives "1,50", which the
        // replace turns into "1.50".
        return String.format("%.02f", this.outcome).replace(",", ".")
    }

    /**
     * Without a sentinel check, a prevOdds of -1 prints as "-1.00".
     */
    fun getPrevOddRevised(): String {
        return String.format("%.02f", this.prevOdds).replace(",", ".")
    }

    companion object {
        /**
         * creationDate still takes the current time when this runs.
         */
        fun inactive(name: String = "-"): BulletinMarketOdd {
            return BulletinMarketOdd(
                id = -1L,
                status = false,
                name = name,
                outcome = -1F,
                state = BulletinOddState.Inactive,
                ratioStatus = -2,
                percentages = -1,
                prevOdds = -1F,
                outComeNo = 1
            )
        }
    }
}
