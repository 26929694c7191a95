/*
 * Holds campaign on/off flags for SMS, email, push and phone.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.notification_responses

data class CampaignResponse (val sms: Boolean, val email: Boolean, val push: Boolean, val phone: Boolean)
