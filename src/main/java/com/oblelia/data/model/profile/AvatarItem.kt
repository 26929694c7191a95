/*
 * Id and URL with a mutable isSelected var, whose changes also alter equals and hashCode.
 */
package com.oblelia.data.model.profile

data class AvatarItem(
    val id: Int,
    val url: String,
    var isSelected: Boolean
)
