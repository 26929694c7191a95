/*
 * Carries four boolean flags, sms, email, push and phone, as one value.
 */
package com.oblelia.data.model.profile.notification_responses

data class CampaignResponse(
    val sms: Boolean,
    val email: Boolean,
    val push: Boolean,
    val phone: Boolean
)
