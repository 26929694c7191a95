/*
 * Carries paging metadata for a game list: page counts, current position, navigation flags and
 * page size. No field here is nullable.
 */
package com.oblelia.oblelia_mobile_android.vo.other_game

data class OtherGamePaginationResponse(
    val pageCount:Int,
    val totalCount:Int,
    val currentPage:Int,
    val hasPreviousPage:Boolean,
    val hasNextPage:Boolean,
    val hasToPaginate:Boolean,
    val  limit:Int,
)
