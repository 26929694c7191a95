package com.oblelia.data.model.socialnew.popular_events

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike Corner and LiveScore, this is not Parcelable, so it cannot be written to a Parcel as is.
 */
data class DateData(
    @c_2("ct")
    val count: Int?,
    @c_2("date")
    val date: String?
)
