/*
 * Holds one inbox message's id, title, content, type code and creation time.
 */
package com.oblelia.oblelia_mobile_android.vo.inbox

data class InboxMessageContentResponse(
    val id: Int,
    val title: String,
    val content: String,
    val messageType: Int,
    val createdAt: Long
)
