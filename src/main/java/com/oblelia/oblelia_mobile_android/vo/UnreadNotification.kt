package com.oblelia.oblelia_mobile_android.vo

import json.JsonField

/**
 * Maps the JSON "count" key onto a non-nullable Int.
 */
data class UnreadNotification(
        @JsonField(value = "count")
        val count: Int
)
