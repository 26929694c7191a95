/*
 * Mutable data class grouping bulletin items under one league section with its date, flag and
 * league id. eventType defaults to 1.
 */
package com.oblelia.oblelia_mobile_android.vo

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem

data class BulletinItemWithSection(
    var leagueName: String,
    var eventDate: Long,
    var list: List<BulletinItem>,
    var eventType: Int = 1,
    var flagUrl: Int,
    var leagueId: Int,
    var isUpcomingSection: Boolean
)
