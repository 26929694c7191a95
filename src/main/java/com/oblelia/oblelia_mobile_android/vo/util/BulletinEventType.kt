package com.oblelia.oblelia_mobile_android.vo.util

import android.content.Context
import androidx.annotation.DrawableRes
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.EventType

/**
 * The bulletin's sports and lists by event type id: eventName is the plain key used in analytics
 * texts, displayName the title shown, priority the order of the sport chips.
 */
enum class BulletinEventType(
    val eventTypeId: Int,
    val eventName: String,
    val displayName: String,
    @DrawableRes val dashboardImageUrl: Int,
    val priority: Int,
    val analyticsLogName: AnalyticsLabel,
) {
    all(-1, "all", "Tümü", R.drawable.ic_all, 0, AnalyticsLabel.BRANS_OTHER),
    live(0, "live", "Canlı", R.drawable.ic_live_video, 0, AnalyticsLabel.BRANS_OTHER),
    football(1, "football", "Futbol", R.drawable.ic_sport_football, 1, AnalyticsLabel.BRANS_FOOTBALL),
    basketball(2, "basketball", "Basketbol", R.drawable.ic_sport_basketball, 2, AnalyticsLabel.BRANS_BASKETBALL),
    tennis(5, "tennis", "Tenis", R.drawable.ic_sport_tennis, 3, AnalyticsLabel.BRANS_TENNIS),
    volleyball(23, "volleyball", "Voleybol", R.drawable.ic_sport_volleyball, 4, AnalyticsLabel.BRANS_VOLLEYBALL),
    handball(6, "handball", "Hentbol", R.drawable.ic_sport_handball, 5, AnalyticsLabel.BRANS_HANDBALL),
    ice_hockey(4, "ice_hockey", "Buz Hokeyi", R.drawable.ic_sport_ice_hockey, 6, AnalyticsLabel.BRANS_ICE_HOCKEY),
    table_tennis(20, "table_tennis", "Masa Tenisi", R.drawable.ic_sport_table_tennis, 7, AnalyticsLabel.BRANS_PING_PONG),
    snooker(19, "snooker", "Snooker", R.drawable.ic_sport_snooker, 8, AnalyticsLabel.BRANS_SNOOKER),
    motor_sports(11, "motor_sports", "Motor Sporları", R.drawable.ic_sport_motor_sports, 9, AnalyticsLabel.BRANS_MOTOR_SPORTS),
    duel(998, "duel", "Düello", R.drawable.ic_sport_duel, 10, AnalyticsLabel.BRANS_DUELLO),
    long_term(999, "long_term", "Uzun Vadeli", R.drawable.ic_longterm, 11, AnalyticsLabel.BRANS_LONG_TERM),
    unknown(99999, "unknown", "Diğer", R.drawable.ic_all, 99, AnalyticsLabel.BRANS_OTHER);

    /** The type's address part in links and bulletin urls (e.g. "futbol", "buz-hokeyi"). */
    val slug: String get() = displayName.lowercase(java.util.Locale("tr")).replace(' ', '-')

    /** The same picture under the name the dashboard cards use. */
    val imageUrl: Int get() = dashboardImageUrl

    companion object {
        /** The type with this id, else [unknown]. */
        @JvmStatic
        fun getEventType(eventTypeId: Int): BulletinEventType = getEventTypeOrNull(eventTypeId) ?: unknown

        @JvmStatic
        fun getEventTypeOrNull(eventTypeId: Int?): BulletinEventType? = values().firstOrNull { it.eventTypeId == eventTypeId }

        /** The title for a type given by its key or title, or null when no type has that name. */
        @JvmStatic
        fun getLocalizedDisplayName(context: Context, name: String?): String? =
            values().firstOrNull { it.eventName.equals(name, true) || it.displayName.equals(name, true) }?.displayName

        /** A sport chip for the live list, for a sport that has live events but no chip yet. */
        @JvmStatic
        fun getLiveEventType(eventTypeId: Int): EventType? =
            getEventTypeOrNull(eventTypeId)?.takeIf { it.priority in 1..10 }?.let {
                EventType(it.eventTypeId, it.eventTypeId, it.displayName, it.dashboardImageUrl, "", 0, it.priority, 0, true)
            }
    }
}
