/*
 * Gson-mapped holder for a single count, read from the JSON key count.
 */
package com.oblelia.data.model

import com.google.gson.annotations.SerializedName

data class UnreadNotification(
    @SerializedName("count")
    val count: Int
)
