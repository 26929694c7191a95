/*
 * Holds an avatar id and url, the same fields as Avatar.
 */
package com.oblelia.oblelia_mobile_android.vo.profile

data class AvatarUpdateResponse(val id: Int, val url: String)
