/*
 * Serializable comment record with author, text and time; only isDeleted is mutable, starting
 * false.
 */
package com.oblelia.oblelia_mobile_android.vo.event_detail

import java.io.Serializable

data class Comment(
    val commentId: String,
    val playerId: String,
    val avatar: String,
    val username: String,
    val text: String,
    val time: String,
    val canDelete: Boolean,
    var isDeleted: Boolean = false,
) : Serializable
