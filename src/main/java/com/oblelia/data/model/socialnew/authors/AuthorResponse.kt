/*
 * Holds one author as received, with every field nullable except the own-author flag, which
 * defaults to false.
 */
package com.oblelia.data.model.socialnew.authors

data class AuthorResponse(
    val id: String?,
    val username: String?,
    val avatar: String?,
    var followedStatus: Int?,
    val hasPlayableCoupon: Boolean?,
    val description: String?,
    var isProfileAuthor: Boolean = false
)
