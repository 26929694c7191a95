package com.oblelia.data.model.socialFeed

import com.google.gson.annotations.SerializedName as c_2

data class SocialLikeResponse(
    @c_2("playerId")
    val playerId: String?,
    @c_2("time")
    val time: Int?,
    @c_2("username")
    val username: String?
) {
    /**
     * Output uses a fixed prefix instead of the class name.
     */
    override fun toString(): String =
        "XX(playerId=$playerId, time=$time, username=$username)"
}
