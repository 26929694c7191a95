/*
 * Serializable record of four strings, each defaulting to empty, so it can be built without
 * arguments.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.profile_payment

import java.io.Serializable

class MobileItem(
    val id: String = "",
    val name: String = "",
    val commission: String = "",
    val url: String = ""
) : Serializable
