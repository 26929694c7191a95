package com.oblelia.data.model.feed

import com.google.gson.annotations.SerializedName as c_2

/**
 * commentAccepted is non-null, so every instance carries an explicit true or false.
 */
data class ToggleCommentBody(
    @c_2("commentAccepted") val commentAccepted: Boolean
)
