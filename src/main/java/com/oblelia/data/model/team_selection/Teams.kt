/*
 * Splits UserTeam lists under the JSON keys others and superLeague; either list stays null if its
 * key is absent.
 */
package com.oblelia.data.model.team_selection

import com.google.gson.annotations.SerializedName

data class Teams(
    @SerializedName("others") val others: List<UserTeam>?,
    @SerializedName("superLeague") val superLeague: List<UserTeam>?
)
