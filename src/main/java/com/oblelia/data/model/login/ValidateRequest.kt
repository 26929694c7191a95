/*
 * Holds a single device token string that is allowed to be null.
 */
package com.oblelia.data.model.login

data class ValidateRequest(
    val deviceToken: String?
)
