/*
 * Both fields default, so omitted values give status false and rank null.
 */
package com.oblelia.data.model.socialFeed

import java.io.Serializable

data class SocialFeedKing(
    val status: Boolean = false,
    val rank: String? = null
) : Serializable
