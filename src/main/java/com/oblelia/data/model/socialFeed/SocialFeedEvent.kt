/*
 * Describes one event on a shared coupon and derives its result, its first market and its first
 * odd from the raw fields on every read.
 */
package com.oblelia.data.model.socialFeed

import java.io.Serializable

data class SocialFeedEvent(
    val id: Int,
    val awayTeamName: String,
    val homeTeamName: String,
    val bank: Boolean = false,
    val competitionType: Int,
    val eventDate: Long,
    val eventName: String,
    val eventType: String,
    val eventTypeId: Int,
    val isDod: Boolean,
    val isLiveStream: Boolean = false,
    val leagueName: String,
    val playable: Boolean,
    val state: String,
    val liveStream: Boolean,
    val markets: List<SocialFeedCouponEventMarket>?,
    val mbc: Int?
) : Serializable {

    val isLongTerm: Boolean
        get() {
            return this.competitionType == 2

        }

    /**
     * A state other than exactly "L" or "W" makes both isLost and isWin false.
     */
    val isLost: Boolean
        get() {
            return (this.state == "L")

        }

    val isWin: Boolean
        get() {
            return (this.state == "W")
        }

    private val hasMarket: Boolean
        get() {
            return !this.markets.isNullOrEmpty()
        }

    /**
     * True when markets has an entry or mbc is non-null, so mbc alone is enough.
     */
    val hasMBC: Boolean
        get() {
            return this.hasMarket || this.mbc != null
        }

    val market: SocialFeedCouponEventMarket?
        get() {
            return if (this.hasMarket) this.markets?.firstOrNull()
            else null
        }

    /**
     * Null when markets is null or empty, or when the first market's odds are null or empty.
     */
    val odd: SocialFeedCouponEventMarketOdd?
        get() {
            return if (this.hasMarket) {
                val market = this.market
                if (market != null) {
                    market.odds?.firstOrNull()
                } else null

            } else null
        }

}
