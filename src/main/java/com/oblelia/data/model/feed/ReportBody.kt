package com.oblelia.data.model.feed

import com.google.gson.annotations.SerializedName as c_2

/**
 * type is an unchecked Int, and no range is enforced on it.
 */
data class ReportBody(
    @c_2("type") val type: Int,
    @c_2("text") val text: String
)
