/*
 * Holds the same single username field as ChangeUsernameModel, but as a distinct type.
 */
package com.oblelia.oblelia_mobile_android.vo.account

data class CheckUsernameModel(
    val username: String
)
