/*
 * Pairs two boolean flags, phone and email, in one value object.
 */
package com.oblelia.data.model.profile.notification_responses

data class ContactResponse(
    val phone: Boolean,
    val email: Boolean
)
