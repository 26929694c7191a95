package com.oblelia.data.model.socialFeed

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so callers must handle a missing count, page or flag.
 */
data class PaginationX(
    @c_2("currentPage")
    val currentPage: Int?,
    @c_2("hasNextPage")
    val hasNextPage: Boolean?,
    @c_2("hasPreviousPage")
    val hasPreviousPage: Boolean?,
    @c_2("hasToPaginate")
    val hasToPaginate: Boolean?,
    @c_2("limit")
    val limit: Int?,
    @c_2("pageCount")
    val pageCount: Int?,
    @c_2("totalCount")
    val totalCount: Int?
)
