/*
 * A profile as shown in lists, with a default for every field so that one can be built from
 * partial data.
 */
package com.oblelia.data.model.socialnew.kings

data class DisplayedProfile(
    val name: String = "",
    val avatar: String = "",
    val blocked: Boolean = false,
    val followedStatus: Int = 0,
    var followerCount: Int = 0,
    var followingCount: Int = 0,
    val id: String = "",
    val number: Int = 0,
    val username: String = "",
    val isPrivateProfile: Boolean = false,
    val king: King? = King(),
    val state: Int = 0,
    val watched: Boolean = false,
    val waitingCount: Int = 0,
    val watchingCount: Int = 0,
    val segment: String? = null,
) {
    /**
     * A name of up to 18 characters is returned unchanged; a 19-character name becomes its first
     * 18 characters plus "...", 21 in all.
     */
    fun getEllipsizedName(): String {
        return if (name.length < 19) { name } else { name.substring(0, 18) + "..." }
    }
}
