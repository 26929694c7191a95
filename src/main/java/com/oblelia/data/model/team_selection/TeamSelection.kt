package com.oblelia.data.model.team_selection

import k3.c_2

/**
 * Both fields are nullable, so a selection may omit the contract or team id.
 */
data class TeamSelection(
    @c_2("contract") val contract: TeamSelectionContract?,
    @c_2("teamId") val teamId: String?
)
