package com.oblelia.oblelia_mobile_android.vo.inbox

import java.io.Serializable

/**
 * Serializable; read is the only var, so a message can be marked read in place.
 */
data class InboxMessagesResponse(
    val id: Int,
    val title: String,
    val content: String,
    val messageType: Int,
    var read: Boolean,
    val createdAt: Long
) : Serializable {
    /** The read flag under the name the mark-all action sets. */
    @set:JvmName("markRead")
    var isRead: Boolean
        get() = read
        set(value) { read = value }
}
