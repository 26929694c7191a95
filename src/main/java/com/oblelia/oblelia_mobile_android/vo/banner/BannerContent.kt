/*
 * Serializable value holding a banner's id, platform, image and optional link.
 */
package com.oblelia.oblelia_mobile_android.vo.banner

import java.io.Serializable

data class BannerContent(
    val id: Long,
    val platform: String,
    val image: String,
    val link: String?,
) : Serializable
