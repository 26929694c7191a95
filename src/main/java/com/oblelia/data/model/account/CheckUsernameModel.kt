/*
 * Plain holder for one username, same shape as ChangeUsernameModel but a separate type.
 */
package com.oblelia.data.model.account

data class CheckUsernameModel(
    val username: String
)
