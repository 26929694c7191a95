/*
 * Gson-mapped team record with every field nullable, plus a local selection flag and a helper that
 * wraps the team's id in a TeamSelection.
 */
package com.oblelia.data.model.team_selection

import com.google.gson.annotations.SerializedName

data class UserTeam(
    @SerializedName("id")
    val id: String?,
    @SerializedName("leagueName")
    val leagueName: String?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("sortOrder")
    val sortOrder: Int?,
    @SerializedName("teamName")
    val teamName: String?
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelected = false
    fun isSuperLeague(): Boolean {
        return this.leagueName == "Süper Lig"
    }

    fun teamSelection(contract: TeamSelectionContract): TeamSelection {
        return TeamSelection(contract, this.id)
    }
}
