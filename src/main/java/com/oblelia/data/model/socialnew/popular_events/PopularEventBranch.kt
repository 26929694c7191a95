/*
 * Pairs an id with a name, both nullable, read from JSON by Gson.
 */
package com.oblelia.data.model.socialnew.popular_events

import com.google.gson.annotations.SerializedName

data class PopularEventBranch(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)
