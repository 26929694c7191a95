/*
 * Holds a name and surname pair; neither field may be null.
 */
package com.oblelia.oblelia_mobile_android.vo.login

data class UsernameRequest(
    val name: String,
    val surname: String
)
