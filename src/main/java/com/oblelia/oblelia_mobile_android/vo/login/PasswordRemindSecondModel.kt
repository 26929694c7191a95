/*
 * Input for the second reminder step: the secret and playerId pair plus a type string.
 */
package com.oblelia.oblelia_mobile_android.vo.login

data class PasswordRemindSecondModel(
    val secret: String,
    val playerId: String,
    val type: String
) {
}
