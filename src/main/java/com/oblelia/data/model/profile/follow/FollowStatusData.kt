/*
 * Gson maps the JSON key followedStatus onto an integer property.
 */
package com.oblelia.data.model.profile.follow

import com.google.gson.annotations.SerializedName

data class FollowStatusData(
    @SerializedName("followedStatus")
    val followedStatus: Int
)
