package com.oblelia.oblelia_mobile_android.vo.profile

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so a toggle may lack status or value.
 */
data class FeatureToggle(
    @c_2("name")
    val name: String?,
    @c_2("status")
    val status: Boolean?,
    @c_2("value")
    val value: Int?
)
