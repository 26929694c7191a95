/*
 * Wraps one boolean that Gson writes under the fixed JSON key commentAccepted, whatever the
 * property is named.
 */
package com.oblelia.data.model.feed

import com.google.gson.annotations.SerializedName

data class ToggleCommentBody(
    @SerializedName("commentAccepted") val commentAccepted: Boolean
)
