/*
 * Wraps only the integer follow status that Gson reads from the followedStatus key.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.follow

import com.google.gson.annotations.SerializedName

data class FollowStatusData(
    @SerializedName("followedStatus")
    val followedStatus: Int
)
