/*
 * Wraps a JSON payload whose es list holds PopularEvent entries; the other four sections are typed
 * Any, so Gson fills them with generic maps, lists or primitives.
 */
package com.oblelia.data.model.socialnew.popular_events

import com.google.gson.annotations.SerializedName

data class PopularEventData(
    @SerializedName("dd")
    val dateData: Any?,
    @SerializedName("es")
    val popularEvents: List<PopularEvent>?,
    @SerializedName("ld")
    val leagueData: Any?,
    @SerializedName("gd")
    val leagueGroupData: Any?,
    @SerializedName("md")
    val marketData: Any?,
)
