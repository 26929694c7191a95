package com.oblelia.data.model.team_selection

import com.google.gson.annotations.SerializedName as c_2

data class Contract(
    @c_2("contractText") val contractText: String?,
    @c_2("contractTitle") val contractTitle: String?,
    @c_2("contractType") val contractType: Int?,
    @c_2("contractVersion") val contractVersion: String?,
    @c_2("isVisible") val isVisible: Boolean?
) {

    /**
     * Builds a new object on every access. A null contractType becomes the text "null"; 3 becomes
     * "3".
     */
    val teamSelectionContract: TeamSelectionContract
        get() = TeamSelectionContract(
            contractType = contractType.toString(),
            version = contractVersion
        )
}
