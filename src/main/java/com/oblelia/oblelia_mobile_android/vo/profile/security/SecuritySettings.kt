/*
 * Carries two boolean flags; data-class equality and copy cover both fields.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.security

data class SecuritySettings(
    val twoFactorVisibility: Boolean,
    val twoFactorStatusForUser: Boolean
)
