/*
 * Gathers the push, email, SMS, campaign and contact notification settings into one immutable
 * response object.
 */
package com.oblelia.data.model.profile.notification_responses

data class NotificationSettingsResponse(
    val push: PushResponse,
    val email: EmailResponse,
    val sms: SmsResponse,
    val campaign: CampaignResponse,
    val contact: ContactResponse
)
