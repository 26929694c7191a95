/*
 * Gson maps a market from JSON: ids, type codes, a name and Odd entries that may be null. isLive
 * and live are read from separate keys, so they can disagree.
 */
package com.oblelia.data.model.socialFeed

import com.google.gson.annotations.SerializedName

data class Market(
    @SerializedName("isLive")
    val isLive: Boolean?,
    @SerializedName("live")
    val live: Boolean?,
    @SerializedName("marketId")
    val marketId: Int?,
    @SerializedName("marketSubType")
    val marketSubType: Int?,
    @SerializedName("marketType")
    val marketType: Int?,
    @SerializedName("mbc")
    val mbc: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("odds")
    val odds: List<Odd?>?,
    @SerializedName("sgMarketId")
    val sgMarketId: Int?
)
