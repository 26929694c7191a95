/*
 * Gson model for one page of transactions that supplies the paging base with the next page key,
 * the rows and a totals summary.
 */
package com.oblelia.data.model.profile.profile_payment

import com.google.gson.annotations.SerializedName
import com.oblelia.data.model.ObleliaPaginationResponse

import java.io.Serializable

data class TransactionListResponse(
        @SerializedName("list") val list: List<TransactionListItem>?,
        @SerializedName("toplamGider") val totalOutcome: Float,
        @SerializedName("toplamKazanc") val totalIncome: Float,
        @SerializedName("count") val totalCount: Int,
        @SerializedName("pageCount") val totalPage: Int,
        @SerializedName("page") val currentPage: Int,
        @SerializedName("next") val nextPage: Int,
        @SerializedName("previous") val previousPage: Int
) : ObleliaPaginationResponse<TransactionListItem, TransactionListSummary>(), Serializable {

    /**
     * Returns the server's next page number as text while pages remain: page 2 of 5 with next 3
     * gives "3", and page 5 of 5 gives null.
     */
    override fun nextPageKey(): String? {
        return if (currentPage < totalPage) nextPage.toString() else null
    }

    /**
     * A null list becomes an empty one, so callers never get null.
     */
    override fun pagedList(): List<TransactionListItem> = list ?: ArrayList()

    override fun countModal(): TransactionListSummary {
        return TransactionListSummary(totalOutcome, totalIncome)
    }
}
