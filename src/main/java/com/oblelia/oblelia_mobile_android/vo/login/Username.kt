/*
 * Wraps one username string; data class equality compares only that value.
 */
package com.oblelia.oblelia_mobile_android.vo.login

data class Username(
    val username: String
)
