package com.oblelia.data.model

import k3.c_2

/**
 * Holds a single unread total, read from the "count" key.
 */
data class UnreadNotification(
    @c_2("count")
    val count: Int
)
