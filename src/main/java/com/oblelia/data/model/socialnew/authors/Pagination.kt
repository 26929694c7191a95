/*
 * Describes paging state that Gson fills from matching JSON keys; the "limit" key lands in
 * pagelimit.
 */
package com.oblelia.data.model.socialnew.authors

import com.google.gson.annotations.SerializedName

/**
 * The types are non-null, but Gson leaves a missing key at zero or false.
 */
data class Pagination(
    @SerializedName("pageCount")
    val pageCount: Int,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("hasPreviousPage")
    val hasPreviousPage: Boolean,
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean,
    @SerializedName("hasToPaginate")
    val hasToPaginate: Boolean,
    @SerializedName("limit")
    val pagelimit: Int
)
