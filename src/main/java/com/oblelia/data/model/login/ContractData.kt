/*
 * Holds a contract's text, title and version, with each JSON key pinned by SerializedName.
 */
package com.oblelia.data.model.login

import com.google.gson.annotations.SerializedName

data class ContractData(
    @SerializedName("contractText")
    val contractText: String,
    @SerializedName("contractTitle")
    val contractTitle: String,
    @SerializedName("contractVersion")
    val contractVersion: String
)
