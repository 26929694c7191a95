/*
 * Carries a single non-null avatarUrl string.
 */
package com.oblelia.oblelia_mobile_android.vo.profile

data class AvatarUploadResponse(val avatarUrl: String)
