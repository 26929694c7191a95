/*
 * Gson-mapped unread notification total, read from the JSON field named count.
 */
package com.oblelia.oblelia_mobile_android.vo

import com.google.gson.annotations.SerializedName

data class UnreadNotification(
        @SerializedName(value = "count")
        val count: Int
)
