/*
 * Holds one notification as Gson reads it and turns it into display values for a list row. Read
 * state comes from isRead, which combines the server's readAt with the local
 * shouldNotificationChangeAsRead flag. Both getBgColor and getTextWeight follow isRead, so setting
 * that flag changes the row's color and weight together. messageWithBoldAndColorText colors and
 * bolds the first highlight found in the message. getTimeString formats the epoch-seconds time as
 * today, yesterday or a full date.
 */
package com.oblelia.oblelia_mobile_android.vo

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.CustomTypeFaceSpan
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import app.fonts.FontFamily
import app.fonts.getTypeface
import java.util.Calendar

/**
 * Each property is read from the JSON key in its SerializedName; a null readAt is what makes an
 * item count as unread unless the local flag is set.
 */
data class NotificationResponse(
    @field:SerializedName("extra") val extra: Extra?,
    @field:SerializedName("id") val id: String,
    @field:SerializedName("message") val message: String,
    @field:SerializedName("playerId") val playerId: String,
    @field:SerializedName("readAt") val readAt: Int?,
    @field:SerializedName("status") val status: Int,
    @field:SerializedName("time") val time: Int,
    @field:SerializedName("type") val type: String,
) {
    /**
     * When true, isRead returns true whatever readAt holds; when false, readAt alone decides.
     */
    var shouldNotificationChangeAsRead = false

    /**
     * Returns a color resource id, not a resolved color, so the caller must still resolve it
     * against a Context.
     */
    fun getBgColor(): Int {
        return if (!isRead()) {
            R.color.notification_not_read_item_color
        } else {
            R.color.notification_read_item_color
        }
    }

    /**
     * Unread items use Medium weight and read items use Regular, matching the background choice
     * above.
     */
    fun getTextWeight(): FontFamily.FontStyle {
        return if (!isRead()) FontFamily.FontStyle.Medium else FontFamily.FontStyle.Regular
    }

    /**
     * Example: readAt null with the flag false gives false; readAt set gives true; the flag true
     * gives true even when readAt is null.
     */
    fun isRead(): Boolean {
        return if (!shouldNotificationChangeAsRead) {
            readAt != null
        } else {
            shouldNotificationChangeAsRead
        }
    }

    /**
     * Compares the raw type string with each NotificationTypeResource entry in turn, and the first
     * match supplies the icon; any unknown type falls back to the coupon-lost drawable.
     */
    fun notificationRes(): Int? {
        return when {
            type == NotificationTypeResource.SocialFollowPrivate.getType() -> NotificationTypeResource.SocialFollowPrivate.getIconResource()
            type == NotificationTypeResource.SocialFollowPublic.getType() -> NotificationTypeResource.SocialFollowPublic.getIconResource()
            type == NotificationTypeResource.CouponLost.getType() -> NotificationTypeResource.CouponLost.getIconResource()
            type == NotificationTypeResource.CouponWon.getType() -> NotificationTypeResource.CouponWon.getIconResource()
            type == NotificationTypeResource.SocialLikeCoupon.getType() -> NotificationTypeResource.SocialLikeCoupon.getIconResource()
            type == NotificationTypeResource.CouponComment.getType() -> NotificationTypeResource.CouponComment.getIconResource()
            type == NotificationTypeResource.RaffleTicketWon.getType() -> NotificationTypeResource.RaffleTicketWon.getIconResource()
            type == NotificationTypeResource.RaffleTicketLost.getType() -> NotificationTypeResource.RaffleTicketLost.getIconResource()
            else -> R.drawable.ic_notification_couponlost
        }
    }

    /**
     * Only the first highlight, and only its first occurrence, is styled. For example, the message
     * "You won 50 TL" with the highlight "50 TL" gives startIndex 8 and endIndex 13.
     */
    fun messageWithBoldAndColorText(context: Context): SpannableString {
        val content = SpannableString(this.message)
        // Won coupons and won raffle tickets get golden text; every other type gets black.
        val textColor = if (type == NotificationTypeResource.CouponWon.getType() ||
            type == NotificationTypeResource.RaffleTicketWon.getType()
        ) {
            ContextCompat.getColor(context, R.color.golden)
        } else {
            ContextCompat.getColor(context, R.color.black)
        }
        val fSpanColor = ForegroundColorSpan(textColor)
        // A null extra, null highlights or an empty list returns the message unstyled.
        extra?.highlights?.takeIf { it.isNotEmpty() }?.let {
            val first = it.first()
            // This check keeps indexOf from returning -1, which would make setSpan fail on a
            // negative start.
            if (this.message.contains(first)) {
                val startIndex = this.message.indexOf(first)
                val endIndex = startIndex + first.count()
                content.setSpan(
                    fSpanColor,
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Falls back to Typeface.DEFAULT when the bold font cannot be loaded, so the span
                // is always built.
                val fSpan = CustomTypeFaceSpan(
                    context.getTypeface(FontFamily.FontStyle.Bold) ?: Typeface.DEFAULT,
                    first
                )
                content.setSpan(
                    fSpan,
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return content
    }

    /**
     * The today and yesterday checks compare both YEAR and DAY_OF_YEAR. On 1 January, yesterday
     * becomes 31 December of the previous year, and a matching day-of-year from another year is
     * not mistaken for today.
     */
    fun getTimeString(context: Context): String {
        val subtract = (TimeUtils.now() - time) / 60
        val younodd = time.toLong().toCalendar()
        val today = Calendar.getInstance()
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DATE, -1)
        val timeStamp: String = if (younodd[Calendar.YEAR] == today[Calendar.YEAR] &&
            younodd[Calendar.DAY_OF_YEAR] == today[Calendar.DAY_OF_YEAR]
        ) {
            context.getString(R.string.notification_date_today) + ", " + TimeUtils.timeFormat.format(
                younodd.time
            )
        } else if (younodd[Calendar.YEAR] == yesterday[Calendar.YEAR] &&
            younodd[Calendar.DAY_OF_YEAR] == yesterday[Calendar.DAY_OF_YEAR]
        ) {
            context.getString(R.string.notification_date_yesterday) + ", " + TimeUtils.timeFormat.format(
                younodd.time
            )
        } else {
            // Older times get the full date and the time, joined by a space instead of the comma
            // used above.
            TimeUtils.dateFormat.format(younodd.time) + " " + TimeUtils.timeFormat.format(younodd.time)
        }
        return timeStamp
    }
}

/** The notification time (epoch seconds) as a calendar. */
private fun Long.toCalendar(): Calendar = TimeUtils.secondsToCalendar(this)
