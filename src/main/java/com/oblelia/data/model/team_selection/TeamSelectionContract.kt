package com.oblelia.data.model.team_selection

import com.google.gson.annotations.SerializedName as c_2

/**
 * contractType is text here, while Contract holds it as an Int.
 */
data class TeamSelectionContract(
    @c_2("contractType") val contractType: String?,
    @c_2("version") val version: String?
)
