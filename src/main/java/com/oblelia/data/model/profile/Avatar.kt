/*
 * Immutable pairing of an integer id with a non-null URL string.
 */
package com.oblelia.data.model.profile

data class Avatar(
    val id: Int,
    val url: String
)
