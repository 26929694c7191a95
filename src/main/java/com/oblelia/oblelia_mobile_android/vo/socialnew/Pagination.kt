package com.oblelia.oblelia_mobile_android.vo.socialnew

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
     * More pages load only when both hasNextPage and hasToPaginate are true.
     */
    val shouldLoadMore: Boolean
        get() = hasNextPage && hasToPaginate

}
