/*
 * Wraps a single non-null avatarUrl string as an immutable value.
 */
package com.oblelia.data.model.profile

data class AvatarUploadResponse(
    val avatarUrl: String
)
