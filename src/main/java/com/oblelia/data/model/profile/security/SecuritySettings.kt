/*
 * Carries two two-factor flags: whether it is visible, and the user's own status.
 */
package com.oblelia.data.model.profile.security

data class SecuritySettings(
    val twoFactorVisibility: Boolean,
    val twoFactorStatusForUser: Boolean
)
