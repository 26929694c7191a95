package com.oblelia.data.model.team_selection

import com.google.gson.annotations.SerializedName as c_2

/**
 * Contract and teams may each be absent, independently of the other.
 */
data class SupportedTeamResponse(
    @c_2("contract") val contract: Contract?,
    @c_2("teams") val teams: Teams?
)
