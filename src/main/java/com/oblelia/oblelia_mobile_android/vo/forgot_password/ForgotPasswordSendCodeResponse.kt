/*
 * Wraps a single Int countdown in a class that is java.io.Serializable.
 */
package com.oblelia.oblelia_mobile_android.vo.forgot_password

import java.io.Serializable

data class ForgotPasswordSendCodeResponse(
        val countdown: Int
) : Serializable
