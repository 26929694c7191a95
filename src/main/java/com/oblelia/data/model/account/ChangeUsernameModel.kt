/*
 * Plain holder for one username value, with no validation of its own.
 */
package com.oblelia.data.model.account

data class ChangeUsernameModel(
    val username: String
)
