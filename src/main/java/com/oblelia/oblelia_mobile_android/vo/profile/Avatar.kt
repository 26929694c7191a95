/*
 * Holds an avatar's integer id and its url string.
 */
package com.oblelia.oblelia_mobile_android.vo.profile

data class Avatar(val id: Int, val url: String)
