/*
 * A raw league entry nested under an event type, with a string code and no selection flag.
 */
package com.oblelia.data.model.social.filter_list

data class EvleTiaListTabSubFilterLeagueResponse(
    val leagueId: Int,
    val name: String,
    val count: Int,
    val code: String
)
