/*
 * Holds one event as stored under short keys in Firestore and JSON, and checks it against a
 * Coupon's selections. Both getOdd and isPlayable look up the coupon's IddaaCouponData whose
 * eventId equals this event's id. They take its outcomeNo and search for that number only among
 * the odds of the first market. isPlayable also requires the odd's state string to be "Active" and
 * the event's own state to be Active. isLongTerm reads competitionType and nothing else.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

import com.google.firebase.firestore.PropertyName
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLiveScore
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Not a data class, so equals and hashCode compare identity, not contents. The live-stream code,
 * live-stream name and live score are var and can be replaced after construction; all other
 * properties are fixed.
 */
class IddaaCouponEvent(@PropertyName("i") @get:PropertyName("i") @SerializedName("i") val id: Int,
                       @PropertyName("et") @get:PropertyName("et") @SerializedName("et") val eventTypeId: Int,
                       @PropertyName("s") @get:PropertyName("s") @SerializedName("s") val state: CouponDataState,
                       @PropertyName("d") @get:PropertyName("d") @SerializedName("d") val eventDate: Long,
                       @PropertyName("mb") @get:PropertyName("mb") @SerializedName("mb") val mbc: Int,
                       @PropertyName("min") @get:PropertyName("min") @SerializedName("min") val minute: String?,
                       @PropertyName("m") @get:PropertyName("m") @SerializedName("m") val markets: List<IddaaEventMarket>,
                       @PropertyName("n") @get:PropertyName("n") @SerializedName("n") val name: String,
                       @PropertyName("li") @get:PropertyName("li") @SerializedName("li") val leagueId: Int,
                       @PropertyName("le") @get:PropertyName("le") @SerializedName("le") val isLiveEvent: Boolean,
                       @PropertyName("etn") @get:PropertyName("etn") @SerializedName("etn") val eventTypeName: String?,
                       @PropertyName("co") @get:PropertyName("co") @SerializedName("co") val totalCommentCount: Int,
                       @PropertyName("lc") @get:PropertyName("lc") @SerializedName("lc") val totalLikeCount: Int,
                       @PropertyName("pc") @get:PropertyName("pc") @SerializedName("pc") val playedCount: Int,
                       @PropertyName("v") @get:PropertyName("v") @SerializedName("v") val version: Int,
                       @PropertyName("a") @get:PropertyName("a") @SerializedName("a") val awayTeamName: String?,
                       @PropertyName("h") @get:PropertyName("h") @SerializedName("h") val homeTeamName: String?,
                       @PropertyName("b") @get:PropertyName("b") @SerializedName("b") val betRadarId: Int,
                       @PropertyName("bp") @get:PropertyName("bp") @SerializedName("bp") val bettingPhase: Int,
                       @PropertyName("bt") @get:PropertyName("bt") @SerializedName("bt") val branchType: String,
                       @PropertyName("cc") @get:PropertyName("cc") @SerializedName("cc") val closedCompetitions: List<Int>?,
                       @PropertyName("ce") @get:PropertyName("ce") @SerializedName("ce") val closedEvents: List<Int>?,
                       @PropertyName("cot") @get:PropertyName("cot") @SerializedName("cot") val competitionType: Int,
                       @PropertyName("c") @get:PropertyName("c") @SerializedName("c") val code: Int,
                       @PropertyName("lse") @get:PropertyName("lse") @SerializedName("lse") var liveStreamServiceEventCode: String?,
                       @PropertyName("lsn") @get:PropertyName("lsn") @SerializedName("lsn") var liveStreamServiceName: String?,
                       @PropertyName("ls") @get:PropertyName("ls") @SerializedName("ls") var liveScore:BulletinLiveScore?
) : Serializable {

    // Returns the odd the coupon chose for this event, or null when the coupon has no eventData,
    // has no entry for this event, or the first market has no odd with that outcome number.
    fun getOdd(coupon: Coupon): IddaaEventMarketOdd? {
        // The first entry with a matching eventId wins, so any later entry for the same event is
        // ignored.
        val couponDataId = coupon.eventData?.couponData?.firstOrNull { it.eventId == this.id }?.outcomeNo

        // Only the first market is searched; an event without markets has no odd.
        return this.markets.firstOrNull()?.odds?.firstOrNull { it.outcomeNo == couponDataId }
    }

    // True only when competitionType is exactly 2; every other value, including 0, gives false.
    fun isLongTerm(): Boolean {
        return this.competitionType == 2
    }

    // Example: for id 7, a coupon entry with eventId 7 and outcomeNo 2, plus a first-market odd
    // with outcomeNo 2 and state "Active", gives true when this event's state is
    // CouponDataState.Active. Any other odd state, a missing odd or another event state gives
    // false.
    fun isPlayable(coupon: Coupon): Boolean {
        val couponDataId = coupon.eventData?.couponData?.firstOrNull { it.eventId == this.id }?.outcomeNo

        // The null check keeps an event with no selection on the coupon from matching any odd,
        // which then makes the result false.
        val fetchedOdd = this.markets.firstOrNull()?.odds?.firstOrNull { couponDataId != null && it.outcomeNo == couponDataId }

        // A null fetchedOdd is never equal to "Active", so a missing match yields false. The
        // string comparison is case-sensitive.
        val areAllMarketsActive = fetchedOdd?.state == "Active"

        return areAllMarketsActive && this.state == CouponDataState.Active
    }
}
