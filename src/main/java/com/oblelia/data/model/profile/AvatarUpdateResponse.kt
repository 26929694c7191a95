/*
 * Same shape as Avatar but a distinct type, so the two never compare equal.
 */
package com.oblelia.data.model.profile

data class AvatarUpdateResponse(
    val id: Int,
    val url: String
)
