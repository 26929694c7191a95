/*
 * One Comparator serving many element types, with sortType choosing the branch. Each branch casts
 * both arguments to its own type. The list being sorted must therefore hold only the type that
 * matches sortType, or the cast throws. Branch 13 is the only one that accepts nulls. Markets sort
 * by priority first, and then by their special odds value, which is read in one of two ways.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest
import com.huawei.location.nlp.network.request.wifi.WifiInfo
import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.oblelia_mobile_android.vo.EventType
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisEvent
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarket
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign
import com.oblelia.oblelia_mobile_android.vo.inbox.InboxMessagesResponse
import com.oblelia.oblelia_mobile_android.vo.live_score.VOLiveScoreFilterBranch
import v.h_2
import java.util.Locale
import kotlin.math.max

/**
 * sortType is fixed when the comparator is built, and it selects one of the when branches in
 * compare.
 */
class SortComparator(@JvmField val sortType: Int): Comparator<Any> {

    override fun compare(p0: Any?, p1: Any?): Int {
        return when(sortType) {
            0 -> compareMarkets(p0 as BulletinMarket, p1 as BulletinMarket)
            1 -> compareValues((p0 as BulletinMarketOdd).outComeNo, (p1 as BulletinMarketOdd).outComeNo)
            // The arguments are swapped here and on the next line, so a larger startDateInSeconds
            // or createdAt sorts first.
            2 -> compareValues((p1 as Campaign).startDateInSeconds, (p0 as Campaign).startDateInSeconds)
            3 -> compareValues((p1 as InboxMessagesResponse).createdAt, (p0 as InboxMessagesResponse).createdAt)
            4 -> compareValues((p0 as AnalysisEvent).eventDate, (p1 as AnalysisEvent).eventDate)
            5 -> compareValues((p0 as VOLiveScoreFilterBranch).priority, (p1 as VOLiveScoreFilterBranch).priority)
            // Branch 9 uses the same key and order as this one, and so do branches 10 and 11.
            6 -> compareValues((p0 as EventType).sportPriority, (p1 as EventType).sportPriority)
            7 -> compareValues((p0 as BulletinMarketOdd).name, (p1 as BulletinMarketOdd).name)
            8 -> compareValues((p0 as RequestLocationUpdatesRequest)
                .locationRequest.interval, (p1 as RequestLocationUpdatesRequest)
                .locationRequest.interval)
            9 -> compareValues((p0 as EventType).sportPriority, (p1 as EventType).sportPriority)
            10 -> compareValues((p0 as BulletinLeague).priority, (p1 as BulletinLeague).priority)
            11 -> compareValues((p0 as BulletinLeague).priority, (p1 as BulletinLeague).priority)
            12 -> compareValues((p0 as BulletinItem).eventDate, (p1 as BulletinItem).eventDate)
            // Nulls sort last, and a later time sorts first. When the times are equal, the higher
            // rssi sorts first: with time equal and rssi -50 versus -70, the result is -1, so p0
            // comes first.
            13 -> if (p0 == null && p1 == null) 0
            else if (p0 == null) 1
            else if (p1 == null) -1
            else if ((p0 as WifiInfo).time > (p1 as WifiInfo).time) -1
            else if (p0.time == p1.time && p0.rssi > p1.rssi) -1
            else if (p0.time == p1.time && p0.rssi == p1.rssi) 0 else 1
            else -> (p0 as h_2).b - (p1 as h_2).b
        }
    }

    /**
     * If the priorities differ, their difference decides the order. Otherwise, a lowercase name
     * containing "handikap" switches to comparing the values as lists. Locale.ROOT keeps this
     * check the same in every locale.
     */
    private fun compareMarkets(p0: BulletinMarket, p1: BulletinMarket): Int {
        return if(p0.priority != p1.priority)
            p0.priority - p1.priority
        else {
            val m1 = p0.name.lowercase(Locale.ROOT)
            val m2 = p1.name.lowercase(Locale.ROOT)
            if(m1.contains("handikap") || m2.contains("handikap")) {
                try {
                    // Any exception from the list comparison makes the two markets compare as
                    // equal.
                    return compareSpecialLists(p0, p1)
                }catch(e: Exception) { return 0 }
            } else {
                try {
                    // Removing ":" and "|" joins the parts before parsing, so "1:0" becomes "10",
                    // or 10f. Against "0:1", which becomes 1f, the result is 9. A null value
                    // counts as 0f, and a parse failure returns 0.
                    val f1 =
                        if (p0.specialOddsValue != null) java.lang.Float.parseFloat(p0.specialOddsValue!!.replace(":", "").replace("|", "")) else 0f
                    val f2 =
                        if (p1.specialOddsValue != null) java.lang.Float.parseFloat(p1.specialOddsValue!!.replace(":", "").replace("|", "")) else 0f
                    // Truncating to Int makes "0.5" and "0.25" compare as equal, since both become
                    // 0.
                    return f1.toInt() - f2.toInt()
                } catch (e: Exception) {
                    return 0
                }
            }
        }
    }

    /**
     * The lists are compared element by element, and the shorter one is padded with 0. For
     * example, "1:2" against "1" gives [1,2] against [1], so the result is 2 - 0 = 2.
     */
    private fun compareSpecialLists(p0: BulletinMarket, p1: BulletinMarket): Int {
        val list1 = p0.specialOddsValue?.let { split(it) } ?: listOf()
        val list2 = p1.specialOddsValue?.let { split(it) } ?: listOf()
        for (i in 0 until max(list1.size, list2.size)) {
            val v1 = list1.getOrElse(i) { 0 }
            val v2 = list2.getOrElse(i) { 0 }
            if(v1 != v2)
                return v1 - v2
        }
        return 0
    }

    private fun split(str: String): List<Int> {
        // Splitting on both ":" and "." breaks "2.5" into [2, 5]. Any part that is not an integer
        // counts as 0.
        return str.split(":", ".").map { it.toIntOrNull() ?: 0 }
    }
}
