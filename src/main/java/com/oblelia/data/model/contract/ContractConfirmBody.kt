package com.oblelia.data.model.contract

import com.google.gson.annotations.SerializedName

/**
 * Gson-serialized body sending a contract's type and version under identical keys.
 */
data class ContractConfirmBody(@SerializedName("contractType") val contractType: String, @SerializedName("version") val version: String)
