/*
 * Gson model pairing a nullable date string with its count.
 */
package com.oblelia.data.model.socialnew.popular_events

import com.google.gson.annotations.SerializedName

data class DateData(
    @SerializedName("ct")
    val count: Int?,
    @SerializedName("date")
    val date: String?
)
