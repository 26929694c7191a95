/*
 * Holds the current and the new password for one password change.
 */
package com.oblelia.data.model.profile.security

data class ChangePasswordRequest(
    val oldPassword: String, val newPassword: String
)
