package com.oblelia.data.model.profile

import com.google.gson.annotations.SerializedName as c_2

/**
 * The annotation key builtInAvatars differs from the property name avatars.
 */
data class AvatarResponse(
    @field:c_2("builtInAvatars") val avatars: List<Avatar>,
    val defaultAvatar: String
)
