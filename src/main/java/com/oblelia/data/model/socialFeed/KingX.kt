package com.oblelia.data.model.socialFeed

import k3.SerializedName

/**
 * Mirrors King's shape. Converting between them needs an explicit field-by-field copy.
 */
data class KingX(
    @SerializedName("rank")
    val rank: String?,
    @SerializedName("status")
    val status: Boolean?
)
