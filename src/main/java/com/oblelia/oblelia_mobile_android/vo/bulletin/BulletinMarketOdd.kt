/*
 * Models one odd of a bulletin market as Firestore or Gson reads it, with each wire field under a
 * short key such as "n" or "o" set by the getter, field and Gson annotations. The no-argument
 * constructor lets Firestore create a placeholder and fill it. The defaulted fields after
 * outComeNo carry no short-key annotation and start with local values. The formatted getters turn
 * outcome and prevOdds into two-decimal strings for display.
 */
package com.oblelia.oblelia_mobile_android.vo.bulletin

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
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
    var closedMarkets: List<Int> = listOf(),
    var secondMarket: Boolean = false,
    var specialOddValue: String? = null,
    var isChanged: Boolean = false,
    var creationDate: Long = System.currentTimeMillis()
) {
    /**
     * Placeholder values are -1 for id and both odds, Inactive state and ratioStatus -2;
     * inactive() builds the same, except that percentages is -1 there instead of 0.
     */
    constructor() : this(
        id = -1,
        status = false,
        name = "-",
        outcome = -1f,
        state = BulletinOddState.Inactive,
        ratioStatus = -2,
        percentages = 0,
        prevOdds = -1f,
        outComeNo = 1
    )

    /**
     * Declared in the body, so the data class equals, hashCode, toString and copy leave it out.
     */
    var realOddName: String = "-"

    val getState: BulletinOddState
        get() = state

    /**
     * An outcome of -1f marks a missing odd and shows as "-"; otherwise 1.5f formats as "1.50",
     * and a locale that writes "1,50" is turned back to a dot.
     */
    val outComeRevised: String get() = if(outcome == (-1f)) "-" else String.format("%.02f", outcome).replace(",",".",false)
    val prevOddRevised: String get() = String.format("%.02f", prevOdds).replace(",",".",false)


    companion object {
        fun inactive(name: String = "-") = BulletinMarketOdd(
            id = -1,
            status = false,
            name = name,
            outcome = -1f,
            state = BulletinOddState.Inactive,
            ratioStatus = -2,
            percentages = -1,
            prevOdds = -1f,
            outComeNo = 1
        )
    }

}
