/*
 * Event shown with a widget item, holding both team names, its type and a Long date.
 */
package com.oblelia.oblelia_mobile_android.vo.socialnew.discover

data class WidgetEventResponse(
    val id: Int,
    val eventType: String,
    val eventTypeId: Int,
    val eventDate: Long,
    val homeTeamName: String,
    val awayTeamName: String,
    val competitionType: Int
)
