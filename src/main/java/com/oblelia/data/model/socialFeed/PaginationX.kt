/*
 * Paging metadata that Gson fills from JSON keys matching each property name; every field is
 * nullable, so an absent key leaves null rather than a default value.
 */
package com.oblelia.data.model.socialFeed

import com.google.gson.annotations.SerializedName

data class PaginationX(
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
