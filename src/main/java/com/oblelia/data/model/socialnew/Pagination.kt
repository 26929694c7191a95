package com.oblelia.data.model.socialnew

import com.google.gson.annotations.SerializedName as c_2

data class Pagination(
    @c_2("pageCount")
    val pageCount: Int,
    @c_2("totalCount")
    val totalCount: Int,
    @c_2("currentPage")
    val currentPage: Int,
    @c_2("hasPreviousPage")
    val hasPreviousPage: Boolean,
    @c_2("hasNextPage")
    val hasNextPage: Boolean,
    @c_2("hasToPaginate")
    val hasToPaginate: Boolean,
    @c_2("limit")
    val pagelimit: Int
) {
    /**
     * Load more only while both hasNextPage and hasToPaginate are true; either false stops paging.
     */
    val shouldLoadMore: Boolean get() = hasNextPage && hasToPaginate
}
