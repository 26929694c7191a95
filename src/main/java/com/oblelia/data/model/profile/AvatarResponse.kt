/*
 * Gson fills avatars from the JSON key builtInAvatars, alongside a defaultAvatar string.
 */
package com.oblelia.data.model.profile

import com.google.gson.annotations.SerializedName

data class AvatarResponse(
    @field:SerializedName("builtInAvatars") val avatars: List<Avatar>,
    val defaultAvatar: String
)
