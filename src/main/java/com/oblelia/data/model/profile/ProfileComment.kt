/*
 * Comment body with an event id defaulting to 0 and a type defaulting to 4.
 */
package com.oblelia.data.model.profile

data class ProfileComment(
    val body: String,
    val eventId: Int = 0,
    val type: Int = 4
)
