/*
 * Describes one contract by title, type id and version; Serializable so it can travel inside the
 * Serializable LoginResponse.
 */
package com.oblelia.data.model.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoginContractData(
    @SerializedName("contractTitle")
    val contractTitle: String,
    @SerializedName("contractTypeId")
    val contractTypeId: Int,
    @SerializedName("contractVersion")
    val contractVersion: String
) : Serializable
