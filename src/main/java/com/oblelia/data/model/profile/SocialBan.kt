/*
 * Gson-mapped social ban state with two separate ban flags plus an integer end date and interval.
 */
package com.oblelia.data.model.profile

import com.google.gson.annotations.SerializedName

data class SocialBan(
    @SerializedName("banned")
    val banned: Boolean,
    @SerializedName("endDate")
    val endDate: Int,
    @SerializedName("interval")
    val interval: Int,
    @SerializedName("isBanned")
    val isBanned: Boolean
)
