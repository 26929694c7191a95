/*
 * Holds one event type with its name, count and nested league entries.
 */
package com.oblelia.data.model.social.filter_list

data class EvleTiaListTabSubFilterDataEventResponse(
    val eventTypeId: Int,
    val name: String,
    val count: Int,
    val leagueId: List<EvleTiaListTabSubFilterLeagueResponse>
)
