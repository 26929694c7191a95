package com.oblelia.data.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds a single unread total, read from the "count" key.
 */
data class UnreadNotification(
    @c_2("count")
    val count: Int
)
