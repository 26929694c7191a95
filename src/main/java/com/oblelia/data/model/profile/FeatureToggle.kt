/*
 * Gson-mapped feature toggle: name, on/off status and integer value, each nullable when absent
 * from the JSON.
 */
package com.oblelia.data.model.profile

import com.google.gson.annotations.SerializedName

data class FeatureToggle(
    @SerializedName("name")
    val name: String?,
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("value")
    val value: Int?
)
