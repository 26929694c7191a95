package com.oblelia.oblelia_mobile_android.vo.coupon

import com.google.firebase.firestore.PropertyName
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLiveScore
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

class IddaaCouponEvent(@PropertyName("i") @get:PropertyName("i") @c_2("i") val id: Int,
                       @PropertyName("et") @get:PropertyName("et") @c_2("et") val eventTypeId: Int,
                       @PropertyName("s") @get:PropertyName("s") @c_2("s") val state: CouponDataState,
                       @PropertyName("d") @get:PropertyName("d") @c_2("d") val eventDate: Long,
                       @PropertyName("mb") @get:PropertyName("mb") @c_2("mb") val mbc: Int,
                       @PropertyName("min") @get:PropertyName("min") @c_2("min") val minute: String?,
                       @PropertyName("m") @get:PropertyName("m") @c_2("m") val markets: List<IddaaEventMarket>,
                       @PropertyName("n") @get:PropertyName("n") @c_2("n") val name: String,
                       @PropertyName("li") @get:PropertyName("li") @c_2("li") val leagueId: Int,
                       @PropertyName("le") @get:PropertyName("le") @c_2("le") val isLiveEvent: Boolean,
                       @PropertyName("etn") @get:PropertyName("etn") @c_2("etn") val eventTypeName: String?,
                       @PropertyName("co") @get:PropertyName("co") @c_2("co") val totalCommentCount: Int,
                       @PropertyName("lc") @get:PropertyName("lc") @c_2("lc") val totalLikeCount: Int,
                       @PropertyName("pc") @get:PropertyName("pc") @c_2("pc") val playedCount: Int,
                       @PropertyName("v") @get:PropertyName("v") @c_2("v") val version: Int,
                       @PropertyName("a") @get:PropertyName("a") @c_2("a") val awayTeamName: String?,
                       @PropertyName("h") @get:PropertyName("h") @c_2("h") val homeTeamName: String?,
                       @PropertyName("b") @get:PropertyName("b") @c_2("b") val betRadarId: Int,
                       @PropertyName("bp") @get:PropertyName("bp") @c_2("bp") val bettingPhase: Int,
                       @PropertyName("bt") @get:PropertyName("bt") @c_2("bt") val branchType: String,
                       @PropertyName("cc") @get:PropertyName("cc") @c_2("cc") val closedCompetitions: List<Int>?,
                       @PropertyName("ce") @get:PropertyName("ce") @c_2("ce") val closedEvents: List<Int>?,
                       @PropertyName("cot") @get:PropertyName("cot") @c_2("cot") val competitionType: Int,
                       @PropertyName("c") @get:PropertyName("c") @c_2("c") val code: Int,
                       @PropertyName("lse") @get:PropertyName("lse") @c_2("lse") var liveStreamServiceEventCode: String?,
                       @PropertyName("lsn") @get:PropertyName("lsn") @c_2("lsn") var liveStreamServiceName: String?,
                       @PropertyName("ls") @get:PropertyName("ls") @c_2("ls") var liveScore:BulletinLiveScore?
) : Serializable {

    // Returns the odd this coupon picked for the event, or null when the coupon has no selection
    // for it or no odd matches.
    fun getOdd(coupon: Coupon): IddaaEventMarketOdd? {
        val couponDataId = coupon.eventData?.couponData?.firstOrNull { it.eventId == this.id }?.outcomeNo

        // Only the first market is searched; an event without markets has no odd.
        return this.markets.firstOrNull()?.odds?.firstOrNull { it.outcomeNo == couponDataId }
    }

    fun isLongTerm(): Boolean {
        // Only competition type 2 counts as long-term.
        return this.competitionType == 2
    }

    // True only when the coupon's selected odd and the event itself are both active.
    fun isPlayable(coupon: Coupon): Boolean {
        val couponDataId = coupon.eventData?.couponData?.firstOrNull { it.eventId == this.id }?.outcomeNo

        // The null check means an event with no selection in this coupon matches no odd, so it is
        // never playable.
        val fetchedOdd = this.markets.firstOrNull()?.odds?.firstOrNull { couponDataId != null && it.outcomeNo == couponDataId }

        // Exact, case-sensitive string match; a missing odd gives null, which never equals
        // "Active".
        val areAllMarketsActive = fetchedOdd?.state == "Active"

        return areAllMarketsActive && this.state == CouponDataState.Active
    }
}
