package com.oblelia.data.model.profile.follow

import com.google.gson.annotations.SerializedName as c_2

/**
 * followedStatus is an Int rather than a Boolean, so callers compare numeric codes.
 */
data class FollowStatusData(
    @c_2("followedStatus")
    val followedStatus: Int
)
