/*
 * Holds one market and its odds as read from Firestore or Gson under short keys, plus local flags
 * for the view (expanded, divided, special value name). Firestore builds it through the
 * no-argument constructor and then fills the fields. createEmptyOdds swaps the odds for numbered
 * placeholders. sortedLongTermOddsByRate picks name or outcome order for display.
 */
package com.oblelia.oblelia_mobile_android.vo.bulletin

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore skips unknown document keys; marketSubType, the sell times, name and isMainMarket are
 * read under their Kotlin names.
 */
@IgnoreExtraProperties
data class BulletinMarket(
    @field:PropertyName("mi") @get:PropertyName("mi") @SerializedName("mi") var marketId: Long,
    @field:PropertyName("pr") @get:PropertyName("pr") @SerializedName("pr") var priority: Int,
    @field:PropertyName("t") @get:PropertyName("t") @SerializedName("t") var marketType: Int,
    var marketSubType: Int,
    var sellBeginData: Long,
    var sellEndData: Long,
    var name: String,
    var isMainMarket: Int,
    @field:PropertyName("ov") @get:PropertyName("ov") @SerializedName("ov") var specialOddsValue: String?,
    @field:PropertyName("mb") @get:PropertyName("mb") @SerializedName("mb") var mbc: Int,
    @field:PropertyName("cm") @get:PropertyName("cm") @SerializedName("cm") var closedMarkets: List<Int>?,
    @field:PropertyName("os") @get:PropertyName("os") @SerializedName("os") var odds: List<BulletinMarketOdd>,
    @field:PropertyName("hoc") @get:PropertyName("hoc") @SerializedName("hoc") val hasOddChange: Boolean,
    var isExpanded: Boolean = true,
    var isDivided: Boolean = false,
    var specialValueName: String = ""
) {
    /**
     * Firestore needs this constructor; -1, empty strings and empty lists mark unset values, while
     * the view flags keep their defaults.
     */
    constructor() : this(-1, -1, -1, -1, -1, -1, "", -1, null, -1, listOf(), listOf(), false)

    /** The market's id, as the odds list keys a market's expand state. */
    val sgMarketId: Long get() = marketId

    // Outcome names of two-way markets (yes/no, over/under)
    private var twoOddsList = arrayListOf("Yes", "Evet", "NO", "Hayır", "Üst", "Alt")

    /**
     * True when any odd's name is in twoOddsList; if the loop throws, the result found so far is
     * returned.
     */
    private fun getOddsYesOrNo(list: List<BulletinMarketOdd>): Boolean {
        var hasYesOrNo = false
        try {
            list.forEach {
                if (twoOddsList.contains(it.name)) {
                    hasYesOrNo = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return hasYesOrNo
    }

    /**
     * Count 3 gives three blank odds with outComeNo 1, 2, 3; a count of zero or less leaves odds
     * empty.
     */
    fun createEmptyOdds(count: Int) {
        val result = mutableListOf<BulletinMarketOdd>()
        for (i in 0 until count) {
            val odd = BulletinMarketOdd()
            result.add(odd)
        }
        result.forEachIndexed { index, marketOdd -> marketOdd.outComeNo = index + 1 }
        odds = result
    }

    // Two-way markets are ordered by name, all others by outcome
    val sortedLongTermOddsByRate: List<BulletinMarketOdd>
        get() {
            // Name order needs both checks, so three odds fall back to outcome order even when one
            // is named "Yes".
            return if (odds.size <= 2 && getOddsYesOrNo(odds)) {
                odds.sortedBy { it.name }
            } else {
                odds.sortedBy { it.outcome }
            }
        }
}
