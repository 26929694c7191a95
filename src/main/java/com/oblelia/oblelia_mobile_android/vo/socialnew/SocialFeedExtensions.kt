/*
 * Top-level helpers that turn social feed coupons, players and events into display values: cost,
 * winnings and outcome strings, drawable and color resource ids, and a countdown to the betting
 * end. Most take nullable arguments and fall back to zero, null or a default resource when data is
 * missing. Winnings and outcome are capped by limits from JalveDorDefaults.instance, and both
 * countdown getters share one private helper that builds the value and label together.
 */
package com.oblelia.oblelia_mobile_android.vo.socialnew

import android.content.Context

import app.extensions.MiscUtils

import app.social4.FeedListAdapter

import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.data.model.socialFeed.SocialFeedCoupon
import com.oblelia.data.model.socialFeed.SocialFeedEvent
import com.oblelia.data.model.socialFeed.SocialFeedPlayer
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorDefaults

// Cost + multiple coupon info
fun getCostFormatted(coupon: SocialFeedCoupon?, context: Context) =
    StringBuilder()
        .append(AppUtils.formatWholeNumber(coupon?.cost ?: 0f))
        .append(context.getString(R.string.coupon_price_unit))
        .append(coupon?.getMultipleCouponPlayed())
        .toString()

// Internal helper to include multi-coupon text
private fun SocialFeedCoupon?.getMultipleCouponPlayed(): String {
    // Only counts above one add a suffix: a count of 3 gives " (x3)", while 1, 0 or null give an
    // empty string.
    return if ((this?.multipleCouponCount ?: 0) > 1) {
        " (x${this?.multipleCouponCount})"
    } else ""
}

// Max winnings formatted
fun getMaxWinningsFormatted(coupon: SocialFeedCoupon?, context: Context): String {
    // A winning coupon shows ratio times multiplier; any other coupon shows its stored max
    // winnings, or 0.
    val winnings = if (coupon?.isWin == true) {
        coupon.winningRatio * coupon.multiplier
    } else {
        coupon?.maxWinnings ?: 0f
    }

    val elite = JalveDorDefaults.instance.maxWinningsLimit?.toFloat()
    // With no limit configured, two decimals are shown; at or above the limit, the limit is shown
    // as a whole number, so ratio 2.5 times multiplier 10 gives 25, which a limit of 20 caps to
    // 20.
    val result = when {
        elite == null -> AppUtils.formatTwoDecimals(winnings)
        winnings >= elite -> AppUtils.formatWholeNumber(elite)
        else -> AppUtils.formatTwoDecimals(winnings)
    }
    return context.getString(R.string.win_box_title, result)
}

// Outcome string formatted
fun getOutcomeString(coupon: SocialFeedCoupon?): String {
    val outcome = coupon?.outcome?.toFloat() ?: 0f
    val elite = JalveDorDefaults.instance.outcomeLimit?.toFloat()
    // Same capping as the winnings, but a capped outcome gets a trailing plus sign.
    return when {
        elite == null -> AppUtils.formatTwoDecimals(outcome)
        outcome >= elite -> "${AppUtils.formatWholeNumber(elite)}+"
        else -> AppUtils.formatTwoDecimals(outcome)
    }
}

// Medal/badge resource
fun getMedalIconId(coupon: SocialFeedCoupon?): Int? {
    if (coupon == null) return null
    // Only these three exact badge values map to a medal; anything else, including null, makes
    // isBadgeVisible false.
    return when (coupon.badge) {
        "gold" -> R.drawable.gold_medal
        "silver" -> R.drawable.silver_medal
        "bronze" -> R.drawable.bronze_medal
        else -> null
    }
}

// Badge visibility
fun isBadgeVisible(coupon: SocialFeedCoupon?) =
    getMedalIconId(coupon) != null

// Player following icon
fun getFollowingStatusIconId(player: SocialFeedPlayer?): Int? {
    // No icon unless the adapter's isRefreshing flag is set, and none for the current user.
    if (!FeedListAdapter.isRefreshing) return null
    if (player?.isMe() == true) return null

    val status = player?.followedStatus
    // Statuses 0 and -2 share the follow icon, 1 gives the follow-list icon, and any other or
    // missing status gives none.
    return when {
        status == 0 -> R.drawable.ic_social_follow
        status == 1 -> R.drawable.ic_social_follow_list
        status == -2 -> R.drawable.ic_social_follow
        else -> null
    }
}

// Player king icon
fun getKingDrawableId(player: SocialFeedPlayer?) = R.drawable.ic_crown_white

// Formatted follower count
fun SocialFeedPlayer?.getFormattedFollowerCount(): String =
    AppUtils.formatCompactCount(this?.followerCount ?: 0)

// Ellipsized username
fun SocialFeedPlayer?.getEllipsizedName(): String =
    this?.username?.let { MiscUtils.truncateWithEllipsis(18, it) } ?: ""

// Liked icon
fun SocialFeed?.getLikedIcon(): Int = if (this?.liked == true)
    R.drawable.ic_like_red else R.drawable.ic_like_gray

// Sport type icon
fun SocialFeedEvent?.getSportTypeDrawableId() =
    BulletinEventType.getEventType(this?.eventTypeId ?: 0).dashboardImageUrl

fun SocialFeedEvent?.isMotorSports(): Boolean =
    this?.eventTypeId == BulletinEventType.motor_sports.eventTypeId

// Team name label
fun SocialFeedEvent?.getTeamNameLabel(): String? {
    // LongTerm → return name
    if (this?.isLongTerm == true) return this.eventName

    // MotorSports → return name
    if (this?.isMotorSports() == true) return this.eventName

    // Default → "Home - Away"
    return "${this?.homeTeamName} - ${this?.awayTeamName}"
}

// Odd background
fun SocialFeedEvent?.oddBackgroundDrawableId(bokoling: Boolean): Int = when {
    // Branch order sets precedence: a won event keeps the winner background even when bokoling is
    // true, and a null playable never counts as closed.
    this?.isWin == true -> R.drawable.event_100_market_winner_bg
    this?.isLost == true -> R.drawable.event_100_market_background_lost
    bokoling -> R.drawable.event_100_market_background_bokoling
    this?.playable?.not() == true -> R.drawable.event_100_market_background_close
    else -> R.drawable.event_100_market_background
}

/**
 * Same precedence as the background: win, lost, the caller's isClose flag, then playable false.
 */
fun SocialFeedEvent?.oddTextColor(isClose: Boolean): Int = when {
    this?.isWin == true -> R.color.color_white
    this?.isLost == true -> R.color.color_lost_text
    isClose -> R.color.won_text_gray
    this?.playable?.not() == true -> R.color.cardview_light_background
    else -> R.color.just_accent_color
}

// MBC drawable
fun SocialFeedEvent?.getMbcBackgroundDrawableId(): Int {
    // The market's mbc wins over the event's own mbc; with neither, the soccer background is used.
    this?.market?.let { return AppUtils.getSportIconResId(it.mbc) }
    this?.mbc?.let { return AppUtils.getSportIconResId(it.toInt()) }
    return R.drawable.ic_soccer_bg_list_next
}

// Betting end countdown
fun SocialFeedCoupon?.getCountDownInInt(context: Context): Int = getCountDown(context).first
fun SocialFeedCoupon?.getCountDownInString(context: Context): String =
    getCountDown(context).second

private fun SocialFeedCoupon?.getCountDown(context: Context): Pair<Int, String> {
    // A missing or unparsable bettingEndDate counts as 0, which makes diff negative.
    val diff = (this?.bettingEndDate?.toLongOrNull() ?: 0L) - TimeUtils.currentTimeMillis
    // Each field first divides diff by 60: for diff 7200, that is 120, giving sec 0, min 2 and
    // hour 0.
    val sec = ((diff / 60) % 60).toInt()
    val min = (((diff / 60) / 60) % 24).toInt()
    val hour = (((diff / 60) / 60) / 24).toInt()

    return when {
        // The first branch needs min and hour both zero, so diff 7200 falls to the second and
        // returns 2 with the hou_unit label.
        sec < 60 && min == 0 && hour == 0 ->
            sec to "${sec} ${context.getString(R.string.min_unit)}"
        min < 24 && hour == 0 ->
            min to "${min} ${context.getString(R.string.hou_unit)}"
        else ->
            hour to "${hour} ${context.getString(R.string.day_unit)}"
    }
}
