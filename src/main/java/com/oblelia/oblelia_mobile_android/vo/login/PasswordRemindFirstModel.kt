/*
 * Input for the first password reminder step: an ssn and a birth date, both strings.
 */
package com.oblelia.oblelia_mobile_android.vo.login

data class PasswordRemindFirstModel(
    val ssn: String,
    val birthDate: String
)
