/*
 * Holds one page's paging state, where only totalCount can change after construction.
 */
package com.oblelia.data.model.socialFeed

import java.io.Serializable

data class SocialPagination(
    val currentPage: Int,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val limit: Int,
    val pageCount: Int,
    var totalCount: Int
) : Serializable {
    /**
     * Changes totalCount by one with no bound, so a count of 0 becomes -1; the other fields stay
     * as they are.
     */
    fun decreaseTotalCount() {
        --totalCount
    }

    fun increaseTotalCount() {
        ++totalCount
    }
}
