/*
 * Carries paging metadata for a ticket list, and nothing here checks that the counts agree.
 */
package com.oblelia.oblelia_mobile_android.vo.lottery_game

data class GameTypeResponsePagination(
    val pageCount: Int,
    val totalCount: Int,
    val currentPage: Int,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
    val hasToPaginate: Boolean,
    val limit: Int
)
