package com.oblelia.data.model.feed

import com.google.gson.annotations.SerializedName as c_2

/**
 * Renaming body leaves the annotation's "body" string unchanged.
 */
data class ShareFeedBody(
    @c_2("body") val body: String
)
