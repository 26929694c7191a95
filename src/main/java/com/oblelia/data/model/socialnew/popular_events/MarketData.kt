/*
 * Gson-mapped market description whose nullable fields stay null for keys missing from the JSON;
 * unlike Market, it has no Parcel support.
 */
package com.oblelia.data.model.socialnew.popular_events

import com.google.gson.annotations.SerializedName

data class MarketData(
    @SerializedName("hst") // Has History
    val history: Boolean?,
    @SerializedName("i") // Id
    val id: Int?,
    @SerializedName("n") // Name
    val name: String?,
    @SerializedName("pr") // Priority
    val priority: Int?,
    @SerializedName("sn") // Short Name
    val shortName: String?
)
