/*
 * Carries one countdown number and is Serializable so it can be passed as java.io.Serializable.
 */
package com.oblelia.data.model.forgot_password

import java.io.Serializable

data class ForgotPasswordSendCodeResponse (
    val countdown: Int
) : Serializable
