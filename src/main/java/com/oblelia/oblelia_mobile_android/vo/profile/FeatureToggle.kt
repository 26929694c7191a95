/*
 * Gson maps the JSON keys name, status and value; every field is nullable, so an absent key leaves
 * null.
 */
package com.oblelia.oblelia_mobile_android.vo.profile

import com.google.gson.annotations.SerializedName

data class FeatureToggle(
    @SerializedName("name")
    val name: String?,
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("value")
    val value: Int?
)
