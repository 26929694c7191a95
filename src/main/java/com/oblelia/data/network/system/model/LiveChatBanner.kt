package com.oblelia.data.network.system.model

/**
 * Banner shown on the live-support screen; no image means no banner.
 */
data class LiveChatBanner(val imageUrl: String?)
