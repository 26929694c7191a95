/*
 * Gson-mapped paging metadata that also reports whether a further page should be fetched.
 */
package com.oblelia.data.model.socialnew

import com.google.gson.annotations.SerializedName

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
) {
    /**
     * Both flags must be true; hasNextPage true with hasToPaginate false yields false, so nothing
     * more loads.
     */
    val shouldLoadMore: Boolean get() = hasNextPage && hasToPaginate
}
