package com.oblelia.oblelia_mobile_android.vo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Annotation keys are literals; renaming a property leaves its key string unchanged.
 */
data class Extra(
    @c_2("couponNewId")
    val couponNewId: Int,
    @c_2("couponTypeId")
    val couponTypeId: Int,
    @c_2("feedId")
    val feedId: String,
    @c_2("highlights")
    val highlights: List<String>,
    @c_2("playerNumber")
    val playerNumber: Int,
    @c_2("widgetType")
    val widgetType: String
)
