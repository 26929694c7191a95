package com.oblelia.data.model.socialnew.authors

/**
 * Only followedStatus and isProfileAuthor are mutable, and both take part in equals and hashCode.
 */
data class Author(
    val id: String?,
    val username: String?,
    val avatar: String?,
    var followedStatus: Int?,
    val hasPlayableCoupon: Boolean?,
    val description: String?,
    var isProfileAuthor: Boolean = false
)
