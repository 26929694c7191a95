/*
 * Groups notification settings into push, email, SMS, campaign and contact sections.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.notification_responses

data class NotificationSettingsResponse(
    val push: PushResponse,
    val email: EmailResponse,
    val sms: SmsResponse,
    val campaign: CampaignResponse,
    val contact: ContactResponse
)
