/*
 * Describes one market and its odds, mapped to short keys for both Firestore and Gson so that
 * stored documents and JSON share the same compact field names, while unannotated fields keep
 * their own names. The no-argument constructor lets Firestore create the object before it fills
 * the fields. createEmptyOdds swaps in placeholder odds, and getSortedLongTermOddsByRate returns a
 * sorted copy that leaves odds unchanged.
 */
package com.oblelia.data.model.bulletin

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class BulletinMarket(
    @PropertyName("mi")
    @get:PropertyName("mi")
    @SerializedName("mi")
    var marketId: Long,
    @PropertyName("pr")
    @get:PropertyName("pr")
    @SerializedName("pr")
    var priority: Int,
    @PropertyName("t")
    @get:PropertyName("t")
    @SerializedName("t")
    var marketType: Int,
    var marketSubType: Int,
    var sellBeginData: Long,
    var sellEndData: Long,
    var name: String,
    var isMainMarket: Int,
    @PropertyName("ov")
    @get:PropertyName("ov")
    @SerializedName("ov")
    var specialOddsValue: String?,
    @PropertyName("mb")
    @get:PropertyName("mb")
    @SerializedName("mb")
    var mbc: Int,
    @PropertyName("cm")
    @get:PropertyName("cm")
    @SerializedName("cm")
    var closedMarkets: List<Int>?,
    @PropertyName("os")
    @get:PropertyName("os")
    @SerializedName("os")
    var odds: List<BulletinMarketOdd>,
    var isExpanded: Boolean = true,
    var isDivided: Boolean = false,
    var specialValueName: String = ""
) {
    /**
     * closedMarkets gets an empty list here, not null, and the UI flags keep their defaults.
     */
    constructor() : this(-1L, -1, -1, -1, -1L, -1L, "", -1, null, -1, emptyList(), emptyList())

    /**
     * Example: outcomeCount 3 yields three odds numbered 1, 2, 3, and zero or a negative count
     * yields an empty list.
     */
    fun createEmptyOdds(outcomeCount: Int) {
        val oddList = mutableListOf<BulletinMarketOdd>()
        repeat(outcomeCount) {
            oddList.add(BulletinMarketOdd())
        }
        oddList.forEachIndexed { index, bulletinOddUiModel ->
            bulletinOddUiModel.outComeNo = index + 1
        }
        // Replaces any earlier odds instead of merging with them.
        this.odds = oddList
    }

    fun getSortedLongTermOddsByRate(): List<BulletinMarketOdd> {
        // Markets with two or fewer odds are ordered by name, larger ones by outcome; both sorts
        // are stable.
        return if (this.odds.size <= 2) this.odds.sortedBy { it.name }
        else this.odds.sortedBy { it.outcome }
    }
}
