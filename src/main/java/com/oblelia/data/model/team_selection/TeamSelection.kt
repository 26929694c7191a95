/*
 * Links a nullable team id to the TeamSelectionContract form that Contract.teamSelectionContract
 * produces.
 */
package com.oblelia.data.model.team_selection

import com.google.gson.annotations.SerializedName

data class TeamSelection(
    @SerializedName("contract") val contract: TeamSelectionContract?,
    @SerializedName("teamId") val teamId: String?
)
