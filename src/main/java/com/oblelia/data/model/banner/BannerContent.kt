/*
 * Serializable banner record pairing an image with a platform and an optional link.
 */
package com.oblelia.data.model.banner

import java.io.Serializable

data class BannerContent(
    val id: Long,
    val platform: String,
    val image: String,
    val link: String?
) : Serializable
