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
) {
    /** The own-author flag under the name the authors screen sets. */
    var profileAuthor: Boolean
        @JvmName("getProfileAuthorFlag") get() = isProfileAuthor
        @JvmName("setProfileAuthorFlag") set(value) { isProfileAuthor = value }
}
