/*
 * Gson fills each nullable contract field from the JSON key of the same name, and
 * teamSelectionContract derives the reduced type-and-version form that TeamSelection carries.
 */
package com.oblelia.data.model.team_selection

import com.google.gson.annotations.SerializedName

data class Contract(
    @SerializedName("contractText") val contractText: String?,
    @SerializedName("contractTitle") val contractTitle: String?,
    @SerializedName("contractType") val contractType: Int?,
    @SerializedName("contractVersion") val contractVersion: String?,
    @SerializedName("isVisible") val isVisible: Boolean?
) {

    /**
     * A new object is built on each get; because contractType.toString() runs on an Int?, a
     * missing type becomes the string "null" rather than null.
     */
    val teamSelectionContract: TeamSelectionContract
        get() = TeamSelectionContract(
            contractType = contractType.toString(),
            version = contractVersion
        )
}
