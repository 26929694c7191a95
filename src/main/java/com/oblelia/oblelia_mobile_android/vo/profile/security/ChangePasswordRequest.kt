/*
 * Pairs two non-null password strings in one immutable value with value equality.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.security

data class ChangePasswordRequest(
    val oldPassword:String,
    val newPassword:String
)
