/*
 * Gson-mapped paging metadata from the server, with the JSON "limit" key read into pagelimit.
 */
package com.oblelia.oblelia_mobile_android.vo.socialnew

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
     * True only when the server reports both a next page and hasToPaginate.
     */
    val shouldLoadMore: Boolean
        get() = hasNextPage && hasToPaginate

}
