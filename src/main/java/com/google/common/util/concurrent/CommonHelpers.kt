/*
 * Groups helpers for betting events and image headers in a companion object, together with two
 * mutable static fields. createJalveDorEvent turns an event, market and odd into a JalveDorEvent,
 * reusing isLiveMatch and isSpecialLeague to derive its live flag, market name and display name.
 * The image helpers try each Glide ImageHeaderParser in list order, rewinding the stream or buffer
 * after every attempt, and return the first answer that is not -1 or UNKNOWN. isEventOver and
 * hasStarted read the system clock, so their results change as time passes.
 */
package com.google.common.util.concurrent

import android.content.Context
import android.view.View

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.LiveStreamActivity
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.MatchPeriod
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarket
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.event_detail.EventDetailResponse
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status

import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/**
 * Static helpers. liveStreamActivity and fullscreenView are shared mutable fields, not tied to any instance.
 */
abstract class CommonHelpers {
    companion object {
        @JvmField
        var liveStreamActivity: LiveStreamActivity? = null

        @JvmField
        var fullscreenView: View? = null

        /**
         * TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE or Long.MAX_VALUE
         * on overflow. For example, 90 seconds converted to minutes gives 1.
         */
        fun convertDuration(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
            targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

        fun createJalveDorEvent(
            context: Context,
            event: BulletinItem,
            odd: BulletinMarketOdd,
            market: BulletinMarket,
            removedBy: RemovedByView
        ): JalveDorEvent {
            // Arguments are positional, so their order must match the JalveDorEvent constructor.
            // The live flag is 1 or 0 from isLiveMatch, a null closedMarkets becomes an empty
            // list, and the changed-odds flag is true whenever prevOdds differs from outcome.
            return JalveDorEvent(
                event.id,
                event.eventDate,
                market.marketId,
                market.mbc,
                odd.outcome,
                false,
                if (isLiveMatch(event)) 1 else 0,
                event.closedEvents,
                event.closedCompetitions,
                market.closedMarkets ?: emptyList(),
                event.name,
                when {
                    // A special league always shows the fixed string resource. Otherwise a name
                    // containing "{0}" gets the special odds value, or an empty string when that
                    // is null, so "Handicap {0}" with no value becomes "Handicap ".
                    isSpecialLeague(event) -> context.getString(R.string.special_league_info)
                    market.name.contains("{0}", false) -> market.name.replace(
                        "{0}",
                        market.specialOddsValue ?: "",
                        true
                    )

                    else -> market.name
                },
                odd.name,
                odd.prevOdds,
                odd.outComeNo,
                odd.state,
                event.eventTypeId,
                removedBy,
                !(odd.prevOdds == odd.outcome),
                event.isLongTerm,
                when {
                    // Special leagues and motor sports use safeEventName; every other event shows
                    // the teams as "home - away", for example "A - B".
                    isSpecialLeague(event) || event.eventTypeId == BulletinEventType.motor_sports.eventTypeId -> {
                        event.safeEventName
                    }

                    else -> "%s - %s".format(event.homeTeamName, event.awayTeamName)
                },
                event.leagueName,
                event.countryName,
                event.liveStreamServiceEventCode != null
            )
        }

        // Searches outwards from the index, alternating below and above it
        fun findNearest(list: List<Any?>, index: Int, predicate: (Any?) -> Boolean): Any? {
            // up walks down from index while down walks up from index + 1, so for index 5 the
            // check order is 5, 6, 4, 7, 3, 8.
            var up = index
            var down = index + 1

            while (true) {
                // Null is returned once up is below 0 and down is at or past the end of the list.
                if (up >= 0 || down < list.size) {
                    // Null elements and out-of-range indices both give null from getOrNull and are
                    // skipped, so the predicate never receives null.
                    list.getOrNull(up)?.apply {
                        if (predicate.invoke(this)) {
                            return this
                        }
                    }
                    list.getOrNull(down)?.apply {
                        if (predicate.invoke(this)) {
                            return this
                        }
                    }
                    ++down
                    --up
                    continue
                }

                return null
            }
        }

        @Throws(IOException::class)
        fun getOrientation(
            parsers: ArrayList<ImageHeaderParser>,
            `is`: InputStream?,
            byteArrayPool: ArrayPool
        ): Int {
            // A null stream gives -1, the same value returned when no parser recognises the
            // orientation.
            if (`is` == null) {
                return -1
            }

            @Suppress("NAME_SHADOWING")
            var `is`: InputStream = `is`
            // A stream without mark support is wrapped in RecyclableBufferedInputStream, which
            // draws its buffers from byteArrayPool, so that reset can rewind it between parsers.
            if (!`is`.markSupported()) {
                `is` = RecyclableBufferedInputStream(`is`, byteArrayPool)
            }
            // The read limit is 5 MiB (5 * 1024 * 1024 bytes). By the InputStream contract, reset
            // is only guaranteed to work if a parser reads no more than that.
            `is`.mark(5 * 1024 * 1024)

            var index = 0
            val size = parsers.size
            while (index < size) {
                val parser = parsers[index]

                // The reset in finally also runs when a parser throws; the exception then
                // propagates and later parsers are not tried.
                val orientation = try {
                    parser.getOrientation(`is`, byteArrayPool)
                } finally {
                    // rewind so the next parser reads from the start
                    `is`.reset()
                }

                // The first orientation other than -1 wins, and an empty parser list returns -1.
                if (orientation != -1) {
                    return orientation
                }

                ++index
            }

            return -1
        }

        /**
         * Follows the same null check, wrapping, mark and rewind sequence as getOrientation, but
         * parsers receive only the stream, and UNKNOWN means a parser did not recognise it.
         */
        @Throws(IOException::class)
        fun getType(
            parsers: ArrayList<ImageHeaderParser>,
            `is`: InputStream?,
            byteArrayPool: ArrayPool
        ): ImageHeaderParser.ImageType {
            if (`is` == null) {
                return ImageHeaderParser.ImageType.UNKNOWN
            }

            @Suppress("NAME_SHADOWING")
            var `is`: InputStream = `is`
            if (!`is`.markSupported()) {
                `is` = RecyclableBufferedInputStream(`is`, byteArrayPool)
            }
            `is`.mark(5 * 1024 * 1024)

            var index = 0
            val size = parsers.size
            while (index < size) {
                val parser = parsers[index]
                val type = try {
                    parser.getType(`is`)
                } finally {
                    // rewind so the next parser reads from the start
                    `is`.reset()
                }

                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type
                }
                ++index
            }

            return ImageHeaderParser.ImageType.UNKNOWN
        }

        /**
         * No mark is needed here, because the buffer is rewound by setting its position. The
         * position is set to 0, not restored to the value it had on entry.
         */
        @Throws(IOException::class)
        fun getType(
            parsers: ArrayList<ImageHeaderParser>,
            byteBuffer: ByteBuffer?
        ): ImageHeaderParser.ImageType {
            if (byteBuffer == null) {
                return ImageHeaderParser.ImageType.UNKNOWN
            }
            var index = 0
            val size = parsers.size
            while (index < size) {
                val parser = parsers[index]

                // Calling position through Buffer binds to the Buffer method signature rather than
                // the covariant ByteBuffer override that Java 9 added.
                val type = try {
                    parser.getType(byteBuffer)
                } finally {
                    // rewind so the next parser reads from the start
                    (byteBuffer as Buffer).position(0)
                }

                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type
                }

                ++index
            }

            return ImageHeaderParser.ImageType.UNKNOWN
        }

        fun isEventOver(item: BulletinItem): Boolean {
            val isMotorSportsEvent =
                item.eventTypeId == BulletinEventType.motor_sports.eventTypeId
            // eventDate is in seconds, so it is scaled to milliseconds and 300 minutes (18,000,000
            // ms) are added. For example, eventDate 1,000,000 gives a cutoff of 1,018,000,000 ms.
            val formattedFinishEventDate = item.eventDate * 1000
            val eventLongTimeDifferenceMillis =
                TimeUnit.MINUTES.toMillis(
                    300L
                ) + formattedFinishEventDate
            val currentTime = System.currentTimeMillis()
            val isLongTimeDifferenceOver = eventLongTimeDifferenceMillis < currentTime
            val stateCodes: List<Int> = listOf(
                MatchPeriod.PENALTIES_ENDED.value,
                MatchPeriod.EXTRA_TIMES_ENDED.value,
                MatchPeriod.FINISHED.value,
                MatchPeriod.CANCELLED.value,
                MatchPeriod.UNDEFINED.value,
            )
            // A missing live score yields status -1; whether that counts as ended depends on the
            // MatchPeriod values listed in stateCodes.
            val liveScoreStatusCode = item.liveScore?.score?.statusCode ?: -1
            var isEnded = liveScoreStatusCode in stateCodes
            // A state of exactly "Completed" (case-sensitive) marks the event as ended, whatever
            // the status code.
            if (item.state == "Completed") {
                isEnded = true
            }
            // The time cutoff applies only when the date is known (not -1) and the event is not
            // motor sports. Otherwise, or before the cutoff, the status result decides, so an
            // ended status can end an event early.
            return if (isLongTimeDifferenceOver && item.eventDate != -1L && !isMotorSportsEvent) {
                true
            } else {
                isEnded
            }
        }

        /**
         * Requires both the live flag and betting phase 1; this also decides the live flag in
         * createJalveDorEvent.
         */
        fun isLiveMatch(item: BulletinItem): Boolean = item.isLiveEvent && item.bettingPhase == 1


        fun isEventType(item: BulletinItem, type: BulletinEventType): Boolean =
            type == item.eventTypeName

        /**
         * With no types passed, any returns false.
         */
        fun isAnyEventType(item: BulletinItem, vararg types: BulletinEventType): Boolean =
            types.any { newType -> isEventType(item, newType) }

        fun isSpecialLeague(item: BulletinItem): Boolean = item.competitionType == 2


        /**
         * The comparison is strict, so an event whose eventDateMillis equals the current time has
         * not started yet.
         */
        fun hasStarted(item: BulletinItem): Boolean =
            item.eventDateMillis < System.currentTimeMillis()

        /**
         * JvmStatic exposes this as a static method to Java callers. All three conditions must
         * hold, so a SUCCESS with null data returns false.
         */
        @JvmStatic
        fun isSuccessWithData(resource: Resource<*>?): Boolean =
            resource != null && resource.status == Status.SUCCESS && resource.data != null

        /**
         * The !! throws NullPointerException when response.event is null, before any
         * EventDetailResponse is built.
         */
        fun toEventDetailResponse(response: BulletinResponse): EventDetailResponse =
            EventDetailResponse(
                response.event!!,
                response.event!!.eventTypeId,
                response.leagueData,
                response.leagueGroupData,
                response.marketData
            )
    }
}
