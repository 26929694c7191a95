package com.oblelia.data.model.socialnew.authors

import com.google.gson.annotations.SerializedName as c_2

/**
 * pagelimit carries the "limit" annotation value, while every other annotation value matches its
 * property name.
 */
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
)
