/*
 * Gson reads the builtInAvatars key into avatars, while defaultAvatar keeps its own name.
 */
package com.oblelia.oblelia_mobile_android.vo.profile

import com.google.gson.annotations.SerializedName

data class AvatarResponse(@field:SerializedName("builtInAvatars") val avatars: List<Avatar>, val defaultAvatar: String)
