/*
 * Holds the contract type and version as strings; Contract.teamSelectionContract fills them from
 * its own Int type and version.
 */
package com.oblelia.data.model.team_selection

import com.google.gson.annotations.SerializedName

data class TeamSelectionContract(
    @SerializedName("contractType") val contractType: String?,
    @SerializedName("version") val version: String?
)
