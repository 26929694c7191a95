/*
 * Gson maps a page descriptor: page index, limit and counts, plus navigation flags. Nothing here
 * derives the flags from currentPage or pageCount, so the JSON values stand as sent.
 */
package com.oblelia.data.model.socialFeed

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("currentPage")
    val currentPage: Int?,
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean?,
    @SerializedName("hasPreviousPage")
    val hasPreviousPage: Boolean?,
    @SerializedName("hasToPaginate")
    val hasToPaginate: Boolean?,
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("pageCount")
    val pageCount: Int?,
    @SerializedName("totalCount")
    val totalCount: Int?
)
