/*
 * Four nullable fields (code, message, remainingTime and status), so any absent value stays null.
 */
package com.oblelia.oblelia_mobile_android.vo.profile

data class PhoneActivationTimeResponse(
    val code: Int?,
    val message: String?,
    val remainingTime: Int?,
    val status: Boolean?
)
