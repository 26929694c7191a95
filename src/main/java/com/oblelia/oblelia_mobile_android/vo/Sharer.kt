/*
 * Profile record; followed, subscribed and subscription are mutable, subscribed defaults to true,
 * and instances are Java-serializable.
 */
package com.oblelia.oblelia_mobile_android.vo

import java.io.Serializable

data class Sharer(
    val username: String,
    val avatar: String,
    val playerId: String,
    val description: String?,
    var followed: Int?,
    val followerCount: Int?,
    var subscribed: Boolean? = true,
    var subscription: Int?
) : Serializable
