/*
 * Holds one switch entry: a boolean status and its accompanying text.
 */
package com.oblelia.data.model.profile.notification_responses

data class NotificationDetailSubResponse(
    val status: Boolean,
    val text: String
)
