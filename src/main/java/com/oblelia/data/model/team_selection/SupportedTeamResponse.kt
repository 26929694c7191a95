/*
 * Top-level Gson response holding an optional Contract and an optional Teams grouping; either
 * field stays null when its key is absent.
 */
package com.oblelia.data.model.team_selection

import com.google.gson.annotations.SerializedName

data class SupportedTeamResponse(
    @SerializedName("contract") val contract: Contract?,
    @SerializedName("teams") val teams: Teams?
)
