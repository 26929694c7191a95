/*
 * Wraps one non-null username string in an immutable value type.
 */
package com.oblelia.data.model.login

data class Username(
    val username: String
)
