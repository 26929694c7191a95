/*
 * Holds a contract's text, title and version, which Gson maps from JSON keys of the same names;
 * isVisible may be null.
 */
package com.oblelia.oblelia_mobile_android.vo.login

import com.google.gson.annotations.SerializedName

data class ContractData(
    @SerializedName("contractText")
    val contractText: String,
    @SerializedName("contractTitle")
    val contractTitle: String,
    @SerializedName("contractVersion")
    val contractVersion: String,
    @SerializedName("isVisible")
    val isVisible: Boolean? = null
)
