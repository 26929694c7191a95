/*
 * Phone activation reply with code, message, remaining time and status, all nullable.
 */
package com.oblelia.data.model.profile

data class PhoneActivationTimeResponse(
    val code: Int?,
    val message: String?,
    val remainingTime: Int?,
    val status: Boolean?
)
