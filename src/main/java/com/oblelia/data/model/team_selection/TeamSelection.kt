package com.oblelia.data.model.team_selection

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable, so a selection may omit the contract or team id.
 */
data class TeamSelection(
    @c_2("contract") val contract: TeamSelectionContract?,
    @c_2("teamId") val teamId: String?
)
