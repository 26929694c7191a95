package com.oblelia.data.model.feed

import k3.c_2

/**
 * Renaming body leaves the annotation's "body" string unchanged.
 */
data class ShareFeedBody(
    @c_2("body") val body: String
)
