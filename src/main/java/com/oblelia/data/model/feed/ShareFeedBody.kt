/*
 * Wraps one string that Gson writes under the fixed JSON key body, whatever the property is named.
 */
package com.oblelia.data.model.feed

import com.google.gson.annotations.SerializedName

data class ShareFeedBody(
    @SerializedName("body") val body: String
)
