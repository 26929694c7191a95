/*
 * Request body holding a contract type and version, serialized by Gson under those key names.
 */
package com.oblelia.oblelia_mobile_android.ui.contract_fragment.data

import com.google.gson.annotations.SerializedName

data class ContractConfirmBody(
    @SerializedName("contractType") private val contractType: String,
    @SerializedName("version") private val version: String
)
