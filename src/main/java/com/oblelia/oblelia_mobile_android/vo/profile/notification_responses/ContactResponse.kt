/*
 * Holds two boolean flags, one for phone and one for email.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.notification_responses

data class ContactResponse (val phone: Boolean, val email: Boolean)
