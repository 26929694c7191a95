/*
 * Wraps a single username string, with data-class equality, hashing and copy.
 */
package com.oblelia.oblelia_mobile_android.vo.account

data class ChangeUsernameModel(
    val username: String
)
